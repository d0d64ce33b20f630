/*
 * A LoadStateAdapter that shows the products_list_empty layout after a paged list. It appears once
 * paging reports that the end is reached and block returns zero or less.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.taltevan.lovelywholesale.R

class EmptyStateAdapter(private val block: () -> Int) : LoadStateAdapter<EmptyStateViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): EmptyStateViewHolder {
        return EmptyStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LAYOUT_RES, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, loadState: LoadState) {
        // The row exists whenever the end is reached, but it is visible only when block() is at
        // most 0. For example, NotLoading(true) with block() = 3 keeps it GONE.
        holder.setVisible(loadState == LoadState.NotLoading(true) && block() <= 0)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Adds the end-of-pagination state to the default Loading and Error states, so a row is
        // created then too.
        return super.displayLoadStateAsItem(loadState) || loadState == LoadState.NotLoading(true)
    }

    /**
     * Every item shares one fixed ID taken from the layout resource.
     */
    override fun getItemId(position: Int): Long {
        return ID
    }

    companion object {
        @LayoutRes
        private val LAYOUT_RES = R.layout.products_list_empty
        val ID = LAYOUT_RES.toLong()
    }
}
