/*
 * Login reply envelope: user data plus message, flag and numeric code.
 */
package com.taltevan.lovelywholesale.newversion.freightstrategy.data

data class LoginResponse(
    val data: LoggedInUser,
    val message: String,
    val flag: String,
    val code: Int
)
