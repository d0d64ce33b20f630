/*
 * Renders LiveGiftDialogContent with a fixed sample LiveCoupon in the reserved state. It sets
 * seconds to 0x78 (120) and passes a dismiss callback that does nothing.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon

/**
 * All fifteen coupon values, such as "$" and "100", are positional. Their order must track the
 * LiveCoupon constructor.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveGiftDialogKt {
    // Preview content with sample data
    internal val `lambda-1`: @Composable () -> Unit = {
        LiveGiftDialogContent(
            coupon = LiveCoupon(
                "",
                "CouponName CouponName",
                "AAAAAAAAAAAAAAA",
                "BBBBBBBBBBBBBBB",
                1,
                "$",
                "100",
                "2021-11-11",
                "2022-8-10",
                "",
                false,
                false,
                1,
                "Shipping coupon",
                "OFF"
            ),
            isReserved = true,
            seconds = 0x78,
            onDismissRequest = { }
        )
    }
}
