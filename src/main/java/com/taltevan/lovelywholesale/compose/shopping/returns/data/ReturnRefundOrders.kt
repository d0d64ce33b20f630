/*
 * Holds a page of return orders plus the page count; orders may be null.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

open class ReturnRefundOrders(
    @SerializedName("PagesCount")
    val pagesCount:Int,
    @SerializedName("Orders")
    val orders:List<ReturnRefundOrder>?=null
)
