/*
 * Draws a dimmed full-screen product sheet and one row per product group. ProductsSheet places a
 * white panel on a dark backdrop, with a header showing the group count and a close icon above a
 * scrolling list. The list calls InWindowProductItem for each group with a 1-based index. Each row
 * keeps its own selected-variant position, and tapping a variant thumbnail recomposes the row
 * around that product's image, name, price, countdown and sold-out styling. Row and bag taps open
 * product detail or quick purchase and log through LiveScreenAnalytics. The quick-purchase path
 * needs the hosting context to be a FragmentActivity.
 */
package com.taltevan.lovelywholesale.compose.live

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.InWindowProductGroup
import com.taltevan.lovelywholesale.compose.ui.theme.BlackAlpha80
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontPlaceHolderGray
import com.taltevan.lovelywholesale.compose.ui.theme.OrangeDark
import com.taltevan.lovelywholesale.compose.ui.theme.OrangeLight
import com.taltevan.lovelywholesale.compose.ui.theme.PrimaryColor
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClockWithIcon
import com.taltevan.lovelywholesale.compose.ui.timer.rememberTimerClockState
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity

/**
 * Shows every group in `groups` in one scrolling column. `rightSide` picks the panel shape and its
 * edge, and `onCloseClick` is called both from the backdrop and from the close icon.
 */
@Composable
fun ProductsSheet(
    groups: List<InWindowProductGroup>,
    rightSide: Boolean = false,
    onCloseClick: () -> Unit = {}
) {
    // The backdrop fills the whole area at 60% black, and its clickable has no indication, so a
    // tap anywhere outside the panel closes the sheet with no ripple. Arrangement.Bottom keeps the
    // panel at the bottom, and the horizontal alignment moves it to the end edge when `rightSide`
    // is true.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onCloseClick),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = if (rightSide) Alignment.End else Alignment.Start
    ) {
        // With `rightSide` the panel takes half the width on a plain white background. Otherwise
        // it takes 70% of the height with rounded top corners.
        Column(
            modifier = (if (rightSide) {
                Modifier
                    .fillMaxWidth(0.5f)
                    .background(Color.White)
            } else {
                Modifier
                    .fillMaxHeight(0.7f)
                    .background(Color.White, RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp))
            })
                // Swallow clicks so they don't reach the dimmed backdrop
                .clickable(interactionSource = MutableInteractionSource(), indication = null) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is centred across the full width and the close icon is pinned to the end,
            // so both share one header line without pushing each other.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                //商品数量
                Text(
                    text = "Products(${groups.size})",
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.body1.copy(
                        color = FontBlack,
                        fontWeight = FontWeight.Medium
                    )
                )
                //关闭按钮
                Image(
                    painter = painterResource(R.mipmap.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // This calls the same callback as the backdrop, so the caller gets one
                            // close signal whichever one is tapped.
                            onCloseClick()
                        }
                )
            }

            // weight(1f) gives the list all panel height left after the header, and verticalScroll
            // lets it scroll inside that space. The header stays fixed while the list scrolls.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // forEachIndexed is zero-based, so the first group is passed as 1. That number is
                // drawn on the thumbnail badge and sent to the click analytics.
                groups.forEachIndexed { index, group ->
                    InWindowProductItem(index + 1, group)
                }
            }
        }

    }
}

@Preview
@Composable
fun SimpleProductItemPreview() {
    LovelyWholeSaleTheme(false) {

    }
}

/**
 * Renders one group as a row: a large thumbnail with badges, then a column with the name, variant
 * thumbnails, size, countdown and price. The row renders nothing when the group yields no product
 * for the current selection.
 */
