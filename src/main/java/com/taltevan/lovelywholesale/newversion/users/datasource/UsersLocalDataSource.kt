/*
 * Contract for keeping the signed-in User on the device and clearing it on logout.
 */
package com.taltevan.lovelywholesale.newversion.users.datasource

import com.taltevan.lovelywholesale.newversion.users.User

interface UsersLocalDataSource {

    val isSigned: Boolean

    val currentUser: User?

    fun signIn(user: User)

    fun logoutCurrentUser()
}
