/*
 * Composes the live-video screen. LWLiveScreen passes LovelyLiveViewModel, the video state and a
 * swipeable expanded/collapsed mode to LWLiveFramework, and supplies the background: a sized and
 * scaled web-view video plus a progress controller. A collected event flow and the gift button
 * both raise the shared showGiftDialog flag, which the end of the function reads to show
 * ShowGiftDialog. Closing sets shouldReleaseWebView before the caller's close handler runs, so the
 * web view receives shouldDestroy. Playback status starts and stops the gift countdown, and mode
 * swipes log clear/unclear analytics.
 */
package com.taltevan.lovelywholesale.compose.live

import android.app.Activity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltevan.compose.live.events.LiveEvent
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading
import com.taltevan.lovelywholesale.compose.ui.theme.BlackAlpha80
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import kotlinx.coroutines.flow.collectLatest

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun LWLiveScreen(
    videoState: LWVideoState,
    liveViewModel: LovelyLiveViewModel = hiltViewModel(),
    onRequestPictureInPicture: () -> Unit = {},
    onRequestShare: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
) {

    // Starts Expanded. Its currentValue keys the DisposableEffect further down that logs mode
    // changes.
    val modeState = rememberSwipeableState(LiveScreenModeState.Expanded)
    // This is a Context. The casts to Activity below throw ClassCastException unless the screen is
    // hosted directly in an Activity.
    val activity = LocalContext.current

    val showGiftDialog = remember { mutableStateOf(false) }
    val shouldReleaseWebView = remember { mutableStateOf(false) }
    // Keyed on Unit, so the flow is collected once while this composable stays in composition and
    // is cancelled when it leaves.
    LaunchedEffect(
        key1 = Unit,
        block = {
            liveViewModel.eventFlow.collectLatest {
                // Only the countdown-over event acts here, and every other LiveEvent is ignored.
                when (it) {
                    LiveEvent.GiftCountDownOver -> {
                        // Same order as the gift button: the gift is prepared first, then the flag
                        // that opens the dialog is raised.
                        liveViewModel.prepareLiveGift()
                        showGiftDialog.value = true
                    }
                    else -> {

                    }
                }
            }
        }
    )

    // Remembered with its keys, so the lambda passed to the framework keeps its identity across
    // recompositions unless onCloseClicked changes.
    val onClose = remember(shouldReleaseWebView, onCloseClicked) {
        {
            // The flag is written before the callback, so the web view gets shouldDestroy = true
            // even if the caller navigates away.
            shouldReleaseWebView.value = true
            onCloseClicked()
        }
    }
    LWLiveFramework(
        model = liveViewModel,
        videoState = videoState,
        modeState = modeState,
        onRequestGiftClicked = {
            liveViewModel.prepareLiveGift()
            showGiftDialog.value = true
            LiveScreenAnalytics.logButtonClick(eventName = "right_button_WelcomeGift")
        },
        onRequestClose = onClose,
        onRequestShare = onRequestShare,
        onRequestChat = { _, startInput ->
            LiveChatActivity.launch(
                context = activity,
                videoId = liveViewModel.videoId,
                showMessagePanel = true,
                showKeyboard = startInput
            )
        },
        onRequestExitFullScreen = {
            if (!liveViewModel.isScreenPortrait) {
                // Leaving full screen only happens in landscape, where newOrientation = false asks
                // for portrait.
                liveViewModel.requestFullScreen(activity as Activity, newOrientation = false)
            }
        },
        onRequestPictureInPicture = onRequestPictureInPicture,
        backgroundContent = {
            val isInPortrait = liveViewModel.isScreenPortrait
            val videoH5Url = liveViewModel.videoH5Url
            if (!videoH5Url.isNullOrEmpty()) {
                Box(modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.TopStart) {
                    // True for landscape-shaped video, which is wider than it is tall.
                    val shouldScaling = derivedStateOf { liveViewModel.videoWidth > liveViewModel.videoHeight }
                    val videoScale = derivedStateOf {
                        // Example: a 1920x1080 video in portrait outside picture-in-picture gives
                        // 1080/1920 = 0.5625. Every other case gives 1.
                        if (!liveViewModel.isPictureInPictureMode && shouldScaling.value && isInPortrait) (liveViewModel.videoHeight.toFloat() / liveViewModel.videoWidth) else 1f
                    }
                    // Despite the name, this holds smallestScreenWidthDp, a dp value, and the
                    // sizes below are applied with .dp.
                    val screenPx = LocalConfiguration.current.smallestScreenWidthDp.toFloat()
                    // Example with a 360 dp screen: a 1920x1080 video gets a width of
                    // 360*1920/1080 = 640 dp, while a taller video gets exactly 360 dp.
                    val videoWidth = derivedStateOf { screenPx * if (shouldScaling.value) liveViewModel.videoWidth.toFloat() / liveViewModel.videoHeight else 1f }
                    // For wide video the height is the screen width, 360 dp. A 1080x1920 video
                    // instead gets 360*1920/1080 = 640 dp.
                    val videoHeight = derivedStateOf { screenPx * if (shouldScaling.value) 1f else liveViewModel.videoHeight.toFloat() / liveViewModel.videoWidth }
                    // scale() shrinks around the box centre. With the 640 dp example and scale
                    // 0.5625, the visible content spans 140 to 500 dp, so (640 - 360)/2 = 140 dp
                    // is the offset that brings it to the left edge.
                    val initialScrollValueCalc = remember(shouldScaling, isInPortrait, videoWidth, videoScale) {
                        { if (shouldScaling.value && isInPortrait) (videoWidth.value - videoWidth.value * videoScale.value) / 2 else 0f }
                    }
                    val initialScrollValue = derivedStateOf(initialScrollValueCalc)

                    // The scroll is only there to apply that offset. It is converted from dp to
                    // pixels and disabled, so the user cannot drag it.
                    Row(
                        modifier = (if (shouldScaling.value && isInPortrait) Modifier.horizontalScroll(
                            ScrollState(with(LocalDensity.current) { initialScrollValue.value.dp.roundToPx() }),
                            enabled = false
                        ) else Modifier),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // shouldDestroy follows the close flag, so closing the screen tells the
                        // web view to release itself.
                        LiveWebView(
                            modifier = Modifier.size(width = videoWidth.value.dp, height = videoHeight.value.dp).scale(videoScale.value),
                            videoState = videoState,
                            liveViewModel = liveViewModel,
                            videoWidth = videoWidth.value,
                            videoHeight = videoHeight.value,
                            shouldDestroy = shouldReleaseWebView.value
                        )
                    }

                    // A centred loading indicator is drawn over the video while it is preparing.
                    if (videoState.status == LWVideoStatus.Preparing) {
                        LWLoading(Modifier.align(Alignment.Center))
                    }
                }
            }

            if (!liveViewModel.isPictureInPictureMode) {
                // Hidden in picture-in-picture. videoRatio falls back to 1 when either dimension
                // is zero or negative, which avoids dividing by zero.
                ProgressControllerScreen(
                    videoState = videoState,
                    backgroundColor = BlackAlpha80,
                    showBackButton = !isInPortrait,
                    videoRatio = if (liveViewModel.videoWidth <= 0 || liveViewModel.videoHeight <= 0) 1f else liveViewModel.videoWidth.toFloat() / liveViewModel.videoHeight,
                    isPortrait = isInPortrait,
                    pauseToShowIcon = liveViewModel.isYoutube,
                    onBackPress = {
                        if (!isInPortrait) {
                            // The back button is only shown in landscape, and it returns to
                            // portrait.
                            liveViewModel.requestFullScreen(activity as Activity, newOrientation = false)
                        }
                    },
                    onRequestZoomUp = {
                        liveViewModel.requestFullScreen(activity as Activity, newOrientation = isInPortrait)
                        if (isInPortrait) {
                            // The toggle passes isInPortrait as the new orientation, but only the
                            // portrait-to-full-screen direction is logged.
                            LiveScreenAnalytics.logButtonClick(eventName = "center_button_FullScreen")
                        }
                    }
                )
            }

            LaunchedEffect(key1 = videoState.status == LWVideoStatus.Playing, block = {
                liveViewModel.giftCountDown(isStart = videoState.status == LWVideoStatus.Playing)
            })

            val isFirstTimeEnterScreen = remember {
                // Marks that no mode change has been handled yet, so the first disposal logs
                // nothing.
                mutableStateOf(true)
            }

            DisposableEffect(key1 = modeState.currentValue == LiveScreenModeState.Expanded) {
                // Runs when the expanded key flips or when the screen leaves composition, by which
                // point currentValue already holds the new mode. Example: swiping Expanded to
                // Collapsed disposes the true-keyed effect and logs ClearScreen.
                onDispose {
                    when (modeState.currentValue) {
                        LiveScreenModeState.Collapsed -> {
                            if (!isFirstTimeEnterScreen.value) {
                                LiveScreenAnalytics.logButtonClick(eventName = "ClearScreen")
                            }
                        }
                        LiveScreenModeState.Expanded -> {
                            if (!isFirstTimeEnterScreen.value) {
                                LiveScreenAnalytics.logButtonClick(eventName = "UnclearScreen")
                            }
                        }
                    }
                    // Cleared after the check, so only the first disposal after entering the
                    // screen is silent.
                    isFirstTimeEnterScreen.value = false
                }
            }
        }
    )

    // The dialog needs the flag, no picture-in-picture and a non-null coupon. If the coupon is
    // still null, the flag stays true and the dialog appears once it arrives.
    if (showGiftDialog.value && !liveViewModel.isPictureInPictureMode) {
        val giftInfo = liveViewModel.couponGift
        if (giftInfo != null) {
            val isServerApiReserved = liveViewModel.isReserved
            val isLoggedIn = liveViewModel.isLoggedIn
            val couponSeconds = liveViewModel.couponSeconds
            val originalCouponSeconds = liveViewModel.originalCouponSeconds
            // Login is checked again at click time rather than reusing the value captured above.
            // When logged out, the user is sent to login with an empty callback, so no reward is
            // requested from here afterwards.
            val onGiftReward: () -> Unit = {
                if (liveViewModel.isLoggedIn) {
                    liveViewModel.rewardGift()
                } else {
                    UsersLander.instance.loginIfNeeded(activity) {
                    }
                }
            }
            // Dismissing only lowers the flag and leaves the gift state in the view model
            // untouched.
            val onDismiss = remember(showGiftDialog) {
                {
                    showGiftDialog.value = false
                }
            }
            ShowGiftDialog(
                coupon = giftInfo,
                isReserved = isServerApiReserved,
                isLoggedIn = isLoggedIn,
                seconds = couponSeconds,
                totalSeconds = originalCouponSeconds,
                onRequestGetGift = onGiftReward,
                onDismissRequest = onDismiss
            )
        }
    }
}
