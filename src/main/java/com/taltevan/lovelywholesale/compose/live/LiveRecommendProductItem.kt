/*
 * Draws one product card for a live-stream recommendation list, and the expend flag picks one of
 * two layouts. When expanded, the thumbnail sits next to a panel with the name, an optional size
 * line, the price and a bag icon. When collapsed, only the thumbnail shows, with the price laid
 * over it and a play icon when startSeconds is above zero. The tab label sits on the thumbnail's
 * top-left corner in both layouts. A tap on the row goes to onClick, and a tap on the bag icon
 * goes to onRequestBag. The preview parses a sample JSON page, builds a VideoProduct from its
 * first row's goodsDto and shows both layouts.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.VideoProduct
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundAlpha80
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.PrimaryOrange
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray
import com.taltevan.lovelywholesale.newversion.config.ConfigManager

/**
 * The product is passed back unchanged to both callbacks, so callers can act on the tapped item
 * without extra lookup. expend defaults to true, which gives the wide layout.
 */
@Composable
fun LiveRecommendProductItem(
    tab: String,
    product: VideoProduct,
    expend: Boolean = true,
    onClick: (VideoProduct) -> Unit = {},
    onRequestBag: (VideoProduct) -> Unit = {}
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, normally the
    // padded thumbnail at 88 + 2·5 = 98dp. The side panel's fillMaxHeight then matches that
    // height, so its price row can sit at the bottom.
    Row(modifier = Modifier
        .height(IntrinsicSize.Min)
        .background(White, RoundedCornerShape(4.dp))
        .clickable { onClick.invoke(product) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Box children are drawn in order, so the price overlay and then the tab label are painted
        // over the image group.
        Box(contentAlignment = Alignment.TopStart) {
            // Groups the image with the play icon so that Alignment.Center places the icon over
            // the centre of the padded 76×98dp image area.
            Box(contentAlignment = Alignment.TopStart) {
                // The 5dp padding around the 66×88dp image gives a 76×98dp slot, and the overlay
                // and side-panel sizes below are based on it.
                Image(
                    painter = rememberImagePainter(data = product.image),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .size(width = 66.dp, height = 88.dp)
                )
                // Both conditions must hold. A product with startSeconds 0, or any expanded card,
                // shows no play icon.
                if (product.startSeconds > 0 && !expend) {
                    // Uses the drawable at its own size, because no size modifier is set.
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_arrow_24dp),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            // The collapsed card has no side panel, so the price is shown here. This overlay and
            // the side panel's price never appear together.
            if (!expend) {
                // The 5dp padding and 66dp width line the strip up with the image's own edges.
                // BottomCenter places it along the image's lower edge, and the fixed 18dp height
                // limits how much of the two allowed lines can show.
                Text(
                    text = product.goodsPriceCurrency,
                    modifier = Modifier
                        .padding(5.dp)
                        .width(66.dp)
                        .height(18.dp)
                        .background(BackGroundAlpha80)
                        .align(Alignment.BottomCenter),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption.copy(
                        color = White, fontSize = 11.sp
                    )
                )
            }
            // Drawn last, so it sits on top of the image at the Box's top-start. Only the
            // top-start and bottom-end corners are rounded, so it fits into the card's corner.
            // minWidth 19dp keeps a one-character tab a visible badge.
            Text(
                text = tab,
                modifier = Modifier
                    .background(
                        color = PrimaryOrange.copy(0.8f),
                        shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp)
                    )
                    .defaultMinSize(minWidth = 19.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(White)
            )
        }
        // The side panel exists only in the expanded layout.
        if (expend) {
            // (66 + 5)·2 = 142dp wide inside the 5dp padding. fillMaxHeight takes the intrinsic
            // row height set on the outer Row.
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .width((66 + 5).dp * 2)
                    .fillMaxHeight()
            ) {
                // The Column holds the top-aligned text and the price Row is aligned to the
                // bottom. They share the Box, so their positions do not depend on each other.
                Column() {
                    // Limited to one ellipsised line so that a long name does not push the size
                    // line down.
                    Text(
                        text = product.goodsName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle2.copy(
                            color = FontBlack,
                            fontSize = 13.sp
                        )

                    )
                    // A null or empty goodsSize skips the line entirely. In the preview goodsDesc
                    // is empty, so the expanded card shows no size.
                    if (!product.goodsSize.isNullOrEmpty())
                        Text(
                            text = product.goodsSize,
                            modifier = Modifier.padding(top = 5.dp),
                            style = MaterialTheme.typography.body2.copy(color = TipsFontGray)
                        )
                }
                // SpaceBetween pushes the price to the left edge and the bag icon to the right
                // edge of the 142dp panel.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Bold and single-line, with an ellipsis so that a long currency string cannot
                    // push the icon out of the row.
                    Text(
                        text = product.goodsPriceCurrency,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle2.copy(
                            color = FontBlack, fontWeight = FontWeight.Bold
                        )
                    )
                    // This clickable handles taps on the icon itself, so those taps go to
                    // onRequestBag and not to the row's onClick.
                    Image(
                        painter = painterResource(id = R.mipmap.tab_bag),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { onRequestBag.invoke(product) })
                }
            }
        }
    }
}

/**
 * Renders the card in the IDE from a parsed sample response instead of live data.
 */
