package com.taltevan.lovelywholesale.newversion.data

/**
 * The signed-in user as sign-in and sign-up return it; user_token authorises later calls.
 */
data class RemoteUser(
    val user_id: Long,
    val user_name: String,
    val user_token: String
)
