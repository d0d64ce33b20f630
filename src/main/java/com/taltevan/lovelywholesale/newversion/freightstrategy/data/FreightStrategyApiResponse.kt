/*
 * Wraps the server's freight band list and finds the band for a value.
 */
package com.taltevan.lovelywholesale.newversion.freightstrategy.data

data class FreightStrategyApiResponse(
    val data: List<FreightStrategy>?,
    val message: String?,
    val status: Int
) {
    /**
     * Returns the first matching band in list order, skipping bands whose bounds don't parse or
     * whose contain is unknown; e.g. 100 misses left [50,100) but hits right (50,100].
     */
    fun getFreightStrategy(value: Double): FreightStrategy? {
        if (data == null) return null
        for (item in data) {
            val min = item.min.toDoubleOrNull() ?: continue
            val max = item.max.toDoubleOrNull() ?: continue
            when (item.contain) {
                "left" -> if (value >= min && value < max) return item
                "all" -> if (value >= min && value <= max) return item
                "no" -> if (value > min && value < max) return item
                "right"-> if (value > min && value <= max) return item
            }
        }
        return null
    }
}
