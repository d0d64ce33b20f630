/*
 * Envelope pairing code, flag and message strings with a non-null TicketData payload.
 */
package com.taltevan.lovelywholesale.bean

data class TicketBean(
    val code: String,
    val data: TicketData,
    val flag: String,
    val message: String
)
