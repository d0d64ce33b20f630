/*
 * Adds a footer row below the paged review list that shows the empty-list layout only for one
 * particular error state.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.net.io.ListEmptyException

class ReviewLoadStateAdapter : LoadStateAdapter<ReviewLoadStateAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The same empty-list layout is inflated whatever load state is passed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.review_list_empty, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(loadState: LoadState) {
            // The row is visible only when the state compares equal to an Error wrapping a
            // ListEmptyException, and loading or any other error hides it.
            itemView.isVisible = loadState == LoadState.Error(ListEmptyException())
        }
    }
}
