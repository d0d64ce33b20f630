/*
 * Draws the label of one order-status tab: the status's string resource is centered in a 48dp-high
 * box and styled by whether the tab is selected.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

internal class OrderStatusTabContent(private val orderStatus: OrderStatus, private val selected: Boolean) {

    /**
     * Declared as a ColumnScope extension, so it has to be called from a column scope, such as the
     * content slot of a Material Tab.
     */
    @Composable
    fun ColumnScope.Content() {
        Box(modifier = Modifier.height(48.dp)) {
            // Starts from body2; a selected tab gets the theme's primary color in bold, an
            // unselected one FontBlack300 at normal weight.
            Text(
                stringResource(orderStatus.textId),
                Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.body2.copy(
                    if (selected) MaterialTheme.colors.primary else FontBlack300,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            )
        }
    }

}
