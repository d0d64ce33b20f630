/*
 * Forwards an Int callback to the fragment's addWishList, ignoring the Int.
 */
package com.taltevan.lovelywholesale.newversion.shopping

internal class AddWishListListener(private val fragment: QuickPurchaseFragment) : Function1<Int, Unit> {

    override fun invoke(skuNumber: Int) {
        fragment.addWishList()
    }
}
