/*
 * Previews ProductsSheet with a single InWindowProductGroup that holds one InWindowProduct. Its
 * selectedPosition is 0, which indexes that only product.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.InWindowProductGroup

/**
 * InWindowProduct takes eighteen positional arguments here, including 80 and the strings "99.0",
 * "100.1" and "xxl". None is named, so a change to the constructor's order would misplace
 * same-typed values without a compile error.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsProductsBottomSheetKt {
    // Preview content with sample data
    internal val `lambda-1`: @Composable () -> Unit = {
        ProductsSheet(
            groups = listOf(
                InWindowProductGroup(
                    products = listOf(
                        InWindowProduct(
                            1,
                            "",
                            "aaaaaa",
                            1,
                            1,
                            "",
                            "",
                            "",
                            1,
                            1,
                            1,
                            1,
                            1,
                            80,
                            1,
                            "99.0",
                            "100.1",
                            "xxl"
                        )
                    ),
                    selectedPosition = 0
                )
            )
        )
    }
}
