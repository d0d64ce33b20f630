/*
 * Fills each ordered product row with its thumbnail, name, attributes, unit price, quantity and
 * line total, with mCurrency in front of both prices.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.payment.orders.data.GoodsX
import com.taltevan.lovelywholesale.utils.GlideUtil

class OrderConfirmProductAdapter(layoutResId: Int) :
        BaseQuickAdapter<GoodsX, BaseViewHolder>(layoutResId) {

    /**
     * Set by the caller and joined directly to each price, with no separator. While it is null,
     * the prices start with the word null.
     */
    var mCurrency: String? = null

    override fun convert(helper: BaseViewHolder, item: GoodsX) {

        val image = helper.getView<ImageView>(R.id.image)
        GlideUtil.showImg(image, item!!.theImgThumb())

        helper.setText(R.id.nameTv, item.goods_name)
        helper.setText(R.id.orderSizeTv, item.goods_attr)
        helper.setText(R.id.priceTv, mCurrency + item.goods_price)
        // goods_number is turned into a string so that setText shows it as text instead of reading
        // it as a string resource id.
        helper.setText(R.id.text_number, item.goods_number.toString())
        helper.setText(R.id.text_total_price, mCurrency + item.total_price)
    }
}
