/*
 * Pairs a list of CurrencyBean entries with the cur_huilv_id Int value.
 */
package com.taltevan.lovelywholesale.bean

data class CurrencyResp(
        val cur_huilv_id: Int,
        val huilv_data: List<CurrencyBean>
)
