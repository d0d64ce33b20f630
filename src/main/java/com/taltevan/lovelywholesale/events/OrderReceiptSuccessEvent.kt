package com.taltevan.lovelywholesale.events

/**
 * 确认收货结果通知事件
 */
data class OrderReceiptSuccessEvent(val orderId: Long)
