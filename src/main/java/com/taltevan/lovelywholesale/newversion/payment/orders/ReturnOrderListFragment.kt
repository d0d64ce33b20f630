/*
 * A Fragment that shows the return-order list by returning a ComposeView whose content is the
 * themed composable from ComposableSingletonsReturnOrderListFragment. The generated Hilt base
 * class injects the fragment, which lets hiltViewModel inside that content resolve.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnOrderListFragment : Hilt_ReturnOrderListFragment() {


    @ExperimentalMaterialApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call, so the content is set again
        // whenever the view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposableSingletonsReturnOrderListFragment.lambda2.invoke()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached to the fragment.
         */
        fun newInstance(): ReturnOrderListFragment {
            return ReturnOrderListFragment()
        }
    }
}
