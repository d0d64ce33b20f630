/*
 * Hosts a single VipFragment in ContainerActivity and sets a white status bar. It also inflates a
 * right-side question icon whose click opens the fragment's VIP URL in WebViewActivity and logs
 * two analytics events.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.qmuiteam.qmui.kotlin.onClick

class VipActivity : ContainerActivity() {

    private val pageName = "会员中心"
    private val pageNameEn = "VIP"
    /**
     * Kept as a field so onCreateFragment and the click handler use the same fragment instance.
     */
    private val vipFragment = VipFragment()

    override fun onCreateFragment(): Fragment {
        return vipFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this,0xffffffff.toInt(),true)

        // If inflateRightView returns null, no click handler is set.
        inflateRightView(R.layout.item_question_mask)?.onClick {
            // A null URL opens nothing, but both analytics calls below still run.
            vipFragment.getVipUrl()?.let { WebViewActivity.launch(this, "VIP", it) }
            AppAnalytics.logButtonClick(pageName, "top_ask_icon")
            AppAnalytics.gaTrackButtonClick(pageNameEn, "click", "top_ask_icon_210419")
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, VipActivity::class.java)
            context.startActivity(intent)
        }
    }
}
