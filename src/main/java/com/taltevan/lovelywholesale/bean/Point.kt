/*
 * Immutable record of one user's points change, with time and description.
 */
package com.taltevan.lovelywholesale.bean

data class Point(
        val change_desc: String,
        val change_time: String,
        val pay_points: Int,
        val user_id: Int
)
