/*
 * Shows the first ad's name as a title and, when that ad gives a color, paints the title's
 * background with it.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ComponentTitleAdSpaceViewHolder(itemView: View) :
    ColorfulAdsGroupViewHolder(itemView) {
    private val adSpaceTitle: TextView = itemView.findViewById(R.id.adSpaceTitle)
    override fun bind(group: ColorfulAdsGroup?) {
        val ad = group?.data?.firstOrNull()
        adSpaceTitle.text = ad?.ad_name
        val hex = ad?.main_title_color
        // With no color, the background is left untouched, so a recycled holder keeps the color
        // from its previous bind.
        if(!hex.isNullOrEmpty()) {
            // The hex is stored without '#': for example, "FF0000" becomes "#FF0000", which is
            // red. A malformed value makes parseColor throw IllegalArgumentException.
            val color = Color.parseColor("#$hex")
            adSpaceTitle.setBackgroundColor(color)
        }
    }
}
