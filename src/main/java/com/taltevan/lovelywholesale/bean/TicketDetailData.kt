/*
 * Wraps one non-null TicketInfo, with no other fields beside it.
 */
package com.taltevan.lovelywholesale.bean

data class TicketDetailData(
    val ticket_info: TicketInfo
)
