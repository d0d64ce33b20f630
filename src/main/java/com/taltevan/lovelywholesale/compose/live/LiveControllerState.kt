package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.State

/**
 * Exposes playback status as Compose state, so readers of value recompose when it changes.
 */
interface LiveControllerState: State<LWVideoStatus> {
    /** Current status of the video. */
    override var value: LWVideoStatus

    /** Controller is visible or not. */
    var isProgressVisible: Boolean

    /** Progress of video. */
    val videoProgress: Float

    /** `true` if [State.value] equals to [LWVideoStatus.IsPlaying]. */
    val isPlaying: Boolean

    /** `true` if [State.value] equals to [LWVideoStatus.IsPaused]. */
    val isPaused: Boolean

    /** `true` if [State.value] equals to [LWVideoStatus.IsPreparing]. */
    val isPreparing: Boolean

    /** `true` if it displays fullscreen. */
    val isInFullscreen: Boolean

    /** `true` if it displays PinP. */
    val isInPictureInPictureMode: Boolean

    /** Toggle [State.value] to [LWVideoStatus.IsPaused] or [LWVideoStatus.IsPlaying]. */
    fun toggle()

    /** Set [State.value] as [LWVideoStatus.IsPaused]. */
    fun pause()

    /** Set [State.value] as [LWVideoStatus.IsPlaying]. */
    fun play()

    /**
     * Change progress of video.
     *
     * @param progress Progress.
     */
    fun changeProgress(progress: Float)

    /**
     * Invoke when fullscreen changed.
     *
     * @param isInFullscreen `true` if fullscreen.
     */
    fun fullscreen(isInFullscreen: Boolean)

    /**
     * Invoke when PinP mode changed.
     *
     * @param isInPictureInPictureMode `true` if PinP.
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)

    /** Listener for changes of progress. */
    var onProgressChange: () -> Unit

    /** Update value of [videoProgress]. */
    fun notifyProgressChange()
}
