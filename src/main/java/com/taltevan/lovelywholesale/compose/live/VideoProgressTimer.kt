/*
 * Shows playback time as one Text reading "current / total", built from LWVideoState's two
 * human-readable strings, with style defaulting to the ambient LocalTextStyle.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun VideoProgressTimer(videoState: LWVideoState, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    Text(
        text = "${videoState.humanReadableCurrentProgress} / ${videoState.humanReadableTotalProgress}",
        modifier = modifier,
        style = style
    )
}
