/*
 * Runs the picture-in-picture callback on each click, then logs a top_button_SmallWindow
 * button-click event.
 */
package com.taltevan.lovelywholesale.compose.live

import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics

private class LivePictureInPictureClick(private val onRequestPictureInPicture: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRequestPictureInPicture()
        LiveScreenAnalytics.logButtonClick("top_button_SmallWindow")
    }
}
