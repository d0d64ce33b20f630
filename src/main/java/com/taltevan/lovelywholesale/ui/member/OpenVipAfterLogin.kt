/*
 * VipLevelClick passes this to loginIfNeeded; when invoked, it opens the VIP screen whatever
 * position it receives.
 */
package com.taltevan.lovelywholesale.ui.member

import com.taltevan.lovelywholesale.newversion.vip.VipActivity

internal class OpenVipAfterLogin(private val fragment: MyFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        VipActivity.launch(fragment.requireContext())
    }

}
