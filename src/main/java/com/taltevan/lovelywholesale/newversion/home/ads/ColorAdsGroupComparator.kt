/*
 * Lets DiffUtil match ad groups by groupName and then decide whether a matched group's ads
 * changed. It compares the ad lists by size first, then by their hash codes.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ColorAdsGroupComparator: DiffUtil.ItemCallback<ColorfulAdsGroup>() {
    override fun areItemsTheSame(oldItem: ColorfulAdsGroup, newItem: ColorfulAdsGroup): Boolean {
        return oldItem.groupName == newItem.groupName
    }

    override fun areContentsTheSame(oldItem: ColorfulAdsGroup, newItem: ColorfulAdsGroup): Boolean {
        if(oldItem.data.size != newItem.data.size) return false
        // A list's hashCode combines its element hashes in order, so reordered or edited ads
        // usually report changed contents.
        return oldItem.data.hashCode() == newItem.data.hashCode()
    }
}
