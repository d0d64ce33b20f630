/*
 * Shows a coupon that can be picked at payment as a Compose CouponView inside a list row, and
 * reports each pick to a listener. onBindCompose sets new content for every bound item. A click
 * marks the item checked, then passes the holder's current item to the callback set through
 * onCheckChanged. If there is no current item, the bound item is passed instead. The callback is
 * read at click time, so setting it after binding still takes effect.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.coupon.CouponStyle
import com.taltevan.lovelywholesale.compose.coupon.CouponType
import com.taltevan.lovelywholesale.compose.coupon.CouponView
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.PaymentAvailableCouponItem

class PaymentAvailableCouponItemViewHolder(itemView: View) :
    CouponItemViewHolder<PaymentAvailableCouponItem>(itemView) {
    /**
     * This is null until onCheckChanged is called, so until then clicks only update the item's
     * flag.
     */
    private var mOnCheckChanged: ((item: PaymentAvailableCouponItem) -> Unit)? = null
    override fun onBindCompose(view: ComposeView, item: PaymentAvailableCouponItem) {
        view.setContent {
            LovelyWholeSaleTheme {
                // The selection is seeded from item.isChecked when this content is composed, and
                // kept across recompositions until the item or its checked flag changes; the click
                // writes it back to the item so a rebind shows the same state.
                val isSelected = remember(item, item.isChecked) { mutableStateOf(item.isChecked) }
                CouponView(
                    modifier = Modifier.fillMaxWidth(),
                    coupon = item.coupon,
                    couponStyle = CouponStyle.AvailableForPayment,
                    couponType = if (item.coupon.discountObj == 1) CouponType.Shipping else CouponType.CashOrDiscount,
                    2.dp,
                    3.dp,
                    cornerRadius = 5.dp,
                    isSelected = isSelected.value,
                    onClick = {
                        isSelected.value = true
                        item.isChecked = isSelected.value
                        mOnCheckChanged?.invoke(this@PaymentAvailableCouponItemViewHolder.getCurrentItem() ?: item)
                    }
                )
            }
        }
    }

    /**
     * This replaces any earlier listener, so the holder keeps only one.
     */
    fun onCheckChanged(l: (item: PaymentAvailableCouponItem) -> Unit) {
        mOnCheckChanged = l
    }
}
