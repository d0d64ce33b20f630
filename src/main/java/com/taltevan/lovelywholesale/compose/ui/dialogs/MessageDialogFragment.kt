/*
 * Shows one message string in a Compose-built dialog with a full-width OK button that closes it.
 * The message travels from newInstance through the fragment's arguments bundle into onCreateView,
 * which renders it inside the app theme. The remaining lifecycle overrides call super first and
 * then forward hidden, resume, view-created and visibility-hint events to
 * SensorsDataAutoTrackHelper.
 */
package com.taltevan.lovelywholesale.compose.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MessageDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "MessageDialogFragment"

        /**
         * Stores msg in the arguments under the key that onCreateView reads back, so the message
         * is restored when the framework recreates the fragment.
         */
        fun newInstance(msg: String): MessageDialogFragment {
            val args = Bundle()
            args.putString("ARG_LW_INPUT", msg)
            val fragment = MessageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to an empty string when arguments are missing or the key is absent, so the
        // Text always receives a non-null value.
        val s = arguments?.getString("ARG_LW_INPUT", "") ?: ""

        // Builds the UI in a ComposeView rather than inflating a layout.
        return ComposeView(requireContext()).apply {
            setContent {
                LovelyWholeSaleTheme() {
                    Surface(
                        shape = MaterialTheme.shapes.medium
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(text = s, modifier = Modifier.padding(LWUIDefaults.screenPadding))
                            LWDivider(Modifier.fillMaxWidth())

                            // Closes the dialog even after the state has been saved, where plain
                            // dismiss would throw.
                            TextButton(
                                onClick = { dismissAllowingStateLoss() },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(text = "OK")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * The suppression covers the deprecated setUserVisibleHint, which is still overridden so the
     * hint keeps being reported.
     */
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
