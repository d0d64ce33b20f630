/*
 * Holds an order's billing address, every part nullable, and renders it as two display lines.
 */
package com.taltevan.lovelywholesale.bean

data class OrderDetailsBillingAddress(
    val zip: String?,
    val address: String?,
    val city: String?,
    val apt_or_suit: String?,
    val province_name: String?,
    val country_name: String?
) {
    /**
     * A null part prints as the text "null"; the apartment goes before the address only when
     * non-empty, joined by a comma with no space.
     */
    fun getReadableFullAddress(): String = """
                        ${if (!apt_or_suit.isNullOrEmpty()) "$apt_or_suit,$address" else address}
                        $city,${province_name},${country_name} $zip
                    """.trimIndent()
}
