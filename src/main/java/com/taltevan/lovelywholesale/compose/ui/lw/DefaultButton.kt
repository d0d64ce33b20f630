package com.taltevan.lovelywholesale.compose.ui.lw

import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The standard filled button: theme primary colour, the label in the theme's button style.
 */
@Composable
fun DefaultButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String
) {
    // The modifier goes on the Button itself, so a caller's size or padding applies to the whole
    // clickable area.
    Button(onClick = onClick, modifier = modifier) {
        Text(text = text, style = MaterialTheme.typography.button)
    }
}
