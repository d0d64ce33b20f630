/*
 * Shows an icon button holding a check drawable tinted with the theme's primary colour, together
 * with a preview that renders it inside the app theme.
 */
package com.taltevan.lovelywholesale.compose.ui.lw.common

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme

@Composable
fun CircleCheckButton(modifier: Modifier = Modifier) {
    IconButton(modifier = modifier, onClick = {}) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_yes_highlight),
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }
}

@Composable
@Preview
fun CircleCheckButtonPreview() {
    // The theme wrapper gives the preview the primary colour that the icon tint needs.
    LovelyWholeSaleTheme { CircleCheckButton() }
}
