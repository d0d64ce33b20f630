/*
 * Fills the screen with a vertical three-colour gradient backdrop, and VideoBackgroundPreview just
 * renders it.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun VideoBackgroundPreview(){
    VideoBackground()
}

@Composable
fun VideoBackground() {
    Box(modifier = Modifier
        .fillMaxSize(),
        ) {
        val linearGradient =
            Brush.linearGradient(
                colors = listOf(Color(0xFF031A29),Color.White, Color(0xFF373A43)),
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(0f, 0f)
            )

        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(linearGradient))
    }
}
