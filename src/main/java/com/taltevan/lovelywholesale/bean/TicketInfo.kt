/*
 * Holds one ticket's data as strings, including its status, linked order number and its
 * TicketReply list.
 */
package com.taltevan.lovelywholesale.bean

data class TicketInfo(
        val add_time: String,
        val is_order: String,
        val order_sn: String,
        val status: String,
        val status_name: String,
        val ticket_id: String,
        val ticket_reply: List<TicketReply>,
        val ticket_sn: String,
        val type_desc: String
)
