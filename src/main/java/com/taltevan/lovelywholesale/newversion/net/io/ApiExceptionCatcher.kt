/*
 * Reacts to an ApiException on the UI side. Success-without-data is ignored, authentication
 * failures log the user out and may open login, and other errors may show a short toast. Anything
 * thrown while handling is printed and swallowed, so callers never see this fail.
 */
package com.taltevan.lovelywholesale.newversion.net.io

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApiExceptionCatcher {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun catch(context: Context, e: ApiException, displayMsgIfError: Boolean = true) {
        try {
            when (e) {
                is ApiException.SuccessWithoutDataException -> Unit
                is ApiException.AuthException -> {
                    UsersManager.getInstance().logoutCurrentUser()
                    // Login is started only for a FragmentActivity that is neither destroyed nor
                    // finishing. Otherwise the logout still happens, with no login screen.
                    with(context as? FragmentActivity) {
                        this?.takeIf { !it.isDestroyed && !it.isFinishing }
                            ?.also { UsersLander.getInstance().loginIfNeeded(it) }
                    }
                }
                else -> {
                    val msg = e.message
                    // Code 3020 never shows a toast, even when displayMsgIfError is true; a null
                    // or empty message shows nothing either.
                    when (e.errorCode) {
                        "3020" -> {
                        }
                        else -> if (displayMsgIfError) {
                            msg?.takeIf { it.isNotEmpty() }?.also {
                                // Launching on the main-dispatcher scope runs the Toast call on
                                // the main thread even when catch is called from another thread.
                                scope.launch {
                                    try {
                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
