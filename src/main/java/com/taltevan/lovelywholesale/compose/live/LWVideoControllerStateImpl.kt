/*
 * Implements LiveControllerState on Compose snapshot state, so composables reading it recompose on
 * change. The status lives in value, and the Preparing, Playing and Paused flags are derived from
 * it. Fullscreen, picture-in-picture, progress visibility and progress sit in private mutable
 * states that are exposed read-only and changed through the matching methods. Callers drive it
 * with play, pause, toggle, fullscreen, onPictureInPictureModeChanged and changeProgress.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class LWVideoControllerStateImpl(value: LWVideoStatus, isInFullScreen: Boolean = false) :
    LiveControllerState {

    /**
     * 观察者.
     * 响应 [onProgressChange]
     */
    override var onProgressChange: () -> Unit = {}


    /**
     * Compose state, so the derived flags below recompute when this is reassigned.
     */
    override var value: LWVideoStatus by mutableStateOf(value)

    /**
     * Each flag is false when value holds another status, so for End all three are false.
     */
    override val isPreparing by derivedStateOf { value == LWVideoStatus.Preparing }
    override val isPlaying by derivedStateOf { value == LWVideoStatus.Playing }
    override val isPaused by derivedStateOf { value == LWVideoStatus.Paused }

    /**
     * Starts from the constructor argument and changes only through fullscreen().
     */
    private val _isInFullscreen: MutableState<Boolean> = mutableStateOf(isInFullScreen)

    /**
     * 代表是否在全屏
     */
    override val isInFullscreen by derivedStateOf { _isInFullscreen.value }

    /**
     * Starts false and changes only through onPictureInPictureModeChanged().
     */
    private val _isInPictureInPictureMode: MutableState<Boolean> = mutableStateOf(false)

    /**
     * 代表是否在画中画模式
     */
    override val isInPictureInPictureMode by derivedStateOf { _isInPictureInPictureMode.value }

    /**
     * Starts true and is written directly through the public setter below.
     */
    private val _isProgressVisible: MutableState<Boolean> = mutableStateOf<Boolean>(true)
    override var isProgressVisible: Boolean
        get() = _isProgressVisible.value
        set(isVisible) {
            this._isProgressVisible.value = isVisible
        }

    private val _videoProgress: MutableState<Float> = mutableStateOf<Float>(0f)
    override val videoProgress: Float by derivedStateOf { _videoProgress.value }


    /**
     * Switches only between Playing and Paused; Preparing or End leave value unchanged.
     */
    override fun toggle() {
        if (value == LWVideoStatus.Playing) {
            pause()
        } else if (value == LWVideoStatus.Paused) {
            play()
        }
    }


    /**
     * Only invokes the listener and passes no progress, so listeners read videoProgress
     * themselves.
     */
    override fun notifyProgressChange() {
        onProgressChange?.invoke()
    }

    /**
     * Stores the value without notifying; call notifyProgressChange afterwards to fire
     * onProgressChange.
     */
    override fun changeProgress(progress: Float) {
        this._videoProgress.value = progress
    }

    override fun play() {
        value = LWVideoStatus.Playing
    }

    override fun pause() {
        value = LWVideoStatus.Paused
    }

    override fun fullscreen(isFullscreen: Boolean) {
        _isInFullscreen.value = isFullscreen
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        _isInPictureInPictureMode.value = isInPictureInPictureMode
    }
}
