/*
 * Carries one optional integer type, left null when none is given.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

data class TypeParam(

        // 收藏列表类型, 可为空
        val type: Int? = null
)
