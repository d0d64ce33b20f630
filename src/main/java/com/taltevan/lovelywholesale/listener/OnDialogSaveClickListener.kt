/*
 * Callback that hands back the chosen nullable color and size ids.
 */
package com.taltevan.lovelywholesale.listener

// 弹窗保存回调
interface OnDialogSaveClickListener {
    fun onSaveClick(colorId: Int?, sizeId: Int?)
}
