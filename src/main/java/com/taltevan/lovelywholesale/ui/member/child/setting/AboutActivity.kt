/*
 * Builds a static About screen from two grouped lists of chevron rows using the QMUI group list
 * widgets, and sends every row tap through one shared listener. onCreate sets the layout and
 * title, shows the content, then calls loadData. loadData creates the rows from string resources
 * and attaches them as sections to two separate group list views in the binding. The listener
 * tells rows apart only by comparing their displayed text with string resources. A row whose text
 * matches no checked string does nothing except report the click to analytics.
 */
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

class AboutActivity : BaseActivity<NoViewModel, ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setTitle(getString(R.string.aboutLw))
        showContentView()
        loadData()
    }

    private fun loadData() {
        // Left icon width is 16 dp converted to pixels for the current screen density; the icon
        // height is left to wrap content.
        val size = QMUIDisplayHelper.dp2px(this, 16)
        // The first group list view creates these rows, and addTo later puts them back into it.
        // The chevron accessory only draws an arrow; the tap behaviour comes from the listener
        // passed to addItemView.
        val paymentItem = bindingView.groupListView.createItemView(getString(R.string.about_payment))
        paymentItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val shippingItem = bindingView.groupListView.createItemView(getString(R.string.about_shipping))
        shippingItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val policyItem = bindingView.groupListView.createItemView(getString(R.string.about_policy))
        policyItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        // This section turns off the title view for section spacing, while the second section
        // keeps the default. Separators between rows are inset by 16 dp on one side and 0 on the
        // other.
        QMUIGroupListView.newSection(this)
            .setUseTitleViewForSectionSpace(false)
            .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(paymentItem, onClickListener)
            .addItemView(shippingItem, onClickListener)
            .addItemView(policyItem, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
            .addTo(bindingView.groupListView)

        // The second group of four rows goes into a separate view, groupListViewTwo, and is built
        // the same way as the first.
        val purchaseItem = bindingView.groupListViewTwo.createItemView(getString(R.string.about_purchase))
        purchaseItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val termsItem = bindingView.groupListViewTwo.createItemView(getString(R.string.about_terms))
        termsItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val privacyItem = bindingView.groupListViewTwo.createItemView(getString(R.string.about_privacy))
        privacyItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val aboutUsItem = bindingView.groupListViewTwo.createItemView(getString(R.string.about_us))
        aboutUsItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        QMUIGroupListView.newSection(this)
            .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            .addItemView(purchaseItem, onClickListener)
            .addItemView(termsItem, onClickListener)
            .addItemView(privacyItem, onClickListener)
            .addItemView(aboutUsItem, onClickListener)
            .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(this, 16), 0)
            .addTo(bindingView.groupListViewTwo)
    }

    /**
     * As a property, this is initialised when the activity object is constructed, before onCreate
     * runs loadData, so it already exists when the rows register it.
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
        // Runs for every click, including views that are not list items and rows that match no
        // branch, so each tap is reported to the analytics SDK exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
