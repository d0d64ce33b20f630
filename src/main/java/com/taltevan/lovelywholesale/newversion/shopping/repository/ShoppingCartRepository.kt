/*
 * Implements ShoppingCartDataSource by forwarding each cart, shipping-tip and wish-list call to
 * the injected ApiService, and mostly unwraps responses with getDataOrException. The methods
 * handle failure in different ways: some turn errors into 0 or false, some let exceptions reach
 * the caller, and some return the raw response or discard it. The paged wish list builds a Pager
 * whose source is created from ApiService.getInstance() rather than from the injected api.
 */
package com.taltevan.lovelywholesale.newversion.shopping.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.taltevan.lovelywholesale.newversion.freightstrategy.data.FreightStrategyApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.data.OrderSNRequest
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
import com.taltevan.lovelywholesale.newversion.shopping.datasource.ShoppingCartDataSource
import com.taltevan.lovelywholesale.newversion.shopping.datasource.WishListPagingSource

import kotlinx.coroutines.flow.Flow

class ShoppingCartRepository(private val api: ApiService) : ShoppingCartDataSource {

    /**
     * Any exception, including a response with no payload, yields 0, so callers see a failed
     * request the same as an empty cart.
     */
    override suspend fun getCartNumber(): Int {
        return try {
            api.getCartNumber().getDataOrException().cartNumber
        } catch (e: Exception) {
            0
        }
    }

    /**
     * With no try/catch here, any failure from the call or from getDataOrException reaches the
     * caller.
     */
    override suspend fun getShoppingCart(): LWShoppingCart {
        return api.getShoppingCart().getDataOrException()
    }

    /**
     * Returns true when data comes back or when SuccessWithoutDataException is thrown. That catch
     * must come before the Throwable one, because Kotlin checks catch clauses in order. Any other
     * throwable gives false.
     */
    override suspend fun addCart(params: AddCartParams): Boolean {
        return try {
            api.addCart(params).getDataOrException()
            true
        } catch (e: ApiException.SuccessWithoutDataException) {
            // a successful response without payload still counts as success
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Follows the same success rules as addCart, sending the serial number in an OrderSNRequest
     * whose second field is null.
     */
    override suspend fun addCartFromOrder(sn: String): Boolean {
        return try {
            api.addCartFromOrder(OrderSNRequest(sn, null)).getDataOrException()
            true
        } catch (e: ApiException.SuccessWithoutDataException) {
            // a successful response without payload still counts as success
            true
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun getShippingFeeTips(currencyCode: String, isTest: Boolean): FreightStrategyApiResponse =
        api.getShippingFeeTips()

    /**
     * Returns the response unwrapped, so the caller must check success itself.
     */
    override suspend fun editCartItemCount(param: CartItemParam): ApiResponse<Any> =
        api.editCartItemCount(param)

    /**
     * Keeps only the response's isSuccessful flag and drops any payload.
     */
    override suspend fun updateProductInCart(params: EditCartParams): Boolean =
        api.updateProductInCart(params).isSuccessful

    /**
     * The response is discarded, so nothing reports whether selection worked, though exceptions
     * from the call still propagate.
     */
    override suspend fun selectCartItems(param: SelectCartItemParam) {
        api.selectCartItems(param)
    }

    override suspend fun deleteCartItem(param: DeleteCartItemParam) {
        api.deleteCartItem(param)
    }

    override suspend fun toggleFavoriteProduct(params: LWFavoriteParams): Boolean {
        // Returns true only when the returned type equals 1, and false for any other value.
        return api.toggleFavoriteProduct(params).getDataOrException().type == 1
    }

    /**
     * Fetches a single page outside the Paging library and throws on failure.
     */
    override suspend fun getWishListByKey(key: WishPageKey): WishListResp {
        return api.getWishList(key).getDataOrException()
    }

    /**
     * key is both the initial paging key and the source of the page size. For example, a pageSize
     * of 20 gives loads of 20, with the library's default first load of 60 (three pages).
     */
    override fun getWishList(key: WishPageKey): Flow<PagingData<LWWishProduct>> {
        return Pager(
            PagingConfig(
                pageSize = key.pageSize
            ),
            key
        ) {
            // The Pager calls this factory whenever it needs a new PagingSource, for example after
            // invalidation, so each one gets a fresh WishListPagingSource.
            WishListPagingSource(ApiService.getInstance())
        }.flow
    }

    /**
     * As with deleteCartItem, the response is ignored.
     */
    override suspend fun deleteWishItems(param: DeleteWishItemsParam) {
        api.deleteWishItems(param)
    }
}
