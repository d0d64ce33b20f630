/*
 * Draws one shopping-cart row with a check button, a product image, detail texts, a countdown,
 * prices and a quantity stepper of minus icon, number field and plus icon. The stepper keeps its
 * own remembered count and blank flag, and reports each proposed quantity to the caller through
 * onValueChange. Minus and plus clicks commit a new count only when that callback returns true. A
 * single MutableInteractionSource is handed to the number field and collected in a LaunchedEffect,
 * and that collection turns its interactions into onFocusChange calls. The row takes its padding
 * from LWUIDefaults through the top-level values declared here.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.LovelyTextField
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.common.CircleCheckButton
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.GrayD4
import com.taltevan.lovelywholesale.compose.ui.theme.GrayF8
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.compose.ui.theme.OrangeDark
import com.taltevan.lovelywholesale.compose.ui.theme.OrangeLight
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClockWithIcon
import com.taltevan.lovelywholesale.compose.ui.timer.rememberTimerClockState

/**
 * Shared spacing from LWUIDefaults, used below both as the row's vertical padding and as the end
 * padding of the text column.
 */
val contentPadding = LWUIDefaults.contentPadding

val corner = LWUIDefaults.corner

/**
 * Preview entry that renders the item with its default callbacks, so every quantity change is
 * accepted and interaction reports go nowhere.
 */
@Preview
@Composable
fun ShoppingCartItemPreview() {
    // The theme wrapper is needed so that MaterialTheme.typography and the theme colours used
    // inside the item resolve in the preview.
    LovelyWholeSaleTheme {
        ShoppingCartItem()
    }
}

/**
 * Composes one cart row. onValueChange receives a proposed quantity and returns whether a minus or
 * plus click may commit it. onFocusChange receives true or false for each interaction the quantity
 * field emits.
 */
