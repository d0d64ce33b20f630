/*
 * Feeds paged search results to a RecyclerView, diffing pages with SearchProductsComparator.
 * View-holder creation goes to a private SearchProductsResultAdapter, so both adapters build their
 * rows the same way.
 */
package com.taltevan.lovelywholesale.newversion.search

import android.view.ViewGroup

import com.taltevan.lovelywholesale.databinding.SearchrecyclerItemProductBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

/**
 * 搜索结果的 Paging Adapter
 */
class SearchProductsResultPagingAdapter : SuperPagingAdapter<LWSearchProductsResult.Search, SearchrecyclerItemProductBinding>(
        comparator = SearchProductsComparator()
) {
    /**
     * The shown code uses this instance only as a holder factory and never gives it data of its
     * own.
     */
    private val realAdapter = SearchProductsResultAdapter()

    override fun onInitialViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SuperViewHolder<LWSearchProductsResult.Search, SearchrecyclerItemProductBinding> = realAdapter.onInitialViewHolder(parent, viewType)
}
