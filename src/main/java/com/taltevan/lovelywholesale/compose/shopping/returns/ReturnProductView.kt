/*
 * Renders one row of a return request: an optional selection circle, the product thumbnail, the
 * text details and, for returnable items, a quantity stepper with an editable field. The
 * composable keeps no quantity of its own. The caller passes count and checked, receives changes
 * through onValueChange and onToggle, and must recompose with the new count for the field and
 * icons to update. Focus events of the quantity field reach onFocusChange through a remembered
 * interaction source that a LaunchedEffect collects. Items that cannot be returned get a dimmed
 * image and the quantity in the detail line, with no selection circle or stepper.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.LovelyTextField
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnProduct
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.GrayF9
import com.taltevan.lovelywholesale.compose.ui.theme.StockGray
import kotlinx.coroutines.flow.collect

/**
 * Uses fixed sample data with checked false; count falls back to Qty, 6, so the plus icon starts
 * disabled and the minus icon enabled.
 */
@Preview(showBackground = true)
@Composable
fun ReturnProductViewPreview() {
    LovelyWholeSaleTheme {
        ReturnProductView(
            product = ReturnProduct(
                Sku = "",
                Name = "Candid High - Low Hem Chiffon Top",
                Color = "Baby Pink",
                Size = "7XL",
                Price = "US$40.33 - US$48.39",
                Qty = 6,
                Image = "https://images.example/returns/sample_670x1005.webp",
                CanReturn = true,
            ),
            checked = false,
        )
    }
}

/**
 * Spacing and corner size are read once from LWUIDefaults and shared by every row.
 */
private val contentPadding = LWUIDefaults.contentPadding
private val screenPadding = LWUIDefaults.screenPadding
private val corner = LWUIDefaults.corner

/**
 * count defaults to product.Qty when the caller passes nothing. The Boolean returned by
 * onValueChange is ignored here. onToggle can only fire for items whose CanReturn is true, because
 * only they get the clickable selection box.
 */
