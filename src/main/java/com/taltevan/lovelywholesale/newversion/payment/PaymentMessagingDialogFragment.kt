/*
 * Shows a web page from a URL argument inside a bottom sheet that cannot be dragged. The web
 * container is 70% of the display height. onCreateDialog builds the dialog, sizes the container
 * and adds an LWWebFragment as a child. It then wires back handling so back steps through the web
 * history first and closes the sheet once goBack returns false. newInstance stores the URL and
 * title under the two argument keys that are read back there.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.app.Dialog
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.PaymentMessagingDialogBinding
import com.taltevan.lovelywholesale.newversion.dialog.LWBottomSheetDialog
import com.taltevan.lovelywholesale.ui.LWWebFragment

class PaymentMessagingDialogFragment : BottomSheetDialogFragment() {
    private var _binding: PaymentMessagingDialogBinding? = null
    private val binding: PaymentMessagingDialogBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, because the theme it sets is passed to
        // LWBottomSheetDialog there.
        setStyle(STYLE_NORMAL, R.style.LWBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = LWBottomSheetDialog(requireContext(), theme)
        // The peek height is the full display height in pixels, for example 2400 on a display 2400
        // pixels tall.
        val screenHeight = contentHeight
        dialog.behavior.peekHeight = screenHeight
        _binding = PaymentMessagingDialogBinding.inflate(dialog.layoutInflater)
        (binding.frameContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // With a height of 2400 this gives 1680 pixels, because toInt truncates 2400 × 0.7.
            height = (screenHeight * 0.7f).toInt()
        }.let {
            binding.frameContainer.layoutParams = it
        }
        dialog.setContentView(binding.root)
        // With dragging off, the sheet can only be closed by code, such as the dismiss call in the
        // back interceptor.
        dialog.behavior.isDraggable = false

        // With no URL, the sheet is returned empty, with no web fragment and no back interceptors.
        val url = arguments?.getString(ARG_LW_INPUT) ?: return dialog
        val title = arguments?.getString(ARG_LW_INPUT_2) ?: ""

        val f = LWWebFragment.newInstance(title, url)
        // Returns the inverse of goBack, so it returns true only in the case where the sheet was
        // dismissed.
        f.registerGoBackInterceptor {
            val goBack = f.goBack()
            if (!goBack) {
                dismissAllowingStateLoss()
            }
            return@registerGoBackInterceptor !goBack
        }
        // Back presses on the dialog go to the web fragment's goBack, and its result is returned
        // to the dialog.
        dialog.registerBackPressInterceptor {
            f.goBack()
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_from_right,
                R.anim.enter_from_right, R.anim.exit_from_right
            )
            .replace(binding.frameContainer.id, f)
            .addToBackStack(null)
            .commit()
        return dialog
    }

    private val contentHeight: Int
        get() {
            // This is read again on each access, so it reflects the current display metrics.
            return resources.displayMetrics.heightPixels
        }

    companion object {
        private const val ARG_LW_INPUT = "ARG_LW_INPUT"
        private const val ARG_LW_INPUT_2 = "ARG_LW_INPUT_2"

        fun newInstance(title: String, url: String): PaymentMessagingDialogFragment {
            val args = Bundle().apply {
                putString(ARG_LW_INPUT, url)
                putString(ARG_LW_INPUT_2, title)
            }
            return PaymentMessagingDialogFragment().apply {
                arguments = args
            }
        }
    }
}
