/*
 * Binds one shipment package of a split order into a list row: a status label with an icon, a
 * horizontal strip of goods thumbnails, a tracking timeline built from the first logistics entry,
 * and the tracking number with a copy button. The nested lists' adapters and the timeline footer
 * are created on the first bind of a row view and read back on later binds, so recycled rows reuse
 * them. The timeline is cut to two nodes until the footer toggle flips the item's isShowAll, which
 * both createTrackingList and displayMoreLayout read.
 */
package com.taltevan.lovelywholesale.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.bean.LogisticsData
import com.taltevan.lovelywholesale.bean.OrderSplitData
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.utils.copyClipboard
import com.qmuiteam.qmui.kotlin.onClick
import q.rorbin.badgeview.DisplayUtil

class ShipPackageAdapter : BaseQuickAdapter<OrderSplitData, BaseViewHolder>(R.layout.shiprecycle_item) {
    lateinit var currency: String

    override fun convert(helper: BaseViewHolder, item: OrderSplitData) {
        if (item == null){return}
        val orderNumberTv = helper.getView<TextView>(R.id.orderNumberTv)
        val shipStatusTv = helper.getView<TextView>(R.id.textView22)
        val copyIv = helper.getView<ImageView>(R.id.copyIv)
        shipStatusTv.text = item.shipping_status_text
        // Status matching ignores case, and only these two statuses set a left icon.
        when {
            "shipped".equals(item.shipping_status_text, true) -> {
                val drawable = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.check_ship)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its natural size first; unset bounds would leave the icon invisible.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                //设置最左边的图片
                shipStatusTv.setCompoundDrawables(drawable, null, null, null)
            }
            "preparing".equals(item.shipping_status_text, true) -> {
                val drawable = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.check_product)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                //设置最左边的图片
                shipStatusTv.setCompoundDrawables(drawable, null, null, null)
            }
        }
        //物品信息
        val recyclerView = helper.getView<RecyclerView>(R.id.img_recycler)
        val imgAdapter = recyclerView.adapter as? PackageImgAdapter ?: PackageImgAdapter()
        // Layout manager, adapter and spacing are attached only on the first bind; adding the
        // decoration on every rebind would stack the 4dp gaps.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = imgAdapter
            recyclerView.addItemDecoration(LinearSpacingItemDecoration(DisplayUtil.dp2px(recyclerView.context, 4f), 0))
        }
        // Each goods entry becomes a thumbnail, a quantity label such as "x3" for goods_number 3,
        // and its attributes.
        val collect = item.goods_split.map {
            val attr = it.goods_attr
            PackageImgAdapter.PackageItem(it.theGoodThumb(), "x${it.goods_number}", attr)
        }.toMutableList()
        imgAdapter.setNewData(collect)
        if (collect.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
        }
        //物流信息
        val tradeRv = helper.getView<RecyclerView>(R.id.recyclerView)
        // Footer views are inflated on the first bind of this view and kept as a tag on the list,
        // so every bind updates the same footer.
        var footMoreTv: TextView? = null
        // Only the first logistics entry feeds the timeline; it is null when the list is null or
        // empty.
        val logisticsData =  item.logistics_data?.firstOrNull()
        val adapter = tradeRv.adapter as? TrackingTimelineAdapter ?: TrackingTimelineAdapter()
        var foot: View? = null

        if (tradeRv.adapter == null) {
            tradeRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            tradeRv.adapter = adapter
            // Inflated without attaching, because setFooterView adds it to the adapter.
            foot = LayoutInflater.from(tradeRv.context).inflate(R.layout.footview_trade, tradeRv, false)
            tradeRv.setTag(R.id.more_tv, foot)
            adapter.setFooterView(foot)
            adapter.setEmptyView(R.layout.empty_view_package_info_null)

        }
        // Read back from the tag on every bind, so a rebind with an existing adapter still finds
        // the footer created earlier.
        foot = tradeRv.getTag(R.id.more_tv) as? View
        footMoreTv = foot?.findViewById<TextView>(R.id.more_tv)
        // The click handler is set on every bind, so it toggles the item now shown.
        footMoreTv?.onClick {
            // The expanded state lives on the data item, so it survives scrolling and rebinding.
            item.isShowAll = !item.isShowAll
            displayMoreLayout(item, footMoreTv)
            adapter.setNewData(createTrackingList(logisticsData, item.isShowAll))
        }
        val newData = createTrackingList(logisticsData, item.isShowAll)
        // While preparing, the timeline shows the empty view.
        if (!"preparing".equals(item.shipping_status_text, true)) {
            adapter.setNewData(newData)
        } else {
            adapter.setNewData(mutableListOf())
        }
        //显示更多按钮
        val isVisible = (logisticsData?.logistics_trade?.size ?: 0) > 2
        foot?.visibility = if (isVisible) View.VISIBLE else View.GONE
        displayMoreLayout(item, footMoreTv)

        // 订单号
        orderNumberTv.visibility = if (!item.invoice_no.isNullOrEmpty()) View.VISIBLE else View.GONE
        orderNumberTv.text = context.getString(R.string.lwTrackingNo) + item.invoice_no
        copyIv.visibility = if (orderNumberTv.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        copyIv.setOnClickListener {
            copyClipboard(context, item.invoice_no ?: "")
            AppAnalytics.logButtonClick("订单页物流跟踪", "center_button_copyTrackingNumber")
        }
    }

    /**
     * Sets the toggle's label and right-hand arrow from isShowAll: pack_up with an up arrow when
     * expanded, show_more with a down arrow when collapsed.
     */
    private fun displayMoreLayout(item: OrderSplitData, footMoreTv: TextView?) {
        if (item.isShowAll) {
            footMoreTv?.text = context.getString(R.string.pack_up)
            val drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_up)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            footMoreTv?.setCompoundDrawables(null, null, drawable, null)
        } else {
            footMoreTv?.text = context.getString(R.string.show_more)
            val drawable = ContextCompat.getDrawable(context, R.mipmap.arrow_down)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            footMoreTv?.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Keeps all nodes when expanded or when there are two or fewer, otherwise the first two.
     * Example: 5 nodes collapsed give rows 0 and 1, both with a bottom line because the last index
     * is 4; expanded gives 5 rows and only row 4 drops its bottom line.
     */
    private fun createTrackingList(logisticsData: LogisticsData?, isShowAll: Boolean): MutableList<TrackingTimelineAdapter.Item> {
        val size = logisticsData?.logistics_trade?.size ?: 0
        val origin = logisticsData?.logistics_trade?.filterNotNull() ?: emptyList()
        val tradeNodeList = when {
            isShowAll || size <= 2 -> origin
            else -> origin.subList(0, 2)
        }
        return tradeNodeList.mapIndexed { index, trade ->
            val split = trade.time.split(" ")
            TrackingTimelineAdapter.Item(split.getOrNull(0), split.getOrNull(1), trade.data).apply {
                // True for every produced row, since a collapsed list holds at most two nodes.
                isVisible = isShowAll || index < 2
                showTopLine = if (index == 0) false else true
                // Compared with the full node count, so a collapsed second row keeps its bottom
                // line leading toward the footer.
                showBottomLine = if (index == size - 1) false else true
            }
        }.toMutableList()
    }
}
