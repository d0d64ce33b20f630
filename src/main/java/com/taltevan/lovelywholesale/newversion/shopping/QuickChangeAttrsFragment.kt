/*
 * Reuses the quick-purchase sheet to change the colour or size of an existing cart entry instead
 * of adding a new one. getProductInfo marks the entry's current size as checked. onPrepare hides
 * the wish-list and details controls and relabels the button. onSaveChange sends an edit keyed by
 * recId through the cart repository. The overridden flags switch off event logging and collect
 * tips.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ViewQuickPurchaseBinding
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.newversion.shopping.data.EditCartParams

class QuickChangeAttrsFragment(
    private val recId: Int? = null,
    goodsId: Int? = null,
    private val sizeId: Int? = null
) : QuickPurchaseFragment(goodsId) {

    override var disableLogEvent: Boolean = true
    override var logPageName: String = ""
    override var enableShowCollectTips: Boolean = false

    companion object {
        const val TAG = "QuickChangeAttrsFragment"
    }

    override suspend fun getProductInfo(goodsId: Int): LWProductInfo {
        val product = super.getProductInfo(goodsId)
        // Pre-select the size the cart item currently uses
        val checkSize = product.details.sizeList?.find { it.sizeId == sizeId }
        // If the cart's sizeId is not in the list, the isCheck flags keep whatever the base class
        // set.
        if (checkSize != null) {
            product.details.sizeList.forEach {
                // Clears every other entry so that one size ends up checked; for example, sizes 3,
                // 5, 7 with sizeId 5 give flags 0, 1, 0.
                it.isCheck = if (checkSize == it) 1 else 0
            }
        }
        return product
    }

    override fun onPrepare(binding: ViewQuickPurchaseBinding) {
        super.onPrepare(binding)
        binding.collectionIv.visibility = View.GONE
        binding.viewProductDetails.visibility = View.GONE
        binding.addCartTv.text = getSaveButtonTextIfEnable()
    }

    override fun getSaveButtonTextIfEnable() = getString(R.string.update2)

    override fun onSaveChange(product: LWProductDetails): Boolean {
        val addParams = createAddCartParams(product)
        val editParams =
            EditCartParams(recId ?: 0, addParams.goodsId, addParams.colorId, addParams.sizeId)
        // The update waits until the fragment is resumed, and the loading indicator is hidden
        // whether or not the update succeeded.
        lifecycleScope.launchWhenResumed {
            showLoading()
            val success = shoppingCartRepository.updateProductInCart(editParams)
            if (success) {
                Toast.makeText(requireActivity(), R.string.success, Toast.LENGTH_SHORT).show()
                onSaveChangeSuccess()
            }
            hideLoading()
        }
        // Returns true at once, before the asynchronous update has finished.
        return true
    }
}
