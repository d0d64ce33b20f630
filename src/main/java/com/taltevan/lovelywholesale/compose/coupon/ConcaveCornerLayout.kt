/*
 * Renders a shadowed white box whose corners curve inward, with a thin yellow outline inset inside
 * it and content aligned top start. Modifier order matters: graphicsLayer applies the concave
 * shape with clipping first, so the background and stroke that follow are cut to it.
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
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.ui.shapes.ConcaveCornerShape
import com.taltevan.lovelywholesale.compose.ui.shapes.drawConcaveCornerPath

@Composable
fun ConcaveCornerLayoutPreview() {
    ConcaveCornerLayout(
        modifier = Modifier.size(200.dp),
        cornerRadius = 19.dp
    )
}

@Composable
fun ConcaveCornerLayout(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 10.dp,
    content: @Composable BoxScope.() -> Unit = {}
) {
    Box(
        modifier = modifier
            .graphicsLayer {
                // Enforce outer clipping by setting the concave shape
                shadowElevation = 8.dp.toPx()
                shape = ConcaveCornerShape(cornerRadius)
                // Without clipping, the white fill would still paint the square corners that the
                // shape cuts away.
                clip = true
            }
            .background(Color.White)
            .drawBehind {
                // Scaling about the center pulls the outline inside the clipped edge. In the 200dp
                // preview it spans 180dp with a 10dp margin per side, and its radius and stroke
                // shrink alike.
                scale(0.90f) {
                    drawPath(
                        path = drawConcaveCornerPath(size, cornerRadius.toPx(), false),
                        color = Color.Yellow,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            },
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
