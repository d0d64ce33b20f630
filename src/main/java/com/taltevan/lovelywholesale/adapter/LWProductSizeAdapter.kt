/*
 * Shows each size option as a text label whose wording, text colour and border depend on the
 * item's isAddCart, isCheck, skuNumber and isCheckable fields. The same list can be asked for the
 * first checked size through getCheckedItem.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.data.LWSize

class LWProductSizeAdapter(layoutResId: Int) : BaseQuickAdapter<LWSize, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: LWSize) {
        item?.apply {
            val tv = helper.getView<TextView>(R.id.tv)

            val context = helper.itemView.context
            // When isAddCart is 1, the label comes from R.string.x_empty_y with the size and ">"
            // as arguments, and a null sizeEn becomes an empty argument. Any other value assigns
            // sizeEn as it is.
            tv.text = if (isAddCart == 1) context.getString(R.string.x_empty_y, sizeEn.orEmpty(), ">") else sizeEn
            try {
                // Any non-zero isCheck gives the dark primary colour, while the border below
                // treats only an isCheck of 1 as checked.
                tv.setTextColor(
                    ContextCompat.getColor(
                        helper.itemView.context,
                        if (item.isCheck != 0) R.color.colorPrimaryDark else R.color.textColor
                    )
                )

                val isChecked = item.isCheck == 1
                // Elvis binds tighter than the comparison, so this reads (skuNumber ?: 0) > 0. A
                // null skuNumber therefore gives false.
                val hasSkuNumber = item.skuNumber ?: 0 > 0

                // The selectable borders are used only when skuNumber is positive and isCheckable
                // is exactly true, so a null isCheckable counts as not selectable. Otherwise a
                // checked row gets the not-checked border and every other row gets the plain one.
                tv.setBackgroundResource(when {
                    hasSkuNumber && item.isCheckable == true ->
                        if (isChecked) R.drawable.sku_color_select_border_long else R.drawable.sku_color_normal_border_long
                    isChecked ->
                        R.drawable.sku_color_normal_not_checked_long
                    else ->
                        R.drawable.sku_color_normal_not_long
                })




            } catch (ex: Exception) {
                // If styling fails, the stack trace is printed and the label set above stays as it
                // is.
                ex.printStackTrace()
            }
        }

    }

    /**
     * Goes through every row and returns the first one whose isCheck is 1. The null test keeps
     * later checked rows from replacing it, and the result is null when no row is checked or the
     * list is empty.
     */
    fun getCheckedItem(): LWSize? {
        var checkedItem: LWSize? = null
        data.forEach {
            if (checkedItem == null && it.isCheck == 1)
                checkedItem = it
        }

        return checkedItem
    }
}
