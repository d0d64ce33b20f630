/*
 * A RecyclerView adapter that shows one text row per string. Every row uses the same icon URL,
 * mPopupIcon.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.R

open class SimpleContentIconAdapter : RecyclerView.Adapter<SimpleContentIconViewHolder>() {
    private var mCurrentList: List<String> = emptyList()

    /**
     * Shared by all rows and read at bind time. Changing it does not notify the adapter.
     */
    var mPopupIcon: String? = null

    /**
     * Swaps the list without any notify call, so rows update only when the caller notifies the
     * adapter or the list is set before the first layout.
     */
    fun setNewData(list: List<String>) {
        this.mCurrentList = list
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleContentIconViewHolder {
        return SimpleContentIconViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.component_simple_content_icon,
            parent,
            false))
    }

    override fun onBindViewHolder(holder: SimpleContentIconViewHolder, position: Int) {
        holder.bind(mCurrentList.getOrNull(position), mPopupIcon)
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
