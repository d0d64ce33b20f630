/*
 * Draws the bottom control bar of the live-video screen from state read off LovelyLiveViewModel,
 * and turns taps into caller callbacks, view model calls and analytics events. The layout depends
 * on two flags, isLive and isScreenPortrait: a replay in portrait puts the progress slider on its
 * own row above the buttons, while a replay in landscape puts it inside the button row. Live video
 * shows no slider. The buttons are bag, a portrait-only chat pill, comments, share and thumbs-up,
 * some with count badges layered in a Box over the icon.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import com.taltevan.lovelywholesale.compose.ui.bubble.RandomBubble
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundAlpha80
import com.taltevan.lovelywholesale.compose.ui.theme.BlackAlpha80

@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@Composable
fun VideoBottomControlLayout(
    modifier: Modifier = Modifier,
    liveViewModel: LovelyLiveViewModel,

    onRequestShare: () -> Unit = {},
    onRequestShowProducts: () -> Unit = {},
    onRequestChat: (Boolean, Boolean) -> Unit = { _, _ -> },
) {
    // Both flags are read once per composition, and together they pick one of the two slider
    // placements or none at all.
    val isScreenPortrait = liveViewModel.isScreenPortrait
    val isLive = liveViewModel.isLive

    // 底部控制面板
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Portrait replay: the slider gets a full-width row of its own above the buttons.
        if (!isLive && isScreenPortrait) {// 竖屏 回放视频进度条
            VideoSlider(state = liveViewModel.videoState, modifier = Modifier.fillMaxWidth(), isPortrait = isScreenPortrait)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom,
        ) {

            // Landscape replay: weight(1f) lets the slider take whatever width the fixed-size
            // buttons leave. Without a slider, Arrangement.End keeps the buttons pushed to the
            // right edge.
            if (!isLive && !isScreenPortrait) {// 横屏 回放视频进度条
                // 视频播放
                VideoSlider(
                    state = liveViewModel.videoState,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .wrapContentHeight()
                        .weight(1f),
                    isPortrait = isScreenPortrait,
                )
            }

            // 筐
            Box(
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(40.dp)
                    .clickable {
                        // The Box and the Image inside it carry the same two calls. The image
                        // fills the 40dp box, so a tap on it runs the image's own handler.
                        onRequestShowProducts()
                        LiveScreenAnalytics.logButtonClick("bottom_button_Bag")
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_lovely_bag),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable {
                            onRequestShowProducts()
                            LiveScreenAnalytics.logButtonClick("bottom_button_Bag")
                        },
                )
                // The badge shows how many entries inWindowProductsGroup has, including 0. It sits
                // at the bottom centre over the bag icon.
                Text(
                    text = liveViewModel.inWindowProductsGroup.size.toString(),
                    style = MaterialTheme.typography.caption.copy(color = Color.White),
                    modifier = Modifier
                        .padding(bottom = 1.dp)
                        .align(Alignment.BottomCenter),
                )
            }

            // chat
            if (isScreenPortrait) {
                // This pill appears only in portrait. Its weight(1f) stretches it across the free
                // space, and clip(CircleShape) bounds the ripple to the pill.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .height(40.dp)
                        .background(BackGroundAlpha80, shape = CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // The chat pill passes (false, true) and the comments icon passes
                            // (true, false). The caller decides what the two flags mean.
                            onRequestChat(false, true)
                            LiveScreenAnalytics.logButtonClick("bottom_textbox_ChatNow")
                        }
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.live_chat_now),
                        style = MaterialTheme.typography.caption.copy(color = Color.White),
                        modifier = Modifier.padding(start = 10.dp),
                    )
                }
            }

            // chat
            Box(modifier = Modifier.padding(horizontal = 5.dp), contentAlignment = Alignment.TopStart) {
                // Because padding(top = 10.dp) comes before size(40.dp), the image is 50dp tall
                // with a 40dp icon. That leaves room at the top for the TopEnd count badge.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 10.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable {
                            // 开始 chat
                            LiveScreenAnalytics.logButtonClick("bottom_button_Comments")
                            // Here the analytics event is logged before the callback, the reverse
                            // of the order used by the bag and share buttons.
                            onRequestChat(true, false)
                        },
                    painter = painterResource(id = R.mipmap.ic_live_message_white),
                    contentDescription = null,
                )
                // The badge is hidden when the count is zero or below. Otherwise it shows the raw
                // number with no k/m abbreviation.
                if (liveViewModel.commentsNum > 0) {
                    Text(
                        text = liveViewModel.commentsNum.toString(),
                        style = MaterialTheme.typography.caption.copy(
                            color = Color.White,
                            fontSize = 10.sp
                        ),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(BlackAlpha80, CircleShape)
                            .padding(horizontal = 5.dp),
                        maxLines = 1,
                    )
                }
            }

            // 分享
            Image(
                painter = painterResource(id = R.mipmap.ic_live_share),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable {
                        // The share callback runs first and the click is logged afterwards.
                        onRequestShare()
                        LiveScreenAnalytics.logButtonClick("bottom_button_Share")
                    },
            )

            // 点赞
            Box(
                modifier = Modifier.padding(start = 5.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // A tap goes straight to giveThumbsUp on the view model. No analytics event is
                // logged for this button.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 10.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable {
                            // 开始 giveThumbsUp
                            liveViewModel.giveThumbsUp()
                        },
                    painter = painterResource(id = R.mipmap.ic_live_great),
                    contentDescription = null,
                )
                // 有值的时候显示
                val thumbsUpNum = liveViewModel.thumbsUpNum
                // Traced values: 999 stays "999", and 1500 gives 1.5 and "1.5k". 999999 gives
                // 999.999, which %.1f rounds to "1000.0k". 2500000 gives "2.5m". String.format
                // uses the default locale, so the decimal mark can be a comma.
                if (thumbsUpNum > 0) {
                    Text(
                        text = when {
                            thumbsUpNum < 1000 -> "$thumbsUpNum"
                            thumbsUpNum in 1000..999999 -> "${String.format("%.1f", thumbsUpNum / 1000f)}k"
                            else -> "${String.format("%.1f", thumbsUpNum / 1000000f)}m"
                        },
                        style = MaterialTheme.typography.caption.copy(
                            color = Color.White,
                            fontSize = 10.sp
                        ),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(BlackAlpha80, CircleShape)
                            .padding(horizontal = 5.dp),
                        maxLines = 1,
                    )
                }
                // RandomBubble collects thumbsUpResFlow and is anchored at the bottom end of the
                // same Box as the thumbs-up icon, so its bubbles start from that corner.
                RandomBubble(
                    flow = liveViewModel.thumbsUpResFlow,
                    modifier = Modifier.align(Alignment.BottomEnd),
                )
            }
        }
    }
}
