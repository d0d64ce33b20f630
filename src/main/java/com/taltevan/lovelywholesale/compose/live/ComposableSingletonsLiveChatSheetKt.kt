/*
 * Holds two empty composable lambdas, one column-scoped and one plain, that emit no UI when
 * invoked.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveChatSheetKt {
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {}
}
