/*
 * Supplies a RecyclerView adapter that loads each ShoppingImageLabel's labelImage into an icon
 * view with Coil. The shared COMPARATOR tells SuperAdapter which items match, and
 * onInitialViewHolder builds the holder whose bind performs the load.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import coil.load

import com.taltevan.lovelywholesale.databinding.ShoppingImageLabelBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingImageLabel

class ShoppingImageLabelAdapter: SuperAdapter<ShoppingImageLabel, ShoppingImageLabelBinding>(COMPARATOR) {
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ShoppingImageLabel, ShoppingImageLabelBinding> {
        val binding = ShoppingImageLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SuperViewHolder<ShoppingImageLabel, ShoppingImageLabelBinding>(binding) {
            override fun bind(item: ShoppingImageLabel, position: Int, payload: Any?) {
                // The safe call tolerates a null item, passing null to load in that case.
                superBinding.icon.load(item?.labelImage)
            }

        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<ShoppingImageLabel>() {
            override fun areItemsTheSame(
                oldItem: ShoppingImageLabel,
                newItem: ShoppingImageLabel
            ): Boolean {
                // Relies on the item type's equals, so whether this compares field by field
                // depends on how ShoppingImageLabel defines equality.
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ShoppingImageLabel,
                newItem: ShoppingImageLabel
            ): Boolean {
                // Content is judged by labelImage alone, which is the one field bind reads.
                return oldItem.labelImage == newItem.labelImage
            }
        }
    }
}
