package com.taltevan.lovelywholesale.ui.product

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.adapter.LWProductSizeAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.shopping.data.AddCartParams
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen for one product, loaded by mGoodsId when it is non-zero, otherwise by mGoodsSN, with
 * add-to-cart, wishlist and tab-driven scrolling between sections.
 */
class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(), View.OnClickListener {

    private var productDetail: LWProductDetails? = null

    private val scrollAnimDuration = 300

    private var isTabToScroll = false

    private lateinit var currencyCode: String

    private val mSizeAdapter = LWProductSizeAdapter()

    private val mColorAdapter = LWProductColorAdapter()

    private val productsDataSource = ProductsRepository(ApiService.instance)

    private var mGoodsId: Int = 0
    private var mGoodsSN: String? = null

    private var mJob: Job? = null


    private fun showAddCartSuccessAnimation(detailsBean: LWProductDetails) {

        // The animation is skipped when the product has no first picture.
        val pictures = detailsBean.picturesImg?.firstOrNull()?.theImage()

        if (pictures != null) {

            val imgView = bindingView.cartNumberIv

            // The start point is the top-centre of the cart icon in window coordinates. For
            // example, an icon at x=100 that is 40 wide starts at x=120.
            val location = IntArray(2).let {
                imgView.getLocationInWindow(it)
                it
            }
            val startPoint = floatArrayOf(
                location[0] + imgView.width / 2f, location[1].toFloat()
            )

            val fragment = AddCartAnimDialogFragment.newInstance(pictures, startPoint)
            fragment.setAnimatorListener(
                AddCartAnimatorListener(imgView, this)
            )
            fragment.show(supportFragmentManager, "AddCartAnimDialogFragment")


        }

    }

    private fun addCart(detailsBean: LWProductDetails) {
        val sizeItem = mSizeAdapter.getCheckedItem()
        val colorItem = mColorAdapter.getCheckedItem()
        // A chosen color carries its own goods id, which is the product actually added. Without a
        // color the base product id is used.
        val specialGoodsId = colorItem?.goodsId ?: detailsBean.goodsId
        val params = AddCartParams(
            productId = specialGoodsId,
            colorId = colorItem?.colorId,
            sizeId = sizeItem?.sizeId,
            quantity = 1,
        )

        val repository = ShoppingCartRepository(ApiService.instance)

        // The request starts only while the activity is resumed and suspends when it leaves that
        // state. The loading indicator is hidden on both success and failure.
        lifecycleScope.launchWhenResumed {
            showMaterialLoading()
            val isSuccess = repository.addCart(params)
            // The cart count, analytics and fly-to-cart animation run only when the add succeeds.
            if (isSuccess) {
                getCartNumber()
                logAddCartSuccess(detailsBean)
                showAddCartSuccessAnimation(detailsBean)
            }

            hideMaterialLoading()

        }

    }


    private var tabScrollJob: Job? = null

    // Marks the scroll as tab-driven until the scroll animation has finished.
    private fun resetTabToScroll() {
        // Cancelling the earlier job stops its delayed reset from clearing the flag partway
        // through a newer tab scroll.
        tabScrollJob?.cancel()
        tabScrollJob = lifecycleScope.launch {
            isTabToScroll = true
            // The flag is held for the same 300 ms given to smoothScrollTo, so scroll callbacks
            // can tell tab-driven scrolls apart from user scrolls.
            delay(scrollAnimDuration.toLong())
            isTabToScroll = false
        }
    }

    private fun scrollToRecommendation() {
        // Layout errors here are swallowed, so a failed scroll leaves the screen where it was.
        runCatching {
            resetTabToScroll()

            bindingView.productScrollView.smoothScrollTo(
                0,
                bindingView.textLike.top, scrollAnimDuration
            )
            bindingView.appBar.setExpanded(false)
        }
    }

    private fun scrollToGoods() {
        runCatching {
            resetTabToScroll()

            bindingView.productScrollView.smoothScrollTo(
                0,
                bindingView.tvGoodsTitle.top, scrollAnimDuration
            )

            bindingView.appBar.setExpanded(true)
        }

    }

    private fun scrollToReviews() {
        runCatching {
            resetTabToScroll()
            bindingView.productScrollView.smoothScrollTo(
                0,
                bindingView.includeRatingSummary.root.top, scrollAnimDuration
            )
            bindingView.appBar.setExpanded(false)
        }
    }


