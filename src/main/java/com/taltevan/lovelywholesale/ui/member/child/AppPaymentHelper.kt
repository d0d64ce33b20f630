/*
 * Declares two payment entry points that a host implements: Google Pay keyed by order number, and
 * Stripe keyed by the full order.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.os.Bundle

import com.taltevan.lovelywholesale.bean.Order

import java.util.ArrayList

interface AppPaymentHelper {
    fun payWithGoogle(orderSN: String, items: ArrayList<Bundle>)
    fun payWithStripe(order: Order, items: ArrayList<Bundle>)
}
