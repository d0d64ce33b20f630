/*
 * Pairs a filter option's numeric id with its display name.
 */
package com.taltevan.lovelywholesale.adapter.data

data class FilterItem(val id: Long, val name: String)
