package com.taltevan.lovelywholesale.ui.product

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GuessYouLikeProductAdapter
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.comment.ProductReviewListActivity
import com.taltevan.lovelywholesale.newversion.comment.ProductReviewedAdapter
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.comment.datasource.ProductsReviewedOnePagingSource
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.flow.collectLatest

class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(),
    View.OnClickListener {

    private var guideMessage: GuideMessage? = null

    /**
     * 商品id
     */
    private var mGoodsId = 0

    private var productReviewSummary: ProductReviewSummary? = null
    private val reviewRepository = ReviewRepository()
    private val reviewAdapter = ProductReviewedAdapter()

    private val productsDataSource = ProductsRepository()

    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val totalScrollRange = appBarLayout.totalScrollRange
        // A zero scroll range would divide by zero below, so nothing is updated until the app bar
        // can scroll.
        if (totalScrollRange == 0) {
            return@OnOffsetChangedListener
        }
        val abs = Math.abs(verticalOffset).toFloat()
        // Fraction of the app bar collapsed, from 0 when expanded to 1 when fully collapsed; it
        // drives the tab bar fade and the status bar compensation view.
        val percent = abs / totalScrollRange
        getBindingView().tabContainer.alpha = percent
        // An offset of 0 means the app bar is fully expanded; any other value means it has been
        // scrolled.
        val isScrollDown = verticalOffset != 0
        if (!isScrollDown) {
            if (statusBarCompensationFactor != null) {
                statusBarCompensationFactor!!.alpha = 0f
            }
            val mainLight = true
            if (isMainLight != mainLight) {
                ImmersionBar.with(this)
                    .autoStatusBarDarkModeEnable(mainLight)
                    .statusBarColor(R.color.white)
                    .init()
                isMainLight = mainLight
            }
            getBindingView().btnBack.setBackgroundResource(R.drawable.circle_back_product_detail)
            getBindingView().btnShare.setBackgroundResource(R.drawable.circle_back_product_detail)
            getBindingView().btnCart.setBackgroundResource(R.drawable.circle_back_product_detail)
            getBindingView().btnTranslation.setBackgroundResource(R.drawable.circle_back_product_detail)
            getBindingView().btnBack.setImageResource(R.drawable.ic_back_black)
            getBindingView().btnShare.setImageResource(R.drawable.ic_back_share)
            getBindingView().btnCart.setImageResource(R.drawable.ic_cart_black_white)
            getBindingView().btnTranslation.setImageResource(R.drawable.ic_back_translation)
            getBindingView().btnBackWhite.alpha = 0f
            getBindingView().btnShareWhite.alpha = 0f
            getBindingView().btnCartWhite.alpha = 0f
        } else {
            val abs2 = Math.abs(verticalOffset)
            // Icons cross-fade over the scroll span above the tab bar: with totalScrollRange 600
            // and tabLayoutBottom 200, i is 400, so an offset of -100 gives the white icons alpha
            // 0.25 and the dark ones 0.75. When i is zero or negative the alphas are left as they
            // were.
            val i = totalScrollRange - tabLayoutBottom
            if (i > 0) {
                val alpha = abs2.toFloat() / i
                getBindingView().btnBackWhite.alpha = alpha
                getBindingView().btnShareWhite.alpha = alpha
                getBindingView().btnCartWhite.alpha = alpha
                val alpha2 = 1.0f - alpha
                getBindingView().btnBack.alpha = alpha2
                getBindingView().btnShare.alpha = alpha2
                getBindingView().btnCart.alpha = alpha2
                getBindingView().btnTranslation.alpha = alpha2
            }
            // Dark status bar icons and dark button images stay in use until the scroll passes i,
            // after which both switch to their white forms. When i is zero or negative this is
            // false from the first pixel of scroll.
            val mainDark = abs2 < i
            // isMainLight caches the last status bar mode, so ImmersionBar is only re-initialised
            // when the mode actually flips rather than on every offset callback.
            if (isMainLight != mainDark) {
                ImmersionBar.with(this)
                    .autoStatusBarDarkModeEnable(mainDark)
                    .statusBarColor(R.color.transparent)
                    .init()
                isMainLight = mainDark
            }
            if (mainDark) {
                getBindingView().btnBack.setBackgroundResource(R.drawable.circle_back_product_detail)
                getBindingView().btnShare.setBackgroundResource(R.drawable.circle_back_product_detail)
                getBindingView().btnCart.setBackgroundResource(R.drawable.circle_back_product_detail)
                getBindingView().btnTranslation.setBackgroundResource(R.drawable.circle_back_product_detail)
                getBindingView().btnBack.setImageResource(R.drawable.ic_back_black)
                getBindingView().btnShare.setImageResource(R.drawable.ic_back_share)
                getBindingView().btnCart.setImageResource(R.drawable.ic_cart_black_white)
                getBindingView().btnTranslation.setImageResource(R.drawable.ic_back_translation)
            } else {
                getBindingView().btnBack.setBackgroundResource(R.drawable.circle_back_product_detail_white)
                getBindingView().btnShare.setBackgroundResource(R.drawable.circle_back_product_detail_white)
                getBindingView().btnCart.setBackgroundResource(R.drawable.circle_back_product_detail_white)
                getBindingView().btnTranslation.setBackgroundResource(R.drawable.circle_back_product_detail_white)
                getBindingView().btnBack.setImageResource(R.drawable.ic_back_white)
                getBindingView().btnShare.setImageResource(R.drawable.ic_back_share_white)
                getBindingView().btnCart.setImageResource(R.drawable.ic_cart_white)
                getBindingView().btnTranslation.setImageResource(R.drawable.icon_back_translation_white)
            }
        }
        if (statusBarCompensationFactor == null) {
            return@OnOffsetChangedListener
        }
        // The compensation view follows the collapse fraction while scrolled and is hidden when
        // the app bar is fully expanded.
        statusBarCompensationFactor!!.alpha = if (isScrollDown) percent else 0f
    }

    private val mAdapter = GuessYouLikeProductAdapter()
    private val tracker = ProductsPromotionsTracker("product_detail")

    private fun getRecommendationList(goods: LWProductInfo) {
        // Without both a goods serial number and a category id no recommendation request is made,
        // and the section keeps its current state.
        val goodsSn = goods.details.goodsSn ?: return
        val productCategoryId = goods.details.productCategoryId ?: return
        // The request waits until the activity is resumed. A failure is only logged, so the
        // recommendation section is left unchanged.
        lifecycleScope.launchWhenResumed {
            try {
                val goodsResult = productsDataSource.recommendTestStyleProducts(
                    productCategoryId,
                    goodsSn
                )
                setLikeData(goodsResult.toMutableList())
                // Impression tracking is bound after the list data is set, so the tracker sees the
                // new items.
                tracker.bind(getBindingView().recyclerViewLike, ::recommendationItemHandler)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 提示登录条
    private suspend fun getGuideMessage() {
        // Signed-in users never see the login guide, and the config is not fetched for them.
        if (UsersManager.getInstance().isSigned()) {
            return
        }
        // The guide config is fetched once and cached; when no goods_details entry comes back, a
        // disabled GuideMessage is stored so it is not requested again.
        if (guideMessage == null) {
            val message = ConfigManager.getInstance().getGuideMessage()
            guideMessage = message?.goods_details ?: GuideMessage(false)
        }
        guideMessage?.let {
            val isOn = it.isOn
            val needShow = isOn && !UsersManager.getInstance().isSigned()
            getBindingView().loginGuideGroup.visibility = if (needShow) View.VISIBLE else View.GONE

            // the dividerPrice is shown when the guide layout or the vip price layout is shown.
            getBindingView().dividerPrice.visibility = if (needShow || getBindingView()
                    .vipDescLayout.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
            if (needShow) {
                getBindingView().loginGuideTitle.text = it.desc1
                getBindingView().loginGuideSubtitle.text = it.desc2
                getBindingView().getButton.onClick {
                    LoginActivity.launch(this)
                }
            }
        }
    }

    override fun onRefresh() {
        // 刷新页面
        getProductInfo(true)
    }

    private fun fetchOtherData() {
        getCartNumber()
        getReviewList()
    }

    override fun onDestroy() {
        // The listener captures this activity and its binding, so it is detached before the
        // activity goes away.
        getBindingView().appBar.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroy()
    }

    private fun getReviewList() {
        val reviewCount = productReviewSummary?.totalReviewCount ?: 0

        // show/hide reviews list
        getBindingView().reviewsRecyclerView.visibility = if (reviewCount > 0) View.VISIBLE else View.GONE
        // show/hide view more
        getBindingView().toViewMore.visibility = if (reviewCount > 5) View.VISIBLE else View.GONE
        // if total is 0, don't to request data
        if (reviewCount > 0) {
            // The adapter, click handlers and load-state collector are set up only on the first
            // call; later refreshes only resubmit data, so no duplicate listeners or collectors
            // are added.
            if (getBindingView().reviewsRecyclerView.adapter == null) {
                getBindingView().reviewsRecyclerView.adapter = reviewAdapter
                getBindingView().toViewMore.onClick  {
                    ProductReviewListActivity.launch(this, productReviewSummary)
                }
                reviewAdapter.onProductImageClick { _, position, data ->
                    ImageViewPagerActivity.launch(this, ArrayList(data), position)
                }
                lifecycleScope.launchWhenResumed {
                    reviewAdapter.loadStateFlow.collectLatest {
                        // Visibility is re-checked only after a refresh finishes, because the
                        // summary count can say there are reviews while the loaded page comes back
                        // empty.
                        if (it.refresh is LoadState.NotLoading) {
                            // if empty, hide recyclerView
                            val isHasReview = reviewAdapter.itemCount > 0

                            // show/hide reviews list
                            getBindingView().reviewsRecyclerView.visibility = if (isHasReview) View.VISIBLE else View.GONE
                            // show/hide view more
                            getBindingView().toViewMore.visibility = if (isHasReview) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            // Only the first page of five reviews is requested. View more is first shown only when
            // the summary reports more than 5 reviews, although the load-state collector above
            // shows it for any non-empty page.
            lifecycleScope.launchWhenResumed {
                // data to show, we need from review list data source, just need five element.
                reviewRepository.getProductReviewList(
                    ProductReviewPageKey(mGoodsId, 1, 5),
                    ProductsReviewedOnePagingSource(ApiService.getInstance())
                ).collectLatest {
                    // collectLatest drops a stale PagingData once a newer one arrives, and
                    // submitData suspends until it is replaced.
                    reviewAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * 设置猜你喜欢数据
     */
    private fun setLikeData(goodsList: MutableList<Goods>?) {
        val goodsRes = goodsList
        // A null or empty list hides the section title, but the list view and any earlier data are
        // left as they were.
        if (goodsRes != null && goodsRes.size > 0) {
            getBindingView().textLike.visibility = View.VISIBLE
            // Layout parameters, the layout manager, the adapter and the click handler are set
            // only on first use; later calls just replace the data.
            if (getBindingView().recyclerViewLike.adapter == null) {
                val layoutParams =
                    getBindingView().recyclerViewLike.layoutParams as ConstraintLayout.LayoutParams
                // The grid is sized to the space between the bottom of the top tab layout and the
                // top of the bottom layout. This relies on those views having been laid out
                // already, otherwise the positions read here may be 0.
                val height =
                    getBindingView().bottomLayout.top - getBindingView().topTabLayout.bottom
                layoutParams.height = height
                getBindingView().recyclerViewLike.layoutParams = layoutParams
                getBindingView().recyclerViewLike.layoutManager =
                    GridLayoutManager(this, 2)
                getBindingView().recyclerViewLike.adapter = mAdapter
                // 点击跳转
                mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    startActivity(
                        Router.builder("productDetails", this)
                            .api("info")
                            .put("id", mAdapter.data[position].id).build()
                    )
                }
            }
            mAdapter.setNewData(goodsRes)
        } else {
            getBindingView().textLike.visibility = View.GONE
        }
    }

    companion object

}
