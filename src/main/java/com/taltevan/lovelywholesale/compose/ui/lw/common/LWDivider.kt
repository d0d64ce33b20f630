/*
 * Draws a full-width horizontal divider line, 0.5 dp thick in DividerGray, with placement and
 * spacing set by the caller's modifier.
 */
package com.taltevan.lovelywholesale.compose.ui.lw.common

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.ui.theme.DividerGray

@Composable
fun LWDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = DividerGray,
    )
}
