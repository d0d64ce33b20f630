package com.taltevan.lovelywholesale.events

/**
 * 支付失败事件
 */
data class PaymentFailEvent(val e: Exception)
