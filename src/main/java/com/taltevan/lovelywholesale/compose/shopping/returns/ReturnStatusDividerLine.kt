/*
 * Draws a dashed grey line along the top edge of whatever area it is handed, as a reusable draw
 * callback object.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.taltevan.lovelywholesale.compose.ui.theme.DividerGray

private object ReturnStatusDividerLine : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Stroke width equals the area's height and is centred on y = 0, so half of it lies above
        // the area. Dashes alternate 10 pixels drawn and 10 skipped.
        drawScope.drawLine(
            color = DividerGray,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            strokeWidth = drawScope.size.height,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f
            ),
            alpha = 1f
        )
    }
}
