/*
 * Shows a list of image URLs in a RecyclerView. setNewData diffs the incoming list against the
 * held one, dispatches the change notifications, then keeps the new list. Binding reads that list
 * by position and passes each URL to SimpleImageViewHolder.
 */
package com.taltevan.lovelywholesale.newversion.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R

class SimpleImageAdapter : RecyclerView.Adapter<SimpleImageViewHolder>() {

    private var mCurrentList: List<String> = listOf()

    fun setNewData(list: List<String>) {
        // Move detection is off, so reordered URLs are reported as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(SimpleImageComparator(mCurrentList, list), false)
        diffResult.dispatchUpdatesTo(this)
        // Assigned only after the diff, which needs the old list as its baseline.
        mCurrentList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_simple_image, parent, false)
        return SimpleImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleImageViewHolder, position: Int) {
        val url = mCurrentList.getOrNull(position)
        holder.bind(url)
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }

}
