/*
 * Models a product's question-and-answer data as Gson reads it from JSON. The outer object holds a
 * question count and a list of questions. Each question holds its own list of answers, and each
 * answer repeats every question field except that list. Every property is bound to its snake_case
 * JSON key by @SerializedName, so a property can be renamed freely, but editing an annotation
 * string stops that key from being read.
 */
package com.taltevan.lovelywholesale.ui.product.model

import com.google.gson.annotations.SerializedName

/**
 * questionCount is non-nullable but questionData is nullable, so callers must check the list for
 * null separately from the count.
 */
data class ProductFAQ(
    @SerializedName("question_count")
    val questionCount: Int,
    @SerializedName("question_data")
    val questionData: List<QuestionData>?
) {
    data class QuestionData(
        @SerializedName("add_time")
        val addTime: Int?,
        @SerializedName("answer_list")
        val answerList: List<Answer>?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("id_value")
        val idValue: Int?,
        @SerializedName("ip_address")
        val ipAddress: String?,
        @SerializedName("parent_id")
        val parentId: Int?,
        @SerializedName("question_id")
        val questionId: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("user_name")
        val userName: String?
    ) {
        /**
         * Unlike the question it belongs to, addTime here is a non-nullable Int; every other field
         * stays nullable.
         */
        data class Answer(
            @SerializedName("add_time")
            val addTime: Int,
            @SerializedName("content")
            val content: String?,
            @SerializedName("email")
            val email: String?,
            @SerializedName("id_value")
            val idValue: Int?,
            @SerializedName("ip_address")
            val ipAddress: String?,
            @SerializedName("parent_id")
            val parentId: Int?,
            @SerializedName("question_id")
            val questionId: Int?,
            @SerializedName("status")
            val status: Int?,
            @SerializedName("user_id")
            val userId: Int?,
            @SerializedName("user_name")
            val userName: String?
        )
    }
}
