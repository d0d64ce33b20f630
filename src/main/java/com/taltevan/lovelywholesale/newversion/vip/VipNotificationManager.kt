/*
 * Keeps one shared manager that asks the server whether to show a VIP level-up dialog.
 * ifVipLevelUp cancels any earlier pending check and returns if the activity is finishing or the
 * dialog is already shown. Otherwise it starts a coroutine that waits for the activity to resume,
 * fetches the message, and shows VipLevelUpDialogFragment when isShow is 1. It then calls
 * markLevelUp. All failures are silently ignored.
 */
package com.taltevan.lovelywholesale.newversion.vip

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import kotlinx.coroutines.Job

class VipNotificationManager {

    /**
     * Holds the pending check for the single shared instance, so a new call from any activity
     * replaces it.
     */
    private var currentJob : Job? = null


    fun ifVipLevelUp(activity: FragmentActivity, pageName: String) {
        try {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            // The cancel runs before the duplicate-dialog check, so the earlier check is dropped
            // even when this call returns early.
            currentJob?.cancel()
            val dialogF = activity.supportFragmentManager.findFragmentByTag(VipLevelUpDialogFragment.TAG)
            if (dialogF != null) {
                return
            }
        } catch (e: Exception) {
        }
        // The block waits until the activity is resumed and belongs to that activity's lifecycle
        // scope.
        currentJob = activity.lifecycleScope.launchWhenResumed {
            try {
                val result = ApiServiceV2.getInstance().showLevelUpMsg()
                val data = result.getDataOrException()
                // Any other isShow value shows nothing and skips markLevelUp.
                if (data.isShow == 1) {
                    VipLevelUpDialogFragment(data).apply {
                        logPageName = pageName
                    }.show(activity.supportFragmentManager, VipLevelUpDialogFragment.TAG)
                    ApiServiceV2.getInstance().markLevelUp()
                }
            } catch (e: Exception) {
            }
        }
    }


    companion object {
        /**
         * Java callers see the getter as instance(), alongside getInstance().
         */
        @get:JvmName("instance")
        val instance = Creator.holder
        fun getInstance() = instance
    }

    private object Creator {
        val holder = VipNotificationManager()
    }
}
