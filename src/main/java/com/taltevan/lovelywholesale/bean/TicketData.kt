/*
 * One page of tickets, with the current page, total pages and overall count.
 */
package com.taltevan.lovelywholesale.bean

data class TicketData(
    val cur_page: Int,
    val sum_count: Int,
    val ticket_list: List<Ticket>,
    val total_page: Int
)
