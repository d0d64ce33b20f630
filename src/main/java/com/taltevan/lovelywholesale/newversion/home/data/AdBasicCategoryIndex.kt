/*
 * Immutable category record; @Parcelize generates the Parcelable code, so instances can be passed
 * through Android Bundles and Intents.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdBasicCategoryIndex(
    val top_name: String,
    val top_code: String,
    val topCategoryId: Int,
    val mapp_new_icon: String
) : Parcelable
