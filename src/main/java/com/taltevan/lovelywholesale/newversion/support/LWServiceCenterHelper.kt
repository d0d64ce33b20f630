/*
 * Opens help-center pages inside WebViewActivity. Every public method hands an address, and
 * sometimes a title, to one private launcher. That launcher supplies the heading "Service Center"
 * whenever no title is given. The class keeps no state, so any instance works and calls need no
 * order. open takes an address from the caller, while the other methods each use a fixed
 * English-locale page.
 */
package com.taltevan.lovelywholesale.newversion.support

import android.content.Context

import com.taltevan.lovelywholesale.ui.WebViewActivity

class LWServiceCenterHelper {
    fun open(
        context: Context,
        url: String,
        title: String? = null
    ) {
        // Even with the default null title the page gets a heading, because openCCT replaces null
        // with "Service Center".
        openCCT(context, url, title)
    }

    /**
     * 提交工单界面
     * 默认是英语
     */
    fun toSubmitTicket(context: Context) {
        // No title is passed, so this page opens under the "Service Center" heading.
        openCCT(context, "https://help.shop.example/hc/en-us/requests/new")
    }


    /**
     * 评论规则界面
     */
    fun toReviewRule(context: Context) {
        // This is one of only two methods that set their own heading instead of the fallback.
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/4405260840089",
            title = "Review Guidance"
        )
    }

    /**
     * 服务中心
     */
    fun toServiceCenter(context: Context) {
        openCCT(context, url = "https://help.shop.example/hc/en-us")
    }

    /**
     * 关于积分
     */
    fun aboutLWPoints(context: Context) {
        openCCT(context, url = "https://help.shop.example/hc/en-us/articles/900003620666-What-s-your-points-policy-")

    }

    /**
     * 如何赚取积分
     */
    fun howToEarnPoints(context: Context) {
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/900003115683-How-to-earn-more-points-"
        )
    }

    /**
     * 关于余额
     */
    fun aboutLWBalance(context: Context) {
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/900003959606-How-to-use-balance-"
        )
    }

    /**
     * 关于优惠券
     */
    fun aboutLWCoupons(context: Context) {
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/900003115123-How-to-use-coupon-"
        )
    }

    /**
     * 条款和条件
     */
    fun termsAndConditions(context: Context) {
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/900003184546-Terms-Conditions"
        )

    }

    /**
     * 关于我们
     */
    fun aboutUs(context: Context) {
        openCCT(
            context,
            url = "https://help.shop.example/hc/en-us/articles/900003184446-About-Us",
            title = "About Us"
        )
    }

    /**
     * Every entry point ends here. For example, toSubmitTicket shows "Service Center" and aboutUs
     * shows "About Us". An empty, non-null title is passed through as it is.
     */
    private fun openCCT(context: Context, url: String, title: String? = null) {
        WebViewActivity.launch(context, title ?: "Service Center", url)
    }
}
