/*
 * Position callback that opens the VIP screen from the fragment's context, whatever position is
 * passed.
 */
package com.taltevan.lovelywholesale.ui.member

import com.taltevan.lovelywholesale.newversion.vip.VipActivity

internal class OpenVip(
    private val fragment: MyFragment,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        VipActivity.launch(fragment.requireContext())
    }

}
