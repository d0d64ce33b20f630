/*
 * Holds one shared composable lambda with a BoxScope receiver whose body draws nothing.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsConcaveCornerLayoutKt {

    internal val lambda_1: @Composable BoxScope.() -> Unit = { }
}
