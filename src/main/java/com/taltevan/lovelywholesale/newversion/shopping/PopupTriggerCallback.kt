/*
 * Calls the fragment's trackPopupTrigger for any integer except -1, which is ignored.
 */
package com.taltevan.lovelywholesale.newversion.shopping

class PopupTriggerCallback(private val fragment: ShoppingCartFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 != -1)
        fragment.trackPopupTrigger()
    }
}
