/*
 * Follows the cart group's app scheme when its title is tapped, then logs the click under the
 * given names.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.shopping.data.CartGroupInfo
import com.taltevan.lovelywholesale.utils.appRedirect

class TitleInfoClickListener(
    private val activityTitleInfo: CartGroupInfo?,
    private val activity: ProductDetailActivity,
    private val logName: String,
    private val buttonName: String,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null group, scheme or redirect params makes the tap a no-op, and then the click is not
        // logged either.
        activityTitleInfo?.appScheme?.toRedirectionParams()?.let {

            appRedirect(activity,it)
            AppAnalytics.logButtonClick(logName, buttonName)

        }
    }

}
