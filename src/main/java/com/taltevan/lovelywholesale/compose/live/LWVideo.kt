/*
 * Describes one video; equals and hashCode use only id, so entries with the same id but other
 * differing fields compare equal.
 */
package com.taltevan.lovelywholesale.compose.live

data class LWVideo(
    val id: Int,
    val source: String,
    val h5: String,
    val videoWidth: Int,
    val videoHeight: Int,
    val seconds: Int,
    val isLive: Boolean
) {
    override fun equals(other: Any?): Boolean = other is LWVideo && id == other.id
    override fun hashCode(): Int = id
}
