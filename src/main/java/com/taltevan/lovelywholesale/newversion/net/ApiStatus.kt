/*
 * Holds one optional status code string, null unless a value is given.
 */
package com.taltevan.lovelywholesale.newversion.net

data class ApiStatus(
    val code: String? = null
)
