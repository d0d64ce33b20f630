/*
 * Lets support fragments pass contact data and a chosen article category back to their hosting
 * activity.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import com.taltevan.lovelywholesale.bean.ContactUs
import com.taltevan.lovelywholesale.bean.Open

interface SupportCenterCallback {
    fun onSupportCenterCallback(contactUs: ContactUs?)
    fun onSwitchArticle(open: Open)
}
