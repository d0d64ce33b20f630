/*
 * Callback for a check click, with an Int selection flag and two positions.
 */
package com.taltevan.lovelywholesale.callback

import android.view.View

interface OnItemCheckClickListener {
    fun onItemClick(isSelected: Int, view: View, onePosition: Int, position: Int)
}
