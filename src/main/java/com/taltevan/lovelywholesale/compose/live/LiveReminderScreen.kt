/*
 * Renders a full-screen reminder page for an upcoming live broadcast: a back arrow that closes the
 * hosting activity, the topic and its formatted start time, a countdown clock, and a reserve
 * button with an optional gift hint below it. The screen keeps no state of its own; everything
 * comes from parameters. After onReserveClick the caller must pass isReserved as true to switch
 * the button to its disabled, checked look. The printed start time and the countdown both read the
 * same TimerClockState, so they describe the same moment.
 */
package com.taltevan.lovelywholesale.compose.live

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.StockGray
import com.taltevan.lovelywholesale.compose.ui.timer.PreciseClock
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClockState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The onReserveClick default does nothing and showCouponTips defaults to true.
 * clockState.futureTimeSeconds is read as seconds since the epoch when the start time is printed.
 */
@Composable
fun LiveReminderScreen(
    topic: String,
    isReserved: Boolean,
    clockState: TimerClockState,
    showCouponTips: Boolean = true,
    onReserveClick: () -> Unit = {},
) {
    // Captured here so the back arrow can cast it to Activity. This assumes the screen is hosted
    // directly by an Activity context, because the cast in the click handler fails for any other
    // context.
    val context = LocalContext.current
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {
        Image(
            painterResource(R.drawable.ic_go_back_white),
            null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(24.dp)
                .clickable { (context as Activity).finish() })

        // SpaceEvenly spreads the three groups (heading, countdown, button area) evenly over the
        // height left below the back arrow.
        Column(
            modifier = Modifier.fillMaxSize(),
            Arrangement.SpaceEvenly,
            Alignment.CenterHorizontally
        ) {
            Column(verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = topic,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold
                    )
                )
                Text(
                    text = stringResource(R.string.liveWillStartAt),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 18.sp
                    ),
                )

                // Seconds are scaled to the milliseconds that Date expects, so a value of 60
                // becomes 60_000 ms.
                val startTimeDate = Date(clockState.futureTimeSeconds * 1_000)
                // The pattern prints a 24-hour hour and minute followed by month/day, with no
                // year. It uses the default locale and the device time zone. The formatter is
                // rebuilt on each recomposition of this block.
                val startTimeString = SimpleDateFormat("HH:mm MM/dd", Locale.getDefault()).format(startTimeDate)

                Text(
                    text = startTimeString,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.body1.copy(color = Color.White)
                )
            }

            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Countdown",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.body1.copy(color = Color.White)
                )
                // Gets the same clockState that produced the start time above, so the countdown
                // runs toward that moment.
                PreciseClock(
                    clockState = clockState,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }

            // The minimum height keeps room for the button and the tip row, so the even spacing
            // above does not squeeze them.
            Column(
                modifier = Modifier.defaultMinSize(minHeight = 100.dp),
                Arrangement.SpaceEvenly,
                Alignment.CenterHorizontally
            ) {
                // The width is 56% of the column, and aspectRatio makes the height width divided
                // by 5.25. Disabling the button once reserved makes further taps do nothing.
                // StockGray replaces the default disabled background to give the reserved look.
                Button(
                    modifier = Modifier
                        .fillMaxWidth(.56f)
                        .aspectRatio(5.25f),
                    onClick = { onReserveClick() },
                    enabled = !isReserved,
                    colors = ButtonDefaults.buttonColors(
                        disabledBackgroundColor = StockGray
                    )
                ) {
                    // The check mark appears only in the reserved state, to the left of the label.
                    if (isReserved) {
                        Image(
                            painterResource(R.drawable.ic_done_white_no_bg),
                            null,
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    // The label switches between the remind-me text and the reservation-success
                    // text on the same isReserved flag that disables the button.
                    Text(
                        text = if (!isReserved) stringResource(R.string.remindMe) else stringResource(R.string.reserveSuccess),
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.body1.copy(color = Color.White)
                    )
                }
                // The gift icon and surprise text are left out entirely when showCouponTips is
                // false, rather than hidden in place.
                if (showCouponTips) {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp), horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(R.mipmap.ic_reminder_gift),
                            null,
                            modifier = Modifier
                                .size(20.dp)
                        )
                        Text(
                            text = stringResource(R.string.liveSurprise),
                            modifier = Modifier
                                .padding(
                                    start = 15.dp,
                                ),
                            style = MaterialTheme.typography.body2.copy(color = Color.White)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps an empty theme block, so it shows none of this screen's content.
 */
@Preview(device = Devices.PIXEL_4_XL,)
@Composable
fun BookingScreenPreview() {
    LovelyWholeSaleTheme {
    }
}
