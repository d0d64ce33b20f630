/*
 * Shows a list of nullable strings in a RecyclerView, one TextView row per entry. setNewData diffs
 * the old list against the new one before swapping the new one in.
 */
package com.taltevan.lovelywholesale.newversion.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R

class SimpleTextAdapter : RecyclerView.Adapter<SimpleTextViewHolder>() {

    private var mCurrentList: List<String?> = listOf()

    fun setNewData(list: List<String?>) {
        // The diff uses the old list, which is still held at this point. Move detection is off, so
        // reorders arrive as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(SimpleTextComparator(mCurrentList, list), false)
        diffResult.dispatchUpdatesTo(this)
        mCurrentList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        val textView = inflater.inflate(R.layout.item_simple_textview, parent, false) as TextView
        return SimpleTextViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SimpleTextViewHolder, position: Int) {
        val value = mCurrentList.getOrNull(position)
        holder.bind(value)
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }

}
