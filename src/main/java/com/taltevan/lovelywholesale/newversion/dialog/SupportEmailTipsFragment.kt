/*
 * Shows a full-screen dialog whose content comes entirely from the support-email tips layout. It
 * has no arguments, callbacks or click handlers of its own, so closing it relies on the base
 * dialog's behaviour.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.databinding.FragmentSupportEmailTipsBinding

class SupportEmailTipsFragment : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentSupportEmailTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSupportEmailTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
