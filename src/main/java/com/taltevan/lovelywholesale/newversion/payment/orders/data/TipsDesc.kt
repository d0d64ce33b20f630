/*
 * A title and content pair that SettlementSummary uses for its insurance and shipping tips.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

data class TipsDesc(
    val title:String,
    val content:String
)
