/*
 * Holds one order-notification row: it inflates its own binding from the parent and shows the
 * product image with a status line.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.taltevan.lovelywholesale.databinding.ItemOrderNotificationStatusBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationItem

class OrderStatusNotificationViewHolder(parent: ViewGroup): SuperViewHolder<OrderNotificationItem, ItemOrderNotificationStatusBinding>(
    ItemOrderNotificationStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bind(item: OrderNotificationItem, position: Int, payload: Any?) {
        superBinding.productImage.load(item.imageUrl)
        // explain wins whenever it is non-null, even when empty; title shows only when explain is
        // null.
        superBinding.statusDesc.text = item.explain ?: item.title
    }
}
