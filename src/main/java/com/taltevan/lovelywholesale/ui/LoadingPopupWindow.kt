/*
 * Full-screen popup showing the same loading layout as LoadingFragment.
 */
package com.taltevan.lovelywholesale.ui

import android.content.Context
import com.taltevan.lovelywholesale.R

class LoadingPopupWindow(context: Context) : FullScreenPopupWindow(context) {

    override fun getContentRes(): Int = R.layout.fragment_loading

}
