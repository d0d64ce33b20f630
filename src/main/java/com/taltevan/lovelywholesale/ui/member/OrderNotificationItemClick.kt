/*
 * Click handler for an order-notification row. It opens the order's detail screen, then asks the
 * server to update that notification by its id. The request runs in a coroutine tied to the
 * fragment's view lifecycle, and any failure is only printed.
 */
package com.taltevan.lovelywholesale.ui.member

import androidx.lifecycle.lifecycleScope

import com.taltevan.lovelywholesale.databinding.ItemOrderNotificationStatusBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationId
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationItem
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity

internal class OrderNotificationItemClick(
    private val fragment: MyFragment,
) : (
    SuperAdapter<OrderNotificationItem, ItemOrderNotificationStatusBinding>,
    SuperViewHolder<OrderNotificationItem, ItemOrderNotificationStatusBinding>,
) -> Unit {

    override fun invoke(
        adapter: SuperAdapter<OrderNotificationItem, ItemOrderNotificationStatusBinding>,
        holder: SuperViewHolder<OrderNotificationItem, ItemOrderNotificationStatusBinding>,
    ) {
        // A holder with no bound item does nothing.
        val item = holder.currentItem ?: return
        OrderDetailActivity.launch(fragment.requireActivity(), item.orderId)
        // The block runs only while the view lifecycle is at least resumed and is cancelled when
        // the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                ApiServiceV2.getInstance().updateOrderNotification(
                    OrderNotificationId(item.notificationId)
                )
            } catch (e: Exception) {
                // The notification is not retried here, so a failed update leaves its server state
                // unchanged.
                e.printStackTrace()
            }
        }
    }

}
