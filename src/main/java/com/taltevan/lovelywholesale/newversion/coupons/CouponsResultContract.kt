/*
 * Adapts MyCouponsActivity to the Activity Result API. A CouponContractReq becomes the launch
 * Intent, and the result code and Intent are parsed into a CouponResult that may be null; both
 * steps are delegated to that activity's static helpers.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult

class CouponsResultContract: ActivityResultContract<CouponContractReq, CouponResult?>() {
    override fun createIntent(context: Context, input: CouponContractReq): Intent {
        return MyCouponsActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CouponResult? {
        return MyCouponsActivity.parseResult(resultCode, intent)
    }
}
