/*
 * Shows a bottom sheet whose body text is the tips string passed to the constructor, with a close
 * button that dismisses it.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevan.lovelywholesale.R
import com.qmuiteam.qmui.kotlin.onClick

class OrderPackageTipsDialogFragment(
    private val tips: String? = null
) :
    BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.view_bottom_tips)
        dialog.findViewById<View>(R.id.closeButton).onClick {
            dismissAllowingStateLoss()
        }
        // A null tips value leaves the content text empty.
        dialog.findViewById<TextView>(R.id.content).text = tips
        return dialog
    }

}
