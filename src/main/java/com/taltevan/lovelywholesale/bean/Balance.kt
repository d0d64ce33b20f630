/*
 * Records one balance change for a user, with time and money kept as strings.
 */
package com.taltevan.lovelywholesale.bean

data class Balance(
    val change_desc: String,
    val change_time: String,
    val user_id: Int,
    val user_money: String
)
