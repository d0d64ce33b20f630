/*
 * Implements OrderDataSource by sending each request through one ApiService instance and usually
 * unwrapping the result with getDataOrException. Most methods let that call's exceptions reach the
 * caller, but confirmReceipt turns them into a Boolean and checkInventory turns them into null.
 * getOrders instead hands this repository to an OrdersPagingSource inside a Pager flow.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.bean.OrderData
import com.taltevan.lovelywholesale.compose.order.repository.OrdersPagingSource
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountReq
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountResult
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.PaypalCheckOutToken
import com.taltevan.lovelywholesale.newversion.payment.orders.data.SettlementSummary
import com.taltevan.lovelywholesale.newversion.payment.orders.datasource.OrderDataSource
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class OrderRepository @Inject constructor() : OrderDataSource{
    /**
     * This is resolved once, when the repository is constructed, and every method below reuses it.
     */
    private val api = ApiService.getInstance()

    override suspend fun confirmReceipt(orderId: Long): Boolean {
        return try {
            // The body is built by string template, so an orderId of 42 yields {"order_id":42}.
            val body = "{\"order_id\":$orderId}".toRequestBody()
            val resp = api.confirmReceipt(body)
            // 仅以无异常为成功
            resp.getDataOrException()
            // This line is reached only when getDataOrException returns without throwing, and the
            // returned data itself is ignored.
            true
        } catch (e: ApiException.SuccessWithoutDataException) {
            // 成功但 data 缺失，视为成功
            true
        } catch (e: Exception) {
            // Any other failure, network errors included, becomes false, so the cause never
            // reaches the caller.
            false
        }
    }

    override suspend fun cancelOrder(orderId: Long): Boolean {
        // order_status: 2 表示取消
        val body = "{\"order_id\":$orderId,\"order_status\":2}".toRequestBody()
        val resp = api.changeOrderStatus(body)
        val data = resp.getDataOrException()
        // There is no try here, so API errors propagate to the caller, and a returned orderId of 0
        // or less yields false rather than an exception.
        return data.orderId > 0
    }

    override suspend fun orderSettlement(ids: List<Int>, version: String?): SettlementSummary {
        val jsonObj = JsonObject()
        val arr = JsonArray()
        ids.forEach { arr.add(it) }
        jsonObj.add("goods_ids", arr)
        // For ids [3, 7] and version "1.2", the body is {"goods_ids":[3,7],"app_version":"1.2"},
        // and an empty list still sends an empty array.
        jsonObj.addProperty("app_version", version)
        val body = jsonObj.toString().toRequestBody()
        val resp = api.orderSettlement(body)
        return resp.getDataOrException()
    }

    override suspend fun checkOutWithPaypal(): PaypalCheckOutToken {
        // 无请求体
        val resp = api.checkOutWithPaypal()
        return resp.getDataOrException()
    }

    override suspend fun orderDiscount(req: DiscountReq): DiscountResult {
        val resp = api.orderDiscount(req)
        return resp.getDataOrException()
    }

    override suspend fun checkInventory(): ApiResponse<LWInventory>? {
        // 直接返回整个 ApiResponse
        return try {
            // The response skips getDataOrException, so callers must inspect it themselves, and
            // any thrown Exception collapses to null.
            api.checkInventory()
        } catch (e: Exception) {
            // 异常时返回 null，交由上层兜底
            null
        }
    }

    // 获取订单列表
    override suspend fun getOrderList(params: OrderListParams): OrderData {
        val resp = api.getOrderList(params)
        return resp.getDataOrException()
    }

    // 返回 Paging 数据流
    override fun getOrders(
        key: OrderListParams,
        getTips: (String, String) -> Unit
    ): Flow<PagingData<Order>> {
        // Paging calls the factory on every refresh, so each invalidation gets a new
        // OrdersPagingSource with the same starting key and callback. With pageSize 9, the default
        // first load is three pages, which is 27 items.
        return Pager(
            config = PagingConfig(pageSize = 9, prefetchDistance = 1),
            initialKey = key,
            pagingSourceFactory = {
                OrdersPagingSource(this, key, getTips)
            }
        ).flow
    }
}
