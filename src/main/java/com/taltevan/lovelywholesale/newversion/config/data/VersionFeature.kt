/*
 * Pairs a forced-update flag with optional login tips, which default to null.
 */
package com.taltevan.lovelywholesale.newversion.config.data

data class VersionFeature(
    val isForceUpdate: Boolean,
    val loginTips: String? = null
)
