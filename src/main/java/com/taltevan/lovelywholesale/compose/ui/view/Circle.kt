/*
 * Draws a filled circle of the given colour, centred in a square canvas whose width and height
 * both equal the diameter.
 */
package com.taltevan.lovelywholesale.compose.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun Circle(
    diameter: Dp,
    color: Color
) {
    // The radius comes from the width alone, so the circle fits only because the modifier makes
    // the canvas square; a 20-pixel-wide canvas gives radius 10 at centre (10, 10).
    Canvas(
        modifier = Modifier
            .width(diameter)
            .height(diameter),
        onDraw = {
            val radius: Float = size.width / 2
            val center = Offset(size.width / 2, size.height / 2)
            drawCircle(
                color = color,
                radius = radius,
                center = center
            )
        }
    )
}
