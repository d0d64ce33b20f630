/*
 * Holds the previous page type and flow position as a Parcelable value.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsParams(
    val prePageType: String?,
    val preFlowPosition: String?
) : Parcelable
