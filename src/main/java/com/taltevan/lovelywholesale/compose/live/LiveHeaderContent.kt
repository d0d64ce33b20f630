/*
 * Draws the live-stream header: a round host avatar loaded from a URL, next to a column with the
 * host name above a status row. The class is itself a composable function object, so callers
 * invoke it during composition with the four values fixed at construction. All sizes follow from
 * the 45dp row height. The live dot and label appear only when isLive is true, while the eye icon
 * and visitor count always show.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.PrimaryColor
import com.taltevan.lovelywholesale.compose.ui.view.Circle

/**
 * The values are read-only, so showing a new name, state or count needs a new instance.
 */
internal class LiveHeaderContent(
    private val masterLogo: String,
    private val masterName: String,
    private val isLive: Boolean,
    private val visitorNum: Int
) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        // At 45dp the padding is (45 - 35) / 2 = 5dp per side; a 55dp row would give 10dp and
        // still keep the avatar at 35dp.
        val containnerHeight = 45.dp
        // Padding that leaves a 35dp avatar inside the 45dp header
        val containerHorizontalPaddings =
            (containnerHeight - 35.dp) / 2
        // Used for the gap after the name, the size passed to Circle, and the horizontal gaps
        // around the live label and the count.
        val titleVerticalPadding = 5.dp
        Row(
            modifier = Modifier
                .height(containnerHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads masterLogo and keeps the painter across recompositions. A failed load
            // shows the default avatar mipmap, and a loaded image is cropped to a circle.
            val painter = rememberImagePainter(masterLogo) {
                error(R.mipmap.ic_avatar_default)
                transformations(CircleCropTransformation())
            }
            // Takes a 45dp square, and the 5dp padding on every side shrinks the drawn avatar to
            // 35dp.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(containnerHeight)
                    .padding(containerHorizontalPaddings)
            )
            // Fills the 45dp height less 5dp top and bottom, so SpaceBetween pins the name to the
            // top and the status row to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(containerHorizontalPaddings),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(
                        end = titleVerticalPadding
                    ),
                    text = masterName,
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When not live, the row starts directly with the eye icon.
                    if (isLive) {
                        Circle(titleVerticalPadding, PrimaryColor)
                        Text(
                            modifier = Modifier.padding(start = titleVerticalPadding, end = 10.dp),
                            text = stringResource(id = R.string.lwLive),
                            style = MaterialTheme.typography.caption.copy(
                                color = Color.White,
                                fontSize = 10.sp
                            )
                        )
                    }
                    Image(
                        painter = painterResource(id = R.mipmap.ic_eye_white),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                    )
                    // Shows the raw integer with no grouping, so 12000 appears as "12000".
                    Text(
                        modifier = Modifier.padding(horizontal = titleVerticalPadding),
                        text = visitorNum.toString(),
                        style = MaterialTheme.typography.caption.copy(
                            color = Color.White,
                            fontSize = 10.sp,
                        )
                    )
                }
            }
        }
    }
}
