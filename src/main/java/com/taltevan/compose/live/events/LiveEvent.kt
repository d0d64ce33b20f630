package com.taltevan.compose.live.events

/**
 * One-off events the live screen's view model sends to the screen.
 */
sealed class LiveEvent {
    // The welcome-gift countdown reached zero while the gift can still be claimed.
    object GiftCountDownOver : LiveEvent()
}
