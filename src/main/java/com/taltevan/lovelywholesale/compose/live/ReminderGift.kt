/*
 * Draws a 48 dp tappable gift tile with the gift image at the bottom, overlaid by a caption and
 * sometimes a countdown. The caller supplies the login and reservation flags and the remaining
 * seconds. The when block turns these into the label text and a showTimer flag, which the bottom
 * Column reads. A tap anywhere on the tile calls onGiftClick.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundAlpha120
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundAlpha80

@Composable
fun ReminderGift(modifier: Modifier = Modifier, seconds: Int = 0, isReserved:Boolean = false, isLoggedIn: Boolean = false, onGiftClick: () -> Unit = {}) {
    Surface(modifier = modifier.size(48.dp),
        shape = RoundedCornerShape(10),
        color = BackGroundAlpha80
    ) {
        // The clickable Box fills the whole Surface, so the tap target is the full 48 dp tile and
        // not just the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onGiftClick),
            contentAlignment = Alignment.TopStart
        ) {
            // At 43 dp the image is smaller than the tile and pinned to the bottom, which leaves a
            // small gap above it.
            Image(
                ImageBitmap.imageResource(id = R.mipmap.ic_reminder_gift),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(43.dp),
            )

            var rewardText = ""
            var showTimer = false
            // Every branch sets the same label, and only the reserved-with-time branch turns on
            // the timer. For example, logged in, reserved and seconds 5 shows "5s", while seconds
            // 0 falls through to the last branch.
            when {
                // Being logged out or unreserved takes priority, so a positive seconds value is
                // ignored here.
                !isLoggedIn || !isReserved -> {
                    rewardText = "Welcome\nGift"
                }
                isReserved && seconds > 0 -> {
                    rewardText = "Welcome\nGift"
                    showTimer = true
                }
                isReserved -> {
                    rewardText = "Welcome\nGift"
                }
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ){

                // Checks seconds again alongside showTimer, so the countdown line appears only
                // while time is positive.
                if(showTimer && seconds > 0 ) {
                    Text(
                        text = "${seconds}s",
                        style = MaterialTheme.typography.caption.copy(
                            color = Color.White
                        )
                    )
                }
                // The caption sits under any countdown in the bottom-aligned Column, on a
                // translucent full-width strip.
                Text(
                    text = rewardText,
                    modifier = Modifier.fillMaxWidth().background(BackGroundAlpha120),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontSize = 8.sp
                    )
                )
            }
        }
    }
}
