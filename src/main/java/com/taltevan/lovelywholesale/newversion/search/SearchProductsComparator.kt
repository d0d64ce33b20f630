/*
 * Decides, for a DiffUtil-backed list of search results, whether two entries are the same product
 * and whether anything they display has changed. Identity is the goods id together with the ad
 * flag. Content equality compares the display fields one by one and then walks both tk lists in
 * step through a ProductTkComparator, so a difference in any single tk marks the whole entry as
 * changed.
 */
package com.taltevan.lovelywholesale.newversion.search

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

class SearchProductsComparator : DiffUtil.ItemCallback<LWSearchProductsResult.Search>() {
    private val tkComparator = ProductTkComparator()

    override fun areItemsTheSame(oldItem: LWSearchProductsResult.Search, newItem: LWSearchProductsResult.Search): Boolean {
        // An ad entry and a normal entry with the same goodsId count as different items, so
        // DiffUtil never treats one as an update of the other.
        return oldItem.goodsId == newItem.goodsId
                && oldItem.IsAd == newItem.IsAd
    }

    override fun areContentsTheSame(oldItem: LWSearchProductsResult.Search, newItem: LWSearchProductsResult.Search): Boolean {
        return oldItem.goodsName == newItem.goodsName
                && oldItem.isBeihuo == newItem.isBeihuo
                && oldItem.theThumbUrl() == newItem.theThumbUrl()
                && oldItem.off == newItem.off
                && oldItem.usdMarketPrice == newItem.usdMarketPrice
                && oldItem.usdShopPrice == newItem.usdShopPrice
                && oldItem.goods_number == newItem.goods_number
                && oldItem.goods_sn == newItem.goods_sn
                && oldItem.cat_id == newItem.cat_id
                && oldItem.category_name == newItem.category_name
                && oldItem.is_test_style == newItem.is_test_style
                && compareTkList(oldItem, newItem)
                && oldItem.ImageURL == newItem.ImageURL
                && oldItem.Clicked == newItem.Clicked
    }

    private fun compareTkList(
            oldItem: LWSearchProductsResult.Search,
            newItem: LWSearchProductsResult.Search
    ): Boolean {
        // 逐个比较两边的 tk
        if ((oldItem.tkList.isNullOrEmpty()) && (newItem.tkList.isNullOrEmpty())) {
            return true // 两边都为 null 或者空的 tkList
        }
        val oList = oldItem.tkList
        val nList = newItem.tkList
        // This is reached only when at least one side has tks. For example, sizes 2 and 3, or null
        // against a list of 1, return false here. That keeps the nList[i] lookup below in bounds.
        if (oList == null || nList == null || oList.size != nList.size) {
            return false // 数量不同
        }
        // Tks are compared by position, so the same tks in a different order count as a change.
        // The first pair that fails the identity check or the content check ends the walk.
        oList.forEachIndexed { i, oItem ->
            val nItem = nList[i]

            if (!tkComparator.areItemsTheSame(oItem, nItem)) {
                return false // 不同 id 的 tk
            }
            if (!tkComparator.areContentsTheSame(oItem, nItem)) {
                return false // tk 内容不同
            }
        }

        return true
    }
}
