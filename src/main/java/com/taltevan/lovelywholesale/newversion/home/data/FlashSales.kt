/*
 * Carries a flash sale's goods list, its deadline and a URL.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.taltevan.lovelywholesale.ui.home.model.Goods

data class FlashSales(
    val goods_list: List<Goods>,
    val time: Deadline,
    val url: String
) {
  /**
   * This nested Deadline is separate from the top-level Deadline and keeps Int end and now times.
   */
  data class Deadline(
      val end_time: Int,
      val now_time: Int
  )
}
