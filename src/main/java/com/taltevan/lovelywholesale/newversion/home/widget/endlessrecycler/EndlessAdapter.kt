package com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps another adapter and repeats its items so a horizontal list can loop.
 */
class EndlessAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<VH>() {

    init {
        // The wrapped adapter's new data reaches the list through this one.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Positions run past the real count, so they are folded back with modulo; with 3 items
        // position 7 binds item 1.
        adapter.onBindViewHolder(holder, position % adapter.itemCount)
    }

    val realItemCount: Int
        get() = adapter.itemCount

    // With two or more items the list is reported as practically endless so it can loop
    override fun getItemCount(): Int {
        // Int.MAX_VALUE is a count the list never scrolls to the end of, not a real size.
        return if (realItemCount < 2) realItemCount else Int.MAX_VALUE
    }
}
