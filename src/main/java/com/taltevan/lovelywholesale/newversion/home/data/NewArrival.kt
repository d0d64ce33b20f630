/*
 * Pairs a list of Goods with a url string; no logic.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.taltevan.lovelywholesale.ui.home.model.Goods

data class NewArrival(
        val goods_list : List<Goods>,
        val url : String
) {
}
