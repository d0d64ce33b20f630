/*
 * Handles a registration result. It hides the login guide and shows the price divider only while
 * the VIP description is visible.
 */
package com.taltevan.lovelywholesale.ui.product

import androidx.core.view.isVisible
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.users.UsersManager

class GuideRegisterResultListener(
    private val activity: ProductDetailActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.bindingView.loginGuideGroup.isVisible = false
        activity.bindingView.dividerPrice.isVisible = activity.bindingView.vipDescLayout.isVisible
        // Only a result of 1 triggers popup tracking, which also reports whether the user is newly
        // registered.
        if (it == 1) {
            AppAnalytics.trackPopupTrigger("ProductDetail",
                UsersManager.instance.isNewRegister()
            )
        }
    }
}
