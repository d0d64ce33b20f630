package com.taltevan.lovelywholesale.compose.shopping.returns.data

/**
 * Fields have no annotations, so Gson matches JSON keys to property names exactly.
 */
data class PolicyOptionData(
    val Text: String,
    val BgColor: String,
    val Color: String,
    val Code: String
)
