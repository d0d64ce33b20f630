/*
 * Reacts to an inventory check result: unavailable stock refreshes the confirmation page, and
 * available stock finishes it.
 */
package com.taltevan.lovelywholesale.ui.bag.child

class InventoryCheckedListener(val activity: OrderConfirmationActivity) : Function1<Boolean, Unit> {

    override fun invoke(isResourceAvailable: Boolean) {
        // refresh activity or finish
        if (!isResourceAvailable) {
            activity.refreshPage()
        } else {
            activity.finish()
        }
    }
}
