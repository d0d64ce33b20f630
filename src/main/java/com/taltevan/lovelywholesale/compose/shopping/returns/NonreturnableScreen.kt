/*
 * Shows a scrolling list of products that cannot be returned. Each entry draws the product with
 * ReturnProductView. When the product has a reason that is neither null nor empty, that reason is
 * added beneath it in small red text.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnProduct
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.Red800

private val contentPadding = LWUIDefaults.contentPadding
private val screenPadding = LWUIDefaults.screenPadding
private val corner = LWUIDefaults.corner

@Composable
@Preview
fun NonreturnableScreenPreview() {
}


@Composable
fun NonreturnableScreen(
    list: List<ReturnProduct>,
) {
    // The screen padding surrounds the whole list, and the content padding separates its entries.
    // An empty list gives a full-size column with no rows.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(screenPadding),
        verticalArrangement = Arrangement.spacedBy(contentPadding),
    ) {
        items(list) { product ->
            Column(verticalArrangement = Arrangement.spacedBy(screenPadding)) {
                ReturnProductView(product = product)
                val reason = product.NonReturnableReason
                // A null reason and an empty reason are both skipped, so such a product shows only
                // its product view, with no line of explanation.
                if (reason.isNullOrEmpty().not()) {
                    Text(text = reason!!, style = MaterialTheme.typography.body2.copy(color = Red800, fontSize = 11.sp))
                }
            }
        }
    }
}
