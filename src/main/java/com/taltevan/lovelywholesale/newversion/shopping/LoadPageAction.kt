/*
 * Zero-argument action that reloads the fragment's page, passing true to loadPage.
 */
package com.taltevan.lovelywholesale.newversion.shopping

class LoadPageAction(private val fragment: ShoppingCartFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadPage(true)
    }
}
