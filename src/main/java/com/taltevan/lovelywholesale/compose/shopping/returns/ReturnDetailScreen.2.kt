package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnDetailProduct
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

private val screenPadding = LWUIDefaults.screenPadding
private val contentPadding = LWUIDefaults.contentPadding

/**
 * Renders the return-items header, the final-amount hint and one status row per item; an empty
 * list shows only the header and hint.
 */
@Composable
private fun ItemSheet(
    modifier: Modifier = Modifier,
    items: List<ReturnDetailProduct>,
    onQuestionClick: (String) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(screenPadding)
    ) {
        Text(
            text = stringResource(R.string.lwReturnItemUpperCase),
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(Modifier.height(5.dp))
        Text(
            text = stringResource(R.string.finalAmountTips),
            style = MaterialTheme.typography.body2.copy(
                color = Font6666,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
        )
        // Separates the hint from the list using the same gap as between rows.
        Spacer(Modifier.height(contentPadding))
        // spacedBy puts contentPadding only between rows, not before the first or after the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(contentPadding)
        ) {
            items.forEach { item ->
                // Only forwards the pop text when there is something to show
                val onPopClick = remember(item, onQuestionClick) {
                    {
                        // A null or empty popText makes the click a no-op, so onQuestionClick
                        // always receives non-empty text.
                        item.popText?.let { text ->
                            if (text.isNotEmpty()) {
                                onQuestionClick(text)
                            }
                        }
                    }
                }
                ReturnProductStatusView(
                    product = item,
                    onPopClick = onPopClick,
                )
            }
        }
    }
}
