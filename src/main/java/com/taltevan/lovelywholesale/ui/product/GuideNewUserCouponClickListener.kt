/*
 * Handles a tap on the new-user coupon image. It starts registration if needed and lets
 * GuideRegisterResultListener handle the outcome. The click is logged at once, without waiting for
 * that result.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.users.UsersLander

class GuideNewUserCouponClickListener(
    private val activity: ProductDetailActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        UsersLander.instance.registerIfNeeded(
            activity,
            GuideRegisterResultListener(activity)
        )
        AppAnalytics.logButtonClick(activity.logPageName, "center_image_newUserCoupon")
    }

}
