/*
 * Switches the whole item view between VISIBLE and GONE, so a hidden loading row takes no space.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setRefreshing(b: Boolean) {
        itemView.visibility = if (b) View.VISIBLE else View.GONE
    }
}
