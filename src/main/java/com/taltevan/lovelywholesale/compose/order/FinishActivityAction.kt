/*
 * Callback that finishes the order list activity it holds when invoked.
 */
package com.taltevan.lovelywholesale.compose.order

internal class FinishActivityAction(
    private val activity: OrderListActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
