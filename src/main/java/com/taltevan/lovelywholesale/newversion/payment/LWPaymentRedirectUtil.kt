/*
 * Builds an Intent for the given activity type carrying the input under "ARG_LW_INPUT", and reads
 * the activity's answer back from "ARG_LW_OUTPUT".
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

object LWPaymentRedirectUtil {
    inline fun <reified T : FragmentActivity> createIntent(context: Context, input: PaymentRedirectActionInput): Intent {
        return Intent(context, T::class.java).apply {
            putExtra("ARG_LW_INPUT", input)
        }
    }

    /**
     * resultCode is ignored; a null intent or a missing extra gives a null output.
     */
    fun parseResult(resultCode: Int, intent: Intent?): RedirectActionResult {
        return RedirectActionResult(output = intent?.getStringExtra("ARG_LW_OUTPUT"))
    }
}
