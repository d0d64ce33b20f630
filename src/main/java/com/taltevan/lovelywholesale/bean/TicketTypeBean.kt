/*
 * Pairs a numeric type id with its text; is_order is an Int here, not a String.
 */
package com.taltevan.lovelywholesale.bean

data class TicketTypeBean(
        val is_order: Int,
        val type_desc: String,
        val type_id: Int
)
