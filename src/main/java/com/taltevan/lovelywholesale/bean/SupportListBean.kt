/*
 * Holds a list of articles with page counters and a keyword; image, category key and contact may
 * be null.
 */
package com.taltevan.lovelywholesale.bean

data class SupportListBean(
    val article_count: Int,
    val article_img: String?,
    val article_list: List<Article>,
    val cat_key: String?,
    val contact_us: ContactUs?,
    val count_article_text: String,
    val count_page: Int,
    val keyword: String,
    val page: Int,
    val page_size: Int
)
