/*
 * Toggles the product's favorite state through the repository, mirrors the result on the detail
 * screen and reports it to two analytics services. The returned flag sets the favorite icon, and
 * that icon then decides whether the sold-out wishlist tip shows. Any exception, including a
 * failed toggle, is swallowed, so the screen stays unchanged and nothing is logged.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository

/**切换收藏状态
 * 1，需要对结果进行UI更新
 * 2，需要上报结果*/
class AddWishListCoroutine(private val repository: ShoppingCartRepository,private val details: LWProductDetails,private val activity: ProductDetailActivity,private val page:String) {

    suspend operator fun invoke(){
        try {
            // Only the value returned by the repository is used as the new state; the false passed
            // here is not read again.
            val body = LWFavoriteParams(details.goodsId, false)
            val isFavorite = repository.toggleFavoriteProduct(body)

            // The icon is set before the tip check below, because that check reads isChecked back
            // from it.
            activity.bindingView.collectionIv.isChecked = isFavorite
            // 提示已下架选项时，更新提示
            val checkedSize = activity.mSizeAdapter.data.find { it.isCheck == 1 }
            // The button and tip change only for items on sale; for other items only the callback
            // and the logging run.
            if (details.isOnSale == 1) {
                // A missing checked size counts as 0 stock, so when no size is selected the button
                // shows sold out and is disabled.
                if ((checkedSize?.skuNumber ?: 0) <= 0) {
                    activity.bindingView.addCartTv.isEnabled = false
                    activity.bindingView.addCartTv.text = activity.getString(R.string.sold_out)
                    // collectionIv 为0未收藏状态并且 isClear 不为 1时则显示
                    val showSoldout =
                        !activity.bindingView.collectionIv.isChecked && activity.productDetail?.isClear != 1
                    activity.bindingView.addWishTips.visibility =
                        if (showSoldout) View.VISIBLE else View.GONE
                } else {
                    activity.bindingView.addCartTv.isEnabled = true
                    activity.bindingView.addCartTv.text =  activity.getString(R.string.add_to_bag)
                    activity.bindingView.addWishTips.visibility = View.GONE
                }
            }
            // Runs on every successful toggle, whether or not the branch above changed the button.
            activity.onAddCartEnableChanged()
            AppAnalytics.logAddToWishClick(
                activity.logPageName,
                details.goodsId.toString(),
                details.productCategoryId,
                isFavorite
            )
            // The reported color is "white" when the item is now a favorite and "red" when it is
            // not.
            LWAnalytics().logFavoriteBtn(
                page = page,
                sn = details.goodsSn,
                catName = details.productCategoryName, catId = details.productCategoryId,
                btnColorState = if (isFavorite) {
                    "white"
                } else {
                    "red"
                }
            )

        }catch (_:Exception){

        }
    }


}
