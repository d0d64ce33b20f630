/*
 * Boolean callback that disregards its argument and always reloads the fragment's page.
 */
package com.taltevan.lovelywholesale.newversion.shopping

class PaypalCheckedReloadCallback(private val fragment: ShoppingCartFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.loadPage()
    }
}
