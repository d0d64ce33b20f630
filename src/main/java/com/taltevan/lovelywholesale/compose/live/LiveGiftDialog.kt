/*
 * Renders a gift-coupon dialog: a stretched background image behind a column holding a close icon,
 * a title, the coupon view and a status area whose tips and action button depend on login, coupon
 * and countdown state. ShowGiftDialog wraps LiveGiftDialogContent in a window dialog and passes
 * every argument through unchanged. The content keeps no state of its own, so the caller must
 * recompose with new values (for example a smaller seconds) to move the countdown. Both the close
 * icon and an outside dismiss call onDismissRequest, while every enabled button calls
 * onRequestGetGift.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.coupon.LiveCouponView
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.GrayCB

/**
 * Preview with a logged-in user and an already received coupon, so it shows the state with no
 * action button.
 */
@ExperimentalComposeUiApi
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
fun LiveGiftDialogPreview() {
    LovelyWholeSaleTheme {
        LiveGiftDialogContent(
            coupon = LiveCoupon(
                startDate = "Thu Apr 15 08:00",
                endDate = "Sat May 15 08:00 2021",
                isReceived = true
            ),
            isLoggedIn = true
        )
    }
}

/**
 * Entry point for callers; defaults give the logged-out state, where the only control is an
 * enabled "LOG IN" button.
 */
@ExperimentalComposeUiApi
@Composable
fun ShowGiftDialog (
    coupon: LiveCoupon,
    isReserved: Boolean = false,
    isLoggedIn: Boolean = false,
    seconds: Int = 0,
    totalSeconds: Int = 0,
    onRequestGetGift: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // usePlatformDefaultWidth = false lifts the platform's default dialog width limit, so the
    // content's own width of 80% of the screen applies.
    Dialog(
        onDismissRequest = onDismissRequest,
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        LiveGiftDialogContent(
            coupon,
            isReserved,
            isLoggedIn,
            seconds,
            totalSeconds,
            onRequestGetGift,
            onDismissRequest
        )
    }
}

/**
 * Pure function of its arguments: the same inputs always give the same tips, button label and
 * enabled flag.
 */
@Composable
fun LiveGiftDialogContent (
    coupon: LiveCoupon,
    isReserved: Boolean = false,
    isLoggedIn: Boolean = false,
    seconds: Int = 0,
    totalSeconds: Int = 0,
    onRequestGetGift: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    val localConfig = LocalConfiguration.current
    // Width is 80% of the smallest screen side, so it stays the same on rotation; for example, 360
    // gives a 288.dp column.
    val contentWidth = localConfig.smallestScreenWidthDp * 0.8f

    ConstraintLayout {
        // bgView is sized from giftDialog, so the background follows the column's measured bounds
        // instead of setting them.
        val (bgView, giftDialog) = createRefs()
        Image(
            painter = painterResource(id = R.mipmap.ic_live_gift_dialog),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .constrainAs(bgView) {
                    // Centering on the column and filling to its constraints makes the image cover
                    // exactly the column's area; FillBounds stretches it without keeping its
                    // aspect ratio.
                    centerTo(giftDialog)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        )

        // The outer column is the only element placed relative to the parent, so it decides where
        // the dialog sits.
        Column(
            modifier = Modifier
                .constrainAs(giftDialog) {
                    centerTo(parent)
                }
                .width(contentWidth.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon is aligned to the end of the header and calls the same dismiss
                // callback as the dialog window.
                Image(
                    painterResource(id = R.mipmap.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .size(20.dp)
                        .align(Alignment.End)
                        .clickable(
                            onClick = onDismissRequest
                        )
                )
                Text(
                    text = stringResource(R.string.welcomeGift),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.h6.copy(color = FontBlack)
                )
            }
            // The coupon itself is drawn by LiveCouponView with horizontal insets matching the
            // 10.dp used by the tips and button below.
            LiveCouponView(
                coupon,
                modifier = Modifier
                    .padding(start= 10.dp, top = 20.dp, end = 10.dp)
                    .fillMaxWidth()
            )
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These locals are rebuilt on every recomposition from the arguments; an empty
                // buttonText or bottomTip means that element is not drawn.
                var buttonText = ""
                var buttonEnabled = false
                var topTip = ""
                var bottomTip = ""
                // Logged-out users always get an enabled "LOG IN" button, whatever the coupon
                // state.
                if (isLoggedIn) {
                    // A received coupon sets only the usage tip; buttonText stays empty, so the
                    // Spacer branch below is taken instead of a button.
                    if (coupon.isReceived) {
                        topTip = "Use it by selecting coupon during checkout or Check it in “Me-My Coupons”"
                        buttonEnabled = true
                    } else {
                        if (isReserved) {
                            // Countdown case: with seconds = 12 and totalSeconds = 30 the tip
                            // reads "After Watching 30s" and a disabled "GET(12s)" button appears.
                            // Zero or negative seconds fall through to an enabled "GET".
                            if (seconds > 0) {
                                topTip = "After Watching ${totalSeconds}s"
                                buttonText = "GET(${seconds}s)"
                                buttonEnabled = false
                            } else {
                                buttonText = "GET"
                                buttonEnabled = true
                            }
                        } else {
                            // Not reserved and not received: a disabled button plus the only
                            // non-empty bottomTip of all the branches.
                            buttonText = "Reserved user only"
                            bottomTip = "Oops, Gifts Send Out. Come Earlier Next Time."
                            buttonEnabled = false
                        }
                    }
                } else {
                    buttonText = "LOG IN"
                    buttonEnabled = true
                }

                // The top tip is always laid out, even when it is empty, as in the
                // countdown-finished and login states.
                Text(
                    text = topTip,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = FontBlack,
                        fontWeight = FontWeight.Light
                    )
                )

                // A 40.dp spacer stands in for the button so the dialog keeps a similar height
                // when no button is shown.
                if (buttonText.isEmpty()) {
                    Spacer(modifier = Modifier.height(40.dp))
                } else {
                    // The same onRequestGetGift fires for both "LOG IN" and "GET", so the caller
                    // tells them apart by its own isLoggedIn value. The disabled color applies in
                    // the reserved-only and countdown states.
                    Button(
                        onClick = onRequestGetGift,
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(),
                        enabled = buttonEnabled,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = FontBlack,
                            disabledBackgroundColor = GrayCB
                        )
                    ) {
                        Text(
                            text = buttonText,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = MaterialTheme.typography.body2.copy(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
                // Only the not-reserved branch fills bottomTip, so this text appears only under
                // the disabled "Reserved user only" button.
                if (bottomTip.isNotEmpty()) {
                    Text(
                        text = bottomTip,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption.copy(
                            color = FontBlack,
                            fontWeight = FontWeight.Light
                        )
                    )
                }
            }
        }
    }
}
