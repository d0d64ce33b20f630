/*
 * Draws one returned product as a horizontal card: a Coil-loaded thumbnail with rounded corners,
 * then a text column with name, color and size, quantity and price, and a status badge whose
 * border, text and optional question icon all take the product's status color. The public
 * composable reads every displayed value from a ReturnDetailProduct and reports only icon taps,
 * through onQuestionClick. The preview wraps it in the app theme with sample data so the layout
 * can be checked in the IDE.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnDetailProduct
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.parseFromHexString

/**
 * Shared spacing used as the preview's outer padding, the gap between image and text, the badge's
 * horizontal padding and the gap inside the badge.
 */
private val contentPadding = LWUIDefaults.contentPadding
/**
 * A dp value that is turned into pixels in ReturnProductStatusView, because Coil's rounded-corner
 * transformation takes pixel radii.
 */
private val corner = LWUIDefaults.corner

@Preview
@Composable
fun ReturnProductStatusViewPreview() {
    // The theme is needed because the view reads MaterialTheme.typography for every text.
    LovelyWholeSaleTheme {
        ReturnProductStatusView(
            Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            ReturnDetailProduct(
                sku = "",
                name = "Product Name if multi lines it will truncate with ...",
                image = "https://images.example/product/a.jpg",
                priceText = "US $23.28",
                color = "Red",
                size = "S",
                qty = 10,
                status = "Under Review",
                statusColor = "#000000",
                hasPop = true,
                popText = null
            )
        )
    }
}

/**
 * Callers must supply the product; the modifier comes first so it can be passed positionally, as
 * the preview does, and onQuestionClick defaults to a no-op.
 */
@Composable
fun ReturnProductStatusView(
    modifier: Modifier = Modifier,
    product: ReturnDetailProduct,
    onQuestionClick: () -> Unit = {},
) {
    // Brings Density into scope so the dp corner can be converted with toPx for the current
    // screen.
    with(LocalDensity.current) {
        // The same radius is passed for all four corners, so the thumbnail is rounded evenly.
        val cornerValue = corner.toPx()
        // IntrinsicSize.Min gives the row a bounded height equal to its tallest child's minimum,
        // at least the 80dp image, so the text column's fillMaxHeight and SpaceBetween can push
        // the status badge to the bottom.
        Row(
            modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val context = LocalContext.current
            // The request is built from product.image with the rounding applied, and it loads
            // through the loader from LocalImageLoader.
            val imagePainter: Painter = rememberImagePainter(
                ImageRequest.Builder(context)
                    .data(product.image)
                    .transformations(
                        RoundedCornersTransformation(
                            cornerValue, cornerValue,
                            cornerValue, cornerValue
                        )
                    ).build(),
                LocalImageLoader.current
            )
            // Fixed 60 by 80 dp, so the text column's height tracks this box rather than the
            // loaded image's own size; a null contentDescription treats the image as decorative.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.size(width = 60.dp, height = 80.dp)
            )
            Spacer(Modifier.width(contentPadding))
            // weight(1f) gives this column all width left after the image and spacer, so long text
            // is ellipsized instead of pushing the row wider.
            Column(
                Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Kept to one line with an ellipsis, so a long name such as the preview's is
                    // cut with "...".
                    Text(
                        product.name,
                        style = MaterialTheme.typography.body2.copy(
                            color = Font6666,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                        ),
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // SpaceBetween sets the quantity at the right edge while color and size stay
                    // on the left.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Values are inserted as given with two spaces between parts, so Red and S
                        // give "Color: Red  Size: S".
                        Text(
                            "Color: ${product.color}  Size: ${product.size}",
                            style = MaterialTheme.typography.body2.copy(
                                color = Font6666,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                            ),
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The quantity gets an x prefix, so a qty of 10 shows as "x10".
                        Text(
                            "x${product.qty}",
                            style = MaterialTheme.typography.body2.copy(
                                color = Font6666,
                                fontSize = 12.sp,
                            ),
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    Text(
                        product.priceText,
                        style = MaterialTheme.typography.body2.copy(
                            color = FontBlack300,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Parsed once so the border, the status text and the icon tint all share one
                // color, for example from "#000000".
                val otherColor = Color.parseFromHexString(product.statusColor)
                // wrapContentSize keeps the badge only as wide as its content, and because padding
                // comes after border and clickable, the border and touch area both enclose the
                // padding.
                Row(
                    Modifier
                        .wrapContentSize()
                        .border(0.5.dp, otherColor)
                        .clickable {}
                        .padding(horizontal = contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(contentPadding),
                ) {
                    Text(
                        product.status,
                        style = MaterialTheme.typography.body2.copy(
                            color = otherColor,
                            fontSize = 12.sp,
                        ),
                        maxLines = 1,
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The icon appears only when hasPop is true; popText is not read in this view.
                    if (product.hasPop) {
                        // The icon has its own clickable, so a tap on it invokes onQuestionClick.
                        Icon(
                            painter = painterResource(R.drawable.ic_question_mask_2),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .clickable { onQuestionClick() },
                            tint = otherColor,
                        )
                    }
                }
            }
        }
    }
}
