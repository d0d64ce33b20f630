/*
 * Holds a title paired with a URL, as returned by whatsInvitationCode.
 */
package com.taltevan.lovelywholesale.newversion.ads.data

data class TitleUrl(
    val title: String,
    val url: String,
)
