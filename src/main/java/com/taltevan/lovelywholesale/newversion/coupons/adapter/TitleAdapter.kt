package com.taltevan.lovelywholesale.newversion.coupons.adapter

/**
 * Section title shown above each group of coupons, such as "Available" or "Not Available": one plain line of text.
 */
typealias TitleAdapter = com.taltevan.lovelywholesale.newversion.adapter.ContentAdapter
