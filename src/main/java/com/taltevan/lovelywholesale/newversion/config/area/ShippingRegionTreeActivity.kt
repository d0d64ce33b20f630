/*
 * Opens a region picker with three region levels and returns the chosen levels to the caller as an
 * activity result. Callers build the launch intent with createIntent. The hosted
 * RegionTreeSelectionFragment reads its regions from a ShippingRegionRepository. On confirm, the
 * three levels are stored as a RegionsConfirmResult under ARG_RESULT and the activity finishes,
 * and parseResult later reads that extra back.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeInput
import com.taltevan.lovelywholesale.newversion.config.data.RegionsConfirmResult
import com.taltevan.lovelywholesale.newversion.config.repository.ShippingRegionRepository

class ShippingRegionTreeActivity : ContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing true asks StatusBarCompat for a light status bar, so the icons stay
        // readable on the white background.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun onCreateFragment(): Fragment {
        // The caller's input is passed on with position forced to 2; if no input extra was sent, null
        // is passed instead.
        return RegionTreeSelectionFragment.newInstance(
            intent?.getParcelableExtra<RegionTreeInput>("ARG_LW_INPUT")?.copy(position = 2),
            true
        ).also {
            it.setDataSource(ShippingRegionRepository())
            // The data source and both callbacks are attached before the fragment is returned, so
            // the fragment has them when it is first shown.
            it.onConfirm { firstLevel, secondLevel, thirdLevel ->
                val intent = Intent().apply {
                    putExtra(ARG_RESULT, RegionsConfirmResult(firstLevel, secondLevel, thirdLevel))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            // Closing sets no result, so the caller gets the default cancel code 0 and parseResult
            // returns null.
            it.onCloseButtonClick {
                finish()
            }
        }
    }

    companion object {
        private const val ARG_RESULT = "ARG_RESULT"
        /**
         * The confirm path sets result code 1, and parseResult accepts only that code.
         */
        private const val RESULT_OK = 1

        fun createIntent(context: Context, input: RegionTreeInput?): Intent {
            return Intent(context, ShippingRegionTreeActivity::class.java).apply {
                putExtra("ARG_LW_INPUT", input)
            }
        }

        /**
         * Returns null for any other code or a missing intent. For example, code 0 from a close
         * returns null, and code 1 with the extra returns the stored RegionsConfirmResult.
         */
        fun parseResult(resultCode: Int, intent: Intent?): RegionsConfirmResult? {
            if (resultCode != RESULT_OK || intent == null) {
                return null
            }
            return intent.getParcelableExtra<RegionsConfirmResult>(ARG_RESULT)
        }
    }
}
