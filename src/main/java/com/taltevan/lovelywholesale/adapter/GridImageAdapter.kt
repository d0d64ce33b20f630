/*
 * Shows picked media as 72 dp square, centre-cropped thumbnails built in code, so no item layout
 * resource is used. While fewer than nine are picked, one extra tile follows them to add more.
 * setList() replaces the whole list and redraws it. A photo click goes to the optional
 * OnItemClickListener with its position. A click on the add tile goes to the listener given to the
 * constructor.
 */
package com.taltevan.lovelywholesale.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.luck.picture.lib.entity.LocalMedia
import com.taltevan.lovelywholesale.R
import q.rorbin.badgeview.DisplayUtil

/**
 * Picked photos in a grid, followed by an add tile while fewer than MAX_COUNT are picked.
 */
class GridImageAdapter(
    private val context: Context,
    private val mOnAddPicClickListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    fun interface onAddPicClickListener {
        fun onAddPicClick()
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    /**
     * An ArrayList, so it can be saved as a parcelable list.
     */
    val data: MutableList<LocalMedia> = ArrayList()

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setList(list: List<LocalMedia>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    /**
     * The extra slot for the add tile exists only below MAX_COUNT: 8 photos give 9 items, and 9
     * photos give 9 items with no add tile.
     */
    override fun getItemCount(): Int = if (data.size < MAX_COUNT) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val size = DisplayUtil.dp2px(context, 72f)
        val margin = DisplayUtil.dp2px(context, 4f)
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        // The tile after the last photo adds more.
        if (position == data.size) {
            // This branch is reached only when getItemCount() added the extra slot, because
            // position otherwise stays below data.size.
            image.setImageResource(R.mipmap.ic_camera_upload)
            image.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
        } else {
            image.load(data[position].path)
            // adapterPosition is read at click time, so the index reported stays right after items
            // move without a rebind.
            image.setOnClickListener { mOnItemClickListener?.onItemClick(holder.adapterPosition, it) }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val MAX_COUNT = 9
    }
}
