/*
 * Callback reporting a clicked view together with two position values.
 */
package com.taltevan.lovelywholesale.callback

import android.view.View

interface OnClickDeleteListener {

    fun onItemClick(view: View, onePosition: Int, position: Int)
}
