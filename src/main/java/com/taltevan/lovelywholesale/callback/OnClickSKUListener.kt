/*
 * Callback reporting a clicked view and its single position.
 */
package com.taltevan.lovelywholesale.callback

import android.view.View

interface OnClickSKUListener {

    fun onItemClick(view: View, position: Int)

}