    private fun logAddCartSuccess(detailsBean: LWProductDetails) {
        // Analytics failures are swallowed so they cannot break the add-to-cart flow.
        runCatching {

            val sizeItem = mSizeAdapter.getCheckedItem()

            val colorItem = mColorAdapter.getCheckedItem()

            // The variant is built as "color:X;size:Y". Either part is left out when it is empty,
            // and the value stays null when both are empty.
            var variant: String? = null

            val sizeInfo = sizeItem?.sizeEn

            val keyColor = colorItem?.color

            if (!keyColor.isNullOrEmpty()) {
                variant = StringBuilder().apply {
                    if (variant != null) {
                        append(variant)
                        append(";")
                    }
                    append("color")
                    append(":")
                    append(keyColor)
                }.toString()
            }

            if (!sizeInfo.isNullOrEmpty()) {
                variant = StringBuilder().apply {
                    if (variant != null) {
                        append(variant)
                        append(";")
                    }

                    append("size")
                    append(":")
                    append(sizeInfo)
                }.toString()
            }

            val goodsId = colorItem?.goodsId ?: detailsBean.goodsId

            val item = Bundle().apply {
                val name = if (colorItem?.goodsName.isNullOrEmpty()) {
                    detailsBean.goodsName
                } else colorItem?.goodsName

                // ITEM_ID comes only from the color's goods id and is null without a color. The
                // AppAnalytics call below falls back to the base goodsId instead.
                val specialGoodsId = colorItem?.goodsId?.toString()
                putString(FirebaseAnalytics.Param.ITEM_ID, specialGoodsId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, name)

                putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)

                // A missing price is logged as 0.0.
                putDouble(FirebaseAnalytics.Param.PRICE, detailsBean.finalPriceOrg ?: 0.0)
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)

            }

            val bundle = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(item))
            }

            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

            AppAnalytics.logAddTCartClick(
                activity = this,
                lastPage = logPageName,
                productId = goodsId.toString(),
                categoryId = detailsBean.productCategoryId,
                currencyCode = currencyCode,
                finalPriceOrg = detailsBean.finalPriceOrg ?: 0.0,
                quantity = 1,
                categoryName = detailsBean.goodsName ?: "",
                categoryUrl = detailsBean.goodsNumber.toString(),
                brand = detailsBean.productCategoryName,
                sku = detailsBean.goodsSn,
                options = variant,
                pageName = this::class.java.name,
                elementName = "Add to Cart"
            )
        }
    }

    private fun addWishList() {

        val pageName = this::class.java.name

        // This does nothing until product details have loaded.
        productDetail?.let {

            val repository = ShoppingCartRepository(ApiService.instance)
            lifecycleScope.launchWhenResumed(
                AddWishListCoroutine(
                    repository = repository,
                    detailsBean = it,
                    lifecycleOwner = this@ProductDetailActivity,
                    pageName = pageName,
                )
            )

        }


    }


    private fun getProductInfo(enableLogEvent: Boolean = false) {
        // A new load cancels the previous one so an older response cannot overwrite a newer one.
        mJob?.cancel()
        mJob = lifecycleScope.launchWhenResumed {

            try {
                // An id of 0 means no id was given. A null SN is sent as an empty string, and the
                // repository decides how that fails.
                val productInfo = if (mGoodsId != 0) {
                    productsDataSource.getProductInfoById(mGoodsId)
                } else {
                    productsDataSource.getProductInfoBySn(mGoodsSN ?: "")
                }

                showContentView()

                showInfoDetailUI(productInfo, enableLogEvent)

                getRecommendationList(productInfo)

            } catch (e: Exception) {
                e.printStackTrace()

                // The error page replaces the screen only when nothing has loaded yet. A failed
                // refresh keeps the content already shown.
                if (productDetail == null) {
                    showError()
                }


                // Error code "1004" closes the screen and shows a "product does not exist" toast.
                // Other errors only log.
                if (e is ApiException && e.errorCode == "1004") {
                    finish()
                    Toast.makeText(
                        this@ProductDetailActivity,
                        R.string.lwProductDoesNotExist,
                        Toast.LENGTH_SHORT,
                    ).show()
                }


            }

            // This runs after the load whether it succeeded or failed.
            getGuideMessage()
        }
    }


}
