/*
 * Lets a caller start the region tree screen with a RegionTreeInput and get back a
 * RegionsConfirmResult, or null, by handing both steps to ShippingRegionTreeActivity's
 * createIntent and parseResult.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeInput
import com.taltevan.lovelywholesale.newversion.config.data.RegionsConfirmResult

class RegionTreeContract : ActivityResultContract<RegionTreeInput, RegionsConfirmResult?>() {

    override fun createIntent(context: Context, input: RegionTreeInput): Intent {
        return ShippingRegionTreeActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): RegionsConfirmResult? {
        return ShippingRegionTreeActivity.parseResult(resultCode, intent)
    }

}
