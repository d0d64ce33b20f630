/*
 * Pairs one ArticleDetails with a ContactUs value in a single immutable object.
 */
package com.taltevan.lovelywholesale.bean

data class ArticleDetailsBean(
    val article_details: ArticleDetails,
    val contact_us: ContactUs
)
