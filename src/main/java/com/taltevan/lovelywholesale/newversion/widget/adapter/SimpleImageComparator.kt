package com.taltevan.lovelywholesale.newversion.widget.adapter

/**
 * Diff of two image-URL lists (SimpleImageAdapter): the same comparison as a text list, an item
 * being the same, with the same contents, when its URL is equal.
 */
typealias SimpleImageComparator = SimpleTextComparator
