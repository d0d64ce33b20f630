/*
 * Parcelable pair of a goods count and nullable GoodsX list entries.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Goods(
    val goods_count: Int,
    val goods_list: List<GoodsX?>
):Parcelable