@Preview(showBackground = true, name = "Recommended")
@Composable
fun RecommendedItemPreview() {
    LovelyWholeSaleTheme {
        // A one-row sample page response. Only the goodsDto fields are read below, and the
        // activity, user and position fields are ignored.
        val content = "{\n" +
                "\t\"msg\": \"获取商品列表成功\",\n" +
                "\t\"code\": 200,\n" +
                "\t\"rows\": [{\n" +
                "\t\t\"liveShowProductId\": 1,\n" +
                "\t\t\"onlineLiveActivityDto\": {\n" +
                "\t\t\t\"onlineLiveActivityId\": 2,\n" +
                "\t\t\t\"activityName\": \"测试测试\",\n" +
                "\t\t\t\"activityImage\": \"https://files.example/10000000000/activity/poster/1630395671234.jpg\",\n" +
                "\t\t\t\"activityDesc\": \"测试描述\",\n" +
                "\t\t\t\"beginTime\": \"2021-07-23T16:00:00.000+00:00\",\n" +
                "\t\t\t\"endTime\": \"2021-07-29T16:00:00.000+00:00\",\n" +
                "\t\t\t\"status\": 4,\n" +
                "\t\t\t\"createTime\": \"2021-07-28T06:59:42.000+00:00\",\n" +
                "\t\t\t\"updateTime\": \"2021-08-31T09:58:01.000+00:00\",\n" +
                "\t\t\t\"userDto\": {\n" +
                "\t\t\t\t\"userId\": 19,\n" +
                "\t\t\t\t\"userPhoneNumber\": \"10000000000\",\n" +
                "\t\t\t\t\"userName\": \"测试用户\",\n" +
                "\t\t\t\t\"userImage\": \"https://files.example/10000000000/head_img/1630669827056.png\",\n" +
                "\t\t\t\t\"messageWallpaper\": \"\",\n" +
                "\t\t\t\t\"userYype\": 0,\n" +
                "\t\t\t\t\"validFlag\": 1,\n" +
                "\t\t\t\t\"createTime\": \"2021-08-03T07:21:29.000+00:00\",\n" +
                "\t\t\t\t\"updateTime\": \"2021-08-03T09:22:04.000+00:00\"\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\"goodsDto\": {\n" +
                "\t\t\t\"goodsId\": 8,\n" +
                "\t\t\t\"goodsTitle\": \"测试\",\n" +
                "\t\t\t\"goodsBanner\": \"\",\n" +
                "\t\t\t\"goodsDesc\": \"\",\n" +
                "\t\t\t\"goodsImage\": \"https://files.example/10000000000/goods/shop/image/16284776161630396976452.webp\",\n" +
                "\t\t\t\"price\": 87,\n" +
                "\t\t\t\"hotSaleFlag\": 0,\n" +
                "\t\t\t\"categoryId\": 0,\n" +
                "\t\t\t\"manLimit\": 1,\n" +
                "\t\t\t\"topFlag\": 0,\n" +
                "\t\t\t\"enterpriseId\": 2186610,\n" +
                "\t\t\t\"validFlag\": 1,\n" +
                "\t\t\t\"updateTime\": \"2021-09-08T11:46:23.000+00:00\"\n" +
                "\t\t},\n" +
                "\t\t\"position\": 5,\n" +
                "\t\t\"userDto\": {\n" +
                "\t\t\t\"userId\": 19,\n" +
                "\t\t\t\"userPhoneNumber\": \"10000000000\",\n" +
                "\t\t\t\"userName\": \"测试用户\",\n" +
                "\t\t\t\"userImage\": \"https://files.example/10000000000/head_img/1630669827056.png\",\n" +
                "\t\t\t\"messageWallpaper\": \"\",\n" +
                "\t\t\t\"userYype\": 0,\n" +
                "\t\t\t\"validFlag\": 1,\n" +
                "\t\t\t\"createTime\": \"2021-08-03T07:21:29.000+00:00\",\n" +
                "\t\t\t\"updateTime\": \"2021-08-03T09:22:04.000+00:00\"\n" +
                "\t\t},\n" +
                "\t\t\"createTime\": \"2021-09-10T06:38:51.000+00:00\"\n" +
                "\t}]\n" +
                "}"
        // fromJson parses the text into OnlineLiveShowPageResult. Indexing rows[0] requires at
        // least one row, and the sample supplies exactly one.
        val homeList = content.fromJson<OnlineLiveShowPageResult>().rows
        val hotProduct = homeList[0].goodsDto
        // Any exception from the conversion falls back to 0f, so the preview still renders. The
        // sample price 87 becomes 87.0f.
        val price = try {
            hotProduct.price.toFloat()
        } catch (e: Exception) {
            0f
        }
        // The currency code from ConfigManager is put in front of the price, giving the code
        // followed by "87.0" for the sample.
        val currency = ConfigManager.instance.currency.code
        // Fields missing from the sample are zeroed or blank. goodsDesc is used as goodsSize, and
        // startSeconds 0 means the collapsed card below shows no play icon.
        val product = VideoProduct(
            liveId = 0,
            goodsId = hotProduct.goodsId,
            categoryId = 0,
            categoryName = "",
            goodsNumber = 0,
            goodsName = hotProduct.goodsTitle,
            goodsSize = hotProduct.goodsDesc,
            image = hotProduct.goodsImage,
            goodsSn = "",
            goodsPriceCurrency = "$currency$price",
            startSeconds = 0
        )
        // tabText takes the Context to build each card's tab label.
        val context = LocalContext.current
        LazyColumn {
            item {
                // Uses the default expend = true, so this shows the wide layout with the side
                // panel and bag icon.
                LiveRecommendProductItem(tabText(context, 1), product)
            }
            item {
                // The collapsed layout for the same product, with the price strip laid over the
                // thumbnail.
                LiveRecommendProductItem(tabText(context, 2), product, expend = false)
            }
        }
    }
}
