/*
 * Groups an order's split shipments with counts of preparing and shipped packages.
 */
package com.taltevan.lovelywholesale.bean

data class OrderSplit(
    val order_split_data: List<OrderSplitData>,
    val preparing_package: Int,
    val shipped_package: Int
)
