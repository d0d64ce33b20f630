package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.taltevan.lovelywholesale.compose.ui.lw.PageLoadingItem

/**
 * Loading row of the order list: the page spinner centred across the item width.
 */
@Composable
fun LWLoadingPlaceholder(modifier: Modifier = Modifier) {
    // fillMaxWidth is added after the caller's modifier, so the row always spans the width it is
    // given.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        PageLoadingItem()
    }
}
