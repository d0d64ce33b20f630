/*
 * Click handler for the VIP level icon. It hands OpenVipAfterLogin to loginIfNeeded and logs the
 * tap on every click, whatever the login outcome.
 */
package com.taltevan.lovelywholesale.ui.member

import android.view.View

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.users.UsersLander

internal class VipLevelClick(private val fragment: MyFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        UsersLander.getInstance().loginIfNeeded(fragment, OpenVipAfterLogin(fragment))
        AppAnalytics.logButtonClick(fragment.analytics.pageType, "top_icon_vipLevel")
    }

}
