/*
 * Callback for a click carrying an index, two positions and a number.
 */
package com.taltevan.lovelywholesale.callback

import android.view.View

interface OnClickAddCloseListener {

    fun onItemClick(view: View, index: Int, onePosition: Int, position: Int, num: Int)

}
