package com.taltevan.lovelywholesale.newversion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ItemSimpleTitleBinding

/**
 * One plain line of text per item, such as the "view more" row under the wishlist in the bag.
 */
class ContentAdapter : SuperAdapter<String, ItemSimpleTitleBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<String, ItemSimpleTitleBinding> =
        object : SuperViewHolder<String, ItemSimpleTitleBinding>(
            ItemSimpleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            override fun bind(item: String, position: Int, payload: Any?) {
                // The title is looked up by R.id.title on every bind. The layout must keep a
                // TextView with that id, or setting its text throws. Each bind overwrites the
                // text, so a recycled row never shows an old item.
                superBinding.root.findViewById<TextView>(R.id.title).text = item
            }
        }
}
