package com.taltevan.lovelywholesale.events

/**
 * 用户登陆状态发生变化
 */
data class UserStatusChangedEvent(
    // isLoggedIn 是否处于登录态  true 表示登陆用户
    val isLoggedIn: Boolean? = true,
    val token: String? = null,
    // 事件类型
    val actionType: Int? = null
)
