/*
 * Shows banner image URLs in a RecyclerView with fixed image sizes. The caller sets data, which
 * redraws the list, and an optional clickListener, which receives the view and position.
 */
package com.taltevan.lovelywholesale.ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.taltevan.lovelywholesale.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyBannerAdapter(
        private val imageWidth: Int,
        private val imageHeight: Int) : RecyclerView.Adapter<MyBannerAdapter.MyBannerHolder>() {
    private var mList: List<String> = emptyList()

    var clickListener: ((View, Int) -> Unit)? = null

    /**
     * Every assignment redraws all rows, because no diff is computed.
     */
    var data: List<String>
        get() = mList
        set(list) {
            mList = list
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBannerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_3_4, parent, false)
        val holder = MyBannerHolder(view)
        // Overrides the layout's size with the constructor values. The cast requires the image's
        // parent to be a ConstraintLayout.
        holder.imageView.layoutParams = (holder.imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = imageWidth
            height = imageHeight
        }
        return holder
    }

    override fun onBindViewHolder(holder: MyBannerHolder, position: Int) {
        // 多于一张时显示分隔线
        if (itemCount > 1) {
            holder.rightDivider.visibility = View.VISIBLE
        } else {
            holder.rightDivider.visibility = View.GONE
        }
        val item = data.getOrNull(position)
        // The listener is read when the click happens, so a clickListener assigned after binding
        // still fires.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(it, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The item is null only when the position is outside data, and then no image is loaded.
        item?.let {
            holder.imageView.run {
                load(item) {
                    crossfade(true)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the caller's callback so the detached adapter stops referencing it.
        clickListener = null
    }

    class MyBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.bannerImage)
        val rightDivider: View = view.findViewById(R.id.rightDivider)
    }
}
