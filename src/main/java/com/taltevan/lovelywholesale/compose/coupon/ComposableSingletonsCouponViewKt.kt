/*
 * Holds one shared composable lambda that stacks three CouponView cards in a Column, separated by
 * 20 dp spacers, to show one sample coupon under different style and type combinations. All three
 * cards use the same coupon object, and only the first receives an altered copy of it.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon

object ComposableSingletonsCouponViewKt {

    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // The arguments before couponTitle are matched by position to LWCoupon's constructor
            // order, so reordering that constructor would shift these values between fields.
            val coupon = LWCoupon(
                "0",
                "",
                "",
                "For orders for over US$79.00",
                "For all tsFor all productsFor all products For all tsFor all productsFor For all tsFor all productsFor",
                1636536091L,
                1636536091L,
                "FREE SHIPPING",
                "9.99",
                "US$",
                "message message message",
                listOf("A", "B", "C", "D"),
                1,
                couponTitle = "Shipping coupon",
            )
            // The copy changes only dkPriceFormatted, to a percentage text. The three trailing Dp
            // values are positional, which works only because the named arguments before them sit
            // in their declared positions.
            CouponView(
                modifier = Modifier.fillMaxWidth(),
                coupon = coupon.copy(
                    dkPriceFormatted = "80%"
                ),
                couponStyle = CouponStyle.AvailableForPayment,
                couponType = CouponType.CashOrDiscount,
                2.dp,
                3.dp,
                5.dp,
            )
            Spacer(Modifier.size(20.dp))

            CouponView(
                modifier = Modifier.fillMaxWidth(),
                coupon = coupon,
                couponStyle = CouponStyle.AvailableUnused,
                couponType = CouponType.Shipping,
                2.dp,
                3.dp,
                5.dp,
            )
            Spacer(Modifier.size(20.dp))
            // This card uses the same coupon and type as the one above and differs only in the
            // Unavailable style.
            CouponView(
                modifier = Modifier.fillMaxWidth(),
                coupon = coupon,
                couponStyle = CouponStyle.Unavailable,
                couponType = CouponType.Shipping,
                2.dp,
                3.dp,
                5.dp,
            )
        }
    }
}
