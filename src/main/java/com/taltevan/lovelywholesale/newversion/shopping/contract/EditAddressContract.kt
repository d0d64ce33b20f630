/*
 * Lets a caller open the add/edit address screen through the Activity Result API. Building the
 * intent and reading the result are both delegated to AddEditAddressActivity, and the returned
 * AddressData may be null.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.ui.bag.child.AddEditAddressActivity

class EditAddressContract : ActivityResultContract<EditAddressReq?, AddressData?>() {

    override fun createIntent(context: Context, input: EditAddressReq?): Intent =
        AddEditAddressActivity.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): AddressData? =
        AddEditAddressActivity.parseResult(resultCode, intent)
}
