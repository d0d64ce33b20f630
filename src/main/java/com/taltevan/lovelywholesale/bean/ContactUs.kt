/*
 * Holds two level titles and a contact list that may be null.
 */
package com.taltevan.lovelywholesale.bean

data class ContactUs(
        val Level_title_1: String,
        val Level_title_2: String,
        val contact_list: List<Contact>?
)
