/*
 * Callback that opens the service center from the order list activity, creating a new helper on
 * each call.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper

internal class ServiceCenterAction(
    private val activity: OrderListActivity
) : () -> Unit {
    override fun invoke() {
        LWServiceCenterHelper().toServiceCenter(activity)
    }
}
