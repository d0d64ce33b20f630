/*
 * Wraps a topic response: code, flag, message and its data.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeAppTopicBean(
    val code: String,
    val data: Data,
    val flag: String,
    val message: String
)
