package com.taltevan.lovelywholesale.compose.ui.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Defines a rounded rectangle with wave-shaped left and right edges.
 *
 * The edge shape is controlled by the following parameters:
 *
 * [waveRadius]: the radius of the semicircle that creates the waves.
 *
 * [waveDistance]: the length of the straight segment between two adjacent waves.
 *
 * [cornerRadius]: the radius of the arc that creates the rounded corners.
 *
 * The actual distance between the centers of two adjacent half-circles is 2 * waveRadius + waveDistance.
 *
 * Height left over after placing the waves is split evenly above and below them.
 * If the size cannot fit the corners and one wave, a plain rectangle is used.
 */
class WaveRoundedCornerShape(
    val waveRadius: Dp = 4.dp,
    val waveDistance: Dp = waveRadius,
    val cornerRadius: Dp = waveRadius
) : Shape {

    /**
     * Converts the Dp parameters to pixels with the current density, so the same shape gives
     * different pixel waves on different screens.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = with(density) {
        Outline.Generic(
            drawWaveRoundedCornerPath(
                size, waveRadius.toPx(), waveDistance.toPx(), cornerRadius.toPx()
            )
        )
    }
}

/**
 * Builds the path clockwise from the top-left corner, with concave half-circle notches cut into
 * the right and left edges. The sizes are in pixels.
 */
fun drawWaveRoundedCornerPath(
    size: Size,
    waveRadius: Float,
    waveDistance: Float = waveRadius,
    cornerRadius: Float = waveRadius
): Path {
    // plain rectangle used when the size cannot fit the corners and a wave
    val rectPath = Path().apply {
        reset()
        lineTo(size.width, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        lineTo(0f, 0f)
        close()
    }
    size.apply {
        // The height must fit both corners and at least one full wave (2 * waveRadius). Otherwise,
        // or when the width is too small, the plain rectangle is returned instead.
        if ((height - 2 * waveRadius - 2 * cornerRadius) < 0) return rectPath
        if ((width - 2 * cornerRadius) < 0) return rectPath
        if ((width - waveRadius - cornerRadius) < 0) return rectPath
    }

    val oneCycleDistance = 2 * waveRadius + waveDistance
    // This works out to floor((height - 2r - 2c) / (2r + d)) + 1. For example, with height 100 and
    // r = d = c = 4: floor(84 / 12) + 1 = 8 waves. When waveDistance is 0 the expression is 0/0 =
    // NaN, which toInt() turns into 0, so exactly one wave is drawn.
    val waveNum = (((size.height - 2 * waveRadius - 2 * cornerRadius) * (waveDistance / oneCycleDistance)) / waveDistance).toInt() + 1
    // This is the leftover height after the corners, the waves and the gaps. In the example above
    // it is 100 - 8 - 28 - 64 = 0.
    val waveExtra = (size.height - 2 * cornerRadius - (waveNum - 1) * waveDistance - waveNum * 2 * waveRadius)
    // The left edge is drawn upward from the bottom, so it starts half of the leftover above the
    // bottom corner.
    var leftCurrentEnd = size.height - cornerRadius - (waveExtra / 2)
    // The right edge is drawn downward and starts half of the leftover below the top corner. This
    // centres the waves vertically.
    var rightCurrentEnd = cornerRadius + (waveExtra / 2)
    return Path().apply {

        reset()

        moveTo(0f, cornerRadius)

        /**
         * draw top-left corner: center: (cornerRadius, cornerRadius), radius: cornerRadius
         */
        arcTo(
            rect = Rect(0f, 0f, 2 * cornerRadius, 2 * cornerRadius),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        /**
         * draw top edge: stay parallel with x axis, y = 0
         */
        lineTo(size.width - cornerRadius, 0f)

        /**
         * draw top-right corner: center: (size.width - cornerRadius, cornerRadius), radius: cornerRadius
         */
        arcTo(
            rect = Rect(size.width - 2 * cornerRadius, 0f, size.width, 2 * cornerRadius),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        /**
         * draw right edge
         */
        run {
            lineTo(size.width, rightCurrentEnd)
            // Draws 2n - 1 steps that alternate between a wave arc and a gap line. Even indices
            // draw an arc and odd indices draw a line, so the edge starts and ends with a wave.
            repeat(waveNum + waveNum - 1) {
                // The arc's bounding box is centred on x = width. Sweeping -180 from the top
                // passes through the left side, so the notch bulges into the shape.
                if ((it + 1) % 2 == 1)
                /**
                 * counter-clockwise half circle, sweep -180f
                 */
                    arcTo(
                        rect = Rect(
                            size.width - waveRadius,
                            rightCurrentEnd,
                            size.width + waveRadius,
                            rightCurrentEnd + 2 * waveRadius,
                        ),
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = -180f,
                        forceMoveTo = false
                    )
                else lineTo(
                    size.width,
                    (rightCurrentEnd + oneCycleDistance).also { rightCurrentEnd = it })
            }
        }

        /**
         * draw bottom-right corner: center: (size.width - cornerRadius, size.height - cornerRadius), radius: cornerRadius
         */
        lineTo(size.width, size.height - cornerRadius)
        arcTo(
            rect = Rect(size.width - cornerRadius * 2, size.height - cornerRadius * 2, size.width, size.height),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        /**
         * draw bottom edge
         */
        lineTo(cornerRadius * 2, size.height)

        /**
         * draw bottom-left corner: center: (cornerRadius, size.height - cornerRadius), radius: cornerRadius
         */
        arcTo(
            rect = Rect(0f, size.height - cornerRadius * 2, cornerRadius * 2, size.height),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        /**
         * draw left edge
         */
        run {
            // This mirrors the right edge. The cursor moves upward, so it is decremented by
            // oneCycleDistance.
            lineTo(0f, leftCurrentEnd)
            repeat(waveNum + waveNum - 1) {
                if ((it + 1) % 2 == 1)
                /**
                 * counter-clockwise half circle, sweep -180f
                 */
                    arcTo(
                        rect = Rect(
                            -waveRadius,
                            leftCurrentEnd - 2 * waveRadius,
                            waveRadius,
                            leftCurrentEnd,
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = -180f,
                        forceMoveTo = false
                    )
                else lineTo(
                    0f,
                    (leftCurrentEnd - oneCycleDistance).also { leftCurrentEnd = it })
            }
        }

        // After the last wave on the left edge, close() draws the straight line back up to the
        // starting point (0, cornerRadius).
        close()
    }
}
