/*
 * Opens the shipping policy in a web view when the tap finds both a title and a URL.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.ui.WebViewActivity

class ShippingPolicyClickListener(
    private val productInfo: LWProductInfo,
    private val activity: ProductDetailActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val title = productInfo.shippingPolicy?.title
        val url = productInfo.shippingPolicy?.url

        // If the policy, its title or its URL is null or empty, the tap does nothing.
        if (!title.isNullOrEmpty() && !url.isNullOrEmpty()) {
            WebViewActivity.launch(activity, title, url)
        }
    }
}
