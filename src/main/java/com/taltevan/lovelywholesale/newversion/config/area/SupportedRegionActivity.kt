/*
 * Shows a white-status-bar screen that lists the supported regions from ConfigManager and closes
 * after the user picks one. The list is loaded only once the activity is resumed. A tap on a row
 * switches the active region through ConfigManager, refreshes the list and then finishes the
 * activity. The binding is set in onCreate and cleared in onDestroy.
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
import com.taltevan.lovelywholesale.databinding.ActivitySupportedRegionsBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class SupportedRegionActivity : AppCompatActivity() {

    private var _mBinding: ActivitySupportedRegionsBinding? = null
    /**
     * Throws if read before setContentView runs or after onDestroy has cleared the binding.
     */
    private val mBinding get() = _mBinding!!

    override fun onDestroy() {
        _mBinding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(
            this,
            Color.parseColor("#FFFFFF"),
            true
        )
        _mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supported_regions)

        mBinding.backButton.onClick {
            finish()
        }

        // If fetching the region list throws, the block returns early and no adapter is attached.
        lifecycleScope.launchWhenResumed {
            val supportedRegions = try {
                ConfigManager.getInstance().getSupportedRegionList()
            } catch (e: Exception) {
                return@launchWhenResumed
            }
            try {
                mBinding.theRecyclerView.adapter = RegionAdapter().apply {
                    setNewData(supportedRegions)
                    onItemClick { adapter, holder ->
                        holder.currentItem?.let { region ->
                            lifecycleScope.launch {
                                ConfigManager.getInstance()
                                    .switchSupportedRegion(region.id)
                                adapter.notifyDataSetChanged()
                                this@SupportedRegionActivity.finish()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while binding the list are ignored; the list stays empty
            }
        }
    }

    companion object {

        /**
         * Inside run the given context is the receiver, so it is used both to build the Intent and
         * to start the activity.
         */
        fun launch(context: Context) = context.run {
            startActivity(Intent(this, SupportedRegionActivity::class.java))
        }
    }
}
