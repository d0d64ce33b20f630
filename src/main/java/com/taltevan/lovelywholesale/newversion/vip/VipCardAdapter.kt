/*
 * Binds VipCard items into inflated VipCardBinding views for SuperAdapter. The card image and the
 * level icon load through Coil, the description line hides when it is null or empty, and the lock
 * icon follows showVipLockIcon.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import coil.load

import com.taltevan.lovelywholesale.databinding.VipCardBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.vip.data.VipCard

class VipCardAdapter(): SuperAdapter<VipCard, VipCardBinding>() {

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<VipCard, VipCardBinding> {
       // Each view holder inflates its own binding with attachToParent false, which leaves
       // attaching the view to the RecyclerView.
       return object : SuperViewHolder<VipCard,VipCardBinding>(VipCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)){
            /**
             * The payload is ignored, so a partial update still rebinds every field.
             */
            override fun bind(item: VipCard, position: Int,payload: Any?) {
                item?.let {
                    with(superBinding){
                        vipCard.load(item.vipCardImage)
                        // The text is assigned even when it is null or empty; the next line hides
                        // the view in that case.
                        cardBottomText.text = item.vipDesc
                        cardBottomText.isVisible = !item.vipDesc.isNullOrEmpty()

                        // The current level icon is shown only when isDefault is exactly 1.
                        // Its image still loads while it is hidden.
                        currentLevelIcon.isVisible = item.isDefault == 1
                        currentLevelIcon.load(item.currentLevelIcon)
                        vipLockIcon.isVisible = item.showVipLockIcon
                    }
                }
            }
        }
    }
}
