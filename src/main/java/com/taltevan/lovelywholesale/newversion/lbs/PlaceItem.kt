/*
 * Holds one autocomplete result. Equality and hash use only placeId, so two items with the same ID
 * but different addresses compare equal.
 */
package com.taltevan.lovelywholesale.newversion.lbs

data class PlaceItem(
    val placeId: String,
    val address: String?,
    val secondaryAddress: String?,
    val fullAddress: String?,
) {
    override fun equals(other: Any?): Boolean {
        return if (other is PlaceItem) {
            placeId == other.placeId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return placeId.hashCode()
    }
}
