package com.taltevan.lovelywholesale.ui.member

import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey

/**
 * Same page as the in-stock list, differing only in the request key.
 */
class WishListSoldOutFragment : WishListOnSaleFragment() {
    override fun getWishListPageKey(): WishPageKey {
        // Reuses the parent key with isSale set to 0.
        return super.getWishListPageKey().copy(isSale = 0)
    }

}
