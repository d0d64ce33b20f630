/*
 * Payment failure whose cause is unknown; it only carries the message.
 */
package com.taltevan.lovelywholesale.newversion.payment

class LWPaymentUnknownException(errMsg: String) : LWPaymentException(errMsg)
