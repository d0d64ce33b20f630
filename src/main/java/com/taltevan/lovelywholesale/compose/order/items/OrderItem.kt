/*
 * Draws one order as a card that reports a tap anywhere on it through onItemClick and offers
 * status-dependent buttons through the other callbacks. The card body is a column of four parts
 * spaced by the shared content padding: the order number beside the status text, a horizontal
 * strip of goods thumbnails, the paid amount, and a right-aligned row of action buttons.
 * OrderItemButton gives every action the same outlined look, so the when over order_status only
 * chooses each button's label and callback.
 */
package com.taltevan.lovelywholesale.compose.order.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

/**
 * One order of the order list: number and status, the goods' thumbnails, the amount paid, and
 * the action the status allows. Unpaid (1) can be paid; shipped (3) and partially shipped (8)
 * can be confirmed as received; received (4), canceled (5) and closed (7) can be bought again;
 * refunded (9) opens the return detail. An order with is_return_refund also offers a return.
 */
@Composable
fun OrderItem(
    modifier: Modifier = Modifier,
    order: Order,
    onItemClick: () -> Unit = {},
    onPayRequest: () -> Unit = {},
    onReturnRefundRequest: () -> Unit = {},
    onReturnDetailRequest: () -> Unit = {},
    onBuyAgainRequest: () -> Unit = {},
    onConfirmRequest: () -> Unit = {},
) {
    // Status text and colour come from this value, but the buttons further down switch on the raw
    // order_status number, not on it.
    val status = OrderStatus.of(order.order_status)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick),
        shape = MaterialTheme.shapes.medium,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(LWUIDefaults.contentPadding),
            verticalArrangement = Arrangement.spacedBy(LWUIDefaults.contentPadding)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the order number take all leftover width, which pushes the
                // status text to the row's right end.
                Text(
                    text = order.order_sn,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 13.sp)
                )
                Text(
                    text = stringResource(id = status.textId),
                    style = MaterialTheme.typography.body2.copy(color = status.color, fontSize = 13.sp)
                )
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                // Each good becomes a 70 dp image loaded by Coil from aws_goods_thumb, falling
                // back to goods_thumb only when that is null. An empty order_goods leaves the
                // strip empty.
                items(order.order_goods) { good ->
                    Image(
                        painter = rememberImagePainter(data = good.aws_goods_thumb ?: good.goods_thumb),
                        contentDescription = good.goods_name,
                        modifier = Modifier.size(70.dp)
                    )
                }
            }
            // A null currency becomes an empty string, so the amount then shows the bare pay_fee
            // rather than the text null.
            Text(
                text = "${order.currency ?: ""}${order.pay_fee}",
                modifier = Modifier.align(Alignment.End),
                style = MaterialTheme.typography.body2.copy(color = FontBlack, fontWeight = FontWeight.Bold)
            )
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(LWUIDefaults.contentPadding)
            ) {
                // Only an explicit true shows the return button; null and false both hide it. It
                // comes before the status button, so an order with status 4 and is_return_refund
                // true shows the return request and then buy again.
                if (order.is_return_refund == true) {
                    OrderItemButton(stringResource(R.string.RequestOfReturn), onReturnRefundRequest)
                }
                // Codes not listed, such as 2 or 6, add no status button, so the row is empty
                // unless the return button is shown.
                when (order.order_status) {
                    1 -> OrderItemButton(stringResource(R.string.pay_now), onPayRequest)
                    3, 8 -> OrderItemButton(stringResource(R.string.confirmDelivery), onConfirmRequest)
                    4, 5, 7 -> OrderItemButton(stringResource(R.string.lwBuyAgain), onBuyAgainRequest)
                    9 -> OrderItemButton(stringResource(R.string.detailTag), onReturnDetailRequest)
                }
            }
        }
    }
}

/**
 * One outlined action button with a thin grey border and black 12 sp text, showing the caller's
 * label and calling its handler.
 */
@Composable
private fun OrderItemButton(text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(0.5.dp, FontBlack300),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = FontBlack)
    ) {
        Text(text = text, style = MaterialTheme.typography.body2.copy(fontSize = 12.sp))
    }
}
