/*
 * Gson-mapped wrapper holding one viewer count read from key WatchTheNumber.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class VisitorVolume(@SerializedName("WatchTheNumber")  val watchTheNumber:Int)
