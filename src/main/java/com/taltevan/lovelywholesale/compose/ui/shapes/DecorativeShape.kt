/*
 * Builds a ticket-like clipping outline: a rectangle with optional rounded corners, a column of
 * inward semicircular notches down the right and left edges, and a pair of notches cut into the
 * top and bottom edges at a chosen fraction of the width. drawDecorativePath does the geometry in
 * pixels, and DecorativeShape converts its Dp settings with the layout density and wraps the path
 * as a generic Outline. DecorativeView fills an outer box with the decorative color, then insets,
 * clips and paints an inner box, so that color shows around the edge and through every notch.
 */
package com.taltevan.lovelywholesale.compose.ui.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Traces one connected contour clockwise from the top-left corner, since every arcTo uses
 * forceMoveTo false; each notch bulges inward, so it is cut out of the clipped area.
 */
fun drawDecorativePath(
    size: Size,
    borderWidth: Float,
    waveRadius: Float,
    waveDistance: Float = waveRadius, //波形距离
    cornerRadius: Float = waveRadius, //四周圆角半径
    dividePercent: Float = 0.3f,
    divideCornerRadius: Float = waveDistance
): Path {
    //过小时直接返回矩形
    if (size.height - waveRadius * 2 - cornerRadius * 2 < 0 ||
        size.height - divideCornerRadius * 2 < 0 ||
        size.width - cornerRadius * 2 - divideCornerRadius * 2 < 0 ||
        size.width - waveRadius - cornerRadius < 0
    ) {
        // When the corners, notches or divide cut would not fit, the outline is just the full
        // rectangle.
        return Path().apply {
            reset()
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, 0f)
            close()
        }
    }
    // Left edge of the divide notch's box, so the notch centers on width * dividePercent: width
    // 300, 0.3 and radius 6 give divideX 84, a notch from 84 to 96 around x 90.
    val divideX = size.width * dividePercent - divideCornerRadius
    // Top and bottom notches are drawn only when divideX lies between the corner arcs.
    val divideFlag = cornerRadius <= divideX && divideX <= size.width - cornerRadius
    val dashAndLineDistanceRatio: Float =
        waveDistance / (waveRadius * 2 + waveDistance)
    // Reduces to floor(available / (2 * waveRadius + waveDistance)) + 1 notches per side: height
    // 100, waveRadius 4, waveDistance 8, cornerRadius 0 give floor(92 / 16) + 1 = 6.
    val countLeftY = ((size.height - waveRadius * 2 - cornerRadius * 2) * dashAndLineDistanceRatio
            / waveDistance).toInt() + 1
    val countRightY = countLeftY - 1
    // Half the leftover height, which centers the column: (100 - 5*8 - 6*8) / 2 = 6, so notches
    // span y 6 to 94; the count keeps this non-negative.
    val midLineYLeft =
        (size.height - cornerRadius * 2 - countRightY * waveDistance - countLeftY * 2 * waveRadius) / 2
    // midLineY walks down the right edge and bottomLineY up the left, from mirrored starts so both
    // columns line up.
    var midLineY = midLineYLeft + cornerRadius
    var bottomLineY = size.height - cornerRadius - midLineYLeft
    val path = Path().apply {
        reset()
        moveTo(0F, cornerRadius)
        //左半弧
        arcTo(
            Rect(
                0f, 0f, cornerRadius * 2, cornerRadius * 2
            ), 180f, 90f, false
        )
        //中间
        if (divideFlag) {
            lineTo(divideX, 0f)
            //圆弧形
            arcTo(
                Rect(
                    divideX,
                    -divideCornerRadius,
                    divideX + divideCornerRadius * 2,
                    divideCornerRadius
                )
                , 180f, -180f, false
            )
        }
        //上边
        lineTo(size.width - cornerRadius, 0f)
        //右半弧
        arcTo(
            Rect(
                size.width - cornerRadius * 2, 0f, size.width, cornerRadius * 2
            )
            , 270f, 90f, false
        )
        lineTo(size.width, midLineY)
        // Odd steps draw a notch whose box tops at midLineY, even steps move past it and one gap,
        // giving countLeftY notches and countRightY gaps.
        for (i in 1..countLeftY + countRightY) {
            if (i % 2 == 1) {
                // Starting at the circle's top and sweeping -180 degrees passes its leftmost
                // point, so the semicircle bites inward.
                arcTo(
                    Rect(
                        size.width - waveRadius,
                        midLineY,
                        size.width + waveRadius,
                        midLineY + waveRadius * 2
                    ),
                    270f,
                    -180f,
                    false
                )
            } else {
                midLineY += waveRadius * 2 + waveDistance
                lineTo(size.width, midLineY)
            }
        }
        lineTo(size.width, size.height - cornerRadius)
        //右下角
        arcTo(
            Rect(
                size.width - cornerRadius * 2,
                size.height - cornerRadius * 2,
                size.width,
                size.height
            ),
            0f, 90f, false
        )
        if (divideFlag) {
            // The bottom notch runs right to left, dipping to y height - divideCornerRadius.
            lineTo(divideX + divideCornerRadius * 2, size.height)
            //圆弧形
            arcTo(
                Rect(
                    divideX,
                    size.height - divideCornerRadius,
                    divideX + divideCornerRadius * 2,
                    size.height + divideCornerRadius
                ), 0f, -180f, false
            )
        }
        lineTo(cornerRadius * 2, size.height)
        //左下角
        arcTo(
            Rect(
                0f,
                size.height - cornerRadius * 2,
                cornerRadius * 2,
                size.height
            ),
            90f, 90f, false
        )
        lineTo(0f, bottomLineY)
        // Mirror of the right edge walking upward, with each notch's box ending at bottomLineY.
        for (i in 1..countLeftY + countRightY) {
            if (i % 2 == 1) {
                arcTo(
                    Rect(
                        -waveRadius,
                        bottomLineY - waveRadius * 2,
                        waveRadius,
                        bottomLineY
                    ),
                    90f,
                    -180f,
                    false
                )
            } else {
                bottomLineY -= waveRadius * 2 + waveDistance
                lineTo(0f, bottomLineY)
            }
        }
        // Joins the last notch's top back to the start at (0, cornerRadius).
        close()
    }

    return path
}

