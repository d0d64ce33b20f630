/*
 * Wraps one page of orders with their shared currency and optional prompt copy text.
 */
package com.taltevan.lovelywholesale.bean

data class  OrderData(
    val currency: String,
    val order_list: List<Order>,
    val sum_count: Int,
    val total_page: Int,
    val prompt_copy_title: String? = null,
    val prompt_copy_count: String? = null,
)
