package com.taltevan.lovelywholesale.newversion.users

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.taltevan.lovelywholesale.ui.other.LoginActivity

/**
 * 登录/注册入口
 *
 * Holds the action to run once the user signs in (observed by LoginActivity, which runs it from
 * onLoginSuccess and clears it when it closes). The action gets -1 when a user was already signed
 * in, 0 after signing in and 1 after registering.
 */
class UsersLander private constructor() : MutableLiveData<((Int) -> Unit)?>() {

    /**
     * 登录回调: type 0 is a sign-in, 1 a registration
     */
    interface OnLoginCallback {
        fun onLoginSuccess(type: Int)
    }

    /**
     * Returns true when a user is signed in (the action then runs at once with -1). Otherwise it
     * opens LoginActivity on the sign-in tab, keeps the action for it and returns false.
     */
    fun loginIfNeeded(context: Context, action: ((Int) -> Unit)? = null): Boolean {
        return landIfNeeded(context, TYPE_LOGIN, action)
    }

    fun loginIfNeeded(fragment: Fragment, action: ((Int) -> Unit)? = null): Boolean {
        return landIfNeeded(fragment.requireContext(), TYPE_LOGIN, action)
    }

    /**
     * Like loginIfNeeded, but opens the register tab.
     */
    fun registerIfNeeded(context: Context, action: ((Int) -> Unit)? = null): Boolean {
        return landIfNeeded(context, TYPE_REGISTER, action)
    }

    fun registerIfNeeded(fragment: Fragment, action: ((Int) -> Unit)? = null): Boolean {
        return landIfNeeded(fragment.requireContext(), TYPE_REGISTER, action)
    }

    private fun landIfNeeded(context: Context, type: Int, action: ((Int) -> Unit)?): Boolean {
        if (UsersManager.getInstance().isSigned) {
            // Signed in: the action runs at once on the calling thread with -1, and no screen
            // opens.
            action?.invoke(-1)
            return true
        }
        // setValue works only on the main thread; postValue delivers later, after the current
        // main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) value = action else postValue(action)
        val intent = LoginActivity.createIntent(context, type)
        // Started from an application context (no activity), the login screen needs its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return false
    }

    companion object {
        private const val TYPE_LOGIN = 0
        private const val TYPE_REGISTER = 1

        /**
         * Renames the property's Java getter so it cannot clash with getInstance() on the JVM.
         */
        @get:JvmName("instance")
        val instance = UsersLander()

        fun getInstance(): UsersLander = instance
    }
}
