/*
 * Holds one category's display text and whether it is currently selected.
 */
package com.taltevan.lovelywholesale.adapter

/**
 * isSelected is a var, so selection can be flipped on the existing object.
 */
data class CategoryItem(
    val content: String,
    var isSelected: Boolean
)
