/*
 * Draws a teal ticket-style card: a graphics layer shaped by TicketShape clips everything and
 * casts its shadow, the background fills that shape, and drawBehind strokes a smaller yellow copy
 * of the same outline under the content. TicketShape and drawTicketPath get the same three sizes,
 * so the stroke matches the clipped edge.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.ui.shapes.TicketShape
import com.taltevan.lovelywholesale.compose.ui.shapes.drawTicketPath

@Preview
@Composable
fun TicketLayoutPreview() {
    TicketLayout(
        modifier = Modifier.size(200.dp, 200.dp),
        waveRadius = 4.dp,
        waveDistance = 4.dp,
        cornerRadius = 10.dp,
    )
}

/**
 * 带有锯齿的背景，如飞机票
 *
 *
 * @param waveRadius 锯齿波形的半径
 * @param waveDistance 锯齿波形的间距
 * @param cornerRadius 四个外圆角的半径
 */
@Composable
fun TicketLayout(
    modifier: Modifier = Modifier,
    waveRadius: Dp = 3.dp,
    waveDistance: Dp = waveRadius,
    cornerRadius: Dp = 10.dp,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // graphicsLayer comes first so the background and the outline both draw inside its clip.
    Box(
        modifier = modifier
            .graphicsLayer {
                shadowElevation = 8.dp.toPx()
                shape = TicketShape(
                    waveRadius,
                    waveDistance,
                    cornerRadius,
                )
                // Without clip, only the shadow follows the ticket outline; the fill would stay
                // rectangular.
                clip = true
            }
            .background(Color(0xFF00C4B2))
            .drawBehind {
                val center = this.center
                // Saved so the draw size can be put back after drawing.
                val previousSize = this.drawContext.size
                this.drawContext.canvas.save()
                // The path is built at full size and then scaled around the centre. For example, a
                // 200dp box gives a 180dp outline inset 10dp per side, and the 1dp stroke draws as
                // 0.9dp.
                this.drawContext.transform.scale(0.9f, 0.9f, center)

                drawPath(
                    path = drawTicketPath(
                        size = this.size,
                        waveRadiusPx = waveRadius.toPx(),
                        waveDistancePx = waveDistance.toPx(),
                        cornerRadiusPx = cornerRadius.toPx()
                    ),
                    color = Color.Yellow,
                    style = Stroke(width = 1.dp.toPx()),
                )

                // Pairs with the save above, which undoes the scale before content draws.
                this.drawContext.canvas.restore()
                this.drawContext.size = previousSize

            },
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}
