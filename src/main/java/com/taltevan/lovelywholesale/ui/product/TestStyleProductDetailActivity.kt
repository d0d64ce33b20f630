/*
 * Shows the detail page of a "test style" product whose goods id comes from the launching Intent,
 * loading data through ProductsRepository in coroutines tied to the activity lifecycle.
 * getProductInfo drives the flow: it fetches the product, fills the banner, title, price, colour
 * and size views, and then requests recommendations and the collected status; the guide message is
 * checked after both success and failure. The bottom button logs the user in, toggles the wishlist
 * on the server, and restyles itself from the status the server returns. An app-bar offset
 * listener fades the round product thumbnail in and out as the toolbar collapses. A visibility
 * tracker reports impressions of recommendation items, de-duplicated through loggedProducts1 until
 * an empty report or onResume clears it.
 */
package com.taltevan.lovelywholesale.ui.product

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import coil.load
import coil.transform.CircleCropTransformation

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GuessYouLikeProductAdapter
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.adapter.LWProductSizeAdapter
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker3
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentTestStyleBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.newversion.products.data.LWPicture
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.banner.MyBannerAdapter
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

import qiu.niorgai.StatusBarCompat

/**
 * Implements View.OnClickListener so that the back image can use this activity as its click
 * listener.
 */
class TestStyleProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentTestStyleBinding>(), View.OnClickListener {

    /**
     * Used as the page name in analytics calls, and as the prefix of "<page>_<goodsId>" labels in
     * button-click logs.
     */
    override val logPageName = "测款详情页"

    /**
     * True only during the scrollAnimDuration window that resetTabToScroll opens around a
     * programmatic scroll.
     */
    private var isTabToScroll = false
    private var tabScrollJob: Job? = null
    /**
     * Milliseconds; used both as the smoothScrollTo duration and as the delay in resetTabToScroll,
     * so the flag window matches the scroll animation.
     */
    private val scrollAnimDuration = 800

    /**
     * Last visibility decided for the thumbnail, so an animation starts only when the decision
     * flips and not on every offset change.
     */
    private var tabAreShown = false
    /**
     * Current alpha of productThumb, kept in step by the animator; each new fade starts from this
     * value.
     */
    private var tabAlpha = 0f
    private var tabAnimator: ValueAnimator? = null
    private var mExternalSource: String? = null
    private var analyticsParams: AnalyticsParams? = null

    companion object {
        private const val ARG_GOODS_SN = "ARG_GOODS_SN"
        private const val ARG_EXTERNAL_SOURCE = "ARG_EXTERNAL_SOURCE"
        private const val ARG_ANALYTICS_PARAMS = "ARG_ANALYTICS_PARAMS"
        private const val EXTRA_GOODS_ID = "goods_id"

        /**
         * The goods id is stored under "goods_id" and read back in onCreate with a default of 0; a
         * null source or null analytics params are stored as null extras and read back as null.
         */
        fun launch(activity: FragmentActivity, goodsId: Int, externalSource: String? = null, analyticsParams: AnalyticsParams? = null) {
            Intent(activity, TestStyleProductDetailActivity::class.java).also {
                it.putExtra(EXTRA_GOODS_ID, goodsId)
                it.putExtra(ARG_EXTERNAL_SOURCE, externalSource)
                it.putExtra(ARG_ANALYTICS_PARAMS, analyticsParams)
                activity.startActivity(it)
            }
        }

    }

    /**
     * AppBarLayout reports 0 when fully expanded and increasingly negative offsets while it
     * collapses.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        updateTopTabVisibility(verticalOffset)
    }


    /**
     * The thumbnail counts as visible once the visible toolbar height drops below the scrim
     * trigger: with height 600 and trigger 200 it shows when the offset passes -400. Fading in
     * uses the full scrim duration and fading out uses half of it.
     */
    private fun updateTopTabVisibility(verticalOffset: Int) {
        val shouldBeVisible = with(bindingView.collapseToolbar) {
            height + verticalOffset < scrimVisibleHeightTrigger
        }
        if (tabAreShown != shouldBeVisible) {
            tabAreShown = shouldBeVisible
            val alpha = if (shouldBeVisible) 1f else 0f
            val duration = with(bindingView.collapseToolbar) {
                val duration = scrimAnimationDuration
                if (shouldBeVisible) duration else duration / 2
            }
            animateTopTabLayout(alpha, duration)
        }
    }

