/*
 * Binds each ColorfulAd to a row showing an icon loaded with Coil from ad_image_link and a label
 * from ad_name. SuperAdapter keeps the list and asks onInitialViewHolder for a holder per row.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.IconListItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class IconListAdapter : SuperAdapter<ColorfulAd, IconListItemBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ColorfulAd, IconListItemBinding> {
        // viewType is ignored, so every row uses the same holder and layout.
        return IconListViewHolder(parent)
    }

    class IconListViewHolder(parent: ViewGroup) : SuperViewHolder<ColorfulAd, IconListItemBinding>(
        IconListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val label: TextView = itemView.findViewById(R.id.label)

        override fun bind(item: ColorfulAd, position: Int, payload: Any?) {
            icon.load(item.ad_image_link)
            label.text = item.ad_name
        }
    }
}