@Composable
fun ReturnProductView(
    modifier: Modifier = Modifier,
    product: ReturnProduct,
    checked: Boolean = false,
    count: Int = product.Qty,
    onValueChange: (value: Int) -> Boolean = { true },
    onToggle: () -> Unit = {},
    onFocusChange: (value: Boolean) -> Unit = {},
) {
    val canReturn = product.CanReturn
    // Remembered so the same instance is handed to the text field and to the collector across
    // recompositions; a new instance each time would leave the collector listening to a source the
    // field no longer uses.
    val interactionSource = remember { MutableInteractionSource() }
    // Forward focus changes of the quantity field
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts this collector once while the row is in composition.
        // Interactions other than focus and unfocus, such as presses, fall through the when
        // unhandled.
        interactionSource.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> onFocusChange(true)
                is FocusInteraction.Unfocus -> onFocusChange(false)
            }
        }
    }
    // IntrinsicSize.Min gives the row a fixed height, so the details column's fillMaxHeight and
    // SpaceBetween can push the stepper to the bottom edge of the 80dp image.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (canReturn) {
            // The whole padded box is the tap target for onToggle, and indication null means no
            // ripple is drawn.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = onToggle,
                    )
                    .padding(end = contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // A checked row shows the highlighted icon; an unchecked row draws an empty 15dp
                // circle with a 0.5dp StockGray border.
                if (checked) {
                    Image(
                        painterResource(R.drawable.ic_arrow_yes_highlight),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp)
                            .clip(CircleShape),
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(15.dp)
                            .clip(CircleShape)
                            .border(0.5.dp, StockGray, CircleShape),
                    )
                }
            }
        }
        // RoundedCornersTransformation takes pixels, so corner is converted with the current
        // density. For example, an 8dp corner at density 2.0 gives 16px.
        val radius = with(LocalDensity.current) { corner.toPx() }
        // Clipping the box to the same corner shape also rounds the dark overlay drawn over
        // non-returnable images.
        Box(
            modifier = Modifier.clip(RoundedCornerShape(corner)),
            contentAlignment = Alignment.TopStart
        ) {
            // Coil loads product.Image with all four corners rounded by radius, using the image
            // loader provided through composition.
            Image(
                painter = rememberImagePainter(
                    request = ImageRequest.Builder(LocalContext.current)
                        .data(product.Image)
                        .transformations(
                            listOf(
                                RoundedCornersTransformation(
                                    radius,
                                    radius,
                                    radius,
                                    radius
                                )
                            )
                        )
                        .build(),
                    imageLoader = LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp, 80.dp)
            )
            // Dims non-returnable items with 40% black over the same 60 by 80dp area as the image.
            if (!canReturn) Box(
                modifier = Modifier
                    .size(60.dp, 80.dp)
                    .background(Color.Black.copy(alpha = 0.4F))
            )

        }
        // weight(1f) gives the details the width left after the selection box and image.
        // SpaceBetween keeps the text block at the top and the stepper row at the bottom.
        Column(
            modifier = Modifier
                .padding(start = contentPadding)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = product.Name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(
                        color = Font6666,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // Non-returnable items append the full quantity, e.g. "Color: Baby Pink  Size: 7XL
                // x6". Returnable items leave it out because the stepper shows the count.
                Text(
                    text = "Color: ${product.Color}  Size: ${product.Size}${if (canReturn) "" else " x${product.Qty}"}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(
                        color = Font6666,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // The price is bold in both cases and darker only when the item can be returned.
                Text(
                    text = product.Price,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(
                        color = if (canReturn) FontBlack300 else Font6666,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The stepper and maximum label exist only for returnable items.
            if (canReturn) Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // input is true while the user has cleared the field. It makes the field show
                // empty instead of the caller's count, and it is reset by either icon or by typing
                // a non-blank value.
                var input by remember { mutableStateOf(false) }
                // The minus icon is disabled at count 1, so stepping alone never goes below 1. For
                // example, count 2 reports 1 and then disables itself.
                Icon(
                    painter = painterResource(R.drawable.ic_minus_sign),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(
                            enabled = count > 1,
                            onClick = {
                                input = false
                                onValueChange(count - 1)
                            }),
                )
                // The field displays the caller's count rather than the raw typed text. Text that
                // does not parse as an Int, such as "a", returns without calling onValueChange, so
                // the field keeps showing the previous count.
                LovelyTextField(
                    value = if (input) "" else "$count",
                    onValueChange = {
                        // A blank field counts as 1; other values are clamped to 0..qty
                        input = it.isBlank()
                        val value = when {
                            // A blank entry reports 1 to the caller, but the field still shows
                            // empty because input stays true until a non-blank value is typed
                            // or a stepper icon is tapped.
                            it.isBlank() -> 1
                            else -> it.toIntOrNull()
                        } ?: return@LovelyTextField
                        onValueChange(
                            when {
                                // Typed values are clamped before reporting. With Qty 6, "60"
                                // reports 6, while "0" or "-3" reports 0, a value the minus icon
                                // alone cannot reach.
                                value <= 0 -> 0
                                value > product.Qty -> product.Qty
                                else -> value
                            }
                        )
                    },
                    modifier = Modifier
                        .height(20.dp)
                        .width(40.dp)
                        .background(GrayF9),
                    contentPadding = PaddingValues(),
                    singleLine = true,
                    interactionSource = interactionSource,
                    textStyle = MaterialTheme.typography.body2.copy(
                        color = FontBlack300,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                )
                // The plus icon is disabled once count reaches product.Qty. With Qty 6, count 5
                // reports 6 and then disables itself.
                Icon(
                    painter = painterResource(R.drawable.ic_plus_sign),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(
                            enabled = count < product.Qty,
                            onClick = {
                                input = false
                                onValueChange(count + 1)
                            }
                        ),
                )
                // Shows the same upper bound that the plus icon and the typed-value clamp enforce.
                Text(
                    text = "Maximum ${product.Qty}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(
                        color = Font6666,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light
                    )
                )
            }
        }
    }
}
