/*
 * Playback phases for the state holders; toggle acts only on Playing and Paused.
 */
package com.taltevan.lovelywholesale.compose.live

enum class LWVideoStatus {
    Preparing, Playing, Paused, End
}
