/*
 * Callback reporting a clicked view, its position and the Cart there.
 */
package com.taltevan.lovelywholesale.callback

import android.view.View

import com.taltevan.lovelywholesale.bean.Cart

interface OnViewItemClickListener {
    fun onItemClick(v: View, position: Int, cart: Cart)
}
