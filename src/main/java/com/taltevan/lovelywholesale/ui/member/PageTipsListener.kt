/*
 * On each page change of the endless pager, the tips text shows a one-based current page against
 * the adapter's current item count, using R.string.x_div_y.
 */
package com.taltevan.lovelywholesale.ui.member

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler.OnEndlessPageChangedListener
import com.taltevan.lovelywholesale.newversion.shopping.OrderStatusNotificationAdapter

class PageTipsListener(
    private val fragment: MyFragment,
    private val adapter: OrderStatusNotificationAdapter,
) : OnEndlessPageChangedListener {

    override fun onPageChanged(position: Int) {
        val binding = fragment.getBindingView()
        // The update is skipped when the fragment has no binding. For example, position 0 with
        // five items passes "1" and "5".
        binding?.pageTips?.text = fragment.getString(
            R.string.x_div_y,
            (position + 1).toString(),
            adapter.getCurrentData().size.toString(),
        )
    }

}
