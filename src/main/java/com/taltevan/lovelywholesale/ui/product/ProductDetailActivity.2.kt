package com.taltevan.lovelywholesale.ui.product

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GuessYouLikeProductAdapter
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.search.QuickSearchResultFragment
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.banner.MyBannerAdapter
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import qiu.niorgai.StatusBarCompat

class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(),
        View.OnClickListener {

    private var mGoodsId: Int = 0
    private var mGoodsSN: String? = null
    private var mExternalSource: String? = null

    private var analyticsParams: AnalyticsParams? = null

    private var currencyCode: String? = null
    var productDetail: LWProductDetails? = null

    private val productsDataSource = ProductsRepository()

    private val shareFragment: ShareDialogFragment = ShareDialogFragment.instance.apply { setShareParams() }
    private var mCurrency: AppCurrency? = null
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    val logPageName: String
    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener
    private val onScrollListener: NestedScrollView.OnScrollChangeListener
    private val mAdapter: GuessYouLikeProductAdapter
    private val myAdapter: MyBannerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_detail_content)

        setNoToolBar()
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        bindingView.clSizeGuide.onClick {
            appRedirect(
                this,
                RedirectionParams.h5Params(
                    getString(R.string.size_guide),
                    productDetail?.sizeChartUrl
                )
            )
        }
        bindingView.topSizeGuide.onClick {
            appRedirect(
                this,
                RedirectionParams.h5Params(
                    getString(R.string.size_guide),
                    productDetail?.sizeChartUrl
                )
            )
        }
        bindingView.shareIv.setOnClickListener(this)
        bindingView.collectionIv.setOnClickListener(this)
        bindingView.clProDescription.setOnClickListener(this)
        bindingView.imgBack.setOnClickListener(this)
        bindingView.cartNumberIv.setOnClickListener(this)
        bindingView.addCartLayout.onClick {
            // The layout reacts only while the add-to-cart text is enabled, and only after the
            // product details have loaded.
            if (bindingView.addCartTv.isEnabled){
                productDetail?.let {
                    addCart(it)
                }
            }

        }
        bindingView.findSimilarProducts.onClick {
            val pictures = productDetail?.picturesImg
            // Without pictures there is nothing to search by, so the tap does nothing.
            if (pictures == null || pictures.isEmpty()) {
                return@onClick
            }
            // The snap helper keeps one gallery page fully visible, so the first completely
            // visible position is the picture on screen. It is -1 mid-swipe, and getOrNull then
            // yields null and an empty URL is searched.
            val index = (bindingView.endlessRv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            searchByPhoto(pictures.getOrNull(index ?: 0)?.theThumbUrl() ?: "")
            AppAnalytics.logButtonClick(logPageName,"center_test_FindSimilar")
        }
        // Zero means no goods id was passed. The goods SN may then identify the product instead.
        mGoodsId = intent.getIntExtra("goods_id", 0)
        mGoodsSN = intent.getStringExtra("ARG_GOODS_SN")
        mExternalSource = intent.getStringExtra("ARG_EXTERNAL_SOURCE")
        // The extra is read as a plain Parcelable and cast safely, so a missing or different type
        // leaves analyticsParams null.
        analyticsParams = intent.getParcelableExtra<Parcelable>("ARG_ANALYTICS_PARAMS") as? AnalyticsParams
        snapHelper.attachToRecyclerView(bindingView.endlessRv)
        myAdapter.setClickListener { _, position ->
            val data = ArrayList(myAdapter.data)
            ImageViewPagerActivity.launch(
                this, data, position
            )
        }
        bindingView.appBar.addOnOffsetChangedListener(onOffsetChangedListener)

        bindingView.customerServiceIv.onClick {
            LWServiceCenterHelper().toServiceCenter(this)
            productDetail?.let {
                AppAnalytics.logButtonClick("${logPageName}_${it.goodsId}","top_button_service")
            }
        }

        bindingView.shareIv.onClick(duration = 500) {
            // Showing a fragment that is already added throws, so repeated taps within the
            // debounce window are ignored here.
            if (!shareFragment.isAdded){
                // The log prefix is set only when details are loaded. The dialog still opens
                // before the product arrives.
                productDetail?.let {
                    val prefix = "${logPageName}_${it.goodsId}"
                    shareFragment.setLogPageName(prefix)
                    AppAnalytics.logButtonClick(prefix,"top_button_share")
                }
                shareFragment.show(supportFragmentManager, "ShareDialogFragment")
            }
        }

        // The currency is read once at start. mCurrency is refreshed separately whenever the
        // config reports ready.
        currencyCode = ConfigManager.instance.getCurrency().code

        // Only this first load logs analytics events. Later reloads can pass false to avoid
        // duplicate page events.
        getProductInfo(enableLogEvent = true)
        ConfigManager.instance.isConfigReady().observe(this, {
            mCurrency = ConfigManager.instance.getCurrency()
        })
        bindingView.productScrollView.setOnScrollChangeListener(onScrollListener)
        // Returning true consumes every touch, so the rating bar cannot be changed by the user.
        // Releasing the finger switches to the reviews tab instead.
        bindingView.ratingBarProduct.setOnTouchListener { v, event ->
           if (event.action==MotionEvent.ACTION_UP){
               selectTab(position = 1)
           }
            return@setOnTouchListener true
        }
        bindingView.evaluationTv.onClick {
            selectTab(position = 1)
        }
    }
    fun logRecommendationPromotion(positionList: MutableList<Int>) {
        try {
            if (positionList.isNotEmpty()) {
                val allData = mAdapter.data
                val products = mutableListOf<GAProduct>()
                val listAdPromotion = mutableListOf<GAAdPromotion>()
                // Positions outside the adapter data are skipped by getOrNull. Items that are
                // neither inner ads nor carry a non-zero goods_id are ignored.
                positionList.forEach {
                    allData.getOrNull(it)
                        ?.let { Goods ->
                            when {
                                // Inner ads are checked first, so an ad entry is reported as a
                                // promotion even if it also has a goods_id.
                                Goods.isInnerAd -> {
                                    listAdPromotion.add(GAAdPromotion(
                                            Goods.adId.toString(),
                                            Goods.name.toString(),
                                             "",
                                            Goods.pit.toString(),
                                    ))
                                }
                                Goods.goods_id != 0L -> {
                                    val product = GAProduct(
                                            productId = Goods.goods_id.toString(),
                                            productName = Goods.goods_name,
                                            categoryName = Goods.category_name,
                                            brand = "",
                                            quantity = Goods.goods_number.toInt(),
                                            productSn = Goods.goods_sn,
                                            catId = Goods.cat_id.toString(),
                                            position = it
                                    )
                                    products.add(product)
                                }
                            }
                        }
                }
                // Drops products already recorded by an earlier call, so a recommendation item
                // seen again while scrolling is not reported twice. GAProduct equality decides
                // what counts as already logged.
                products.removeAll(loggedProducts)
                loggedProducts.addAll(products)
                AppAnalytics.trackAdsPromotions(listAdPromotion,"Product","Product")
                AppAnalytics.trackGAProductsImpressions(
                        "Product",
                        products,
                        "Product_Recommendation",
                        "recommendation",
                        "Product_Recommendation",
                        null,
                        javaClass.name,
                        "Product"
                )
            } else {
                // An empty position list resets the record, so the same products are reported
                // again the next time they become visible.
                loggedProducts.clear()
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private val loggedProducts = mutableListOf<GAProduct>()
    private fun searchByPhoto(url: String) {
        // The search runs only while the activity is at least created and is cancelled with its
        // lifecycle.
        lifecycleScope.launchWhenCreated {
            try {
                // showOnlyOne keeps repeated taps from stacking several loading dialogs.
                LoadingFragment.showOnlyOne(supportFragmentManager).title.value = getString(R.string.lwSearching)
                val searchResult = productsDataSource.searchProductsByRemotePhoto(url)
                QuickSearchResultFragment.newInstance(url).apply {
                    setSearchResult(searchResult)
                    show(supportFragmentManager, "QuickSearchResultFragment")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The loading dialog is hidden in finally, so it closes whether the search
                // succeeds, fails or is cancelled.
                LoadingFragment.hide(supportFragmentManager)
            }
        }
    }
}
