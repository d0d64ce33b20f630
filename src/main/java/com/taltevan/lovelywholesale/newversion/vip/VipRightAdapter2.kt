/*
 * Shows each reward right as an icon with its name, using one row type for all items.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.view.LayoutInflater
import android.view.ViewGroup

import coil.load

import com.taltevan.lovelywholesale.databinding.ItemVipLevelBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight2

/**
 * The rights in the reward dialog; the checked one is shown selected.
 */
class VipRightAdapter2 : SuperAdapter<VipRight2, ItemVipLevelBinding>() {

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<VipRight2, ItemVipLevelBinding> {
        return object : SuperViewHolder<VipRight2, ItemVipLevelBinding>(ItemVipLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            override fun bind(item: VipRight2, position: Int, payload: Any?) {
                superBinding.icon.load(item.vipRightIcon)
                superBinding.text.text = item.vipRightName
                // The selected state is taken from the data on each bind, so a recycled row never
                // keeps another item's selection, and changing it needs a rebind.
                superBinding.root.isSelected = item.isChecked
            }
        }
    }
}
