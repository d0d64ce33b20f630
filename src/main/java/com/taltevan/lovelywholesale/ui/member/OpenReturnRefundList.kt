/*
 * Position callback that opens the return and refund list from the fragment's context, whatever
 * position it receives.
 */
package com.taltevan.lovelywholesale.ui.member

import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundListActivity

internal class OpenReturnRefundList(private val fragment: MyFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        ReturnRefundListActivity.launch(fragment.requireContext())
    }

}
