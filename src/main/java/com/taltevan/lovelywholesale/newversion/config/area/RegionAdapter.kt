/*
 * Lists regions by country name with an optional flag image loaded through Coil. The row whose id
 * matches ConfigManager's current region is marked. As a StickyHeaderMapper, it gives each
 * position a header made from the first letter of its country name. Headers therefore group only
 * where neighbouring rows share that letter.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.taltevan.lovelywholesale.databinding.ItemRegionBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionItem
import com.taltevan.lovelywholesale.newversion.utilities.StickyHeaderMapper

class RegionAdapter : SuperAdapter<RegionItem, ItemRegionBinding>(), StickyHeaderMapper {
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<RegionItem, ItemRegionBinding> {
        return object :
            SuperViewHolder<RegionItem, ItemRegionBinding>(
                ItemRegionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) {
            override fun bind(item: RegionItem, position: Int, payload: Any?) {
                if (item != null) {
                    superBinding.content.text = item.countryName
                    // A null or empty flag URL hides the icon and skips loading. For example, ""
                    // results in GONE.
                    val hasFlag = !item.countryFlag.isNullOrEmpty()
                    superBinding.icon.visibility = if (hasFlag) View.VISIBLE else View.GONE
                    if (hasFlag) {
                        // The image is requested only when a URL exists. A row without one stays
                        // hidden, so a recycled view never shows a previous row's flag.
                        superBinding.icon.load(
                            item.countryFlag
                        )
                    }
                    // Selection compares ids rather than whole objects, so a separately built
                    // RegionItem with the same id still counts as selected.
                    val isSelected = ConfigManager.instance.region.id == item.id
                    superBinding.yesButton.visibility = if (isSelected) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * For example, "Brazil" maps to "B". A missing item or null name yields "".
     */
    override fun getHeaderForCurrentPosition(position: Int): String {
        return getItem(position)?.countryName?.first()?.toString() ?: ""
    }
}
