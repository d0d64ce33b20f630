/*
 * Shows a full-height dialog where the user enters how many points to spend. The entry is checked
 * against the available total, and the chosen number is passed back through a callback. onAttach
 * reads the arguments built by newInstance. onViewCreated then takes the cap from the summary's
 * allPoints string, where a non-numeric value gives 0, wires validation and the buttons, and
 * fetches the summary from CouponsPointsRepository only when none was passed. validateInput is the
 * one place that sets the tips colour and whether applyButton is enabled.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentLwPointsDialogBinding
import com.taltevan.lovelywholesale.newversion.coupons.repository.CouponsPointsRepository
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.LWPointSummary
import com.qmuiteam.qmui.kotlin.onClick

import okhttp3.internal.toLongOrDefault

class UsePointsDialogFragment : FullScreenDialogFragment() {

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        private const val ARG_USE_POINTS = "ARG_USE_POINTS"

        const val TAG = "UsePointsDialogFragment"

        /**
         * A null usePoints is stored as 0, and a 0 means the input is not pre-filled.
         */
        fun newInstance(summary: LWPointSummary?, usePoints: Long? = 0): UsePointsDialogFragment {
            val args = bundleOf(
                ARG_DATA to summary,
                ARG_USE_POINTS to (usePoints ?: 0L)
            )
            return UsePointsDialogFragment().apply {
                arguments = args
            }
        }
    }

    private var mUsePoints = 0L

    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 权益信息
    private var mSummary: LWPointSummary? = null

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSummary = arguments?.getParcelable(ARG_DATA)
        mUsePoints = arguments?.getLong(ARG_USE_POINTS, 0) ?: 0
    }


    private val mCouponsRepository = CouponsPointsRepository(ApiService.getInstance())

    private lateinit var mBinding: FragmentLwPointsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLwPointsDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * This is a plain field, so a callback set through onPointsApplied is not carried over if the
     * fragment is recreated; onDestroyView clears it.
     */
    private var mOnPointsApplied: ((usePoints: Long) -> Unit)? = null

    fun onPointsApplied(todo: (usePoints: Long) -> Unit) {
        this.mOnPointsApplied = todo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 可用积分
        var maxPoints = mSummary?.allPoints?.toLongOrDefault(0L) ?: 0L

        // The watcher reads maxPoints on every change, so the cap refreshed by the fetch below
        // also applies to later edits.
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateInput(s?.toString(), maxPoints)
            }
        })

        // This runs after the watcher is registered, so the pre-filled value is validated at once
        // and sets applyButton's state.
        if (mUsePoints != 0L) {
            mBinding.input.setText(mUsePoints.toString())
        }

        if (mSummary == null) {
            // The fetched summary refreshes maxPoints, the tips and the validation cap.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    // If the request throws, the empty catch leaves mSummary null and leaves
                    // maxPoints and the tips unchanged.
                    mSummary = mCouponsRepository.getLWPointSummary()
                    maxPoints = mSummary?.allPoints?.toLongOrDefault(0L) ?: 0L
                    mBinding.tips.text = view.context.resources.getQuantityString(
                        R.plurals.x_available_points,
                        maxPoints.toInt(),
                        maxPoints
                    )
                    // Text typed before the fetch returned is checked again because the cap may
                    // have changed; an empty field keeps its earlier state.
                    if (!mBinding.input.text.isNullOrEmpty()) {
                        validateInput(mBinding.input.text.toString(), maxPoints)
                    }
                } catch (e: Exception) {
                }
            }
        }

        mBinding.applyButton.onClick {
            // Text that does not parse as a Long is applied as 0, and the callback runs before the
            // dialog is dismissed.
            mOnPointsApplied?.invoke(mBinding.input.text.toString().toLongOrNull() ?: 0)
            dismissAllowingStateLoss()
            AppAnalytics.logButtonClick(pageName, "center_popup_button_apply")
        }
        // The plural form is chosen by maxPoints cast to Int, while the number shown is the Long
        // value itself.
        mBinding.tips.text = view.context.resources.getQuantityString(
            R.plurals.x_available_points,
            maxPoints.toInt(),
            maxPoints
        )

        mBinding.questionMask.onClick {
            mBinding.warming.isVisible = !mBinding.warming.isVisible
            AppAnalytics.logButtonClick(pageName, "center_popup_icon_pointsExpirationInstruction")
        }

        // Any tap that reaches the root view closes the dialog.
        view.onClick {
            dismissAllowingStateLoss()
        }

        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }

        mBinding.useAll.onClick {
            // Setting the text fires the watcher, and maxPoints never exceeds itself, so this
            // always leaves valid input and an enabled applyButton.
            mBinding.input.setText(maxPoints.toString())
            AppAnalytics.logButtonClick(pageName, "center_popup_button_useAll")
        }
    }

    /**
     * Input counts as valid when its parsed value is at most points. With 500 available, "300"
     * enables applyButton and keeps the tips gray, while "600" disables the button and turns the
     * tips colorPrimary. Empty input disables the button and keeps the tips gray.
     */
    private fun validateInput(input: String?, points: Long) {
        if (input.isNullOrEmpty()) {
            mBinding.tips.setTextColor(ContextCompat.getColor(requireContext(), R.color.normalTextGray))
            mBinding.applyButton.isEnabled = false
            return
        }
        val inputValidate =
            input.toLongOrDefault(0) <= points // 输入的积分不超过可用积分即有效
        mBinding.tips.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (inputValidate) R.color.normalTextGray else R.color.colorPrimary
            )
        )
        mBinding.applyButton.isEnabled = inputValidate
    }


    override fun onDestroyView() {
        mOnPointsApplied = null
        super.onDestroyView()
    }

    private val pageName = "订单结算页"

}
