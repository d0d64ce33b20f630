/*
 * Removes Google Pay entries when the device reports Google Pay as unavailable. It reselects a
 * method and refreshes the adapter only if an entry was actually removed.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod

class PaymentMethodListUpdater(val paymentMethodList: MutableList<CheckablePayMethod>, val activity: OrderConfirmationActivity) : Function1<Boolean, Unit> {
    override fun invoke(googlePayAvailable: Boolean) {
        if (!googlePayAvailable && paymentMethodList.removeAll { it.isGooglePay }) {
            if (activity.mPaymentMethod?.isGooglePay == true) {
                paymentMethodList.forEach {
                    it.isChecked = false
                }
                // Falls back to the first remaining method, or to null if the list is now empty.
                activity.mPaymentMethod = paymentMethodList.firstOrNull()
                activity.mPaymentMethod?.isChecked = true
            }
            activity.mPayAdapter.notifyDataSetChanged()
        }

    }
}
