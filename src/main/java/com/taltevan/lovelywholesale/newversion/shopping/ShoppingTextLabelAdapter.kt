/*
 * Binds shopping text labels into a RecyclerView list: SuperAdapter receives COMPARATOR for
 * diffing, and onInitialViewHolder inflates one ShoppingTextLabelBinding per holder, whose bind
 * sets the label text and background from each item.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.databinding.ShoppingTextLabelBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingTextLabel

class ShoppingTextLabelAdapter :
    SuperAdapter<ShoppingTextLabel, ShoppingTextLabelBinding>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<ShoppingTextLabel>() {
            // Name is the identity key, so two labels that share a name are treated as the same
            // item.
            override fun areItemsTheSame(
                oldItem: ShoppingTextLabel,
                newItem: ShoppingTextLabel
            ): Boolean =
                oldItem.name == newItem.name

            // Returning true makes DiffUtil report no content change for a matched pair, so an
            // item whose name stays the same is not rebound.
            override fun areContentsTheSame(
                oldItem: ShoppingTextLabel,
                newItem: ShoppingTextLabel
            ): Boolean =
                true
        }
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ShoppingTextLabel, ShoppingTextLabelBinding> =
        object : SuperViewHolder<ShoppingTextLabel, ShoppingTextLabelBinding>(
            ShoppingTextLabelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) {
            override fun bind(
                item: ShoppingTextLabel,
                position: Int,
                payload: Any?
            ) = with(superBinding) {
                labelTextView.text = item?.name
                // Clears the background on null or 0 so that a recycled view does not keep the
                // previous label's background.
                if (item?.backgroundRes == null || item.backgroundRes == 0) {
                    labelTextView.background = null
                } else {
                    labelTextView.setBackgroundResource(item.backgroundRes!!)
                }
            }
        }
}
