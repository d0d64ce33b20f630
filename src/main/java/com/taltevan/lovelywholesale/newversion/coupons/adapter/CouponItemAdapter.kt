/*
 * Keeps the list of coupon items that a RecyclerView shows, and hands the shared analytics source
 * to each view holder just before it binds. Subclasses supply onCreateViewHolder. The list is
 * replaced only through the setNewData overloads.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponItem

abstract class CouponItemAdapter<T : CouponItem> : RecyclerView.Adapter<CouponItemViewHolder<T>>() {

    var analytics: AppAnalyticsDataSource? = null

    /**
     * The comparator must describe the change from the current list to this new list, because only
     * the calculated diff is sent to the view. detectMoves is false, so items are never animated
     * as moves.
     */
    open fun setNewData(list: List<T>, comparator: DiffUtil.Callback) {
        DiffUtil.calculateDiff(comparator, false).dispatchUpdatesTo(this)
        mCurrentList = list
    }

    open fun setNewData(list: List<T>) {
        mCurrentList = list
        notifyDataSetChanged()
    }

    private var mCurrentList: List<T> = emptyList()

    fun getCurrentList(): List<T> {
        return mCurrentList
    }

    /**
     * An index outside the list returns null instead of throwing, and bind then receives null.
     */
    fun getItem(position: Int): T? {
        return mCurrentList.getOrNull(position)
    }

    override fun onBindViewHolder(holder: CouponItemViewHolder<T>, position: Int) {
        holder.analytics = analytics
        return holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
