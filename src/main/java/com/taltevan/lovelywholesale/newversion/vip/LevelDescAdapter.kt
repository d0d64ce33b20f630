/*
 * Binds each VipLevelDesc to a two-column row, using one holder type for every item.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltevan.lovelywholesale.databinding.ItemLevelDescBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelDesc

/**
 * Rows under the level header: level name on the left, its description on the right.
 */
class LevelDescAdapter : SuperAdapter<VipLevelDesc, ItemLevelDescBinding>() {

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<VipLevelDesc, ItemLevelDescBinding> {
        return object : SuperViewHolder<VipLevelDesc, ItemLevelDescBinding>(ItemLevelDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            /**
             * Both texts are set on every bind, so a recycled row never keeps the previous item's
             * text; a null value shows as empty.
             */
            override fun bind(item: VipLevelDesc, position: Int, payload: Any?) {
                superBinding.leftText.text = item.vipName
                superBinding.rightText.text = item.desc
            }
        }
    }
}