    /**
     * A single ValueAnimator is reused. The first call creates it with that call's duration and
     * interpolator. A later call cancels a running fade, so the new fade starts from the alpha
     * already reached and does not jump.
     */
    private fun animateTopTabLayout(alpha: Float, duration: Long) {
        val tabBackground = bindingView.productThumb

        if (tabAnimator == null) {
            tabAnimator = ValueAnimator().apply {
                this.duration = duration
            }
            // The interpolator is picked only when the animator is created, from the direction of
            // that first fade.
            tabAnimator?.interpolator = if (alpha > tabAlpha)
                AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
            else
                AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR

            // Writes to the view only when the animated value actually changes.
            tabAnimator?.addUpdateListener {
                val newAlpha = it.animatedValue as Float
                if (tabAlpha != newAlpha) {
                    tabAlpha = newAlpha
                    tabBackground.alpha = newAlpha
                }
            }
        } else if (tabAnimator!!.isRunning) {
            tabAnimator!!.cancel()
        }

        // Animates from the current alpha to the target: a fade-in stopped at 0.6 and then
        // reversed runs from 0.6 to 0.
        tabAnimator?.setFloatValues(tabAlpha, alpha)
        tabAnimator?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_detail_content_test_style)
        setNoToolBar()
        StatusBarCompat.translucentStatusBar(this, true)
        //透明状态栏后，设置状态栏图标为深色
        StatusBarCompat.changeToLightStatusBar(this)

        // The safe cast gives null when the extra is missing or is some other Parcelable type.
        analyticsParams = intent.getParcelableExtra<Parcelable>(ARG_ANALYTICS_PARAMS) as? AnalyticsParams

        bindingView.imgBack.setOnClickListener(this)

        // After the login step the guide group is hidden, a popup trigger is tracked when the
        // result is 1, and the wishlist toggle runs whatever the result.
        bindingView.bottomLayout.onClick {
            UsersLander.instance.loginIfNeeded(this) { result ->
                bindingView.loginGuideGroup.visibility = View.GONE
                if (result == 1) {
                    AppAnalytics.trackPopupTrigger("ProductDetail", UsersManager.instance.isNewRegister())
                }

                addWishList()
            }
        }

        // With no extra the id stays 0 and is still sent to getTestStyleProductInfo.
        mGoodsId = intent.getIntExtra(EXTRA_GOODS_ID, 0)
        mExternalSource = intent.getStringExtra(ARG_EXTERNAL_SOURCE)

        // Makes the banner RecyclerView settle on one image per fling.
        PagerSnapHelper().attachToRecyclerView(bindingView.endlessRv)

        // Opens the full-screen viewer with a copy of the banner URLs, starting at the tapped
        // position.
        myAdapter.clickListener = { _, position ->
            val data = myAdapter.data.map { it }
            ImageViewPagerActivity.launch(this, ArrayList(data), position)
        }

        bindingView.appBar.addOnOffsetChangedListener(onOffsetChangedListener)

        bindingView.customerServiceIv.onClick {
            LWServiceCenterHelper().toServiceCenter(this)
            productDetail?.let {
                AppAnalytics.logButtonClick("${logPageName}_${it.goodsId}",
                    "top_button_service")
            }
        }

        // Read once here and used as the currency in logViewItem; it must be set before
        // getProductInfo, because showInfoDetailUI reads this lateinit field.
        currencyCode = ConfigManager.instance.currency.code
        getProductInfo(true)
        // mCurrency stays null until the config is ready, and while it is null onResume never
        // triggers a currency refetch.
        ConfigManager.instance.isConfigReady.observe(this) {
            mCurrency = ConfigManager.instance.currency
        }