/**
 * Every parameter has a default, so the preview renders it without arguments.
 */
@Preview
@Composable
fun DecorativeView(
    modifier: Modifier = Modifier,
    decorativeColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = Color.White,
    dashLineColor: Color = decorativeColor,
    borderWidth: Dp = 4.dp,
    waveRadius: Dp = 4.dp,
    waveDistance: Dp = 8.dp,
    cornerRadius: Dp = 0.dp,
    dividePercent: Float = 0.3f,
    divideCornerRadius: Dp = 6.dp,
    content: @Composable BoxScope.() -> Unit = { }
) {
    // This color shows in the padding band and through the notches, where the inner box is clipped
    // away.
    Box(
        modifier = modifier.background(decorativeColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes first so the shape gets the inset size, and clip precedes background and
        // drawBehind so both stay inside the outline.
        Box(
            modifier = Modifier
                .padding(borderWidth)
                .clip(
                    DecorativeShape(
                        borderWidth = borderWidth,
                        waveRadius = waveRadius,
                        waveDistance = waveDistance,
                        cornerRadius = cornerRadius,
                        dividePercent = dividePercent,
                        divideCornerRadius = divideCornerRadius
                    )
                )
                .background(backgroundColor)
                .drawBehind {
                    // Uses the same inner size as the shape, so it runs through both divide notch
                    // centers; 2 px wide, 20% alpha, 10 px dashes and gaps.
                    drawLine(
                        color = dashLineColor,
                        start = Offset(
                            size.width * dividePercent, 0f
                        ),
                        end = Offset(
                            size.width * dividePercent, size.height
                        ),
                        strokeWidth = 2f,
                        alpha = 0.2f,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(10f, 10f)
                        )
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            content(this)
        }
    }
}

/**
 * Same values as DecorativeView's defaults, filling the available width.
 */
@Preview
@Composable
fun DecorativeShapePreview() {
    DecorativeView(
        borderWidth = 4.dp,
        waveRadius = 4.dp,
        waveDistance = 8.dp,
        cornerRadius = 0.dp,
        dividePercent = 0.3f,
        divideCornerRadius = 6.dp,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Outline built by [drawDecorativePath], with the Dp parameters converted at the current density.
 */
class DecorativeShape(
    val borderWidth: Dp,
    val waveRadius: Dp,
    val waveDistance: Dp,
    val cornerRadius: Dp,
    val dividePercent: Float,
    val divideCornerRadius: Dp
) : Shape {

    /**
     * Recomputes the path from the given size on every call; dividePercent is a fraction and
     * passes through unconverted.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = with(density) {
        Outline.Generic(
            drawDecorativePath(
                size,
                borderWidth.toPx(),
                waveRadius.toPx(),
                waveDistance.toPx(),
                cornerRadius.toPx(),
                dividePercent,
                divideCornerRadius.toPx()
            )
        )
    }
}
