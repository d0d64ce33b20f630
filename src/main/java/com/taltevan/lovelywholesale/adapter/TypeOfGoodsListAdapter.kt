/*
 * Shows each ItemChild as a section: a title plus a nested three-column grid of its ChildCatData
 * entries. Tapping a grid entry redirects using that entry's url fields. It also logs a button
 * click whose label joins mTopCatName, mFirstCatName and the entry's nav_name. Callers set
 * analytics and both names before binding, because they are read at click time.
 */
package com.taltevan.lovelywholesale.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.ui.category.data.ChildCatData
import com.taltevan.lovelywholesale.ui.category.data.ItemChild
import com.taltevan.lovelywholesale.utils.appRedirect

class TypeOfGoodsListAdapter(layoutResId: Int) : BaseQuickAdapter<ItemChild, BaseViewHolder>(layoutResId) {
    var analytics: AppAnalyticsDataSource? = null
    var mTopCatName: String? = null
    var mFirstCatName: String? = null

    override fun convert(helper: BaseViewHolder, item: ItemChild) {
        val childRecycler = helper.getView<RecyclerView>(R.id.childRecyclerView)
        helper.setText(R.id.tv_nav_article_title, item!!.mod_name)
        // A recycled holder keeps its nested adapter. A new one is created only when the
        // RecyclerView has none, and only then are the grid layout manager and the adapter
        // attached.
        var adapter = childRecycler.adapter as? CategoryProductItemAdapter
        if (adapter == null) {
            adapter = CategoryProductItemAdapter(R.layout.categoryrecycler_item_product)
        }
        if (childRecycler.adapter == null) {
            childRecycler.layoutManager = GridLayoutManager(context, 3)
            childRecycler.adapter = adapter
        }
        // Every bind replaces the nested list with this section's cat_data. When cat_data is null,
        // null is passed instead of a list.
        adapter.setNewData(item.cat_data?.toMutableList())
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            baseQuickAdapter.getItem(i)?.let {
                it as ChildCatData
                context.appRedirect(RedirectionParams(
                        it.url_type,
                        it.url_code,
                        it.url_id,
                        it.url,
                        it.nav_name,
                        null,
                        it.filter_type))
                // With names A and B and nav_name C, the label is "right_A_B_C". A null name
                // appears as the text "null".
                analytics?.logAppButtonClick("right_${mTopCatName}_${mFirstCatName}_${it.nav_name}")
            }
        }
    }
}
