/*
 * Holds two composable lambdas: one with an empty body, and one that renders that empty body
 * inside the app theme.
 */
package com.taltevan.lovelywholesale.compose.payment

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme

object `ComposableSingletons$PreparingPaymentActivity2Kt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    // Empty content wrapped in the app theme
    internal val `lambda-2`: @Composable () -> Unit = {
        LovelyWholeSaleTheme(content = `lambda-1`)
    }
}
