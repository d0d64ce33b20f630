/*
 * Draws a teal box clipped to a wavy-edged rounded shape with a shadow, then strokes a yellow
 * outline of the same wave path, shrunk to 90 percent, behind the content. The clip shape and the
 * outline path take the same three dimensions, so the outline follows the clip edge.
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
import com.taltevan.lovelywholesale.compose.ui.shapes.WaveRoundedCornerShape
import com.taltevan.lovelywholesale.compose.ui.shapes.drawWaveRoundedCornerPath

@Preview
@Composable
fun WaveRoundedCornerLayoutPreview() {
    // At 200 by 200 dp, the yellow outline spans 180 dp, inset 10 dp from each edge.
    WaveRoundedCornerLayout(
        modifier = Modifier.size(200.dp, 200.dp),
        waveRadius = 4.dp,
        waveDistance = 4.dp,
        cornerRadius = 10.dp
    )
}

@Composable
fun WaveRoundedCornerLayout(
    modifier: Modifier = Modifier,
    waveRadius: Dp = 3.dp,
    waveDistance: Dp = waveRadius,
    cornerRadius: Dp = 10.dp,
    content: @Composable BoxScope.() -> Unit = {}
) {
    Box(
        modifier = modifier
            .graphicsLayer {
                shadowElevation = 8.dp.toPx()
                shape = WaveRoundedCornerShape(waveRadius, waveDistance, cornerRadius)
                // Clipping cuts the teal background and the outline along the wave edge instead of
                // the box bounds.
                clip = true
            }
            .background(Color(0xFF00C4B2))
            .drawBehind {
                // 获取画布中心与尺寸，绘制后恢复
                val rectCenter = this.center
                val canvasrect = drawContext.size // 画布区域
                // 画布缩放
                drawContext.canvas.save()
                // Scaling about the center draws the full-size path 90 percent wide, and the
                // stroke width shrinks by the same factor.
                drawContext.transform.scale(0.9f, 0.9f, rectCenter)
                val path = drawWaveRoundedCornerPath(
                    this.size,
                    waveRadius.toPx(),
                    waveDistance.toPx(),
                    cornerRadius.toPx()
                )
                drawPath(path, Color.Yellow, style = Stroke(width = 1.dp.toPx()))
                // Pops the scale pushed by save, so later drawing uses the unscaled canvas.
                drawContext.canvas.restore()
                drawContext.size = canvasrect
            },
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}
