/*
 * Holds a shipment's origin and destination countries, its logistics number, trade steps and
 * latest result.
 */
package com.taltevan.lovelywholesale.bean

data class ShippingInfo(
    val destination_country: String,
    val lastTestResult: LastestResult,
    val logistics_number: String,
    val logistics_trade: List<LogisticsTrade>,
    val origin_country: String,
    val total_duration: String
)
