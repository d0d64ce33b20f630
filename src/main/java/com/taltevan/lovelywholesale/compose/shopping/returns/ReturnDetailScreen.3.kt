package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.utils.copyString

/**
 * These file-level values mirror the shared defaults so every section of the return detail uses
 * the same spacing.
 */
val screenPadding: Dp = LWUIDefaults.screenPadding
val contentPadding: Dp = LWUIDefaults.contentPadding

/**
 * This shows the application time, an optional tracking number and the return id, which can be
 * copied. Each row puts the label on the left and the value on the right.
 */
@Composable
private fun ReturnDetailSummary(
    modifier: Modifier = Modifier,
    time: String,
    trackingNo: String?,
    returnId: String,
) {
    // The context is read once here, during composition, because the clickable lambda below runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(screenPadding),
        verticalArrangement = Arrangement.spacedBy(contentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.lwDetailsUpperCase),
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.applicationTime),
                style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp)
            )
            Text(
                text = time,
                style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp)
            )
        }
        // The tracking row appears only when trackingNo is neither null nor empty, so an empty
        // string from the data is treated the same as a missing number and leaves no blank row.
        if (!trackingNo.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.returnTrackingNo),
                    style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp),
                )
                Text(
                    text = trackingNo,
                    style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp),
                )
            }
        }
        // This row centres vertically, unlike the rows above, because the bordered copy label is
        // taller than plain text and should line up with the field label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.lw_return_id),
                style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The border is applied before clickable and padding, so it wraps the padded label
                // and the whole bordered area is the tap target. Moving padding ahead of border
                // would draw the border tight against the text.
                Text(
                    text = stringResource(R.string.lwCopy),
                    modifier = Modifier
                        .border(0.5.dp, FontBlack300)
                        .clickable { copyString(context, returnId) }
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = FontBlack300,
                        fontSize = 12.sp
                    )
                )
                Text(
                    text = returnId,
                    style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp)
                )
            }
        }
    }
}
