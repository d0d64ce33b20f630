/*
 * Holds an address together with an integer request key.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

import com.taltevan.lovelywholesale.bean.AddressData

data class AddressResp(
    val requestKey : Int,
    val address : AddressData
)
