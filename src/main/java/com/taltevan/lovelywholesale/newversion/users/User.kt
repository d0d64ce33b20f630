/*
 * Holds a user's identity and session token. Equality and hashing use id alone, replacing the
 * data-class versions, so Users with the same id but a different token or nickname are equal.
 */
package com.taltevan.lovelywholesale.newversion.users

data class User(
    val id: Long,
    val nickname: String? = null,
    val email: String,
    val token: String,
    val vipLevel: Int? = null,
) {
    override operator fun equals(other: Any?): Boolean {
        return other is User && id == other.id
    }

    /**
     * Token and id are not compared here.
     */
    fun areContentTheSame(other: User): Boolean {
        return nickname == other.nickname
                && email == other.email
                && vipLevel == other.vipLevel
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
