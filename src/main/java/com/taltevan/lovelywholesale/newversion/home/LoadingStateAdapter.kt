/*
 * Inflates the state_loading layout as a paging load-state item and shows it only while the state
 * is Loading. For any other state the holder hides it.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import com.taltevan.lovelywholesale.R

class LoadingStateAdapter : LoadStateAdapter<LoadingStateViewHolder>() {

    init {
        // Stable ids make RecyclerView use getItemId's constant ID. A LoadStateAdapter shows at
        // most one item, so one fixed id cannot clash within it.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadingStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_RES, parent, false)
        return LoadingStateViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: LoadingStateViewHolder,
        loadState: LoadState
    ) {
        holder.setRefreshing(loadState == LoadState.Loading)
    }

    override fun getItemId(position: Int): Long {
        return ID
    }

    companion object {
        @LayoutRes
        private val LAYOUT_RES: Int = R.layout.state_loading

        val ID = LAYOUT_RES.toLong()
    }

}