@Composable
fun InWindowProductItem(
    index: Int = 0,
    group: InWindowProductGroup
) {
    val microSpace = 5.dp
    val imageWidth = 102.dp
    val imageHeight = 136.dp

    // The selection is read from group.selectedPosition only on first composition, because
    // remember has no key. Later thumbnail taps change only this local state, not the group.
    val selectPos = remember { mutableStateOf(group.selectedPosition) }

    // Orientation is read during composition, so the value captured by the click lambdas is the
    // one from the latest recomposition.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    //显示的商品
    val selectedProduct = group.findSelectedProduct(selectPos.value) ?: return

    // The context is captured for image requests and for the launch and quick-purchase calls.
    // Those calls cast it to FragmentActivity and throw if it is some other Context.
    val context = LocalContext.current
    // In portrait a row tap opens the full product detail screen. In landscape it opens the
    // quick-purchase sheet instead. The click is logged in both cases, with the 1-based row index.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight + microSpace)
            .clickable {
                if (isPortrait) {
                    ProductDetailActivity.launch(
                        context,
                        selectedProduct.goodsId,
                        "站内点击",
                        AnalyticsParams("直播视频导购页", "商品列表")
                    )
                } else {
                    LiveScreenAnalytics.showQuickPurchase(
                        (context as FragmentActivity).supportFragmentManager,
                        selectedProduct.goodsId,
                        "商品列表",
                        isPortrait
                    )
                }
                LiveScreenAnalytics.logProductFlowClick(
                    selectedProduct,
                    "商品列表",
                    index
                )
            }
            .padding(microSpace),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The countdown end is picked by priority: a flash-sale product uses skgEndTime even when
        // isPromote is also 1. A product with neither flag gets 0L, which hides the badge and the
        // countdown row below.
        val endTime = when {
            selectedProduct.isSeckill == 1 -> selectedProduct.skgEndTime.toLong()
            selectedProduct.isPromote == 1 -> selectedProduct.promoteEndDate.toLong()
            else -> 0L
        }
        // Flash-sale items get the dark orange tag and promotions the light one. This colour is
        // shared by the badge, the timer and the stock text.
        val tagColor = if (selectedProduct.isSeckill == 1) OrangeDark else OrangeLight
        // Only an exact zero counts as sold out. It greys the name and price, adds an overlay and
        // hides the bag button.
        val soldOutShow = selectedProduct.goodsNumber == 0

        //计时器状态
        val timerState = rememberTimerClockState(futureTimeSeconds = endTime)

        // Box stacks its children in order, so the overlay and the badges after the image are
        // drawn on top of it.
        Box(
            modifier = Modifier.clip(RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The painter request uses the selected product's thumbnail, so choosing another
            // variant swaps the main image.
            val painter = rememberImagePainter(
                request = ImageRequest.Builder(context)
                    .data(selectedProduct.awsGoodsThump)
                    .build(),
                imageLoader = LocalImageLoader.current
            )
            Image(
                painter = painter,
                null,
                modifier = Modifier
                    .size(width = imageWidth, height = imageHeight)
                    .clip(RoundedCornerShape(4.dp))
            )
            //已售罄
            if (soldOutShow) {
                // The dark overlay covers exactly the image size, and the sold-out icon is centred
                // on it.
                Box(
                    modifier = Modifier
                        .size(width = imageWidth, height = imageHeight)
                        .background(BlackAlpha80, RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_sold_out),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(50.dp, 50.dp)
                    )
                }
            }
            // The badges sit at the top-start corner over the image. The index badge keeps a 19dp
            // minimum width so single digits do not shrink it.
            Column {
                //序号
                Text(
                    index.toString(),
                    modifier = Modifier
                        .padding(start = 4.dp / 2)
                        .background(BlackAlpha80, RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
                        .defaultMinSize(minWidth = 19.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(color = Color.White)
                )
                //闪购
                if (endTime > 0L) {
                    // The small tag square shows only while there is an end time. It uses the
                    // flash icon for flash-sale items and the sales icon otherwise.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp / 2, top = microSpace)
                            .size(20.dp)
                            .background(color = tagColor.copy(alpha = 0.8f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = if (selectedProduct.isSeckill == 1) R.mipmap.bag_flash else R.mipmap.bag_sales),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp, 14.dp)
                        )
                    }
                }
            }
        }
        // fillMaxSize with SpaceBetween pushes the price row to the bottom of the row height while
        // the name block stays at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = microSpace),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The name is limited to one ellipsized line so the fixed row height holds.
                Text(
                    text = selectedProduct.goodsName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle2.copy(color = if (soldOutShow) FontPlaceHolderGray else FontBlack)
                )
                // The variant strip scrolls sideways, so any number of variants fits without
                // wrapping.
                Row(
                    modifier = Modifier
                        .padding(top = microSpace)
                        .horizontalScroll(rememberScrollState())
                ) {
                    // This inner `index` is the zero-based variant position and shadows the row
                    // index only inside this loop.
                    group.products.forEachIndexed { index, product ->
                        val borderColor = if (selectPos.value == index) MaterialTheme.colors.primary else Color.Transparent
                        Box(
                            modifier = Modifier.size(27.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val painter = rememberImagePainter(
                                request = ImageRequest.Builder(context)
                                    .data(product.awsGoodsThump)
                                    .build(),
                                imageLoader = LocalImageLoader.current
                            )
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .border(1.dp, borderColor)
                                    .clickable {
                                        // Writing the state recomposes the whole item.
                                        // selectedProduct is then looked up again, and the image,
                                        // texts, timer and buttons all follow the new variant.
                                        selectPos.value = index
                                        LiveScreenAnalytics.logProductPageButtonClick("selectColor")
                                    }
                            )
                            // The slash marks a variant as out of stock only while it is selected.
                            // Unselected sold-out variants look normal.
                            if (selectPos.value == index && product.goodsNumber == 0) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_slash_line_white),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
                //规格
                if (!selectedProduct.goodsSize.isNullOrEmpty()) {
                    Text(
                        text = selectedProduct.goodsSize ?: "",
                        modifier = Modifier.padding(top = microSpace),
                        style = MaterialTheme.typography.body2.copy(color = TipsFontGray)
                    )
                }
                //闪购限购
                if (endTime > 0L) {
                    // When the end time passes, timeOver drops the clock but the row stays. A
                    // flash-sale item then still shows its remaining stock, and a promotion shows
                    // an empty row.
                    Row(
                        modifier = Modifier.padding(top = microSpace),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (!timerState.timeOver) {
                            TimerClockWithIcon(
                                value = timerState,
                                resId = if (selectedProduct.isSeckill == 1) R.mipmap.bag_flash else R.mipmap.bag_sales,
                                color = tagColor
                            )
                            Spacer(modifier = Modifier.width(microSpace))
                        }
                        // The remaining-stock text comes from `only` and appears only for
                        // flash-sale items, never for promotions.
                        if (selectedProduct.isSeckill == 1) {
                            Text(
                                text = stringResource(
                                    R.string.storage_x_left2,
                                    selectedProduct.only.toString()
                                ),
                                style = MaterialTheme.typography.caption.copy(
                                    color = tagColor,
                                    fontSize = 11.sp
                                )
                            )
                        }
                    }
                }
            }
            //价格
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A market price marks a discount, so the shop price turns PrimaryColor.
                    // Without one it stays FontBlack. Sold-out grey overrides both.
                    val color = if (selectedProduct.webMarketPriceCurrency.isNullOrEmpty())
                        FontBlack else PrimaryColor
                    Text(
                        text = selectedProduct.webShopPriceCurrency,
                        modifier = Modifier.padding(end = microSpace),
                        style = MaterialTheme.typography.subtitle2.copy(
                            fontWeight = FontWeight.Bold,
                            color = if (soldOutShow) FontPlaceHolderGray else color
                        )
                    )
                    // The struck-through market price is shown only when present. For example, a
                    // shop price beside a non-empty market price shows both, the second crossed
                    // out.
                    if (!selectedProduct.webMarketPriceCurrency.isNullOrEmpty()) {
                        Text(
                            text = selectedProduct.webMarketPriceCurrency,
                            style = MaterialTheme.typography.body2.copy(
                                color = TipsFontGray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
                // Sold-out items get no bag button, so quick purchase is only reachable through
                // the row tap in landscape.
                if (!soldOutShow) {
                    Image(
                        painter = painterResource(id = R.mipmap.tab_bag),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // Unlike the row tap, the bag always opens quick purchase whatever
                                // the orientation. It passes isPortrait so the sheet knows the
                                // current mode.
                                LiveScreenAnalytics.showQuickPurchase(
                                    (context as FragmentActivity).supportFragmentManager,
                                    selectedProduct.goodsId,
                                    "商品列表",
                                    isPortrait
                                )
                                // This `index` is the function's 1-based row index, because the
                                // loop's variant index is out of scope here.
                                LiveScreenAnalytics.logProductFlowClick(
                                    selectedProduct,
                                    "商品列表",
                                    index
                                )
                            }
                    )
                }
            }
        }
    }
}
