package com.taltevan.lovelywholesale.events

/**
 * 用户配置属性变化
 */
class UserConfigChangedEvent
