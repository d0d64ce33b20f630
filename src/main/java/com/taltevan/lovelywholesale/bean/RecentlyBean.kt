/*
 * Two RecentlyData lists with their counts; every field is nullable.
 */
package com.taltevan.lovelywholesale.bean

data class RecentlyBean(
        val recently_count: Int?,

        val recently_data: List<RecentlyData>?,

        val wishCount: Int?,

        val wishData: List<RecentlyData>?
)
