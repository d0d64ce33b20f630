/*
 * Renders a floating product strip over a video, as a horizontally scrolling row or, on the right
 * side, a vertically scrolling end-aligned column, with items labelled from 1 in list order. The
 * item whose start time the video's current second has most recently passed is shown expanded.
 * Clicking an item that has a start time seeks the video to it, and otherwise opens a
 * quick-purchase sheet through the activity's fragment manager; the trailing callback always opens
 * that sheet.
 */
package com.taltevan.lovelywholesale.compose.live

import android.content.res.Configuration
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import com.taltevan.lovelywholesale.compose.live.data.VideoProduct

/**
 * - @Describe 视频悬浮商品栏
 */


/**
 * -文件描述：自定义悬浮商品推荐栏
 */
@Composable
private fun LiveRecommendSheet(
    videoState: LWVideoState,
    products: List<VideoProduct> = emptyList()
) {
    // The last product whose start time has already been reached in the video
    val expendProduct by derivedStateOf {
        // Takes the last match in list order, not the latest start: with starts 10, 0, 30, second
        // 35 picks the third and second 20 picks the first. A start of 0 never qualifies, and with
        // no match the result is null, so no item is expanded.
        products.filter { it.startSeconds > 0 && it.startSeconds <= videoState.currentSecond }.lastOrNull()
    }
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    for ((index, item) in products.withIndex()) {
        LiveRecommendProductItem(
            tab = (index + 1).toString(),
            product = item,
            expend = (item == expendProduct),
            onClick = {
                if (it.startSeconds > 0) {
                    LiveScreenAnalytics.logButtonClick("bottom_product_ViewVedio")
                    // The flag stays true while the update and the notification run, and is
                    // cleared only after both. A start of 12 seeks to 15.
                    videoState.isManuallyUpdateProgress = true
                    videoState.updateCurrentSecond(it.startSeconds + 3)
                    videoState.notifyProgressChange()
                    videoState.isManuallyUpdateProgress = false
                } else {
                    LiveScreenAnalytics.logProductFlowClick(it, "悬浮商品栏", index)
                    // The context must be a FragmentActivity, or this cast throws.
                    val activity = context as FragmentActivity
                    LiveScreenAnalytics.showQuickPurchase(
                        activity.supportFragmentManager,
                        it.goodsId,
                        "悬浮商品栏",
                        isPortrait
                    )
                }
            }
        ) {
            val activity = context as FragmentActivity
            LiveScreenAnalytics.showQuickPurchase(
                activity.supportFragmentManager,
                it.goodsId,
                "悬浮商品栏",
                isPortrait
            )
            // Logs the flow click only for products with a start time, the reverse of the onClick
            // branch.
            if (it.startSeconds > 0) {
                LiveScreenAnalytics.logProductFlowClick(it, "悬浮商品栏", index)
            }
        }
        // A 5dp gap follows every item, the last one included.
        Spacer(modifier = Modifier.size(5.dp))
    }
}

/**
 * - 文件描述：视频悬浮商品栏封装
 */
@Composable
fun LiveRecommendLayout(
    videoState: LWVideoState,
    modifier: Modifier = Modifier,
    rightSide: Boolean = false,
    products: List<VideoProduct> = emptyList()
) {
    // Without rightSide the row layout is drawn and the return skips the column.
    if (!rightSide) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier.horizontalScroll(rememberScrollState())
        ) {
            LiveRecommendSheet(videoState, products)
        }
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        LiveRecommendSheet(videoState, products)
    }
}
