package com.taltevan.lovelywholesale.compose.ui.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A ticket outline: rounded corners and a row of half-circle notches down the left and right
 * edges, as in [WaveRoundedCornerShape].
 */
class TicketShape(
    val waveRadius: Dp,
    val waveDistance: Dp,
    val cornerRadius: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = with(density) {
        // Every Dp is converted with the current density, so the notches and corners keep the same
        // physical size at any screen density.
        Outline.Generic(
            drawTicketPath(size, waveRadius.toPx(), waveDistance.toPx(), cornerRadius.toPx())
        )
    }
}

/**
 * The ticket path in pixels; the notches and corners are laid out by [drawWaveRoundedCornerPath].
 */
fun drawTicketPath(
    size: Size,
    waveRadiusPx: Float,
    waveDistancePx: Float,
    cornerRadiusPx: Float
): Path = drawWaveRoundedCornerPath(size, waveRadiusPx, waveDistancePx, cornerRadiusPx)
