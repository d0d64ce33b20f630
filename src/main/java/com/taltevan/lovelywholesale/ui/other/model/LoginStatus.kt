/*
 * Pairs a login or registration state with an optional error message.
 */
package com.taltevan.lovelywholesale.ui.other.model

data class LoginStatus(
    val state: LovelyState,
    val errorMsg: String? = null
)
