package com.taltevan.lovelywholesale.bean

/**
 * 用户信息
 */
data class MemberUserInfo(val birthday: String,
                          val sex: Int,
                          val user_id: Int,
                          val user_image: String,
                          val user_name: String)