@Composable
fun ShoppingCartItem(
    modifier: Modifier = Modifier,
    onValueChange: (Int)-> Boolean = { true },
    onFocusChange:(Boolean)-> Unit = { }
) {
    // Remembered so the same source survives recomposition; the field emits into it and the effect
    // below collects from it.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Reports interaction changes of the quantity field to the caller
    LaunchedEffect(key1 = Unit, block = {
        interactionSource.interactions.collect {
            // Each emitted interaction is mapped to a boolean: press, hover enter and drag start
            // give true, and any other interaction, such as a press release or hover exit, gives
            // false.
            onFocusChange(it is PressInteraction.Press
                    || it is HoverInteraction.Enter
                    || it is DragInteraction.Start)
        }
    })

    // The caller's modifier is applied here, before the fill and wrap modifiers, so it wraps the
    // whole row.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = contentPadding)
        ) {
            // Check button vertically centred at the start of the row; it is given no state or
            // callback here.
            CircleCheckButton(
                Modifier.align(Alignment.CenterVertically)
            )
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                // LocalContext.current.run makes the Context the receiver, so
                // ImageRequest.Builder(this) gets the Context while rememberImagePainter loads the
                // mipmap resource id.
                Image(
                    painter = LocalContext.current.run {
                        rememberImagePainter(
                            request = ImageRequest.Builder(this)
                                .data(R.mipmap.ic_title_logo)
                                .build()
                        )
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .size(75.dp, 100.dp)
                        .align(Alignment.CenterStart)
                )
            }
            // weight(1f) gives this column all the width left after the check button and the
            // image. heightIn sets a 75 dp minimum so short content still lines up with the image.
            Column(
                modifier = Modifier
                    .padding(start = 5.dp, end = contentPadding)
                    .heightIn(75.dp)
                    .weight(1f)
            ) {
                // SpaceBetween pushes the detail block to the top and the price and stepper box to
                // the bottom whenever the column has spare height.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                ) {
                    // Detail lines stacked with a fixed 5 dp gap.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    ) {
                        // Single line with softWrap off and Ellipsis overflow, so long text is cut
                        // off with an ellipsis instead of wrapping.
                        Text(
                            text = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
                            style = MaterialTheme.typography.body2
                                .copy(
                                    color = Font6666,
                                    fontSize = 13.sp
                                ),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                        // Grey rounded background wraps only the variant text and the arrow icon,
                        // so the chip is only as wide as its content.
                        Row(
                            modifier = Modifier
                                .background(GrayF8, RoundedCornerShape(2.dp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Color:Black / Size:M",
                                style = MaterialTheme.typography.body2
                                    .copy(
                                        color = Font6666,
                                        fontSize = 12.sp
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                            // Small 10 dp down arrow tinted Martin, set 3 dp after the variant
                            // text.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_down_24dp),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 3.dp)
                                    .size(10.dp),
                                tint = Martin
                            )
                        }
                        // Countdown row built from a timer state made from a fixed future-time
                        // value in seconds, shown with the bag_flash icon in OrangeDark.
                        TimerClockWithIcon(
                            rememberTimerClockState(futureTimeSeconds = 101010101010101L),
                            R.mipmap.bag_flash,
                            color = OrangeDark,
                            iconSize = 16.dp,
                            fontSize = 11.sp
                        )
                        Text(
                            text = "Storage: 99%",
                            style = MaterialTheme.typography.body2
                                .copy(
                                    color = OrangeLight,
                                    fontSize = 10.sp
                                ),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )

                        // Full-width row holding one bordered label; the border is drawn before
                        // the padding, so the padding falls inside the border.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                "Label",
                                modifier = Modifier
                                    .border(0.5.dp, OrangeLight)
                                    .padding(horizontal = 3.dp),
                                style = MaterialTheme.typography.body2
                                    .copy(
                                        color = OrangeLight,
                                        fontSize = 11.sp
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                    // Prices and stepper share one Box and are placed only by alignment: the
                    // prices sit at the centre start and the stepper at the bottom end.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {

                        // Current price above a smaller, grey, struck-through second price.
                        Column(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            Text(
                                text = "$200.00",
                                style = MaterialTheme.typography.body2
                                    .copy(
                                        color = FontBlack300,
                                        fontSize = 14.sp
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                            Text(
                                text = "$300.00",
                                style = MaterialTheme.typography.body2
                                    .copy(
                                        color = GrayD4,
                                        fontSize = 10.sp
                                    ),
                                textDecoration = TextDecoration.LineThrough,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }


                        // Quantity stepper. Its state lives in this Row's scope, so each item
                        // keeps its own count.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomEnd),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Starts at 1. Minus and plus change it only when onValueChange
                            // accepts the new value; typed text sets it directly.
                            val count = remember { mutableStateOf(1) }
                            // When true the field shows an empty string while count keeps its last
                            // value, so the user can clear the field before typing.
                            val isBlank = remember { mutableStateOf(false) }

                            // Enabled only while count is above 1, so clicks never take the count
                            // below 1. For example, at 2 a click offers 1; if that is accepted the
                            // count becomes 1 and the icon turns off.
                            Icon(
                                painter = painterResource(R.drawable.ic_minus_sign),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(15.dp)
                                    .clickable(
                                        enabled = count.value > 1,
                                        onClick = {
                                            if (onValueChange(count.value - 1)) {
                                                // Clearing isBlank makes the field show the number
                                                // again after it was emptied.
                                                count.value = count.value - 1
                                                isBlank.value = false
                                            }
                                        }
                                    )
                            )
                            // The field shows either the count or an empty string, depending on
                            // isBlank. The same interactionSource is passed in here, so this
                            // field's interactions reach onFocusChange.
                            LovelyTextField(
                                text = if (isBlank.value) "" else "${count.value}",
                                onTextChange = { value ->
                                    value.let { text ->
                                        if (text.isBlank()) {
                                            // A blank entry only sets the flag; count stays as it
                                            // was.
                                            isBlank.value = true
                                        } else {
                                            isBlank.value = false
                                            // Non-numeric text parses to null and falls back to 0,
                                            // so "12" sets 12 and "abc" sets 0.
                                            count.value = text.toIntOrNull()?:0
                                        }
                                    }
                                    return@LovelyTextField onValueChange(value.toIntOrNull()?: 0)
                                },
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(40.dp)
                                    .background(GrayF8),
                                PaddingValues(),
                                style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp, textAlign = TextAlign.Center),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                interactionSource = interactionSource,
                                singleLine = true,
                            )
                            // Enabled only while count is below 9999, so clicks stop at 9999. For
                            // example, at 9998 a click offers 9999 and, once accepted, the icon
                            // turns off.
                            Icon(
                                painter = painterResource(R.drawable.ic_plus_sign),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(15.dp)
                                    .clickable(
                                        enabled = count.value < 9999,
                                        onClick = {
                                            if (onValueChange(count.value + 1)) {
                                                // Clearing isBlank here as well, so a field emptied
                                                // by the user shows the new number after a click.
                                                count.value = count.value + 1
                                                isBlank.value = false
                                            }
                                        }
                                    )
                            )
                        }


                    }
                }


            }
        }
    }
}
