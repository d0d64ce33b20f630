/*
 * Renders ReturnProductStatusView with one fixed sample product that has an empty sku and image,
 * quantity 1 and status Preparing.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnDetailProduct

object `ComposableSingletons$ReturnProductStatusViewKt` {
    /**
     * The sample sets hasPop to true while popText is null, so the view receives a pop flag with
     * no pop text.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ReturnProductStatusView(
            product = ReturnDetailProduct(
                sku = "",
                image = "",
                name = "AAAAAAAAAAAA Name",
                color = "Color",
                size = "Size",
                qty = 1,
                status = "Preparing",
                statusColor = "#FF582345",
                hasPop = true,
                popText = null,
                priceText = "$200"
            )
        )
    }
}
