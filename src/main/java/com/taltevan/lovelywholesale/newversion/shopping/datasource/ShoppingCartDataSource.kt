/*
 * Declares the suspending operations behind the shopping cart: adding, reading, editing, selecting
 * and deleting cart items, counting them, fetching shipping-fee tips, toggling favorites and
 * managing the wish list. The wish list can be read two ways: as a paged Flow for continuous
 * scrolling, or as one page fetched directly by its WishPageKey.
 */
package com.taltevan.lovelywholesale.newversion.shopping.datasource

import androidx.paging.PagingData
import com.taltevan.lovelywholesale.newversion.freightstrategy.data.FreightStrategyApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.shopping.data.AddCartParams
import com.taltevan.lovelywholesale.newversion.shopping.data.CartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteWishItemsParam
import com.taltevan.lovelywholesale.newversion.shopping.data.EditCartParams
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.data.LWShoppingCart
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct
import com.taltevan.lovelywholesale.newversion.shopping.data.SelectCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.WishListResp
import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey
import kotlinx.coroutines.flow.Flow

/**
 * 购物车数据源
 *
 */
interface ShoppingCartDataSource {
    suspend fun addCart(params: AddCartParams): Boolean
    suspend fun getShoppingCart(): LWShoppingCart?
    suspend fun updateProductInCart(params: EditCartParams): Boolean
    /**
     * Adds items to the cart using the order identifier sn, reporting success as a Boolean like
     * addCart.
     */
    suspend fun addCartFromOrder(sn: String): Boolean
    suspend fun selectCartItems(param: SelectCartItemParam)
    suspend fun deleteCartItem(param: DeleteCartItemParam)
    /**
     * Unlike the other edit calls, this returns the whole ApiResponse, so callers can read its
     * code and message rather than only a success flag.
     */
    suspend fun editCartItemCount(param: CartItemParam): ApiResponse<Any>
    suspend fun getCartNumber(): Int

    /** 运费策略信息 */
    suspend fun getShippingFeeTips(currencyCode: String, isTest: Boolean): FreightStrategyApiResponse
    suspend fun toggleFavoriteProduct(params: LWFavoriteParams): Boolean
    /**
     * Not suspending: it returns a Flow, and pages load as the Flow is collected.
     */
    fun getWishList(key: WishPageKey): Flow<PagingData<LWWishProduct>>
    /**
     * Fetches a single page for the given key, returning null when there is no response data.
     */
    suspend fun getWishListByKey(key: WishPageKey): WishListResp?

    suspend fun deleteWishItems(param: DeleteWishItemsParam)

}
