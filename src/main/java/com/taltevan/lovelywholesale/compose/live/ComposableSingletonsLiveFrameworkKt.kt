/*
 * Builds a preview of LWLiveFramework with a fresh LovelyLiveViewModel over a new LiveRepository
 * and a remembered video state. Its background slot gets this object's own empty box-scoped
 * lambda, so nothing is drawn behind the framework.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import com.taltevan.lovelywholesale.compose.live.repository.LiveRepository

@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveFrameworkKt {
    /**
     * Empty background content, read by lambda-2 below through the object name.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {}

    // Preview content with sample data
    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    internal val `lambda-2`: @Composable () -> Unit = {
        LWLiveFramework(
            model = LovelyLiveViewModel(LiveRepository()),
            videoState = rememberLWVideoState(),
            backgroundContent = ComposableSingletonsLiveFrameworkKt.`lambda-1`
        )
    }
}
