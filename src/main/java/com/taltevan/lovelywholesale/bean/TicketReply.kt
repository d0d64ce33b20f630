/*
 * Holds one reply's content, author name and time; the attachments and imgList may be null.
 */
package com.taltevan.lovelywholesale.bean

data class TicketReply(
        val add_time: String,
        val attachment_1: String?,
        val attachment_2: String?,
        val content: String,
        val reply_id: String,
        val reply_name: String,
        val imgList:List<String>?
)
