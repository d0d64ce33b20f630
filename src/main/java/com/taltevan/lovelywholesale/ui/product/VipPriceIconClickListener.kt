/*
 * Logs a tap on the VIP price icon; it only records analytics and opens nothing.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWProductVipInfo

class VipPriceIconClickListener(
    private val userVipInfo: LWProductVipInfo,
    private val activity: ProductDetailActivity,
    private val productInfo: LWProductInfo,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val vipName = userVipInfo.vipName
        // The page name gets the goods id appended, e.g. page "P" and goods 12 give "P_12", and
        // the button name embeds the VIP name.
        AppAnalytics.logButtonClick(activity.logPageName + "_" + productInfo.details.goodsId, "top_vipPrice_${vipName}_icon")
    }
}
