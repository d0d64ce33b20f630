/*
 * Shows whether the system lets this app post notifications, and opens the system settings where
 * the user can change that. onCreate builds one titled section holding a single row, whose detail
 * text is the ON or OFF string from checkPushSwitchStatus. Tapping the row calls
 * checkNotification, which starts a settings intent chosen by API level. When the user comes back,
 * onRestart reads the status again and rewrites the row's detail text, so the row reflects any
 * change made in settings.
 */
package com.taltevan.lovelywholesale.ui.member.child.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.get
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityNotificationBinding
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NotificationActivity : BaseActivity<NoViewModel, ActivityNotificationBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setTitle("Notification")
        showContentView()
        val size = QMUIDisplayHelper.dp2px(this, 16)
        // The status is read before the row is created, so the row shows it from the first draw.
        val rightStatus = checkPushSwitchStatus()
        val item = bindingView.groupListView.createItemView(getString(R.string.notification_content))
        item.detailText = rightStatus
        item.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        // This section is the only content of groupListView. onRestart reads the row back by
        // index, so adding a section ahead of it or removing its title would make that cast fail.
        QMUIGroupListView.newSection(this)
            .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setTitle(getString(R.string.notification_hint))
            .addItemView(item, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
            .addTo(bindingView.groupListView)
    }

    /**
     * Initialised at construction, so it already exists when onCreate registers it. Rows are
     * matched by their label text.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v is QMUICommonListItemView) {
            val text = v.text
            if (text == getString(R.string.notification_content)) {
                checkNotification()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * onRestart runs when the activity returns from being stopped, such as coming back from the
     * settings screen opened by checkNotification. It does not run on first creation, which
     * onCreate already covers.
     */
    override fun onRestart() {
        super.onRestart()
        val rightStatus = checkPushSwitchStatus()
        bindingView.groupListView.let {
            // child 0 is the section title, child 1 the notification item
            val item = it[1] as QMUICommonListItemView
            item.detailText = rightStatus
        }
    }

    private fun checkPushSwitchStatus(): String {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Reflects the app-level switch as reported by NotificationManagerCompat, not the state of
        // individual channels.
        return if (notificationManagerCompat.areNotificationsEnabled()) {
            getString(R.string.ON)
        } else {
            getString(R.string.OFF)
        }

    }

    private fun checkNotification() {
        try {
            val intent = Intent()
            // On API 26 and above, this opens the app's notification settings page for this
            // package. API 21 to 25 fall back to the app details page, with the package in the
            // data URI plus extra package and uid values. API 19 to 20 use the details page with
            // the default category.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.parse("package:" + packageName)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + packageName)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(e.message)
        }
    }
}
