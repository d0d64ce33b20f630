/*
 * Holds one shared LazyItemScope composable that draws a full-width box with a page-loading
 * indicator centered inside it. Because it is kept in an object, lazy lists can reuse the same
 * instance.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.taltevan.lovelywholesale.compose.ui.lw.PageLoadingItem

object ComposableSingletonsOrderSheetKt {
    internal val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        // 列表底部的加載中項
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            PageLoadingItem()
        }
    }
}
