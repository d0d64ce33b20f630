/*
 * Declares one query operation taking a string key, with no implementation.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

interface CenterSupporter {
    fun query(key: String)
}
