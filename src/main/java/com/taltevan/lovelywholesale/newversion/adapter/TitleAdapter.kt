/*
 * Each String item becomes the text of the TextView with id title in a freshly inflated
 * ItemCenterTitleBinding row. viewType is ignored, so every row uses the same layout.
 */
package com.taltevan.lovelywholesale.newversion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ItemCenterTitleBinding

/**
 * One centred section title per item, such as the wishlist or recommendation heading in the bag.
 */
class TitleAdapter : SuperAdapter<String, ItemCenterTitleBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<String, ItemCenterTitleBinding> =
        object : SuperViewHolder<String, ItemCenterTitleBinding>(
            ItemCenterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            override fun bind(item: String, position: Int, payload: Any?) {
                // The TextView is found by id on every bind rather than being kept in the holder.
                superBinding.root.findViewById<TextView>(R.id.title).text = item
            }
        }
}
