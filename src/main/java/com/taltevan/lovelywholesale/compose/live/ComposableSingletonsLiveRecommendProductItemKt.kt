/*
 * Renders LiveRecommendProductItem for tab "1" with one VideoProduct built from positional sample
 * values.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.live.data.VideoProduct

/**
 * None of the eleven VideoProduct arguments is named, so reordering its constructor would shift
 * these values.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveRecommendProductItemKt {
    // Preview content with sample data
    internal val `lambda-1`: @Composable () -> Unit = {
        LiveRecommendProductItem(
            tab = "1",
            product = VideoProduct(
                1,
                1,
                1,
                "",
                1,
                "AAAAA name",
                "",
                "AAAA",
                0,
                "888",
                "XL"
            )
        )
    }
}
