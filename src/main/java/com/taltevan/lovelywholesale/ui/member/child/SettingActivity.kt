/*
 * Settings screen that builds grouped lists of tappable rows, sends each tap to another screen or
 * action, and handles logout. onCreate wires the logout button and builds the rows through
 * loadData, then hides logout when no user is signed in and prepares a Google sign-in client.
 * onResume refreshes the notification, currency and region detail texts on rows that loadData
 * stores in lateinit fields, so loadData has to run before the first resume. Logout runs in
 * lifecycleScope, and whether or not it fails, it clears analytics state, broadcasts a signed-out
 * event and closes the screen. The companion object builds the launch intent and reads a boolean
 * result back.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivitySettingBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.area.SupportedCurrencyActivity
import com.taltevan.lovelywholesale.newversion.config.area.SupportedRegionActivity
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.bag.child.AddressListActivity
import com.taltevan.lovelywholesale.ui.member.child.setting.AboutActivity
import com.taltevan.lovelywholesale.ui.member.child.setting.ChangePasswordActivity
import com.taltevan.lovelywholesale.ui.member.child.setting.FollowActivity
import com.taltevan.lovelywholesale.ui.member.child.setting.NotificationActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsCommitActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.DataCleanManager
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity<NoViewModel, ActivitySettingBinding>(), View.OnClickListener {

    /**
     * Shared by every row added in loadData. It picks a branch by comparing the row's displayed
     * title with localized strings, so a row whose title differs from its resource string matches
     * no branch. Views that are not list rows skip the dispatch but are still passed to click
     * tracking.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v is QMUICommonListItemView) {
            val text = v.text
            when {
                text == getString(R.string.addressBook) -> {
                    // isLogin(true) opens LoginActivity and returns false when no user is set, so
                    // guests are redirected instead of reaching the address list.
                    if (isLogin(true)) {
                        AddressListActivity.createIntent(this, null)
                        startActivity(Intent(this, AddressListActivity::class.java))
                    }
                }
                text == getString(R.string.changePassword) -> {
                    if (isLogin(true)) {
                        startActivity(Intent(this, ChangePasswordActivity::class.java))
                    }
                }
                text == getString(R.string.countryRegion) -> {
                    SupportedRegionActivity.launch(this)
                }
                text == getString(R.string.currency) -> {
                    SupportedCurrencyActivity.launch(this)
                }
                text == getString(R.string.notification) -> {
                    startActivity(Intent(this, NotificationActivity::class.java))

                }
                text == getString(R.string.clearCache) -> {
                    // The cache is cleared only after the user confirms. The row's detail is then
                    // set to the literal "0M" rather than recomputed through getTotalCacheSize.
                    val dialog = MaterialDialog(this)
                    dialog.message(R.string.cache_message)
                    dialog.negativeButton(R.string.NO)
                    dialog.positiveButton(R.string.YES) {
                        DataCleanManager.clearAllCache(this)
                        toast(this, getString(R.string.success))
                        v.setDetailText("0M")
                    }
                    dialog.show()
                }
                text == getString(R.string.checkForUpdates) -> {
                    AppUtil.checkLatestVersion(this, true)
                }
                text == getString(R.string.rateUs) -> {
                    // Checks the current user directly rather than through isLogin(true), with the
                    // same outcome: the ticket screen for a signed-in user, the login screen
                    // otherwise.
                    if (UsersManager.getInstance().currentUser != null) {
                        startActivity(Intent(this, TicketsCommitActivity::class.java))
                    } else {
                        LoginActivity.start(this)
                    }
                }
                text == getString(R.string.contactUs) -> {
                    startActivity(Intent(this, FollowActivity::class.java))
                }
                text == getString(R.string.aboutLw) -> {
                    startActivity(Intent(this, AboutActivity::class.java))
                }
            }
        }

        //SA
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * These three rows are assigned in loadData and read in onResume. Reading any of them before
     * loadData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mNotificationItemView: QMUICommonListItemView
    private lateinit var mLocationItemView: QMUICommonListItemView
    private lateinit var mCurrencyItemView: QMUICommonListItemView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        setTitle(getString(R.string.setting_title))
        showContentView()
        // Only the logout button uses the activity itself as its listener; the list rows use
        // onClickListener.
        bindingView.btnLogout.setOnClickListener(this)
        loadData()

        // Visibility is decided once at creation, so a user who signs in later does not see the
        // button until the screen is recreated.
        if (!isLogin) {
            bindingView.btnLogout.visibility = View.GONE
        }
        initGoogle()
    }

    private fun loadData(){
        val context = this
        // 16dp converted to pixels for the left icon width; the icon height wraps its content.
        val leftIconSize = QMUIDisplayHelper.dp2px(context, 16)

        val itemForSwipeAcceptButton = bindingView.groupListView
            .createItemView(getString(R.string.addressBook))
        itemForSwipeAcceptButton.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val itemWithCheckBox = bindingView.groupListView
            .createItemView(getString(R.string.changePassword))
        itemWithCheckBox.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        mLocationItemView = bindingView.groupListViewTwo
            .createItemView(getString(R.string.countryRegion))
        mLocationItemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        mCurrencyItemView = bindingView.groupListViewTwo
            .createItemView(getString(R.string.currency))
        mCurrencyItemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        // First section, in display order: address book, change password, region, currency. The
        // 16dp middle separator inset matches the icon size.
        QMUIGroupListView.newSection(context)
            .setUseTitleViewForSectionSpace(false)
            .setLeftIconSize(leftIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(itemForSwipeAcceptButton, onClickListener)
            .addItemView(itemWithCheckBox, onClickListener)
            .addItemView(mLocationItemView, onClickListener)
            .addItemView(mCurrencyItemView, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(context, 16), 0)
            .addTo(bindingView.groupListView)

        mNotificationItemView = bindingView.groupListViewTwo
            .createItemView(getString(R.string.notification))
        mNotificationItemView.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        val itemWithClearCache = bindingView.groupListViewTwo
            .createItemView(getString(R.string.clearCache))
        // The cache size text is computed once, when the row is built. It changes afterwards only
        // through the clear-cache dialog.
        itemWithClearCache.detailText = DataCleanManager.getTotalCacheSize(context)
        itemWithClearCache.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        QMUIGroupListView.newSection(context)
            .setLeftIconSize(leftIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(mNotificationItemView, onClickListener)
            .addItemView(itemWithClearCache, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(context, 16), 0)
            .addTo(bindingView.groupListViewTwo)

        // The localized tag is joined directly to the installed version name. For example, a tag
        // of "Version " and a version name of "2.4.0" give "Version 2.4.0".
        val versionTag = getString(R.string.versionTag) + AppUtils.getAppVersionName()
        val itemForSwitch = bindingView.groupListViewThree
            .createItemView(getString(R.string.checkForUpdates))
        itemForSwitch.detailText = versionTag

        itemForSwitch.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        val itemWithGrade = bindingView.groupListViewThree
            .createItemView(getString(R.string.contactUs))
        itemWithGrade.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        val itemAboutLw = bindingView.groupListViewThree
            .createItemView(getString(R.string.aboutLw))
        itemAboutLw.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON

        // This section holds the update row, whose detail text shows the current version.
        QMUIGroupListView.newSection(context)
            .setLeftIconSize(leftIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(itemForSwitch, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(context, 16), 0)
            .addTo(bindingView.groupListViewThree)

        showDebugInfoIfNeeded()
    }

    /**
     * Reports whether the system currently allows this app's notifications, as the localized ON or
     * OFF text. It is re-read on every resume so changes made in system settings appear when the
     * user returns.
     */
    private fun checkPushSwitchStatus():String {
        val notification = NotificationManagerCompat.from( this )
        return if(notification.areNotificationsEnabled()){
            getString(R.string.ON)
        }else{
            getString(R.string.OFF)
        }
    }

    override fun onResume() {
        super.onResume()

        val pushStatus = checkPushSwitchStatus()
        mNotificationItemView.detailText = pushStatus

        val currency = ConfigManager.getInstance().currency
        // Formats the currency code and symbol through the x_empty_y pattern, for example "USD"
        // with "$".
        mCurrencyItemView.detailText = getString(R.string.x_empty_y, currency.code, currency.symbol)
        // The region row shows the configured country name and is refreshed on each resume, so a
        // choice made in SupportedRegionActivity appears on return.
        mLocationItemView.detailText = ConfigManager.getInstance().region.countryName

        // Page view tracking
        var currentClaz = javaClass
        // The fully qualified class name is passed as both arguments of the page-view log.
        var pageName = currentClaz.name
        var lwAnalytics: LWAnalytics
        lwAnalytics = LWAnalytics()
        lwAnalytics.logPageInit(pageName, pageName)
    }

    /**
     * Non-redirecting form, used where only the sign-in state is needed.
     */
    private val isLogin: Boolean
        get() = isLogin(false)

    /**
     * True only when UsersManager holds a current user. With isStartLogin set, a missing user also
     * starts LoginActivity before false is returned.
     */
    private fun isLogin(isStartLogin: Boolean): Boolean {
        if (UsersManager.getInstance().currentUser == null) {
            if (isStartLogin) {
                LoginActivity.start(this)
            }
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws here before tracking runs.
        if (v!!.id == R.id.btn_logout) {
            sendLogout()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private lateinit var googleSignInClient: GoogleSignInClient

    private fun initGoogle(){
        val mClientId =  getString(R.string.server_client_id)
        // Requests the email and an ID token for the configured server client ID. The resulting
        // client is kept so sendLogout can also end the Google session.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(mClientId)
            .build()

        this.googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun sendLogout() {
        // 调用退出登录接口
        lifecycleScope.launch {
            // If logout throws, Google signOut is skipped and the exception is discarded. signOut
            // returns a Task that is not waited on before the finally block runs.
            try {
                UsersManager.getInstance().logout()
                this@SettingActivity.googleSignInClient.signOut()
            } catch (e: Exception) {
                // Ignore
            } finally {
                // The finally steps run on both success and failure: analytics logout, a
                // signed-out event for subscribers, closing the screen, then clearing the pop
                // trigger.
                AppAnalytics.logout(this@SettingActivity)
                EventBus.getDefault().post(UserStatusChangedEvent(false))
                // finish only schedules the activity to close, so the line after it still executes
                // inside this coroutine.
                finish()
                AppAnalytics.clearPopTrigger()
            }
        }
    }

    private fun showDebugInfoIfNeeded() {
    }

    companion object {
        /**
         * The extra key and result code that parseResult expects from a returning intent.
         */
        private const val ARG_RESULT = "ARG_RESULT"
        private const val RESULT_SUCCESS = 10

        /**
         * input is not used; the intent carries no extras.
         */
        fun createIntent(context: Context, input: Any?): Intent =
            Intent(context, SettingActivity::class.java)

        /**
         * Returns true only when the result code is 10 and the intent's ARG_RESULT extra is true.
         * For example, a standard RESULT_OK of -1, or a null intent, yields false.
         */
        fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (resultCode == RESULT_SUCCESS && intent != null) {
                return intent.getBooleanExtra(ARG_RESULT, false)
            }
            return false
        }
    }
}
