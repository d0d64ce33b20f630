/*
 * Draws an indeterminate circular progress spinner at a fixed 30 dp size with a 2 dp stroke; the
 * caller's modifier is applied before the size.
 */
package com.taltevan.lovelywholesale.compose.ui.lw

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PageLoadingItem(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(30.dp),
        strokeWidth = 2.dp
    )
}
