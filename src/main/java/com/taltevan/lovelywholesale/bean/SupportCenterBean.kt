/*
 * Holds contact details and two lists of Open entries; only links may be null, so read it with a
 * null check.
 */
package com.taltevan.lovelywholesale.bean

data class SupportCenterBean(
    val contact_us: ContactUs,
    val links: List<Open>?,
    val open_list: List<Open>
)
