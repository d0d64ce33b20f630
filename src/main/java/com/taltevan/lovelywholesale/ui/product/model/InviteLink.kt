/*
 * One invite link; isPlatform compares its af_channel parameter and gives false when params is
 * null or lacks that key.
 */
package com.taltevan.lovelywholesale.ui.product.model

data class InviteLink(
    val link: String,
    val shortenedLink: String? = null,
    val params: Map<String, String>? = null,
    val templateId: String
) {
    fun isPlatform(platform: String) = params?.get("af_channel") == platform
}
