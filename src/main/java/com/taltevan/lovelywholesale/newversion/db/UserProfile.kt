package com.taltevan.lovelywholesale.newversion.db

/**
 * The signed-in user's profile from the user centre: nickname and vipLevel update the held User.
 */
data class UserProfile(
    val id: Long,
    val nickname: String?,
    val avatar: String?,
    val email: String?,
    val vipLevel: Int
)
