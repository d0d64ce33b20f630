/*
 * Wraps a non-null list of Goods items under goods_list.
 */
package com.taltevan.lovelywholesale.bean

import com.taltevan.lovelywholesale.ui.home.model.Goods

data class HomeGuessYouLikeBean(
        val goods_list: List<Goods>
)
