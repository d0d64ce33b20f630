/*
 * Hosts the coupon list screen. It reads a CouponContractReq from the launching intent, falling
 * back to page type 1, and picks page analytics from that page type. It then puts
 * MyCouponsFragment into the container. The fragment's redeem and check-change callbacks both go
 * to makeResponse, which sets result code 10 with a CouponResult extra and closes the screen.
 * Callers build the launch intent with createIntent and read the reply with parseResult. The view
 * binding exists only from onCreate until onDestroy.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.ActivityAllCouponsBinding
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.qmuiteam.qmui.kotlin.onClick

class MyCouponsActivity : AppCompatActivity() {

    /**
     * 页面埋点
     */
    private var mAnalytics: AppAnalyticsDataSource? = null

    companion object {
        private const val ARG_PARAM = "ARG_PARAM"
        private const val ARG_RESULT = "ARG_RESULT"
        private const val RESULT_SUCCESS = 10
        /**
         * Returns null unless the result code is RESULT_SUCCESS and an intent came back. For
         * example, pressing back calls finish() without setResult, so the caller gets
         * RESULT_CANCELED (0) and this returns null.
         */
        fun parseResult(resultCode: Int, intent: Intent?): CouponResult? {
            return if (resultCode == RESULT_SUCCESS && intent != null)
                intent.getParcelableExtra<CouponResult>(ARG_RESULT)
            else
                null
        }

        fun createIntent(context: Context, input: CouponContractReq?): Intent {
            return Intent(context, MyCouponsActivity::class.java).putExtra(ARG_PARAM, input)
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy(). Any later read of mBinding throws, because its getter
        // uses !!.
        _mBinding = null
        super.onDestroy()
    }

    private var _mBinding: ActivityAllCouponsBinding? = null
    /**
     * Valid only after setContentView in onCreate assigns _mBinding.
     */
    private val mBinding: ActivityAllCouponsBinding
        get() = _mBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_coupons)
        mBinding.backButton.onClick {
            finish()
            mAnalytics?.logAppButtonClick("top_button_Back")
        }
        mBinding.toolbarTextRight.onClick {
            LWServiceCenterHelper().aboutLWCoupons(this)
            mAnalytics?.logAppButtonClick("top_button_Question")
        }
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true)
        // A missing extra defaults to page type 1, the same default getPageType uses, so both read
        // the same type.
        val input = intent.getParcelableExtra<CouponContractReq>(ARG_PARAM)
            ?: CouponContractReq(1)
        // 来源类型
        mAnalytics = when (input.pageType) {
            1 -> {
                PageAnalyticsRepository(getPageType(), "")
            }
            // Opened from checkout (type 2), the help button in the toolbar is hidden.
            2 -> {
                mBinding.toolbarTextRight.visibility = View.GONE
                PageAnalyticsRepository(getPageType(), "")
            }
            else -> {
                // Any other page type gets no analytics. The fragment then receives null, and
                // every log call here uses a safe call.
                null
            }
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            MyCouponsFragment.newInstance(input).apply {
                analytics = mAnalytics
                onExchangedSuccess {
                    // A redeemed coupon (TYPE_GET) always passes a count of 1.
                    makeResponse(CouponResult(CouponResult.TYPE_GET, it?.id, 1, it?.couponCode))
                }
                onCheckChanged { isCheck, bean ->
                    makeResponse(CouponResult(CouponResult.TYPE_USE, bean?.id, isCheck, bean?.couponCode))
                }
            }
        ).commitAllowingStateLoss()
        // The popup trigger is reported only for page type 1.
        if (input.pageType == 1) {
            //个人中心弹窗拉起
            AppAnalytics.trackPopupTrigger(
                "MyCoupons",
                UsersManager.getInstance().isNewRegister()
            )
        }
    }

    /**
     * 获取优惠券页面类型
     */
    private fun getPageType(): String {
        // Reads the extra again with the same default. Type 2 gives "结算页-券包", and an unknown type
        // gives "".
        val input = intent.getParcelableExtra<CouponContractReq>(ARG_PARAM)
            ?: CouponContractReq(1)
        return when (input.pageType) {
            1 -> {
                "个人中心-券包"
            }
            2 -> {
                "结算页-券包"
            }
            else -> {
                ""
            }
        }
    }

    private fun makeResponse(data: CouponResult?) {
        // Result code 10 is exactly what parseResult checks for, so the caller receives the
        // CouponResult passed in here.
        setResult(RESULT_SUCCESS, Intent().putExtra(ARG_RESULT, data))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the coupon help screen logs the page again.
        trackGaPage()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(this, "CouponList", javaClass.name)
    }
}
