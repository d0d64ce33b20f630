/*
 * Binds one coupon item into a row. A subclass draws the coupon in a Compose view, and this class
 * shows the coupon's extra lines in a nested list that the user can expand or collapse. bind
 * stores the item, calls onBindCompose, then sets the toggle and the list visibility from the
 * number of extra lines and the layer's tag.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponItem
import com.taltevan.lovelywholesale.newversion.widget.adapter.SimpleTextAdapter
import com.qmuiteam.qmui.kotlin.onClick

import java.text.SimpleDateFormat
import java.util.Locale

open abstract class CouponItemViewHolder<T : CouponItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var analytics : AppAnalyticsDataSource? = null
    private var mItem: T? = null

    private val arrow: View = itemView.findViewById(R.id.arrow)
    private val viewMoreLayer: Layer = itemView.findViewById(R.id.viewMoreLayer)
    private val moreRecyclerView: RecyclerView = itemView.findViewById(R.id.moreRecyclerView)
    private val moreAdapter = SimpleTextAdapter()

    private val mDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.US)
    private val composeView: ComposeView = itemView.findViewById(R.id.bg)

    init {
        // The layer's tag remembers whether the extra lines are expanded.
        viewMoreLayer.onClick {
            val show = (it.tag as? Boolean) ?: false
            it.tag = !show
            showViewMore(!show)
        }
    }

    /**
     * Visibility is written only when it actually changes, and the arrow is turned 180 degrees
     * while the list is expanded.
     */
    private fun showViewMore(show: Boolean) {
        if (moreRecyclerView.visibility == View.VISIBLE && !show) {
            moreRecyclerView.visibility = View.GONE
        } else if (moreRecyclerView.visibility != View.VISIBLE && show) {
            moreRecyclerView.visibility = View.VISIBLE
        }
        arrow.rotation = if (show) 180f else 0f
    }

    fun getCurrentItem(): T? {
        return mItem
    }

    open fun bind(item: T?) {
        mItem = item
        if (item == null) {
            return
        }
        // A null item or a null coupon stops here, before any view is touched. mItem is already
        // updated, but the views keep the previous item's content.
        val coupon = item.coupon ?: return
        onBindCompose(composeView, item)
        val list = coupon.viewMore ?: emptyList()

        // Only two or more lines get the toggle. With exactly one line the list is always shown,
        // and with none it is hidden. For example, size 3 with tag true shows the list, and size 3
        // with no tag hides it.
        item.showViewMore = list.size > 1
        viewMoreLayer.visibility = if (item.showViewMore) View.VISIBLE else View.GONE

        // The tag lives on the recycled layer, not on the item, so the expanded state carries over
        // to whatever item this holder binds next.
        val expanded = (viewMoreLayer.tag as? Boolean) ?: false
        showViewMore(list.size == 1 || (item.showViewMore && expanded))

        // The adapter is attached once per holder, and later binds only swap its data.
        if (moreRecyclerView.adapter == null) {
            moreRecyclerView.adapter = moreAdapter
        }
        moreAdapter.setNewData(list)
    }

    abstract fun onBindCompose(view: ComposeView, item: T)
}
