/*
 * Holds two mutable string lists: filter attributes and filter attributes with tags.
 */
package com.taltevan.lovelywholesale.appanalysis

data class FilterLogParams(
    val filterAttrs: MutableList<String>,
    val filterAttrWithTags: MutableList<String>
)
