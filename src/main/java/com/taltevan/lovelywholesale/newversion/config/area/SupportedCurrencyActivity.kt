/*
 * Lists the app's supported currencies and switches the app to the currency the user taps. After
 * the screen resumes, the list is loaded from the ConfigManager singleton into a CurrencyAdapter.
 * A tap starts a coroutine that switches the currency, refreshes the list and closes the screen.
 * If loading the list fails, the screen stays up with an empty list and shows no error.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ActivitySupportedCurrencyBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class SupportedCurrencyActivity : AppCompatActivity() {
    private var _mBinding: ActivitySupportedCurrencyBinding? = null
    /**
     * This getter throws if it is read before the binding is assigned at the next setContentView,
     * so every use comes after that point in onCreate.
     */
    private val mBinding get() = _mBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true)
        _mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_supported_currency)

        mBinding.backButton.onClick {
            finish()
        }

        // The block waits until the activity first reaches the resumed state and is paused while
        // it is not resumed.
        lifecycleScope.launchWhenResumed {
            val supportedCurrencyList: List<AppCurrency>
            try {
                supportedCurrencyList = ConfigManager.getInstance().getSupportedCurrencyList()
            } catch (ignored: Exception) {
                // Returning here skips the adapter setup, so a failed load leaves the list empty.
                return@launchWhenResumed
            }
            try {
                mBinding.theRecyclerView.adapter = CurrencyAdapter().apply {
                    setNewData(supportedCurrencyList)
                    onItemClick { adapter, holder ->
                        holder.currentItem?.let {
                            // The coroutine runs in lifecycleScope, so it is cancelled if the
                            // activity is destroyed before the switch completes.
                            lifecycleScope.launch {
                                ConfigManager.getInstance().switchSupportedCurrency(it)
                                // The list is refreshed only after the switch returns, and the
                                // screen then closes.
                                adapter.notifyDataSetChanged()
                                finish()
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a bare intent that carries no extras and expects no result.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, SupportedCurrencyActivity::class.java)
            )
        }
    }
}
