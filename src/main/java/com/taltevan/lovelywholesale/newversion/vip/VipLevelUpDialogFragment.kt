/*
 * Shows a full-screen dialog after a VIP level-up, with the icon from VipLevelUpMsg. The close
 * button sends a GA event, plus a per-page event when logPageName is set, then dismisses. Tapping
 * the image asks UsersLander to log in if needed and opens VipActivity in the callback. It logs
 * the same way and dismisses at once, without waiting for the login. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentLevelUpBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelUpMsg
import com.qmuiteam.qmui.kotlin.onClick

/**
 * vip升级弹框
 */
class VipLevelUpDialogFragment(private val msg: VipLevelUpMsg? = null) :
    FullScreenDialogFragment() {

    private var _mBinding: FragmentLevelUpBinding? = null
    /**
     * This throws outside the view's lifetime, because onDestroyView clears the binding.
     */
    private val mBinding: FragmentLevelUpBinding get() = _mBinding!!


    /**
     * The caller sets this before show. When it is null, only the GA events are sent.
     */
    var logPageName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentLevelUpBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image takes msg's vipRightIcon and is also the tap target below.
        mBinding.image.load(msg?.vipRightIcon)
        mBinding.closeButton.onClick {
            AppAnalytics.gaTrackButtonClick(
                "Public",
                "click",
                "popUp_vipLevelUp_close_button_210419"
            )
            logPageName?.let { AppAnalytics.logButtonClick(it, "popUp_vipLevelUp_close_button") }
            dismissAllowingStateLoss()
        }
        mBinding.image.onClick {
            // The activity is captured now, so the login callback does not depend on this fragment
            // still being attached after the dismiss below.
            val hostActivity = requireActivity()
            UsersLander.getInstance().loginIfNeeded(this@VipLevelUpDialogFragment) {
                VipActivity.launch(hostActivity)
            }
            AppAnalytics.gaTrackButtonClick(
                "Public",
                "click",
                "popUp_vipLevelUp_image_210419"
            )

            logPageName?.let { AppAnalytics.logButtonClick(it, "popUp_vipLevelUp_image") }
            // The dialog closes right after login is requested, whatever the outcome.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "VipLevelUpDialogFragment"
    }
}
