package com.taltevan.lovelywholesale.events

/**
 * 消息提醒事件
 * @param count: Int 未读消息数
 */
data class YouHaveMessageEvent(val count: Int)
