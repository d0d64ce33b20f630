package com.taltevan.lovelywholesale.newversion.comment.data

/**
 * A review label shown as a chip, e.g. a size rating (1 "Small", 2 "True to size", 3 "Large") or a
 * negative reason from ec.get.getBadCommentReason; reviews send the ids.
 */
data class ReviewLabel(
    val id: Int,
    val name: String
)
