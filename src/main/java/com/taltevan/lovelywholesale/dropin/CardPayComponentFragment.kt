/*
 * Shows a card entry form in a bottom sheet: the dialog sets its layout and binds the CardView
 * inside it to the component that was passed in.
 */
package com.taltevan.lovelywholesale.dropin

import android.app.Dialog
import android.os.Bundle
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevan.lovelywholesale.R

class CardPayComponentFragment(val component: CardComponent) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.card_pay_component_view)
        val cardView = dialog.findViewById<CardView>(R.id.cardView)
        // Attaching with this fragment as the lifecycle owner ties the view to the sheet's
        // lifecycle, not the activity's.
        cardView.attach(component, this@CardPayComponentFragment)
        return dialog
    }

}
