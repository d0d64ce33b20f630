/*
 * Turns a Boolean result into the next cart step, holding the fragment and both lists until it is
 * invoked.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.os.Bundle

import com.taltevan.lovelywholesale.ui.bag.child.OrderConfirmationActivity

import java.util.ArrayList

class CheckedOrderConfirmationCallback(
    private val fragment: ShoppingCartFragment,
    private val goodsIdList: ArrayList<Int>,
    private val bundleList: ArrayList<Bundle>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // False launches order confirmation with the held lists, while true only reloads the page.
        if(!p1)
        OrderConfirmationActivity.launch(
            fragment,
            goodsIdList,
            bundleList
        ) else fragment.loadPage()
    }
}
