/*
 * Enumerates the four outcomes a payment result can report.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

/**
 * 支付结果状态
 */
enum class LWPaymentResultStatus {
    APPROVE, CANCEL, DECLINE, ERROR;
}
