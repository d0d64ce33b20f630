/*
 * Feeds region index entities to an IndexableAdapter, which asks for two row kinds: title rows
 * showing a group string and content rows showing a region. Both holders reuse SuperViewHolder
 * with different bindings. The overrides forward each title or entity to bind with -1 as position
 * and a null payload, since neither bind reads them. Selection comes from each entity's isSelected
 * flag rather than from ConfigManager.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.databinding.ItemRegionBinding
import com.taltevan.lovelywholesale.databinding.ViewStickyHeaderBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.config.data.RegionIndexEntity
import me.sanchez.indieslayout.IndexableAdapter

class RegionIndiesAdapter : IndexableAdapter<RegionIndexEntity>() {
    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return TitleViewHolder(parent)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentViewHolder(parent)
    }

    /**
     * The cast holds only for holders made by onCreateTitleViewHolder. Any other holder type
     * throws ClassCastException.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
        (holder as TitleViewHolder).bind(title, -1, null)
    }

    /**
     * The same cast rule applies here, with ContentViewHolder.
     */
    override fun onBindContentViewHolder(
        holder: RecyclerView.ViewHolder?,
        entity: RegionIndexEntity?
    ) {
        (holder as ContentViewHolder).bind(entity, -1, null)
    }

    private class TitleViewHolder(parent: ViewGroup?) :
        SuperViewHolder<String?, ViewStickyHeaderBinding>(
            ViewStickyHeaderBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        ) {
        override fun bind(item: String?, position: Int, payload: Any?) {
            superBinding.tv.text = item
        }
    }

    private class ContentViewHolder(parent: ViewGroup?) :
        SuperViewHolder<RegionIndexEntity?, ItemRegionBinding>(
            ItemRegionBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        ) {
        override fun bind(item: RegionIndexEntity?, position: Int, payload: Any?) {
            // A null entity or an entity without a region returns early and leaves the row
            // unchanged.
            val country = item?.region ?: return
            superBinding.content.text = country.regionName
            // The icon is always hidden because this list reuses the region item layout but loads
            // no flag.
            superBinding.icon.visibility = View.GONE
            // The flag is read on each bind, so a recycled row reflects the current entity's
            // selection.
            superBinding.yesButton.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
