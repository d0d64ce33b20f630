/*
 * Tells a RecyclerView's DiffUtil how search-result products change between lists: the same
 * product is matched by goodsId alone, and an unchanged row needs equal display fields, corner
 * badge fields and thumbnail.
 */
package com.taltevan.lovelywholesale.newversion.search

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

class ProductTkComparator : DiffUtil.ItemCallback<LWSearchProductsResult.Search.Tk>() {
    override fun areItemsTheSame(
        oldItem: LWSearchProductsResult.Search.Tk,
        newItem: LWSearchProductsResult.Search.Tk
    ): Boolean {
        // Identity is goodsId only, so a product that changes position counts as a move rather
        // than a removal and an insert.
        return oldItem.goodsId == newItem.goodsId
    }

    override fun areContentsTheSame(
        oldItem: LWSearchProductsResult.Search.Tk,
        newItem: LWSearchProductsResult.Search.Tk
    ): Boolean {
        // Only called for pairs that areItemsTheSame accepted; false makes the adapter rebind that
        // row. The corner fields use ?. calls, so two null corners count as equal, while a null
        // corner against a present one differs.
        return oldItem.goodsColor == newItem.goodsColor
                && oldItem.goodsName == newItem.goodsName
                && oldItem.isBeihuo == newItem.isBeihuo
                && oldItem.isNew == newItem.isNew
                && oldItem.isSales == newItem.isSales
                && oldItem.isCheck == newItem.isCheck
                && oldItem.off == newItem.off
                && oldItem.usdMarketPrice == newItem.usdMarketPrice
                && oldItem.usdShopPrice == newItem.usdShopPrice
                && oldItem.usdShopPrice == newItem.usdShopPrice
                && oldItem.corner?.id == newItem.corner?.id
                && oldItem.corner?.name == newItem.corner?.name
                && oldItem.corner?.app_cart_image == newItem.corner?.app_cart_image
                && oldItem.corner?.app_list_image == newItem.corner?.app_list_image
                && oldItem.corner?.app_details_image == newItem.corner?.app_details_image
                && oldItem.theGoodThumb() == newItem.theGoodThumb()
    }
}
