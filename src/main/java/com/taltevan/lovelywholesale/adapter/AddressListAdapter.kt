/*
 * Binds each AddressData to an address row. It fills in the name, phone and readable address, and
 * uses two integer flags to toggle the default badge and an error tip.
 */
package com.taltevan.lovelywholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.AddressData

class AddressListAdapter(layoutResId: Int): BaseQuickAdapter<AddressData, BaseViewHolder>(layoutResId)  {
    override fun convert(
        helper: BaseViewHolder,
        item: AddressData
    ) {
        // The default badge shows only when is_default equals 1. Any other value hides it.
        helper.setGone(R.id.defaultTv, item?.is_default != 1)
        helper.setText(R.id.fullName,"${item?.first_name} ${item?.last_name}")
        helper.setText(R.id.phoneTv, item?.tel)
        helper.setText(R.id.addressTv, item?.readableFullAddress)
        // The error tip is hidden when is_true_addr is 1 and shown for every other value.
        helper.setGone(R.id.errorTips, item?.is_true_addr == 1)
    }
}
