package com.taltevan.lovelywholesale.events

/**
 * 订单列表 刷新事件
 */
object OrderListRefreshEvent
