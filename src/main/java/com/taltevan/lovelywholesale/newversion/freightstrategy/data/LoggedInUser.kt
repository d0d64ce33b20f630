/*
 * Login payload wrapping one user with its token and name.
 */
package com.taltevan.lovelywholesale.newversion.freightstrategy.data

data class LoggedInUser(
    val users: User
) {
    data class User(
        val user_token: String,
        val user_name: String
    )
}
