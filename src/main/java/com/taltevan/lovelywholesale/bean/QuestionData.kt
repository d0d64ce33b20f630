/*
 * Immutable question record whose answers use the Answer type nested in ProductFAQ.QuestionData, a
 * different class with the same simple name.
 */
package com.taltevan.lovelywholesale.bean

import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ.QuestionData.Answer

data class QuestionData(
        val add_time: Int,
        val answer_list: List<Answer>,
        val content: String,
        val email: String,
        val id_value: Int,
        val ip_address: String,
        val parent_id: Int,
        val question_id: Int,
        val status: Int,
        val user_id: Int,
        val user_name: String
)
