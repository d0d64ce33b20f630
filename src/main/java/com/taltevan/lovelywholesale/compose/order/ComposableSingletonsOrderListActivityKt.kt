/*
 * Holds one reusable RowScope composable that renders the localized ok string as Text, so all
 * callers share a single instance.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltevan.lovelywholesale.R

// ComposableSingleton 是 Compose 編譯器中用來優化無 state 的單例 lambda 的性能優化方案。
object ComposableSingletonsOrderListActivityKt {
    internal val lambda1: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.ok))
    }
}
