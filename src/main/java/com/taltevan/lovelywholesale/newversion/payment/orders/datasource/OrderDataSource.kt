/*
 * Declares the order operations as suspend calls for listing, cancelling, confirming receipt,
 * discounting, settling, inventory and PayPal checkout, plus one paging flow of orders. The return
 * types show how each call reports failure: two return Boolean results, inventory returns a
 * nullable response, and the rest return plain values.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.datasource

import androidx.paging.PagingData
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.bean.OrderData
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountReq
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountResult
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.PaypalCheckOutToken
import com.taltevan.lovelywholesale.newversion.payment.orders.data.SettlementSummary
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory
import kotlinx.coroutines.flow.Flow

interface OrderDataSource {
    suspend fun getOrderList(params: OrderListParams): OrderData
    suspend fun cancelOrder(orderId: Long): Boolean
    suspend fun confirmReceipt(orderId: Long): Boolean
    suspend fun orderDiscount(req: DiscountReq): DiscountResult
    suspend fun orderSettlement(ids: List<Int>, version: String?): SettlementSummary
    /**
     * This is nullable and still wrapped in ApiResponse, unlike the other calls, which return
     * unwrapped data.
     */
    suspend fun checkInventory(): ApiResponse<LWInventory>?
    suspend fun checkOutWithPaypal(): PaypalCheckOutToken

    // 返回 Paging 数据流
    fun getOrders(
        key: OrderListParams,
        getTips: (String, String) -> Unit
    ): Flow<PagingData<Order>>
}
