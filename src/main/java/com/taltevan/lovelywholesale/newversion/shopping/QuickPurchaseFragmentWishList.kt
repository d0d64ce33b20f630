/*
 * Toggles the product's favorite state through the cart repository. It then re-derives the
 * add-to-cart button and wish-tip visibility from the checked size's stock, notifies the
 * fragment's change hooks, and logs analytics unless disabled. The extension reads and writes
 * QuickPurchaseFragment state, including binding, mSizeAdapter and its flags. Any exception thrown
 * along the way is swallowed silently.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.View
import androidx.core.view.isVisible
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository

// Toggles the favorite state of the product and refreshes the add-to-cart button state.
internal suspend fun QuickPurchaseFragment.toggleWishList(
    shoppingCartRepository: ShoppingCartRepository,
    goodsId: Int,
    details: LWProductDetails,
    pageName: String
) {
    try {
        val collected = shoppingCartRepository.toggleFavoriteProduct(
            LWFavoriteParams(goodsId, false)
        )
        // The checkbox takes the value returned by the repository rather than simply flipping its
        // local state.
        binding.collectionIv.isChecked = collected
        val checkSize = mSizeAdapter.data.find { it.isCheck == 1 }
        // A null isOnSale counts as 0, so the button is left as it was; only the value 1
        // re-evaluates stock.
        if ((details.isOnSale ?: 0) == 1) {
            val skuNumber = checkSize?.skuNumber ?: 0
            // If no size is checked, stock counts as 0, and the item shows as sold out.
            if (skuNumber <= 0) {
                binding.addCartTv.isEnabled = false
                binding.addCartTv.text = getString(R.string.sold_out)
                // The tip shows only when tips are enabled, the product is not collected and
                // isClear is not 1, so collecting the product hides it.
                binding.addWishTips.isVisible =
                    enableShowCollectTips && !binding.collectionIv.isChecked && details.isClear != 1
            } else {
                binding.addCartTv.isEnabled = true
                binding.addCartTv.text = getSaveButtonTextIfEnable()
                binding.addWishTips.visibility = View.GONE
            }
        }
        onAddCartEnableChanged()
        onProductStateChanged()
        if (!disableLogEvent) {
            AppAnalytics.logAddToWishClick(
                getPageType(),
                goodsId.toString(),
                details.productCategoryId,
                collected
            )
            // The last argument is "red" when the product ended up uncollected and "white" when it
            // ended up collected.
            LWAnalytics().logFavoriteBtn(
                pageName,
                details.goodsSn,
                details.productCategoryName,
                details.productCategoryId,
                if (!collected) "red" else "white"
            )
            trackButtonClick(
                if (collected) "addToWishlist" else "removeFromWishlist"
            )
        }
    } catch (e: Exception) {
        // Ignored;
    }
}
