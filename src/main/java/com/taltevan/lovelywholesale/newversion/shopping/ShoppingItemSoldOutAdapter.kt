/*
 * Shows sold-out rows through a plain view holder and the same ShoppingItemComparator as the main
 * list, so its diffs follow the same equality and payload rules; it registers no click, check or
 * count handlers.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.databinding.ShoppingItemSoldOutBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem

class ShoppingItemSoldOutAdapter(private val owner: LifecycleOwner): SuperAdapter<ShoppingItem, ShoppingItemSoldOutBinding>(ShoppingItemComparator()) {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ShoppingItem, ShoppingItemSoldOutBinding> {
        return ShoppingItemSoldOutViewHolder(parent)
    }
}
