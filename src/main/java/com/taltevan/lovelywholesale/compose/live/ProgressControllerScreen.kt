/*
 * Full-screen playback overlay that sits on top of a video and drives an LWVideoState. A touch
 * layer filling the screen toggles play and pause on short taps, dims with backgroundColor and
 * shows a play icon while paused. In portrait, a box sized to the video's aspect ratio carries a
 * zoom-up button at the video's bottom-right corner, and a back button can be drawn at the top
 * start.
 */
package com.taltevan.lovelywholesale.compose.live

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.R
import kotlin.math.abs

@ExperimentalComposeUiApi
@Composable
fun ProgressControllerScreen(
    videoState: LWVideoState,
    backgroundColor: Color = Color.Transparent,
    showBackButton: Boolean = false,
    videoRatio: Float? = null,
    isPortrait: Boolean = true,
    pauseToShowIcon: Boolean = true,
    onBackPress: () -> Unit = {},
    onRequestZoomUp :()->Unit= {},
) {
    // Touch-down coordinates captured by the pointer lambda, so ACTION_UP can measure how far the
    // finger moved.
    var preX = 0
    var preY = 0
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // Converts the screen height to pixels because MotionEvent coordinates are in pixels. For
    // example, 800dp at density 2 gives 1600px, so taps below y = 1280 are ignored.
    val screenHeightPx = with(LocalDensity.current) {
 screenHeight.roundToPx()
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The background is tinted only while the status is Paused; otherwise the layer stays
        // transparent but still receives touches.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(if (videoState.status == LWVideoStatus.Paused) backgroundColor else Color.Transparent)

            .pointerInteropFilter {
                // A short tap above the bottom fifth of the screen toggles playback
                when (it.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        preX = it.x.toInt()
                        preY = it.y.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        // Up to 20px of movement on each axis still counts as a tap, so drags and
                        // swipes never toggle playback.
                        if (abs(it.x - preX) <= 20.0F && abs(it.y - preY) <= 20.0F&& it.y < screenHeightPx * 0.8F ) {
                            videoState.toggle()
                        }
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the later ACTION_UP coming
                // to this filter.
                true
            }, contentAlignment = Alignment.Center,
    ) {
            if(videoState.status == LWVideoStatus.Paused&&pauseToShowIcon){
                Image(painter = painterResource(R.drawable.ic_screen_play), contentDescription = null,
                    Modifier.align(Alignment.Center)
                )
            }
    }
        // Mirrors the video's on-screen area: full width at its aspect ratio, with 1 used when no
        // ratio is given.
        val ratioModifier = if (isPortrait) Modifier.fillMaxWidth().aspectRatio(videoRatio ?: 1.0F) else Modifier
        // Shown only for wider-than-tall video in portrait, e.g. 16/9 ≈ 1.78. A null ratio counts
        // as 1, so no button appears.
        if(isPortrait&&(videoRatio?:1.0F)>1F){
            Box( modifier=ratioModifier.align(Alignment.Center), contentAlignment = Alignment.TopStart){
                Image(painter = painterResource(R.drawable.ic_screen_zoom_up), contentDescription = null,
                    Modifier.align(Alignment.BottomEnd).padding(10.dp).size(20.dp).clickable(
                        interactionSource = MutableInteractionSource(), indication = null,
                        onClick = onRequestZoomUp
                    )
                )
            }

        }

        // Declared last, so it draws above the touch layer.
        if (showBackButton) {
            Image(
                painter = painterResource(R.drawable.ic_go_back_white),
                contentDescription = null,
                modifier = Modifier.padding(16.dp).size(24.dp).clickable { onBackPress() }
            )
        }
}
}
