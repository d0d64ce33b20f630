/*
 * Fills each shipping option row with its title, description, a price or a free label, an optional
 * struck-through original price, a radio icon from is_selected, and a right arrow when
 * new_customer_content is not empty. Options with is_ash set are disabled, drawn in the line
 * colour, and show their ash_desc warning, while other rows use black and gray text. The price
 * colour is set in several steps, so the last step that matches decides it.
 */
package com.taltevan.lovelywholesale.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.payment.orders.data.Shipping

class OrderConfirmShipAdapter(layoutResId: Int) : BaseQuickAdapter<Shipping, BaseViewHolder>(
    layoutResId
) {
    /**
     * Currency prefix for both the fee and the original price, joined as it is. The caller sets it
     * before rows are bound.
     */
    var mCurrency: String? = null

    override fun convert(helper: BaseViewHolder, item: Shipping) {
        if (item == null) return
        val context = helper.itemView.context
        // Ash rows have their row view disabled, while all other rows are enabled again on rebind.
        helper.itemView.isEnabled = !item.is_ash

        val basicBlack = ContextCompat.getColor(context, R.color.basic_black)
        val gray = ContextCompat.getColor(context, R.color.gray)

        /*setup rightArrow*/
        helper.setGone(
            R.id.rightIcon, item.new_customer_content.isNullOrEmpty()
        )

        if (item.is_ash) {
            val colorLine = ContextCompat.getColor(context, R.color.colorLine)
            helper.setVisible(R.id.warming, true)
            helper.setText(R.id.warming, item.ash_desc)
            helper.setTextColor(R.id.text_title, colorLine)
            helper.setTextColor(R.id.text_price, colorLine)
            helper.setTextColor(R.id.text_des, colorLine)
            helper.setTextColor(R.id.originalPrice, colorLine)
        } else {
            // Non-ash rows hide the warning and reset every colour, because a recycled row may
            // last have been an ash row.
            helper.setGone(R.id.warming, true)
            helper.setTextColor(R.id.text_title, basicBlack)
            helper.setTextColor(R.id.text_price, basicBlack)
            helper.setTextColor(R.id.text_des, gray)
            helper.setTextColor(R.id.originalPrice, gray)
        }

        helper.setText(R.id.text_title, item.shipping_name)
        helper.setText(R.id.text_des, item.shipping_desc)

        // A fee that parses to zero, such as "0.00", shows the free label, in dark red unless the
        // row is ash. A non-numeric fee goes to the else branch and is shown as raw text after the
        // currency.
        val shippingFee = item.shipping_fee.toDoubleOrNull()
        if (shippingFee != null && shippingFee == 0.0) {
            helper.setText(R.id.text_price, context.getString(R.string.lwFree))
            if (!item.is_ash) {
                helper.setTextColor(R.id.text_price, ContextCompat.getColor(helper.itemView.context, R.color.colorDarkRed))
            }
        } else {
            helper.setText(R.id.text_price, mCurrency + item.shipping_fee)
            if (!item.is_ash) {
                helper.setTextColor(R.id.text_price, basicBlack)
            }
        }

        //处理原价
        val shippingFeeMax = item.shipping_fee_max_formated.toDoubleOrNull()
        // originalPrice is hidden first and shown only when both values parse and the maximum is
        // higher. For example, a fee of 5.0 with a maximum of 8.0 shows the struck-through 8.0 and
        // turns a non-ash price dark red, while equal values keep it hidden.
        helper.setGone(R.id.originalPrice, true)
        if (shippingFee != null && shippingFeeMax != null && shippingFeeMax > shippingFee) {
            helper.setGone(R.id.originalPrice, false)
            helper.setText(R.id.originalPrice, mCurrency + item.shipping_fee_max_formated)
            if (!item.is_ash) {
                helper.setTextColor(R.id.text_price, ContextCompat.getColor(helper.itemView.context, R.color.colorDarkRed))
            }
            helper.getView<TextView>(R.id.originalPrice).paint.apply {
                // Assigning flags replaces the paint's flags with the strike-through flag alone
                // instead of adding it to them.
                flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        val imageCheck = helper.getView<ImageView>(R.id.imageCheck)
        // Only an is_selected of 1 shows the checked icon, and any other value shows the empty
        // radio.
        if (item.is_selected == 1) {
            imageCheck.setImageResource(R.mipmap.check_radio)
        } else {
            imageCheck.setImageResource(R.mipmap.check_radio_normal)
        }
    }
}
