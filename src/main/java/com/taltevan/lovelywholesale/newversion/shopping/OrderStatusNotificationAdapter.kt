/*
 * Lists order notifications with one row kind. OrderStatusNotificationViewHolder owns the layout
 * and the binding, and this adapter only creates it.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.ViewGroup
import com.taltevan.lovelywholesale.databinding.ItemOrderNotificationStatusBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationItem

class OrderStatusNotificationAdapter : SuperAdapter<OrderNotificationItem, ItemOrderNotificationStatusBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<OrderNotificationItem, ItemOrderNotificationStatusBinding> {
        // viewType is ignored, so every item gets the same holder.
        return OrderStatusNotificationViewHolder(parent)
    }
}
