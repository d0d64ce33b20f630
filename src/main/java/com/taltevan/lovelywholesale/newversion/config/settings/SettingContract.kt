/*
 * Adapts SettingActivity to the Activity Result API. Building the launch Intent from an untyped
 * input and turning the result code and Intent into a Boolean are both delegated to that
 * activity's static helpers.
 */
package com.taltevan.lovelywholesale.newversion.config.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.ui.member.child.SettingActivity

class SettingContract : ActivityResultContract<Any?, Boolean>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        return SettingActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return SettingActivity.parseResult(resultCode, intent)
    }
}
