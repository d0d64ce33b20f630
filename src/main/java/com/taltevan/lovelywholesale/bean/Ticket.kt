/*
 * One ticket entry with its id, title, text time, and status as both number and name.
 */
package com.taltevan.lovelywholesale.bean

data class Ticket(
    val add_time: String,
    val status: Int,
    val status_name: String,
    val ticket_id: Int,
    val title: String
)
