/*
 * A placeholder holder backed by a bare View with no layout, so binding any group leaves the slot
 * blank.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.content.Context
import android.view.View

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ColorfulAdsGroupEmptyViewHolder(context: Context) :
    ColorfulAdsGroupViewHolder(View(context)) {
    override fun bind(group: ColorfulAdsGroup?) {}
}
