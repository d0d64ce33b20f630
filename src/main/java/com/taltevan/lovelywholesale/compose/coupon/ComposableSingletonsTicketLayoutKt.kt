/*
 * Holds one shared composable lambda with a BoxScope receiver and an empty body.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTicketLayoutKt {
    internal val lambda_1: @Composable BoxScope.() -> Unit = { }
}
