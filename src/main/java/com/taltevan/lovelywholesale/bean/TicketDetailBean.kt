/*
 * Same envelope shape as TicketBean, but its payload is a TicketDetailData.
 */
package com.taltevan.lovelywholesale.bean

data class TicketDetailBean(
    val code: String,
    val data: TicketDetailData,
    val flag: String,
    val message: String
)
