package com.taltevan.lovelywholesale.ui.bag.child

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltevan.lovelywholesale.databinding.OrderSummaryItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.payment.orders.data.LWOrderSummaryItem

/**
 * Order summary rows on the confirmation page: the title on the left, and the symbol followed by
 * the amount with two decimals on the right.
 */
class OrderSummaryAdapter : SuperAdapter<LWOrderSummaryItem, OrderSummaryItemBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<LWOrderSummaryItem, OrderSummaryItemBinding> =
        object : SuperViewHolder<LWOrderSummaryItem, OrderSummaryItemBinding>(
            OrderSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            override fun bind(item: LWOrderSummaryItem, position: Int, payload: Any?) {
                superBinding.keyText.text = item.title
                // "%.2f" rounds to two decimals in the default locale, so symbol "$" and amount
                // 12.5 show "$12.50", and some locales use a comma. There is no space after the
                // symbol.
                superBinding.valueText.text = "${item.symbol}${String.format("%.2f", item.amount)}"
            }
        }
}
