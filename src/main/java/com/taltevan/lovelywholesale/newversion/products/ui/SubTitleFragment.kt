/*
 * Shows a full-height dialog that lists strings in a vertical RecyclerView, each paired with an
 * optional popup icon, and closes on any tap. newInstance stores the list and icon in the
 * arguments, onAttach copies them into fields, and onViewCreated passes them to the adapter. The
 * binding exists only between onCreateView and onDestroyView. On display the root view springs
 * vertically into its resting place.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevan.lovelywholesale.databinding.FragmentSubtitleDialogBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick

class SubTitleFragment : FullScreenDialogFragment() {


    /**
     * Stays null when no arguments were set, which gives the adapter an empty list.
     */
    private var mList: Array<String>? = null

    private var mPopupIcon: String? = null

    private var _mBinding: FragmentSubtitleDialogBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val mBinding: FragmentSubtitleDialogBinding
        get() = _mBinding!!


    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        // Only the height is changed, so the dialog fills the screen vertically.
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = arguments
        if (arguments != null) {
            // onAttach runs before onViewCreated, so both fields are set before the adapter reads
            // them.
            mList = arguments.getStringArray(ARG_LIST)
            mPopupIcon = arguments.getString(ARG_ICON)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentSubtitleDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold destroyed views.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State loss is allowed so a dismiss still works after the host has saved its state.
        view.onClick {
            dismissAllowingStateLoss()
        }

        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }

        mBinding.theRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            val adapter = SimpleContentIconAdapter()
            adapter.mPopupIcon = mPopupIcon
            adapter.setNewData(mList?.toList().orEmpty())

            this.adapter = adapter
        }


        // The spring rests at a translation of 0, and a damping ratio of 0.2 makes it overshoot
        // several times before settling.
        val springForce =
            SpringForce(0f).setDampingRatio(0.2f).setStiffness(1500f)
        val springY = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y)
        springY.setMinValue(-90f)
        // Starts 30 px below rest and stays clamped between -90 and 90 while it oscillates.
        springY.setSpring(springForce).apply {
            setStartValue(30f)
            setMaxValue(90f)
        }.start()

    }


    companion object {
        const val TAG = "SubTitleFragment"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_ICON = "ARG_ICON"

        /**
         * Arguments are kept when the fragment is recreated, so the list and icon survive a
         * configuration change.
         */
        fun newInstance(list: Array<String>, popupIcon: String?) = SubTitleFragment().apply {
            arguments = bundleOf(
                ARG_LIST to list,
                ARG_ICON to popupIcon,
            )
        }

    }

}
