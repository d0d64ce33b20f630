package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.utils.copyString

// Private composable that draws one labelled row of a return's status, with its amount,
// refund method and return id, and a copy action for the id.
private val screenPadding = LWUIDefaults.screenPadding
private val contentPadding = LWUIDefaults.contentPadding

@Composable
private fun ReturnStatusItem(
    status: ReturnStatus,
    text: String,
    amount: String,
    method: String,
    returnId: String,
    color: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(screenPadding),
            style = MaterialTheme.typography.body2
                .copy(color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        )
        // A 1 dp divider inset by the screen padding on both sides; the line is drawn along the
        // top edge, y = 0, across the full inset width.
        Canvas(
            modifier = Modifier
                .padding(horizontal = screenPadding)
                .fillMaxWidth()
                .height(1.dp),
            onDraw = {
                drawLine(
                    color = Color.LightGray,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f)
                )
            }
        )
        // Rows inside are separated by 5 dp, so hidden lines leave no gap behind.
        Column(
            modifier = Modifier.padding(screenPadding),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Closed and Canceled returns show the return id with a copy action instead of an
            // amount; every other status shows an amount line.
            if (status != ReturnStatus.Closed && status != ReturnStatus.Canceled) {
                Text(
                    text = stringResource(
                        when (status) {
                            // The label depends on the stage: ProcessingReturn shows the requested
                            // amount, Refunded the refunded amount, and any other open status,
                            // such as UploadTRK, the amount still to be refunded.
                            ReturnStatus.ProcessingReturn -> R.string.RequestAmount
                            ReturnStatus.Refunded -> R.string.RefundedAmount
                            else -> R.string.AmountToBeRefund
                        },
                        amount
                    ),
                    style = MaterialTheme.typography.body2
                        .copy(color = FontBlack300, fontSize = 12.sp)
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.lwReturnIdTag, returnId),
                        style = MaterialTheme.typography.body2
                            .copy(color = FontBlack300, fontSize = 12.sp)
                    )
                    // The context is read here in composable scope because the clickable lambda is
                    // not composable and cannot read LocalContext itself.
                    val context = LocalContext.current
                    // Modifier order matters: border and clickable come before padding, so the
                    // outline and the tap area both include the 7 by 2 dp inner padding around the
                    // label.
                    Text(
                        text = stringResource(R.string.lwCopy),
                        modifier = Modifier
                            .border(0.5.dp, FontBlack300)
                            .clickable { copyString(context, returnId) }
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.body2
                            .copy(color = FontBlack300, fontSize = 12.sp)
                    )
                }
            }
            // The refund method is shown only from the stage after UploadTRK onward and never for
            // Closed or Canceled, so ProcessingReturn and UploadTRK show an amount with no method.
            if (status != ReturnStatus.ProcessingReturn && status != ReturnStatus.UploadTRK &&
                status != ReturnStatus.Closed && status != ReturnStatus.Canceled) {
                Text(
                    text = stringResource(R.string.RefundMethod, method),
                    style = MaterialTheme.typography.body2
                        .copy(color = FontBlack300, fontSize = 12.sp)
                )
            }
        }
    }
}
