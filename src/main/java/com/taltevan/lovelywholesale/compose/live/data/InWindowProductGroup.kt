/*
 * Bundles a read-only product list with a mutable selectedPosition; the lookup uses its argument
 * rather than selectedPosition.
 */
package com.taltevan.lovelywholesale.compose.live.data

data class InWindowProductGroup(
    val products: List<InWindowProduct>,
    var selectedPosition: Int
) {
    // 按位置查找商品，越界时返回null
    fun findSelectedProduct(position: Int): InWindowProduct? {
        return products.getOrNull(position)
    }
}
