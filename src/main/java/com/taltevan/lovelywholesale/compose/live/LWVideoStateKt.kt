/*
 * Remembers one LWVideoState per call site; because remember has no keys, later argument changes
 * are ignored and enablePause stays true.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLWVideoState(
    status: LWVideoStatus = LWVideoStatus.Preparing,
    progress: Float = 0f,
): LWVideoState = remember { LWVideoState(status, progress) }
