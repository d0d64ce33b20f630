/*
 * The shared base for ad-group holders, so one adapter can bind any layout through bind, which
 * must accept a null group.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

abstract class ColorfulAdsGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(group: ColorfulAdsGroup?)
}
