/*
 * Immutable product record for analytics events; equals and hashCode use only id, replacing the
 * data-class defaults that compare every field.
 */
package com.taltevan.lovelywholesale.appanalysis

/**
 * 商品相关信息（商品效果、广告效果、浏览状态等）
 */
data class GAProduct(
    /**
     * android：SKU id+SN，ios：sku，必填
     */
    val id: String,
    /**
     * 分析信息中显示的商品名称，必填
     */
    val name: String,
    /**
     * 商品列表中商品位置（整型）
     */
    val position: Int,
    /**
     * 商品分类，可空
     */
    val category: String? = null,
    /**
     * 商品品牌，可空
     */
    val brand: String? = null,
    /**
     * 店铺id，可空
     */
    val sku: Int? = null,
    /**
     * SKU的SN
     */
    val goodSN: String?,
    /**
     * google analysis中商品类目，android：category/subcategory，ios：firstCategory|secondCategory，可空
     */
    val catId: String?,
    /**
     * 广告投放的位置的名称或其图标（Slot），可空
     */
    val adSpaceTitle: String? = null,
) {
    // 只按 id 判断是否为同一商品
    override fun equals(other: Any?): Boolean {
        // Null or any other type gives false, and two products with the same id but different
        // positions are equal.
        return if(other !is GAProduct) false
        else other.id == id
    }

    /**
     * Hashes id alone so it stays consistent with equals in sets and maps.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
