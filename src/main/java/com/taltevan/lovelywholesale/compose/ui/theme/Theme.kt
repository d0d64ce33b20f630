/*
 * Applies the app's Material theme: LovelyWholeSaleTheme picks a palette from darkTheme, which
 * defaults to the system setting, and hands it with Typography and Shapes to MaterialTheme around
 * the content.
 */
package com.taltevan.lovelywholesale.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = PrimaryColor,
    primaryVariant = Purple700,
    secondary = Teal200,
    error = Red800
)

private val LightColorPalette = lightColors(
    primary = PrimaryColor,
    primaryVariant = Purple700,
    secondary = Teal200,
    error = Red800
)

@Composable
fun LovelyWholeSaleTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Both palettes set the same four colours, so switching only changes the slots left to the
    // darkColors and lightColors defaults, such as background and surface.
    val colors =
        if (darkTheme) {
            DarkColorPalette
        } else {
            LightColorPalette
        }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
