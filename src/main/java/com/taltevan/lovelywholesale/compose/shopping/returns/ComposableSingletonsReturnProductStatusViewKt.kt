package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnDetailProduct

object `ComposableSingletons$ReturnProductStatusViewKt` {
    /**
     * Empty productId and imagePath mean no real image loads in this view.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ReturnProductStatusView(
            item = ReturnDetailProduct(
                productId = "",
                imagePath = "",
                title = "AAAAAAAAAAAA Name",
                color = "Color",
                size = "Size",
                quantity = 1,
                status = "Preparing",
                statusTextColor = "#FF582345",
                isCanntCancel = true,
                excludeQuantity = null,
                price = "$200"
            )
        )
    }
}
