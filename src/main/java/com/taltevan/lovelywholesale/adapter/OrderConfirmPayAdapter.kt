/*
 * Fills each payment-method row with its pay_name, an image loaded through GlideUtil, and a radio
 * icon that reflects the item's isChecked flag.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod
import com.taltevan.lovelywholesale.utils.GlideUtil

class OrderConfirmPayAdapter(layoutResId: Int) : BaseQuickAdapter<CheckablePayMethod, BaseViewHolder>(
        layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CheckablePayMethod) {
        helper.setText(R.id.text_title, item!!.pay_name)

        val image = helper.getView<ImageView>(R.id.image)
        GlideUtil.showImg(image, item.img_url)

        val imageCheck = helper.getView<ImageView>(R.id.imageCheck)
        // Both branches set the icon, so a recycled row does not keep the previous method's state.
        // The adapter itself keeps no selection, because only this flag decides the icon.
        if (item.isChecked) {
            imageCheck.setImageResource(R.mipmap.check_radio)
        } else {
            imageCheck.setImageResource(R.mipmap.check_radio_normal)
        }

    }
}
