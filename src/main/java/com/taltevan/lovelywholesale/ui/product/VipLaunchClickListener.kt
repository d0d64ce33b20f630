/*
 * Opens the VIP screen; the Int passed to invoke is ignored.
 */
package com.taltevan.lovelywholesale.ui.product

import com.taltevan.lovelywholesale.newversion.vip.VipActivity

class VipLaunchClickListener(
    private val activity: ProductDetailActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        VipActivity.launch(activity)
    }
}
