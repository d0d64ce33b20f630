/*
 * Shows each LogisticsTrade as one row of a timeline. The row's time string is split into a date
 * part and a time part, its data text becomes the title, and every row gets the same marker icon.
 */
package com.taltevan.lovelywholesale.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.LogisticsTrade

class TradeAdapter(layoutResId: Int) : BaseQuickAdapter<LogisticsTrade, BaseViewHolder>(layoutResId) {
    var mShippingInfo: Any? = null
    var mLastItemData: String? = null
    override fun convert(helper: BaseViewHolder, item: LogisticsTrade) {
        val mTimelineView = helper.getView<TimelineView>(R.id.timeline)
        // The holder's item view type is passed to the timeline's line setup, so the lines drawn
        // for this row follow that type.
        mTimelineView.initLine(helper.itemViewType)

        // Splitting on a space puts index 0 in the date view and index 1 in the time view. With no
        // space in the string, getOrNull(1) is null, so the time view gets no text.
        val timeArray = item?.time?.split(" ")
        helper.setText(R.id.time, timeArray?.getOrNull(1))
        helper.setText(R.id.date, timeArray?.getOrNull(0))
        helper.setText(R.id.text_timeline_title, item?.data)

        // The marker is the same fixed drawable for every row, whatever the trade's content.
        mTimelineView.marker = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.trade_success)
    }
}
