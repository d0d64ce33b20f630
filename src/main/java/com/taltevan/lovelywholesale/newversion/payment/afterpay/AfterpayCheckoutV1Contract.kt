/*
 * Wraps the Afterpay checkout screen as an activity result contract: the String input is handed to
 * Afterpay.createCheckoutIntent, and the returned intent is parsed into an AfterpayResult or null.
 */
package com.taltevan.lovelywholesale.newversion.payment.afterpay

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.afterpay.android.Afterpay

class AfterpayCheckoutV1Contract : ActivityResultContract<String, AfterpayResult?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Afterpay.createCheckoutIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AfterpayResult? {
        // A missing intent gives null whatever the result code, the same as an unrecognised code.
        if (intent == null)
            return null

        // RESULT_OK fills only token, RESULT_CANCELED fills only cancellationStatus, and any other
        // code gives null.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                AfterpayResult(token = Afterpay.parseCheckoutSuccessResponse(intent))
            }

            Activity.RESULT_CANCELED -> {
                AfterpayResult(
                    cancellationStatus = Afterpay.parseCheckoutCancellationResponse(
                        intent,
                    ),
                )
            }

            else -> null
        }
    }
}
