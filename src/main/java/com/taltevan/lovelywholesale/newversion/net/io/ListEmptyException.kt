/*
 * Signals an empty list result; any two instances are equal whatever their message, and the
 * per-class hashCode keeps that consistent.
 */
package com.taltevan.lovelywholesale.newversion.net.io

class ListEmptyException(
    message: String? = null
) : Throwable(message) {
    override fun equals(other: Any?): Boolean {
        if (other is ListEmptyException) {
            return true
        }
        return false
    }

    override fun hashCode(): Int = javaClass.hashCode()
}
