/*
 * Identifies a region with its country; two regions are equal and hash alike whenever their ids
 * match, whatever the country fields hold.
 */
package com.taltevan.lovelywholesale.newversion.config.data

data class AppRegion(val id: Int, val countryId: Int, val countryName: String) {

    companion object {
        val US = AppRegion(1, 80, "United State")
    }

    override fun equals(other: Any?): Boolean {
        return other is AppRegion && this.id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
