package com.taltevan.lovelywholesale.bean

/**
 * 我的提问列表数据
 */
data class MyQuestionBean(val question_count: Int,
                          val question_data: List<QuestionData>)
