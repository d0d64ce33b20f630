/*
 * Holds one content entry's text, optional list, colour and background strings, popup text and
 * icon, and optional redirection; @Parcelize generates its Parcelable code.
 */
package com.taltevan.lovelywholesale.newversion.products.ui.data

import android.os.Parcelable
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentData(
    val content: String,
    val contentList: List<String>? = null,
    val contentTextColor: String,
    val contentBackgroundUrl: String,
    val popupContent: String,
    val popupIcon: String? = null,
    val redirectionParams: RedirectionParams? = null
) : Parcelable
