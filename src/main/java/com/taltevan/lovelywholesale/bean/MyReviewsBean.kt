/*
 * Holds one page of review comments along with counters for paging through them.
 */
package com.taltevan.lovelywholesale.bean

data class MyReviewsBean(
    val comment_list: List<Comment>,
    val cur_page: Int,
    val sum_count: Int,
    val total_page: Int
)
