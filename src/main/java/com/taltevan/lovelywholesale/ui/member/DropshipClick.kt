/*
 * Click handler that opens the user's dropship page in a web view titled "Dropship" and logs the
 * tap.
 */
package com.taltevan.lovelywholesale.ui.member

import android.view.View

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.users.UserCenterInfo
import com.taltevan.lovelywholesale.ui.WebViewActivity

internal class DropshipClick(
    private val info: UserCenterInfo,
    private val fragment: MyFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val url = info.userInfo?.dropShipUrl ?: return
        val context = fragment.requireContext()
        WebViewActivity.launch(context, "Dropship", url)
        // The tap is logged only after the launch, so a user without a dropship URL leaves no log
        // entry.
        AppAnalytics.logButtonClick(fragment.analytics.pageType, "top_icon_dropship")
    }

}
