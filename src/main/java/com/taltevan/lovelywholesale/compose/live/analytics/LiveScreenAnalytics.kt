/*
 * Sends analytics events for the live video screens through AppAnalytics, tagging each event with
 * one of the page-name constants below. It also opens the quick-purchase sheet, passing the same
 * page name as the previous-page marker. The object holds no state, and each method makes a single
 * forwarding call, so calls can come in any order.
 */
package com.taltevan.lovelywholesale.compose.live.analytics

import androidx.fragment.app.FragmentManager
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.VideoProduct
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment

object LiveScreenAnalytics {
    const val pageName = "直播视频导购页"
    const val smallWindow = "视频小窗"
    const val pageNameProductList = "直播视频导购页_商品列表"
    const val pageNameReserve = "直播预约页"

    /**
     * Clicks logged here go under pageName. Product-list clicks go through
     * logProductPageButtonClick under pageNameProductList instead.
     */
    fun logButtonClick(eventName: String) {
        AppAnalytics.logButtonClick(pageName, eventName)
    }

    fun logProductPageButtonClick(button_name: String) {
        AppAnalytics.logButtonClick(pageNameProductList, button_name)
    }

    /**
     * Ids and goodsNumber are sent as strings, and javaClass.name resolves to this object's class
     * name. The fixed false, "" and null arguments match those in the VideoProduct overload, so a
     * change to one overload should be mirrored in the other.
     */
    fun logProductFlowClick(
        product: InWindowProduct,
        productFlow_position: String,
        index: Int
    ) {
        AppAnalytics.logProductFlowClick(
            pageName,
            productFlow_position,
            product.goodsId.toString(),
            product.categoryId.toString(),
            index,
            product.goodsName,
            product.goodsNumber.toString(),
            false,
            product.categoryName,
            "",
            product.goodsSn,
            "",
            null,
            javaClass.name,
            false
        )
    }

    fun logProductFlowClick(
        product: VideoProduct,
        productFlow_position: String,
        index: Int
    ) {
        AppAnalytics.logProductFlowClick(
            pageName,
            productFlow_position,
            product.goodsId.toString(),
            product.categoryId.toString(),
            index,
            product.goodsName,
            product.goodsNumber.toString(),
            false,
            product.categoryName,
            "",
            product.goodsSn,
            "",
            null,
            javaClass.name,
            false
        )
    }

    /**
     * Both picture-in-picture events use the smallWindow page label and differ only in the event
     * name.
     */
    fun logPIPClose() {
        AppAnalytics.logButtonClick(smallWindow, "top_button_Close")
    }

    fun logPIPExist() {
        AppAnalytics.logButtonClick(smallWindow, "center_Vedio")
    }

    fun showQuickPurchase(
        manager: FragmentManager,
        productId: Int,
        pre_productFlow_position: String,
        isPortrait: Boolean
    ) {
        // In landscape the big-picture and detail views are switched off. In portrait the
        // fragment's own defaults are left untouched. The sheet is shown under the tag
        // "QuickPurchaseFragment".
        QuickPurchaseFragment(productId).apply {
            prePageType = pageName
            preProductFlowPosition = pre_productFlow_position
            gaAction = ""
            if (!isPortrait) {
                enableShowBigPicture = false
                enableShowDetail = false
            }
        }.show(manager, "QuickPurchaseFragment")
    }

    fun showShareDialog(manager: FragmentManager) {
    }
}
