package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.taltevan.lovelywholesale.compose.ui.lw.PageLoadingItem

/**
 * Loading row at the end of a paged list, the spinner centred across the item width.
 */
@Composable
fun LoadingListItem(modifier: Modifier = Modifier) {
    // fillMaxWidth is what makes the centring work; without it the box wraps the spinner and sits
    // at the row's start.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        PageLoadingItem()
    }
}
