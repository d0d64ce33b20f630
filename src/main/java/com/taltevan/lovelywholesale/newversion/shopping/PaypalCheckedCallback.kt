/*
 * Boolean callback: false starts makePaypalPayment with the held bundles, and true reloads the
 * page instead.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.os.Bundle

import java.util.ArrayList

class PaypalCheckedCallback(private val fragment: ShoppingCartFragment, private val bundleList: ArrayList<Bundle>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if(!p1) fragment.makePaypalPayment(bundleList) else fragment.loadPage()
    }
}
