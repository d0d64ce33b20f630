/*
 * Holder whose whole item view is either shown or set to GONE, taking no space.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setVisible(b: Boolean) {
        itemView.visibility = if (b) View.VISIBLE else View.GONE
    }
}
