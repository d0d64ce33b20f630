/*
 * Contract for server-side account actions: sign-in, sign-up, third-party sign-in, logout and
 * fetching user center info.
 */
package com.taltevan.lovelywholesale.newversion.users.datasource

import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UserCenterInfo

interface UsersRemoteDataSource {
    suspend fun signIn(email: String, password: String): User

    suspend fun signUp(email: String, password: String, shareCode: String): User

    suspend fun signInWithFacebook(email: String, fbId: String): User

    /**
     * Returns a String rather than a User, so no signed-in user comes out of this call.
     */
    suspend fun signInWithPaypal(): String

    suspend fun signInWithGoogle(email: String, id: String, token: String): User

    suspend fun logout()

    suspend fun getUserCenterInfo():UserCenterInfo
}
