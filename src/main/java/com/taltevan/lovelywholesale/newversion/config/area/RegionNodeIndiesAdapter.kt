/*
 * Binds an indexed region list with two kinds of row: title rows show an index label as text, and
 * content rows show a region name with a check mark that is visible only while that region is
 * selected. The index library decides which rows are titles and which are content, then calls the
 * matching create and bind pair. Both bind methods pass -1 and null because the holders read only
 * the item, and the casts fail if a create method and a bind method ever disagree on the kind of
 * row.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.databinding.ItemRegionTreeNodeBinding
import com.taltevan.lovelywholesale.databinding.ViewStickyHeaderBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.config.data.RegionNodeIndexEntity
import me.sanchez.indieslayout.IndexableAdapter

class RegionNodeIndiesAdapter : IndexableAdapter<RegionNodeIndexEntity>() {
    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return TitleViewHolder(parent)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentViewHolder(parent)
    }

    override fun onBindTitleViewHolder(p0: RecyclerView.ViewHolder?, p1: String?) {
        (p0 as TitleViewHolder).bind(p1, -1, null)
    }

    override fun onBindContentViewHolder(p0: RecyclerView.ViewHolder?, p1: RegionNodeIndexEntity?) {
        (p0 as ContentViewHolder).bind(p1, -1, null)
    }

    private class TitleViewHolder(parent: ViewGroup?): SuperViewHolder<String?, ViewStickyHeaderBinding>(
        ViewStickyHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)) {

        override fun bind(item: String?, position: Int, payload: Any?) {
            superBinding.tv.text = item
        }

    }

    private class ContentViewHolder(parent: ViewGroup?): SuperViewHolder<RegionNodeIndexEntity?, ItemRegionTreeNodeBinding>(
        ItemRegionTreeNodeBinding.inflate(LayoutInflater.from(parent?.context), parent, false)) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: RegionNodeIndexEntity?, position: Int, payload: Any?) {
            // A null entity returns early and leaves the row showing whatever the recycled holder
            // bound last.
            val model = item?.region ?: return
            superBinding.content.text = model.regionName
            // GONE keeps the hidden mark from taking up space in the row.
            superBinding.yesButton.visibility = if (model.isSelected) View.VISIBLE else View.GONE
        }

    }
}
