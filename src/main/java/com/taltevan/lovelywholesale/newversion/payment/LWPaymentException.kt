/*
 * Open base exception for payment failures, built from a message.
 */
package com.taltevan.lovelywholesale.newversion.payment

open class LWPaymentException: Exception {
    constructor(errMsg: String) : super(errMsg)
}
