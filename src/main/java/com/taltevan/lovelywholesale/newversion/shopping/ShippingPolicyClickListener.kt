/*
 * Click handler that opens the shipping policy page in WebViewActivity through the shared
 * top-level showPolicy function.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.View

import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

class ShippingPolicyClickListener(
    private val shippingPolicyDesc: ProductDetailBean.ShippingPolicyDesc?,
    private val fragment: ShoppingCartFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        showPolicy(shippingPolicyDesc, fragment)
    }
}

fun showPolicy(shippingPolicyDesc: ProductDetailBean.ShippingPolicyDesc?, fragment: ShoppingCartFragment) {
    // A null description makes this a no-op; a null h5_url falls back to an empty string, and the
    // title is passed on as it is.
    shippingPolicyDesc?.let { item ->
        WebViewActivity.launch(
            fragment.requireContext(),
            item.title,
            item.h5_url ?: ""
        )
    }
}
