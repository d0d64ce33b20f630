/*
 * Validation feedback for the login form: error string resource ids and a share-code message.
 */
package com.taltevan.lovelywholesale.ui.other.model

data class LoginFormState(
        val usernameError: Int? = null,
        val passwordError: Int? = null,
        val isDataValid: Boolean = false,
        val shareCodeErrorMsg : String? = null
)
