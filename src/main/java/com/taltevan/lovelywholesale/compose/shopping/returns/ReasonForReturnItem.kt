/*
 * Renders one tappable row in the returns flow. The row holds a fixed reason-for-return heading,
 * an optional red prompt shown when showError is true, and the caller's desc text, with a right
 * arrow at the end. The whole row, padding included, calls onClick when tapped. The row keeps no
 * state of its own: the caller decides desc and showError on each composition. A preview renders
 * it with an empty desc.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.GrayF9
import com.taltevan.lovelywholesale.compose.ui.theme.Red800

@Composable
fun ReasonForReturnItem(
    desc: String,
    showError: Boolean = false,
    onClick: () -> Unit = {}
) {
    // One value sets both the inner padding of the row and the gap above desc, so changing it
    // moves both together.
    val padding = 10.dp
    // Modifier order matters here: clip comes before background so the gray fill takes the rounded
    // shape, and clickable comes before padding so the padded edge is also tappable and the ripple
    // stays inside the clip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(GrayF9)
            .clickable {
                onClick()
            }
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the arrow leaves, so long text is cut
        // with an ellipsis instead of pushing the icon out.
        Column(
            Modifier
                .wrapContentHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text is held to one line by softWrap false and maxLines 1, so overflow ends in
            // an ellipsis.
            Text(
                text = stringResource(id = R.string.reasonForReturn),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 12.sp,
                    color = FontBlack300,
                    fontWeight = FontWeight.Bold,
                ),
            )

            // The prompt is added only when showError is true, so the row grows by one line in
            // that case.
            if (showError)
                Text(
                    text = stringResource(R.string.pleaseSelectAReason),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(
                        fontSize = 11.sp,
                        color = Red800,
                        fontWeight = FontWeight.Medium
                    ),
                )

            Spacer(modifier = Modifier.height(padding))

            // desc is shown exactly as given.
            Text(
                text = desc,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 12.sp,
                    color = Font6666
                ),
            )
        }
        // The arrow is decorative, so it has no content description, and taps on it reach the
        // row's clickable.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ReasonForReturnItemPreview() {
    LovelyWholeSaleTheme {
        // Only desc is passed, so showError stays false and onClick does nothing.
        ReasonForReturnItem(desc = "")
    }
}
