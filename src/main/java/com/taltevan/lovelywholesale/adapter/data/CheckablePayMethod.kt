/*
 * Describes one selectable payment method in a multi-type list. Its item type is always 1, and it
 * has flags that recognise particular providers by pay_id.
 */
package com.taltevan.lovelywholesale.adapter.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CheckablePayMethod(
        val img_url: String,
        val is_online: Int,
        val pay_code: String,
        val pay_id: Int,
        val pay_name: String,
        var payment_tips: String?,
        var isChecked: Boolean
) : MultiItemEntity {

    override val itemType: Int
        get() = 1

    /**
     * Each flag compares pay_id to one fixed id. Since pay_id holds a single value, at most one
     * flag is true.
     */
    val isPaypal: Boolean
        get() = pay_id == 4

    val isAdyen: Boolean
        get() = pay_id == 21

    val isGooglePay: Boolean
        get() = pay_id == 22

    val isStripePay: Boolean
        get() = pay_id == 25

    val isKlarnaPay: Boolean
        get() = pay_id == 27

    val isPayssion: Boolean
        get() = pay_id == 29

    val isAfterPay: Boolean
        get() = pay_id == 30
}
