/*
 * Models one page of live show products as parsed from JSON, with each row wrapping one goods
 * record.
 */
package com.taltevan.lovelywholesale.compose.live

import android.content.Context
import com.google.gson.Gson

class OnlineLiveShowPageResult(val rows: List<OnlineLiveShowProduct>)

class OnlineLiveShowProduct(val goodsDto: OnlineLiveShowGoods)

class OnlineLiveShowGoods(
    val goodsId: Int,
    val goodsTitle: String,
    val goodsDesc: String,
    val goodsImage: String,
    val price: String
)

/**
 * The reified T passes its class object to Gson, which fills these classes by field name.
 */
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)

fun tabText(context: Context, number: Int): String = number.toString()
