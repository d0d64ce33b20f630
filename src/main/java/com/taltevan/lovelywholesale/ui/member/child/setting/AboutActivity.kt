package com.taltevan.lovelywholesale.ui.member.child.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityAboutBinding
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.ui.bag.child.AddressListActivity
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Screen of informational list rows split into two QMUI group sections, each row sharing one click
 * listener.
 */
class AboutActivity : BaseActivity<NoViewModel, ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setTitle(getString(R.string.aboutLw))
        showContentView()
        loadData()
    }

    private fun loadData() {
        // 16dp converted to pixels once and reused as the left icon width for both sections.
        val size = QMUIDisplayHelper.dp2px(this, 16)
        val item1 = bindingView.groupListView.createItemView(getString(R.string.about_payment))
        item1.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val item2 = bindingView.groupListView.createItemView(getString(R.string.about_shipping))
        item2.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val item3 = bindingView.groupListView.createItemView(getString(R.string.about_policy))
        item3.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        // The first section drops the title view used for section spacing; the second keeps it.
        QMUIGroupListView.newSection(this)
            .setUseTitleViewForSectionSpace(false)
            .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(item1, onClickListener)
            .addItemView(item2, onClickListener)
            .addItemView(item3, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
            .addTo(bindingView.groupListView)

        // Rows added in this order appear in this order within the second section.
        val item11 = bindingView.groupListViewTwo.createItemView(getString(R.string.about_purchase))
        item11.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val item4 = bindingView.groupListViewTwo.createItemView(getString(R.string.about_terms))
        item4.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val item5 = bindingView.groupListViewTwo.createItemView(getString(R.string.about_privacy))
        item5.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val item12 = bindingView.groupListViewTwo.createItemView(getString(R.string.about_us))
        item12.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        QMUIGroupListView.newSection(this)
            .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(item11, onClickListener)
            .addItemView(item4, onClickListener)
            .addItemView(item5, onClickListener)
            .addItemView(item12, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
            .addTo(bindingView.groupListViewTwo)
    }

    /**
     * Rows are matched by their displayed text against string resources, so renaming or
     * translating a label changes which branch runs. Rows whose text matches neither branch only
     * get the analytics call.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v is QMUICommonListItemView) {
            val text = v.text
            if (text == getString(R.string.addressBook)) {
                val intent = Intent(this, AddressListActivity::class.java)
                startActivity(intent)
            } else if (text == getString(R.string.about_us)) {
                WebViewActivity.aboutUs(this)
            }
        }
        // Runs for every click, including non-item views and rows with no action, so analytics
        // sees all taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
