package com.taltevan.lovelywholesale.compose.ui.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rectangle whose four corners are cut inward by a quarter circle of [cornerRadius], centred on
 * each corner.
 */
class ConcaveCornerShape(val cornerRadius: Dp) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = with(density) {
        // true picks the clockwise path. Either direction gives the same filled outline.
        Outline.Generic(drawConcaveCornerPath(size, cornerRadius.toPx(), true))
    }
}

/**
 * Builds the concave-corner outline in pixels, starting at the top-left corner; [clockwise] picks
 * the drawing direction. The radius is capped at half the shorter side.
 */
fun drawConcaveCornerPath(size: Size, cornerRadius: Float, clockwise: Boolean): Path {
    // The cap keeps opposite arcs from crossing. For a 100 x 40 size with radius 30, r becomes 20,
    // and the left and right arcs meet at mid-height with no straight side between them.
    val r = minOf(cornerRadius, size.width / 2, size.height / 2)
    val w = size.width
    val h = size.height
    // Each arc is a quarter circle centred on a corner of the bounds, so it bends into the shape.
    fun corner(x: Float, y: Float) = Rect(x - r, y - r, x + r, y + r)
    return Path().apply {
        if (clockwise) {
            moveTo(r, 0f)
            lineTo(w - r, 0f)
            // Angles run clockwise from 3 o'clock with y pointing down. Starting at 180 and
            // sweeping -90 goes from (w - r, 0) to (w, r), so the arc bows into the shape.
            // forceMoveTo false joins it to the preceding line.
            arcTo(corner(w, 0f), 180f, -90f, false)
            lineTo(w, h - r)
            arcTo(corner(w, h), 270f, -90f, false)
            lineTo(r, h)
            arcTo(corner(0f, h), 0f, -90f, false)
            lineTo(0f, r)
            arcTo(corner(0f, 0f), 90f, -90f, false)
        } else {
            // This direction mirrors the branch above. It starts on the left edge at (0, r) and
            // uses positive sweeps, so each arc still curves inward.
            moveTo(0f, r)
            lineTo(0f, h - r)
            arcTo(corner(0f, h), 270f, 90f, false)
            lineTo(w - r, h)
            arcTo(corner(w, h), 180f, 90f, false)
            lineTo(w, r)
            arcTo(corner(w, 0f), 90f, 90f, false)
            lineTo(r, 0f)
            arcTo(corner(0f, 0f), 0f, 90f, false)
        }
        // The last arc ends at the first point of each branch, (r, 0) or (0, r), so close() adds
        // no visible segment.
        close()
    }
}