        // The tracker watches recyclerViewLike inside productScrollView and passes the visible
        // adapter positions to logRecommendationPromotion.
        ProductsPromotionsTracker3().apply {
            bind(
                this@TestStyleProductDetailActivity, bindingView.productScrollView, bindingView.recyclerViewLike){
                logRecommendationPromotion(it)
            }
        }
    }

    /**
     * Products already reported; removeAll relies on GAProduct equality to drop repeats.
     */
    private val loggedProducts1 = ArrayList<GAProduct>()
    /**
     * Maps each visible position to a recommendation item; getOrNull skips positions outside the
     * data. Inner ads go to the ad promotion list, items with a non-zero goods_id go to product
     * impressions, and other items are dropped. For example, if positions 0, 1 and 2 are visible
     * and item 1 was reported earlier, only items 0 and 2 are sent. Ads are not de-duplicated.
     */
    private fun logRecommendationPromotion(list: List<Int>) {
        try {
            if (list.isNotEmpty()) {
                val data = mAdapter.data
                val productList = ArrayList<GAProduct>()
                val adsPromotionList = ArrayList<GAAdPromotion>()
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val position = iterator.next()
                    data.getOrNull(position)?.let { item ->
                        if (item.isInnerAd()) {
                            adsPromotionList.add(
                                GAAdPromotion(item.AdId.toString(),
                                    item.Name.toString(), "", item.Pit.toString()
                                ))
                        } else if (item.goods_id != 0L) {
                            productList.add(
                                GAProduct(
                                    item.goods_id.toString(),
                                    item.goods_name, position,
                                    item.category_name,
                                    "", item.goods_number.toInt(),
                                    item.goods_sn,
                                    item.cat_id.toString())
                            )
                        }
                    }
                }
                productList.removeAll(loggedProducts1)
                loggedProducts1.addAll(productList)

                AppAnalytics.trackAdsPromotions(adsPromotionList, "TestProduct",
                    "TestProduct")
                AppAnalytics.trackGAProductsImpressions("TestProduct", productList,
                    "TestProduct_Recommendation", "recommendation", "TestProduct_Recommendation",
                    null, this.javaClass.name,
                    "TestProduct")
            } else {
                // An empty report clears the history, so items are reported again when they next
                // become visible.
                loggedProducts1.clear()
            }

        } catch (e: Exception) {
            // Tracking failures are only printed and never reach the page.
            e.printStackTrace()
        }
    }

    /**
     * Only img_back has a case, but every click is still passed on to the SensorsData auto-track
     * helper.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.img_back -> {
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    private var productDetail: LWProductDetails? = null

    private var guideMessage: GuideMessage? = null

    /**
     * Cancelling the earlier job first means repeated taps restart the window, instead of an older
     * job clearing the flag partway through a newer scroll.
     */
    private fun resetTabToScroll() {
        tabScrollJob?.cancel()
        tabScrollJob = lifecycleScope.launch {
            isTabToScroll = true
            delay(scrollAnimDuration.toLong())
            isTabToScroll = false
        }
    }

    /**
     * runCatching absorbs any exception from the scroll or app-bar calls. The target is textLike's
     * top inside its parent, and the app bar collapses alongside the scroll.
     */
    private fun scrollToRecommendation() = runCatching {
        resetTabToScroll()
        bindingView.productScrollView.smoothScrollTo(0, bindingView.textLike.top,
            scrollAnimDuration)
        bindingView.appBar.setExpanded(false)
    }

    /**
     * Scrolls back to the title and expands the app bar again.
     */
    private fun scrollToGoods() = runCatching {
        resetTabToScroll()
        bindingView.productScrollView.smoothScrollTo(0, bindingView.tvGoodsTitle.top,
            scrollAnimDuration)
        bindingView.appBar.setExpanded(true)
    }

    private val mAdapter = GuessYouLikeProductAdapter()
    private val mColorAdapter = LWProductColorAdapter(R.layout.searchrecycle_product_color_item)
    private val mSizeAdapter = LWProductSizeAdapter(R.layout.sku_size_content)

    /**
     * Does nothing until productDetail is loaded. The coroutine waits while the activity is
     * paused, and the button follows the Boolean status the server returns rather than flipping
     * locally. The favourite log sends "red" when the product is not collected and "white" when it
     * is, and the wishlist button click is logged only when the product is now collected.
     */
    internal fun addWishList() {
        val pageName = this.javaClass.name
        productDetail?.let {
            val repository = ShoppingCartRepository(ApiService.instance)
            lifecycleScope.launchWhenResumed {
                try {
                    val newCollectionStatus = repository.toggleFavoriteProduct(
                        LWFavoriteParams(it.goodsId, true)) as Boolean
                    changeBottomButtonStatus(newCollectionStatus)
                    AppAnalytics.logAddToWishClick(logPageName, it.goodsId.toString(), it.productCategoryId, newCollectionStatus)
                    LWAnalytics()
                        .logFavoriteBtn(pageName, it.goodsSn, it.productCategoryName, it.productCategoryId, if (newCollectionStatus.not()) "red" else "white")
                    if (newCollectionStatus) {
                        AppAnalytics.logButtonClick("${logPageName}_${it.goodsId}", "bottom_button_addToWishlist")
                    }
                } catch (e: Exception) {
                    // a failed request leaves the wish state unchanged
                }
            }
        }

    }

    /**
     * For collected=true the tips are hidden and the layout gets the gray_light background with
     * black comingSoon text; for false the tips show and the layout gets colorPrimary with white
     * addToWish text.
     */
    internal fun changeBottomButtonStatus(collected: Boolean) {
        bindingView.collectBox.isChecked = collected
        bindingView.addWishTips.visibility = if (!collected) View.VISIBLE else View.GONE
        val navResId =
            if (collected) R.color.gray_light else R.color.colorPrimary
        val colorResId =
            if (collected) R.color.black else R.color.white
        bindingView.bottomLayout.setBackgroundResource(navResId)
        val string =
            if (collected) R.string.comingSoon else R.string.addToWish
        bindingView.addCartTv.text = getString(string)
        bindingView.addCartTv.setTextColor(ContextCompat.getColor(this, colorResId))
    }

    private var mGoodsId: Int = 0
    private var mCurrency: AppCurrency? = null
    private lateinit var currencyCode: String
    /**
     * Holds the current product fetch so that a newer request can cancel it.
     */
    private var mJob: Job? = null

    /**
     * Cancels the previous fetch so a quick colour switch cannot let an older response overwrite a
     * newer one. On success the content is shown first, then the views are filled, and then the
     * recommendations and collected status are requested in their own coroutines.
     */
    private fun getProductInfo(enableLogEvent: Boolean = false) {
        mJob?.cancel()
        mJob = lifecycleScope.launchWhenResumed {
            try {
                // Taken as a snapshot so the collected-status query uses the same id as the info
                // request, even if showInfoDetailUI or a colour click changes mGoodsId in between.
                val goodsId = mGoodsId
                val productInfo = productsDataSource.getTestStyleProductInfo(goodsId)
                showContentView()
                showInfoDetailUI(productInfo, enableLogEvent)
                getRecommendationList(productInfo)
                getTestStyleProductCollectStatus(goodsId)
            } catch (e: Exception) {
                e.printStackTrace()
                showError()
                // Only an ApiException with error code "1004" closes the page with the
                // lwProductDoesNotExist toast; other errors leave the error view showing.
                if (e is ApiException && e.errorCode == "1004") {
                    finish()
                    Toast.makeText(this@TestStyleProductDetailActivity,
                        getString(R.string.lwProductDoesNotExist), Toast.LENGTH_SHORT).show()
                }
            }
            getGuideMessage()
        }
    }

    /**
     * Runs separately from the info fetch. On failure the button keeps the state showInfoDetailUI
     * set from isCollect.
     */
    private fun getTestStyleProductCollectStatus(goodsId: Int) {
        lifecycleScope.launchWhenResumed {
            try {
                val collected = productsDataSource.isTestStyleProductCollected(goodsId)
                changeBottomButtonStatus(collected)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns without a request when the goods sn or category id is null; a successful result
     * replaces the grid data.
     */
    private fun getRecommendationList(productInfo: LWProductInfo) {
        val goodsSn = productInfo.details.goodsSn ?: return
        val categoryId = productInfo.details.productCategoryId ?: return
        lifecycleScope.launchWhenResumed {
            try {
                val similarProducts = productsDataSource.recommendTestStyleProducts(categoryId, goodsSn)
                setLikeData(similarProducts.toMutableList())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Signed-in users never see the guide. The first lookup is cached, and when the config has no
     * goods_details entry GuideMessage(false) is cached, so later refreshes skip the config call.
     */
    private suspend fun getGuideMessage() {
        if (UsersManager.instance.isSigned) {
            return
        }
        if (guideMessage == null) {
            val guideData = ConfigManager.instance.getGuideMessage()
            this.guideMessage = guideData?.goods_details ?: GuideMessage(false)
        }
        guideMessage?.let { message ->
            if (message.isOn && !UsersManager.instance.isSigned) {
                bindingView.loginGuideGroup.visibility = View.VISIBLE
                bindingView.run {
                    loginGuideTitle.text = message.desc1
                    loginGuideSubtitle.text = message.desc2
                    // The registration callback hides the guide group whatever the result; the
                    // button click itself is logged as soon as the flow starts.
                    getButton.onClick {
                        UsersLander.instance.registerIfNeeded(this@TestStyleProductDetailActivity) { result ->
                            bindingView.loginGuideGroup.visibility = View.GONE
                            if (result == 1) {
                                AppAnalytics.trackPopupTrigger("ProductDetail", UsersManager.instance.isNewRegister())
                            }
                        }
                        AppAnalytics.logButtonClick(logPageName, "center_button_useIt")
                    }
                }

            }
        }
    }

    /**
     * Refetches the current mGoodsId with view-item logging turned on.
     */
    override fun onRefresh() {
        getProductInfo(true)
    }


    /**
     * A null or empty list hides the header and returns, leaving the adapter's earlier data in
     * place. The grid, with two columns, and its click handler are set up only on the first
     * non-empty list. A click opens this activity for test-style items and ProductDetailActivity
     * for the rest.
     */
    private fun setLikeData(likes: MutableList<Goods>?) {
        if (likes == null || likes.size <= 0) {
            bindingView.textLike.visibility = View.GONE
            return
        } else {
            bindingView.textLike.visibility = View.VISIBLE
        }
        if (bindingView.recyclerViewLike.adapter == null) {
            bindingView.recyclerViewLike.layoutManager = GridLayoutManager(this, 2)
            bindingView.recyclerViewLike.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as Goods
                if (item.isTestStyle()) {
                    launch(this, item.goods_id.toInt())
                } else {
                    ProductDetailActivity.launch(this, item.goods_id.toInt())
                }

                AppAnalytics.logProductFlowClick(logPageName, "Recommendation",
                    item.goods_id.toString(),
                    item.cat_id.toString(), position, item.goods_name,
                    item.goods_number.toString(),
                    false, item.category_name, "TestProduct", item.goods_sn,
                    "TestProduct_Recommendation",
                    null,
                    this.javaClass.name,
                    !item.isTestStyle()
                )
            }
        }
        mAdapter.setNewData(likes)

    }

    private val productsDataSource: ProductsRepository = ProductsRepository(ApiService.instance)

    /**
     * Circle-crops the first picture's thumbnail into the fading toolbar icon. The product counts
     * as collected only when isCollect equals 1. mGoodsId is replaced by the id the server
     * returned, and the colour click handler is installed again on every load.
     */
    private fun showInfoDetailUI(productInfo: LWProductInfo, needLogEvent: Boolean = false) {
        bindingView.productThumb.apply {
            this.load(productInfo.details.picturesImg?.firstOrNull()?.theThumbUrl()) {
                transformations(CircleCropTransformation())
            }
        }

        productInfo.details.let {
            changeBottomButtonStatus(it.isCollect != null && it.isCollect == 1)

            mGoodsId = it.goodsId
            productDetail = it
            val pics = it.picturesImg
            if (pics != null) {
                initBanner(pics)
            }

            bindingView.tvGoodsTitle.text = it.goodsName
            bindingView.priceTv.text = getString(R.string.x_empty_y, it.currency,
                "${it.finalPriceOrg}")

            // Tapping a colour with a non-null, non-zero goodsId switches mGoodsId and reloads the
            // whole page for that product.
            mColorAdapter.setNewData(it.sameAttrGoods?.toMutableList())
            mColorAdapter.setOnItemClickListener { adapter, _, position ->
                val color = adapter.getItem(position) as LWColor
                val id = color.goodsId
                if (id != null && id != 0) {
                    mGoodsId = id
                    getProductInfo(true)
                }
            }

            if (bindingView.horizontalSizeRecyclerView.adapter == null) {
                val manager = FlexboxLayoutManager(this)
                bindingView.horizontalSizeRecyclerView.layoutManager = manager
                bindingView.horizontalSizeRecyclerView.adapter = mSizeAdapter
            }
            // Sizes are shown for display only: each one is made non-checkable and unchecked
            // before it reaches the adapter.
            mSizeAdapter.setNewData(it.sizeList?.map { size ->
                size.isCheckable = false
                size.isCheck = 0
                size
            }?.toMutableList())

            if (needLogEvent) {
                // A missing price is logged as 0.0.
                val finalPrice: Double = it.finalPriceOrg ?: 0.0
                AppAnalytics.logViewItem(context = this, productId = it.goodsId.toString(),
                    productSn = it.goodsSn.toString(), categoryId = it.productCategoryId,
                    productName = it.goodsName, currency = this.currencyCode,
                    price = finalPrice, externalSource = mExternalSource,
                    analyticsParams = analyticsParams)

                AppAnalytics.gaTrackProductIDetail(it, this.javaClass.name)
            }
        }
    }

    /**
     * Sized from the screen width App.w: with App.w = 1080 the arguments are 810 and 1080.
     */
    private val myAdapter = MyBannerAdapter(App.w * 3 / 4, App.w)

    /**
     * A picture with no image adds an empty string, so each URL index still matches its picture
     * index for the full-screen viewer.
     */
    private fun initBanner(data: List<LWPicture>) {
        val cutLargeUrl = ArrayList<String>().apply {
            for (picture in data) {
                add(picture.theImage() ?: "")
            }
        }

        if (bindingView.endlessRv.adapter == null) {
            myAdapter.data = cutLargeUrl

            bindingView.endlessRv.adapter = myAdapter

        } else {
            myAdapter.data = cutLargeUrl
        }

        // A single image gets wrap-content width and height App.w; more images make the pager an
        // App.w square.
        if (cutLargeUrl.size == 1) {
            bindingView.endlessRv.layoutParams = bindingView.endlessRv.layoutParams.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = App.w
            }
        } else {
            bindingView.endlessRv.layoutParams = bindingView.endlessRv.layoutParams.apply {
                this.width = App.w
                this.height = App.w
            }
        }
    }

    /**
     * When the currency changed while the activity was away, the product is refetched without
     * logging another view. The guide is hidden once the user is signed in, and clearing
     * loggedProducts1 lets recommendations be reported again after returning.
     */
    override fun onResume() {
        super.onResume()
        if (mCurrency != null && mCurrency != ConfigManager.instance.currency) {
            mCurrency = ConfigManager.instance.currency
            getProductInfo(false)
        }

        if (UsersManager.instance.isSigned) {
            if (bindingView.loginGuideGroup.visibility == View.VISIBLE) {
                bindingView.loginGuideGroup.visibility = View.GONE
            }
        }
        AppAnalytics.gaTrackPage(this, "TestProduct", this.javaClass.name)
        loggedProducts1.clear()
    }
}
