/*
 * Keeps the current User in Hawk under one fixed key. The signIn, currentUser and isSigned members
 * all read or write that same entry, so a later signIn replaces the previous user.
 */
package com.taltevan.lovelywholesale.newversion.users.repository

import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.datasource.UsersLocalDataSource

class UsersLocalRepository : UsersLocalDataSource {

    private val currentUserKey = "current_user"

    override val currentUser: User?
        get() = Hawk.get(currentUserKey)

    override fun signIn(user: User) {
        Hawk.put(currentUserKey, user)
    }

    override fun logoutCurrentUser() {
        // The explicit User? type argument lets null be stored through the generic put.
        Hawk.put<User?>(currentUserKey, null)
    }

    /**
     * Read from storage on every access, so this is true only while a non-null User is stored
     * under the key.
     */
    override val isSigned: Boolean
        get() = currentUser != null
}
