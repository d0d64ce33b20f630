/*
 * Shows place predictions as a list with one row per PlaceItem, using the SuperAdapter base. The
 * base is given the comparator below for diffing a new list against the old one.
 */
package com.taltevan.lovelywholesale.newversion.lbs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.databinding.ItemPredicationPlaceBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder

class PlacePredicationAdapter(
) : SuperAdapter<PlaceItem, ItemPredicationPlaceBinding>(COMPARATOR) {
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<PlaceItem>() {
            override fun areItemsTheSame(
                oldItem: PlaceItem,
                newItem: PlaceItem
            ): Boolean {
                // Uses PlaceItem's equals, which compares only placeId, so a row keeps its
                // identity when its address text changes.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PlaceItem,
                newItem: PlaceItem
            ): Boolean {
                // A row with the same ID is redrawn only when one of the three address strings
                // differs.
                return oldItem.address == newItem.address &&
                    oldItem.secondaryAddress == newItem.secondaryAddress &&
                    oldItem.fullAddress == newItem.fullAddress
            }

        }
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<PlaceItem, ItemPredicationPlaceBinding> {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup) :
        SuperViewHolder<PlaceItem, ItemPredicationPlaceBinding>(
            ItemPredicationPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
        override fun bind(item: PlaceItem, position: Int, payload: Any?) {
            if (null != item) {
                superBinding.address.text = item.address
                // The second text view shows secondaryAddress, and fullAddress is not displayed.
                superBinding.fullAddress.text = item.secondaryAddress
            }
        }

    }
}
