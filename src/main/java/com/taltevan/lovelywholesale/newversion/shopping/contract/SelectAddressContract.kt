/*
 * Lets a caller open the address list screen through the Activity Result API. Both the intent and
 * the result parsing are delegated to AddressListActivity, and the returned AddressData may be
 * null.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.ui.bag.child.AddressListActivity

class SelectAddressContract : ActivityResultContract<SelectAddressReq?, AddressData?>() {

    override fun createIntent(context: Context, input: SelectAddressReq?): Intent =
        AddressListActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): AddressData? =
        AddressListActivity.parseResult(resultCode, intent)
}
