/*
 * Lays out a live stream screen whose overlay layer can be swiped horizontally off the video. A
 * SwipeableState with anchors at zero and at the screen width in pixels drives the overlay's
 * offset, and the clean button toggles it too. A remembered Boolean state decides whether the
 * products sheet is shown; the bag button, the sheet's close button and the back handler all share
 * it. In picture-in-picture mode swiping is disabled and only the background content is drawn.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The live room: the video drawn by [backgroundContent] and, over it, the host header, the
 * picture-in-picture and close buttons, the welcome-gift button, the recommended products and the
 * bottom control bar, whose bag opens the products sheet. Swiping right (or the clean button)
 * slides that layer off screen; swiping back or the clean button brings it back.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun LWLiveFramework(
    model: LovelyLiveViewModel,
    videoState: LWVideoState,
    modeState: SwipeableState<LiveScreenModeState> = rememberSwipeableState(LiveScreenModeState.Expanded),
    onRequestGiftClicked: () -> Unit = {},
    onRequestClose: () -> Unit = {},
    onRequestShare: () -> Unit = {},
    onRequestChat: (Boolean, Boolean) -> Unit = { _, _ -> },
    onRequestExitFullScreen: () -> Unit = {},
    onRequestPictureInPicture: () -> Unit = {},
    backgroundContent: @Composable BoxScope.() -> Unit = {},
) {
    // Orientation decides the back action, the bottom column's alignment, which side the
    // recommendations and products sheet use, and the sheet's transitions.
    val isPortrait = model.isScreenPortrait
    val coroutineScope = rememberCoroutineScope()
    // Starts false, so the sheet is hidden on entry; being remembered, it keeps its value across
    // recompositions.
    val productsVisibilityState = remember { mutableStateOf(false) }
    // This is the screen width in pixels, used as the Collapsed anchor. At 360dp and density 3 it
    // is 1080f, which moves the overlay fully past the right edge.
    val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // The back action is rebuilt on each recomposition from the current orientation, both exit
    // callbacks, the coroutine scope and the sheet state.
    BackHandler(
        onBack = PortraitCloseOrChangeScreen(
            isPortrait,
            onRequestClose,
            coroutineScope,
            productsVisibilityState,
            onRequestExitFullScreen
        )
    )

    // With a 0.5 threshold, a slow drag released past half the distance between anchors settles on
    // the other one. With 1080px anchors, letting go at 600px collapses the layer, while letting
    // go at 400px snaps it back to Expanded.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .swipeable(
                state = modeState,
                anchors = mapOf(0f to LiveScreenModeState.Expanded, screenWidthPx to LiveScreenModeState.Collapsed),
                orientation = Orientation.Horizontal,
                enabled = !model.isPictureInPictureMode,
                thresholds = { _, _ -> FractionalThreshold(0.5f) }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first and outside the offset box, so the video stays put while the overlay slides,
        // and it remains the only content in picture-in-picture mode.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart, content = backgroundContent)

        if (!model.isPictureInPictureMode) {
            // The offset is read inside the lambda, so swiping moves the layer at placement
            // without recomposing its contents. The float is rounded, so 540.6f becomes 541.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset { IntOffset(modeState.offset.value.roundToInt(), 0) },
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Builds the header from the model's logo, name, live flag and visitor count,
                    // then invokes the composable that comes back.
                    LiveHeaderContent(model.masterLogo, model.masterName, model.isLive, model.liveVisitorVolume)()
                    PictureInPictureRowContent(
                        model.supportPictureInPicture,
                        model.isFacebook,
                        {
                            // The picture-in-picture tap both requests that mode and logs the top
                            // small-window button click.
                            onRequestPictureInPicture()
                            LiveScreenAnalytics.logButtonClick("top_button_SmallWindow")
                        },
                        onRequestClose
                    ).Content()
                }

                // The gift button appears only for a non-null, non-empty coupon code, centred on
                // the right edge.
                if (!model.giftCouponCode.isNullOrEmpty()) {
                    ReminderGift(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 10.dp),
                        seconds = model.couponSeconds,
                        isReserved = model.isReserved,
                        isLoggedIn = model.isLoggedIn,
                        onGiftClick = onRequestGiftClicked
                    )
                }

                // In landscape the column aligns to the end, matching the rightSide = true passed
                // to the recommendations.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalAlignment = if (isPortrait) Alignment.Start else Alignment.End
                ) {
                    LiveRecommendLayout(videoState, rightSide = !isPortrait, products = model.recommendProducts)
                    // The bag tap only sets the shared state to true, and the AnimatedVisibility
                    // further down turns that into the sheet.
                    VideoBottomControlLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        liveViewModel = model,
                        onRequestShare = onRequestShare,
                        onRequestShowProducts = { productsVisibilityState.value = true },
                        onRequestChat = onRequestChat
                    )
                }
            }

            // The clean button stays in place, so the layer can be brought back after it slid away.
            Image(
                painter = painterResource(
                    if (modeState.currentValue == LiveScreenModeState.Collapsed) R.drawable.ic_clean_screen_success
                    else R.drawable.ic_clean_screen
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 55.dp, end = 10.dp)
                    .size(30.dp)
                    .clickable {
                        // Taps during a slide are ignored, so a second tap cannot start a
                        // competing animateTo while the first one is still moving.
                        if (!modeState.isAnimationRunning) {
                            // animateTo suspends, so it runs in the remembered composition scope,
                            // which is cancelled when this composable leaves.
                            coroutineScope.launch {
                                // Toggles from the settled value: Collapsed animates back to
                                // offset 0, and Expanded slides out to the screen width.
                                when (modeState.currentValue) {
                                    LiveScreenModeState.Collapsed -> modeState.animateTo(LiveScreenModeState.Expanded)
                                    LiveScreenModeState.Expanded -> modeState.animateTo(LiveScreenModeState.Collapsed)
                                }
                            }
                        }
                    }
            )

            // Each transition provider is chosen by orientation and then invoked to produce the
            // transition.
            AnimatedVisibility(
                visible = productsVisibilityState.value,
                enter = EnterTransitionProvider(isPortrait)(),
                exit = ExitTransitionProvider(isPortrait)()
            ) {
                // Closing resets the shared state, so the exit transition plays before the sheet
                // leaves composition.
                ProductsSheet(
                    model.inWindowProductsGroup,
                    rightSide = !isPortrait,
                    onCloseClick = { productsVisibilityState.value = false }
                )
            }
        }
    }
}
