/*
 * Builds each TopCatItem card through an anonymous holder that SuperAdapter requests per row,
 * binding the image, name and check mark from the item alone.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.taltevan.lovelywholesale.databinding.ItemInterestingCategoryBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.home.data.TopCatItem

/**
 * Top categories offered by the preference guide: icon, name and a check mark on the checked one.
 */
class PreferenceCategoryAdapter : SuperAdapter<TopCatItem, ItemInterestingCategoryBinding>() {

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<TopCatItem, ItemInterestingCategoryBinding> {
        return object : SuperViewHolder<TopCatItem, ItemInterestingCategoryBinding>(ItemInterestingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            override fun bind(item: TopCatItem, position: Int, payload: Any?) {
                superBinding.theImage.load(item.appNewIcon)
                superBinding.name.text = item.topName
                // Set on every bind in both directions, because a recycled holder would otherwise
                // keep the previous item's check mark. GONE also frees the mark's space.
                superBinding.checkButton.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            }
        }
    }
}
