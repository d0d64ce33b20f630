/*
 * Describes one currency by code, id, two names and country, with its exchange rate kept as a
 * String.
 */
package com.taltevan.lovelywholesale.bean

data class CurrencyBean(
        val Currency_Code: String,
        val Currency_id: Int,
        val Currency_name: String,
        val Currency_name_En: String,
        val Exchange_rate: String,
        val country: String
)
