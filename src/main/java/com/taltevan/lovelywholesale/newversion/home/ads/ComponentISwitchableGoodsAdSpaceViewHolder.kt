/*
 * Splits a group's ads, in order, into pages of at most 8. The pages list lives only inside bind.
 * For example, 19 ads give pages of 8, 8 and 3, and a null or empty list gives no pages.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ComponentISwitchableGoodsAdSpaceViewHolder(itemView: View) :
    ColorfulAdsGroupViewHolder(itemView) {
    override fun bind(group: ColorfulAdsGroup?) {
        // Split the ads into pages of 8
        val pages = arrayListOf<List<ColorfulAd>>()
        var tempList = arrayListOf<ColorfulAd>()
        group?.data.orEmpty().forEachIndexed { index, ad ->
            if(index % 8 == 0) {
                if(tempList.isNotEmpty()) {
                    pages.add(tempList)
                }
                tempList = arrayListOf()
            }
            tempList.add(ad)
        }
        // This flushes the last, possibly partial, page.
        if(tempList.isNotEmpty()) {
            pages.add(tempList)
        }
    }
}
