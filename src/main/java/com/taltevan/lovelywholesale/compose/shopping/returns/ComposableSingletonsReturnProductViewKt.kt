/*
 * Renders ReturnProductView with one fixed sample ReturnProduct whose productId and imagePath are
 * empty.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnProduct

object `ComposableSingletons$ReturnProductViewKt` {
    /**
     * The sample is marked selected and also carries a nonReturnableReason, so the view gets both
     * values on the same product.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ReturnProductView(
            product = ReturnProduct(
                productId = "",
                imagePath = "",
                title = "AAAAAAAAAAAA Name",
                color = "Color",
                size = "Size",
                price = "$20",
                quantity = 1,
                isSelected = true,
                nonReturnableReason = "NonReturnableReason",
            )
        )
    }
}
