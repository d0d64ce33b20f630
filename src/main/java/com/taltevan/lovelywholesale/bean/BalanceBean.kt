/*
 * Bundles Balance entries with a count, currency and total; balance_count is stored separately,
 * not taken from the list size.
 */
package com.taltevan.lovelywholesale.bean

data class BalanceBean(
    val balance: List<Balance>,
    val balance_count: Int,
    val currency: String,
    val total_balance: String
)
