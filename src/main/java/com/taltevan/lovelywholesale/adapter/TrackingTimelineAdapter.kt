/*
 * Renders tracking timeline rows: each Item carries date, time and description text plus flags
 * that hide the connector lines above and below it and hide the whole row.
 */
package com.taltevan.lovelywholesale.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R

class TrackingTimelineAdapter : BaseQuickAdapter<TrackingTimelineAdapter.Item, BaseViewHolder>(R.layout.item_tracking_time_line) {


    /**
     * The flags are declared outside the data-class constructor, so they are left out of equals
     * and hashCode.
     */
    data class Item(val date: String?, val time: String?, val desc: String?) {
        var showTopLine = true
        var showBottomLine = true
        var isVisible = true
    }

    override fun convert(helper: BaseViewHolder, item: Item) {
        if (item == null) {
            return
        }
        helper.setText(R.id.time, item.time)
        helper.setText(R.id.date, item.date)
        helper.setText(R.id.text_timeline_title, item.desc)
        helper.setGone(R.id.topLine, !item.showTopLine)
        helper.setGone(R.id.bottomLine, !item.showBottomLine)
        // A hidden row is set to GONE so it takes no space in the list.
        helper.itemView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
    }
}
