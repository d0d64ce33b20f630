/*
 * Shows one product's detail page: it loads the product by id or serial number, fills the gallery,
 * prices, colours, sizes, promotions, payment messaging, reviews and recommendations, and handles
 * add-to-cart, wish list, sharing and photo search. getProductInfo is the entry point, and it runs
 * again after a refresh, a currency change, a login or a colour pick. Each successful load goes
 * through showInfoDetailUI, which fans out to the helpers that fill each section and then fetches
 * the cart count and reviews. The header offset listener and the scroll listener both drive the
 * top tab bar. The tab listener, resetTabToScroll and isTabToScroll keep tab taps and
 * scroll-driven tab changes from feeding back into each other.
 */
package com.taltevan.lovelywholesale.ui.product

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.PagerSnapHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GuessYouLikeProductAdapter
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.adapter.LWProductSizeAdapter
import com.taltevan.lovelywholesale.adapter.ProductDescriptionAdapter
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.comment.ProductReviewedAdapter
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.ui.banner.MyBannerAdapter
import com.taltevan.lovelywholesale.ui.product.repository.ShareRepository
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q.rorbin.badgeview.QBadgeView
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.search.QuickSearchResultFragment
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import qiu.niorgai.StatusBarCompat
import android.content.Intent
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.repeatCount
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.utils.setQBadgeView
import com.taltevan.lovelywholesale.view.RecycleViewDivider
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.shopping.data.AddCartParams
import kotlinx.coroutines.delay
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.taltevan.lovelywholesale.newversion.comment.ProductReviewListActivity
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.datasource.ProductsReviewedOnePagingSource
import com.taltevan.lovelywholesale.ui.home.model.Goods
import kotlinx.coroutines.flow.collectLatest
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.taltevan.lovelywholesale.newversion.payment.PaymentMessagingDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.shopping.data.CartGroupInfo
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import android.graphics.Paint
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.taltevan.lovelywholesale.adapter.CornerAdapter
import com.taltevan.lovelywholesale.adapter.data.SimpleCorner
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import org.json.JSONException
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import com.taltevan.lovelywholesale.newversion.products.data.LWPicture
import com.taltevan.lovelywholesale.newversion.products.data.LWSexyModel
import com.taltevan.lovelywholesale.newversion.products.data.LWSubTitle
import com.taltevan.lovelywholesale.newversion.products.ui.SimpleContentAdapter
import com.taltevan.lovelywholesale.newversion.products.ui.SubTitleFragment
import com.taltevan.lovelywholesale.newversion.products.ui.data.ContentData

/**
 * Uses the binding from BaseActivity for every view and implements View.OnClickListener for the
 * views wired with setOnClickListener(this) and for the close button of the description dialog.
 */
class ProductDetailActivity :
	BaseActivity<NoViewModel, ProductDetailContentBinding>(),
	View.OnClickListener {
	/**
	 * Parcelable from the launching intent, passed unchanged to logViewItem on every load that
	 * logs events.
	 */
	private var analyticsParams: AnalyticsParams? = null
	/**
	 * Cart badge, created on the first cart-count result and only renumbered after that.
	 */
	private var carNumQqBadgeView: QBadgeView? = null
	/**
	 * Guide banner config, fetched once by getGuideMessage and then reused; a fallback
	 * GuideMessage(false) is stored when the config has none.
	 */
	private var guideMessage: GuideMessage? = null
	/**
	 * True for scrollAnimDuration milliseconds after a tab tap, so the scroll listener ignores the
	 * positions the smooth scroll passes through.
	 */
	private var isTabToScroll = false
	/**
	 * Currency seen when the config became ready; onResume compares it with the current one and
	 * reloads the product when they differ, and does nothing while it is still null.
	 */
	private var mCurrency: AppCurrency? = null
	/**
	 * Source string from the intent, forwarded to logViewItem.
	 */
	private var mExternalSource: String? = null
    /**
     * 商品id
     */
	private var mGoodsId = 0
	/**
	 * Serial number from the intent, used to load the product only while mGoodsId is 0.
	 */
	private var mGoodsSN: String? = null
	/**
	 * The current product load; getProductInfo cancels it before starting a new one, so only the
	 * latest request updates the page.
	 */
	private var mJob: Job? = null
	/**
	 * Description bottom sheet, rebuilt on each tap and dismissed by its own close button through
	 * onClick.
	 */
	private var mMaterialDialog: MaterialDialog? = null
	/**
	 * Summary built by the last load, read by getReviewList for the review count and passed to the
	 * full review list screen.
	 */
	private var productReviewSummary: ProductReviewSummary? = null
	/**
	 * Reviews tab, created once and reused, so it can be added and removed without building a new
	 * tab each time.
	 */
	private var reviewsTab: TabLayout.Tab? = null
	/**
	 * Current alpha of the top tabs and the round thumbnail; the tab animator starts from it, so
	 * an interrupted fade carries on from where it stopped.
	 */
	private var tabAlpha = 0f
	/**
	 * Single animator for the tab fade, created on first use and restarted with new end values.
	 */
	private var tabAnimator: ValueAnimator? = null
	/**
	 * Whether the top tabs are shown; the tab-selected listener stays attached only while this is
	 * true.
	 */
	private var tabAreShown = false
	/**
	 * Last scroll-driven tab selection or the isTabToScroll timer; each new one cancels the
	 * previous job.
	 */
	private var tabScrollJob: Job? = null

	/**
	 * Page name used in analytics calls and as the prefix of button-click names.
	 */
	override val logPageName: String = "详情页"

	/**
	 * Colour swatches; its checked item picks the goods id and colour sent to the cart.
	 */
	private val mColorAdapter = LWProductColorAdapter(R.layout.searchrecycle_product_color_item)
	private val mDescriptionAdapter = ProductDescriptionAdapter(R.layout.product_description_item)
	/**
	 * Size chips; the checked item supplies the size id for the cart and the size text for
	 * analytics.
	 */
	val mSizeAdapter = LWProductSizeAdapter(R.layout.sku_size_content)
	private val reviewRepository = ReviewRepository(ApiService.getInstance())
	/**
	 * Paged review list, limited by getReviewList to the first five reviews.
	 */
	val reviewAdapter = ProductReviewedAdapter(this)
	/**
	 * Snaps the gallery so one picture rests in view at a time; findSimilarProducts relies on that
	 * when it reads the first fully visible position.
	 */
	private val snapHelper = PagerSnapHelper()
	private val productsDataSource = ProductsRepository(ApiService.getInstance())
	private val shareRepository = ShareRepository(ApiService.getInstance())
	/**
	 * Share dialog created once with an empty list; invite links and the share config are added to
	 * it after each load.
	 */
	private val shareFragment = ShareDialogFragment.newInstance(ArrayList()).apply {
		logPageName = "详情页"
	}
    // Last status bar mode set through ImmersionBar; null until the first offset.
    private var isMainLight: Boolean? = null
    // A view under the status bar that follows the collapse; this layout has none.
    private var statusBarCompensationFactor: View? = null
    // Part of the collapse below the tab bar that the icon cross-fade leaves out; none here, so
    // the icons cross-fade over the whole collapse.
    private val tabLayoutBottom = 0
    /**
     * Runs on every header offset change. The offset is 0 when fully expanded and
     * -totalScrollRange when fully collapsed. It first updates the top tabs, then fades the tab
     * container and swaps the floating buttons between dark and light styles.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        updateTopTabVisibility(verticalOffset)
        // A range of 0 means the header cannot collapse, so no fraction can be computed and the
        // rest of the listener is skipped.
        val totalScrollRange = appBarLayout.totalScrollRange
        if (totalScrollRange == 0) {
            return@OnOffsetChangedListener
        }
        val abs = Math.abs(verticalOffset).toFloat()
        // Fraction of the collapse, e.g. offset -300 with a range of 600 gives 0.5, so the tab
        // container is half opaque.
        val percent = abs / totalScrollRange
        getBindingView().tabContainer.alpha = percent
        // Any offset other than 0 counts as scrolled, even by one pixel.
        val isScrollDown = verticalOffset != 0
        if (!isScrollDown) {
            if (statusBarCompensationFactor != null) {
                statusBarCompensationFactor!!.alpha = 0f
            }
            // Fully expanded: white status bar with dark icons, dark button icons on their round
            // backgrounds, and the white variants hidden.
            val mainLight = true
            // ImmersionBar is re-initialised only when the mode changes, not on every offset
            // event.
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
            // Hides the white button set in the expanded state; the dark buttons keep whatever
            // alpha the last scrolled offset gave them.
            getBindingView().btnBackWhite.alpha = 0f
            getBindingView().btnShareWhite.alpha = 0f
            getBindingView().btnCartWhite.alpha = 0f
        } else {
            val abs2 = Math.abs(verticalOffset)
            // With tabLayoutBottom at 0 this is the full scroll range, so the cross-fade runs over
            // the whole collapse.
            val i = totalScrollRange - tabLayoutBottom
            if (i > 0) {
                // Cross-fade, e.g. offset -450 with a range of 600 gives 0.75 for the white
                // buttons and 0.25 for the dark buttons, the translate button included.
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
            // True until the header is fully collapsed: with a range of 600, offset -599 keeps
            // dark icons and -600 switches to the white set on a transparent status bar.
            val mainDark = abs2 < i
            if (isMainLight != mainDark) {
                ImmersionBar.with(this)
                    .autoStatusBarDarkModeEnable(mainDark)
                    .statusBarColor(R.color.transparent)
                    .init()
                isMainLight = mainDark
            }
            // Backgrounds and icons are set again on every offset event in this branch, not only
            // when the mode flips.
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
        // Both paths leave the compensation view at 0 alpha when the page is unscrolled and at the
        // collapse fraction otherwise.
        statusBarCompensationFactor!!.alpha = if (isScrollDown) percent else 0f
    }
	/**
	 * Cleared in onResume.
	 */
	private val loggedProducts1: MutableList<GAProduct> = ArrayList()
	/**
	 * Watches the recommendation grid once it has data and reports visible positions through
	 * RecommendationListListener.
	 */
	private val tracker = ProductsPromotionsTracker()

	/**
	 * Maps the scroll position to a tab: tab 0 above the goods bar, tabCount-2 up to the
	 * recommended bar, and the last tab from there down. Each band start is moved up by the tab
	 * bar height, because the tab bar covers the top of the scroll view.
	 */
	@SuppressLint("RestrictedApi")
	private val onScrollListener: NestedScrollView.OnScrollChangeListener =
		NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
			if (isTabToScroll) return@OnScrollChangeListener

			// 将goods bar的位置与归一坐标为0的位置的顶部距离认为是0
			val goodsBarTop = bindingView.goodsBarLayout.top - bindingView.topTabLayout.height
			// 将recommended bar的位置与归一坐标为0的位置的顶部距离认为是0
			val recommendBarTop = bindingView.recommendBarLayout.top - bindingView.topTabLayout.height
			// Example: goods bar top 1200 and tab height 150 give 1050; scrollY 900 selects tab 0.
			// With only two tabs the middle band also maps to index 0.
			if (scrollY < goodsBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				// Each scroll event cancels the pending selection and posts a new one on the main
				// thread, so a fast fling ends on the last position's tab.
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { selectTabFromScroll(0) }
			} else if (scrollY in goodsBarTop until recommendBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { selectTabFromScroll(bindingView.topTabLayout.tabCount - 2) }
			} else if (scrollY >= recommendBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { selectTabFromScroll(bindingView.topTabLayout.tabCount - 1) }
			}
		}

	// Selects a tab to match the scroll position without running the tab-selected handler
	private fun selectTabFromScroll(index: Int) {
		// The tab-selected listener is removed around select() so that a selection caused by
		// scrolling does not start another smooth scroll.
		val tabLayout = bindingView.topTabLayout
		// An index with no tab is ignored, and so is a tab that is already selected, which avoids
		// detaching and re-attaching the listener on every scroll event.
		val tab = tabLayout.getTabAt(index) ?: return
		if (tab.isSelected) return
		tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
		tab.select()
		// Re-attached only while the tabs are shown, to keep the rule that updateTopTabVisibility
		// owns the listener while the tabs are hidden.
		if (tabAreShown) tabLayout.addOnTabSelectedListener(onTabSelectedListener)
	}

	/**
	 * Turns a tap on a top tab into a smooth scroll to its section; onTabReselected routes here
	 * too, so tapping the current tab scrolls back to its section start.
	 */
	private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
		override fun onTabReselected(tab: TabLayout.Tab?) {
			onTabSelected(tab)
		}

		override fun onTabUnselected(tab: TabLayout.Tab?) {
		}

		override fun onTabSelected(tab: TabLayout.Tab?) {
			val tabCount = bindingView.topTabLayout.tabCount
			// The first tab scrolls to the goods, the last to the recommendations, and any tab
			// between them to the reviews. With two tabs, position 1 equals tabCount-1 and scrolls
			// to the recommendations.
			when (tab?.position) {
				0 -> {
					scrollToGoods()
				}

				tabCount - 1 -> {
					scrollToRecommendation()
				}

				else -> {
					scrollToReviews()
				}
			}
			// Reports the tab selection to the Sensors SDK after the scroll has started.
			SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
		}

	}

	/**
	 * Milliseconds, used both as the smooth-scroll duration and as the time isTabToScroll stays
	 * true.
	 */
	private val scrollAnimDuration = 800
	private val mAdapter = GuessYouLikeProductAdapter()
	/**
	 * Gallery adapter; the page sets its image list in initBanner and opens the full-screen viewer
	 * from its click callback.
	 */
	private val myAdapter = MyBannerAdapter(App.w * 3 / 4, App.w)

	// Shows the top tabs once the collapsing header has scrolled past its scrim trigger
	private fun updateTopTabVisibility(offset: Int) {
		// The tabs show when the visible part of the collapsing toolbar drops below its scrim
		// trigger, e.g. height 900 with trigger 300: offset -650 leaves 250, so the tabs show,
		// while offset -500 leaves 400, so they hide.
		val toolbarLayout = bindingView.collapseToolbar
		val show = toolbarLayout.height + offset < toolbarLayout.scrimVisibleHeightTrigger
		// Only a change of state does anything. The listener is attached or detached before the
		// fade starts, and hiding takes half the scrim duration.
		if (tabAreShown != show) {
			tabAreShown = show
			setTabSelectedListenerEnable(show)
			val target = if (show) 1f else 0f
			val duration = if (show) toolbarLayout.scrimAnimationDuration else toolbarLayout.scrimAnimationDuration / 2
			animateTopTabLayout(target, duration)
		}
	}

    /**
     * Fades the tab bar and the product thumbnail together towards targetAlpha. The duration and
     * interpolator are set only when the animator is first created; later calls reuse them and
     * only replace the start and end values.
     */
    private fun animateTopTabLayout(targetAlpha: Float, duration: Long) {
		val tabArea = bindingView.topTabLayout
		val productThumb = bindingView.productThumb
		if (tabAnimator == null) {
			tabAnimator = ValueAnimator().apply {
				setDuration(duration)
			}
			tabAnimator?.interpolator = if (targetAlpha > tabAlpha) AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR else AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
			tabAnimator?.addUpdateListener { animator ->
				val alpha = animator.animatedValue as Float
				// The listener skips frames whose value has not changed since the last one
				// applied.
				if (tabAlpha != alpha) {
					tabAlpha = alpha
					tabArea.alpha = tabAlpha
					productThumb.alpha = tabAlpha
				}
			}
		} else if (tabAnimator?.isRunning == true) {
			tabAnimator?.cancel()
		}
		// Starts from tabAlpha rather than 0 or 1, so reversing mid-fade, e.g. from 0.4 back to 0,
		// has no visible jump.
		tabAnimator?.setFloatValues(tabAlpha, targetAlpha)
		tabAnimator?.start()
	}

    /**
     * Details of the last loaded product; null until the first load succeeds, so the click
     * handlers that read it do nothing before then.
     */
    var productDetail: LWProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_detail_content)

        setNoToolBar()
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        // Both size-guide entry points open the same web page with the product's size chart URL.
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
        // Add-to-cart runs only while the button text view is enabled, and only after a product
        // has loaded.
        bindingView.addCartLayout.onClick {
            if (bindingView.addCartTv.isEnabled){
                productDetail?.let {
                    addCart(it)
                }
            }

        }
        // Searches by the thumbnail of the picture in view. If no item is fully visible, the
        // position is -1, getOrNull gives null and an empty URL is sent.
        bindingView.findSimilarProducts.onClick {
            val pictures = productDetail?.picturesImg
            if (pictures == null || pictures.isEmpty()) {
                return@onClick
            }
            val index = (bindingView.endlessRv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            searchByPhoto(pictures.getOrNull(index ?: 0)?.theThumbUrl() ?: "")
            AppAnalytics.logButtonClick(logPageName,"center_test_FindSimilar")
        }
        // A goods id of 0 (missing extra) makes getProductInfo load by serial number instead;
        // these keys match what the companion launch functions write.
        mGoodsId = intent.getIntExtra("goods_id", 0)
        mGoodsSN = intent.getStringExtra("ARG_GOODS_SN")
        mExternalSource = intent.getStringExtra("ARG_EXTERNAL_SOURCE")
        analyticsParams = intent.getParcelableExtra<Parcelable>("ARG_ANALYTICS_PARAMS") as? AnalyticsParams
        snapHelper.attachToRecyclerView(bindingView.endlessRv)
        // A gallery tap opens the full-screen viewer on a copy of the current image list at the
        // tapped position.
        myAdapter.clickListener = { _, position ->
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

        bindingView.shareIv.onClick(500) {
            // isAdded guards against showing the same dialog fragment twice on fast taps.
            if (!shareFragment.isAdded){
                productDetail?.let {
                    val prefix = "${logPageName}_${it.goodsId}"
                    shareFragment.logPageName = prefix
                    AppAnalytics.logButtonClick(prefix,"top_button_share")
                }
                shareFragment.show(supportFragmentManager, "ShareDialogFragment")
            }
        }

        // Must be set before the first load reaches logViewItem, because the field is lateinit;
        // the load itself waits for the resumed state.
        currencyCode = ConfigManager.instance.currency.code

        // The first load logs the view-item and size-impression events; loads from a currency
        // change, a login or the VIP button do not.
        getProductInfo(enableLogEvent = true)
        ConfigManager.instance.isConfigReady.observe(this, {
            mCurrency = ConfigManager.instance.currency
        })
        bindingView.productScrollView.setOnScrollChangeListener(onScrollListener)
        // Returning true consumes every touch, so the user cannot change the rating bar; a finger
        // lift jumps to tab 1, which is the reviews tab only when three tabs exist.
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
    /**
     * Logs impressions for the recommendation positions reported by the tracker. Inner ads are
     * logged as ad promotions and goods with a non-zero id as products; an empty position list
     * resets the set of products already logged.
     */
    fun logRecommendationPromotion(positionList: MutableList<Int>) {
        try {
            if (positionList.isNotEmpty()) {
                val allData = mAdapter.data
                val products = mutableListOf<GAProduct>()
                val listAdPromotion = mutableListOf<GAAdPromotion>()
                positionList.forEach {
                    allData.getOrNull(it)
                        ?.let { Goods ->
                            when {
                                // An inner ad is checked first, so an ad entry is never also
                                // logged as a product, whatever its goods_id.
                                Goods.isInnerAd() -> {
                                    listAdPromotion.add(GAAdPromotion(
                                            Goods.AdId.toString(),
                                            Goods.Name.toString(),
                                             "",
                                            Goods.Pit.toString(),
                                    ))
                                }
                                Goods.goods_id != 0L -> {
                                    val product = GAProduct(
                                            id = Goods.goods_id.toString(),
                                            name = Goods.goods_name,
                                            category = Goods.category_name,
                                            brand = "",
                                            sku = Goods.goods_number.toInt(),
                                            goodSN = Goods.goods_sn,
                                            catId = Goods.cat_id.toString(),
                                            position = it
                                    )
                                    products.add(product)
                                }
                            }
                        }
                }
                // Drops products equal to ones already logged since the last reset, so scrolling
                // back and forth does not repeat product impressions.
                products.removeAll(loggedProducts)
                loggedProducts.addAll(products)
                // Ad promotions are not deduplicated; every reported ad position is sent again.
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
                loggedProducts.clear()
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private val loggedProducts = mutableListOf<GAProduct>()
    /**
     * Photo search tied to the activity lifecycle; the loading overlay is hidden in finally, so it
     * goes away after a failure too, and a failure only prints its stack trace.
     */
    private fun searchByPhoto(url: String) {
        lifecycleScope.launchWhenCreated {
            try {
                LoadingFragment.showOnlyOne(supportFragmentManager).title.value = getString(R.string.lwSearching)
                val searchResult = productsDataSource.searchProductsByRemotePhoto(url)
                QuickSearchResultFragment.newInstance(url).apply {
                    this.searchResult = searchResult
                    show(supportFragmentManager, "QuickSearchResultFragment")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingFragment.hide(supportFragmentManager)
            }
        }
    }

    /**
     * Attaches or detaches the tab listener; updateTopTabVisibility and selectTab call this to
     * decide whether tab taps scroll the page.
     */
    private fun setTabSelectedListenerEnable(enable: Boolean) {
        val tab = bindingView.topTabLayout
        if (enable) {
            tab.addOnTabSelectedListener(onTabSelectedListener)
        } else {
            tab.removeOnTabSelectedListener(onTabSelectedListener)
        }
    }

    /**
     * Adds or removes the reviews tab at index 1. The counts 2 and 3 make repeated calls with the
     * same flag do nothing, and the code assumes the layout holds two tabs without it.
     */
    private fun setReviewTabEnable(enable: Boolean) {
        val tab = bindingView.topTabLayout
        if (reviewsTab == null) {
            val newTab = tab.newTab()
            newTab.text = getString(R.string.reviewsTab)
            reviewsTab = newTab
        }
        val reviewsTabNotNull = reviewsTab ?: return
        val count = tab.tabCount
        if (enable && count == 2) {
            tab.addTab(reviewsTabNotNull, 1)
        } else if (!enable && count == 3) {
            tab.removeTabAt(1)
        }
    }

    // Keeps the selected tab in sync with the scroll position without triggering the tab listener
    private fun onScrollListener(activity: ProductDetailActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (activity.isTabToScroll) {
            return
        }
        val tab = activity.bindingView.topTabLayout
        val includeRatingSummary = activity.bindingView.includeRatingSummary.root
        val textLike = activity.bindingView.textLike
        val heightRatingSummary = includeRatingSummary.top
        val heightTabDesc = textLike.top
        val index = if (scrollY >= heightTabDesc) {
            tab.tabCount - 1
        } else if (scrollY >= heightRatingSummary) {
            tab.tabCount - 2
        } else {
            0
        }
        val tabIndex = tab.getTabAt(index)
        if (tabIndex == null || tabIndex.isSelected) return
        activity.setTabSelectedListenerEnable(false)
        tab.selectTab(tabIndex)
        activity.setTabSelectedListenerEnable(true)
    }

    /**
     * Fetches the share config; when its switch is on, the share icon shows the gift image with
     * its animation played once, and the dialog always receives the result. Failures are printed
     * and ignored.
     */
    private fun getShareResult() {
        lifecycleScope.launchWhenResumed {
            try {
                val result = shareRepository.getShareConfig()
                if (result.switch) {
                    bindingView.shareIv.load(R.mipmap.ic_sharing_gift_2) {
                        repeatCount(0)
                    }
                }
                shareFragment.setSharingSwitchResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds an invite link from the goods id, name and first picture and adds it to the share
     * dialog; any failure is ignored and the dialog goes without it.
     */
    private fun generateInviteLinks(productInfo: LWProductInfo) {
        lifecycleScope.launchWhenResumed {
            try {
                val generateInviteLinks = shareRepository.generateInviteLinks(this@ProductDetailActivity, productInfo.details.goodsId, productInfo.details.goodsName ?: "", productDetail?.picturesImg?.firstOrNull()?.theImage() ?: "", false)
                shareFragment.addItem(generateInviteLinks)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * v must not be null; every branch falls through to the Sensors click tracking.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.cl_pro_description -> {
                // A new bottom sheet is built on each tap; its list reuses the shared description
                // adapter and gets the current product's description items.
                mMaterialDialog = MaterialDialog(this, BottomSheet(LayoutMode.MATCH_PARENT)).apply {
                    customView(
                            R.layout.dialog_product_description,
                            scrollable = false,
                            horizontalPadding = true
                    )
                    show()
                }
                val recyclerView = mMaterialDialog!!.view.findViewById<RecyclerView>(R.id.recyclerViewDescription)
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@ProductDetailActivity, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(RecycleViewDivider(this@ProductDetailActivity, LinearLayoutManager.HORIZONTAL, 1, R.color.dividerColor))
                    adapter = mDescriptionAdapter
                }
                mDescriptionAdapter.setNewData(productDetail?.productDescription?.toMutableList())
                // The close button is wired back to this same onClick, which dismisses the stored
                // dialog.
                mMaterialDialog!!.view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
            }
            R.id.iv_close -> mMaterialDialog!!.dismiss()
            R.id.collection_iv -> {
                val box = v as? CheckBox
                // When loginIfNeeded returns false and the view is a CheckBox, the check is
                // undone. The callback hides the login guide, keeps the price divider only for the
                // VIP layout, logs a popup trigger when the result is 1, and adds the item to the
                // wish list.
                if (!UsersLander.getInstance().loginIfNeeded(this) { loginResult ->
                            bindingView.loginGuideGroup.visibility = View.GONE
                            bindingView.dividerPrice.visibility = if (bindingView.vipDescLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                            if (loginResult == 1) {
                                AppAnalytics.trackPopupTrigger("ProductDetail", UsersManager.getInstance().isNewRegister())
                            }
                            addWishList()
                        } && box != null
                ) box.isChecked = false
            }
            R.id.cart_number_iv -> {
                startActivity(Intent(this, BagActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Fetches the cart count on resume and shows it as a badge; errors are ignored and leave the
     * badge as it was.
     */
    private fun getCartNumber() {
        lifecycleScope.launchWhenResumed {
            try {
                val result = ShoppingCartRepository(ApiService.getInstance()).getCartNumber()
                if (carNumQqBadgeView == null) {
                    carNumQqBadgeView = setQBadgeView(this@ProductDetailActivity, bindingView.cartNumberIv, result)
                } else {
                    carNumQqBadgeView?.setBadgeNumber(result)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun selectTab(position: Int) {
        val tab = bindingView.topTabLayout
        val tabAt = tab.getTabAt(position)
        // The listener is attached first, so this selection scrolls the page even while the top
        // tabs are hidden.
        setTabSelectedListenerEnable(true)
        tab.selectTab(tabAt)
    }

    /**
     * Selects the recommendations tab, which is always the last tab whether or not the reviews tab
     * exists.
     */
    fun selectLastTab() {
        val tab = bindingView.topTabLayout
        selectTab(tab.tabCount - 1)
    }

    private lateinit var currencyCode: String

    /**
     * Shows the add-to-cart animation only when the product has a first picture. The start point
     * is the horizontal centre and top edge of the cart icon in window coordinates, e.g. an icon
     * at (900, 60) of width 80 gives (940, 60).
     */
    private fun showAddCartSuccessAnimation(detailsBean: LWProductDetails) {

        val pictures = detailsBean.picturesImg?.firstOrNull()?.theImage()

        if (pictures != null) {

            val imgView = bindingView.cartNumberIv

            val location = IntArray(2).let {
                imgView.getLocationInWindow(it)
                it
            }
            val startPoint = floatArrayOf(
                location[0] + imgView.width / 2f, location[1].toFloat()
            )

            val fragment = AddCartAnimDialogFragment.newInstance(pictures, startPoint)
            fragment.setAnimatorListener(
                AddCartSuccessAnimationListener(imgView, this)
            )
            fragment.show(supportFragmentManager, "AddCartAnimDialogFragment")


        }

    }

    private fun addCart(detailsBean: LWProductDetails) {
        val sizeItem = mSizeAdapter.getCheckedItem()
        val colorItem = mColorAdapter.getCheckedItem()
        // A checked colour has its own goods id, which replaces the page's goods id; the cart
        // always receives quantity 1.
        val specialGoodsId = colorItem?.goodsId ?: detailsBean.goodsId
        val params = AddCartParams(
            goodsId = specialGoodsId,
            colorId = colorItem?.colorId,
            sizeId = sizeItem?.sizeId,
            count = 1,
        )

        val repository = ShoppingCartRepository(ApiService.instance)

        // The loading overlay wraps the request; only a successful add refreshes the badge, logs
        // the event and plays the animation.
        lifecycleScope.launchWhenResumed {
            showMaterialLoading()
            val isSuccess = repository.addCart(params)
            if (isSuccess) {
                getCartNumber()
                logAddCartSuccess(detailsBean)
                showAddCartSuccessAnimation(detailsBean)
            }

            hideMaterialLoading()

        }

    }


    // Marks the scroll as tab-driven until the scroll animation has finished.
    private fun resetTabToScroll() {
        // Replaces whatever tabScrollJob holds, so a pending scroll-driven selection cannot fire
        // during the tab-driven scroll.
        tabScrollJob?.cancel()
        tabScrollJob = lifecycleScope.launch {
            isTabToScroll = true
            delay(scrollAnimDuration.toLong())
            isTabToScroll = false
        }
    }

    /**
     * Each of the three section scrolls sets isTabToScroll first and wraps its work in
     * runCatching, so layout errors are dropped; goods expands the header, while reviews and
     * recommendations collapse it.
     */
    private fun scrollToRecommendation() {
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


    /**
     * Builds the variant string from the checked colour and size, e.g. "color:Red;size:M", or only
     * the part present, or null when neither is set. It then logs Firebase add_to_cart and the
     * app's own add-to-cart event; runCatching drops any error.
     */
    private fun logAddCartSuccess(detailsBean: LWProductDetails) {
        runCatching {

            val sizeItem = mSizeAdapter.getCheckedItem()

            val colorItem = mColorAdapter.getCheckedItem()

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
                // The item name prefers the checked colour's goods name and falls back to the
                // product name when that is null or empty.
                val name = if (colorItem?.goodsName.isNullOrEmpty()) {
                    detailsBean.goodsName
                } else colorItem?.goodsName

                val specialGoodsId = colorItem?.goodsId?.toString()
                putString(FirebaseAnalytics.Param.ITEM_ID, specialGoodsId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, name)

                putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)

                putDouble(FirebaseAnalytics.Param.PRICE, detailsBean.finalPriceOrg ?: 0.0)
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)

            }

            val bundle = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(item))
            }

            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

            AppAnalytics.logAddTCartClick(
                context = this,
                page_type = logPageName,
                product_id = goodsId.toString(),
                categoryId = detailsBean.productCategoryId,
                currency = currencyCode,
                price = detailsBean.finalPriceOrg ?: 0.0,
                quantity = 1,
                productName = detailsBean.goodsName ?: "",
                sku = detailsBean.goodsNumber.toString(),
                categoryName = detailsBean.productCategoryName,
                productSN = detailsBean.goodsSn,
                attr = variant,
                pageClassName = this::class.java.name,
                gaAction = "Add to Cart"
            )
        }
    }

    /**
     * Does nothing until a product has loaded; otherwise it runs the wish-list coroutine for it
     * once the activity is resumed.
     */
    private fun addWishList() {

        val pageName = this::class.java.name

        productDetail?.let {

            val repository = ShoppingCartRepository(ApiService.instance)
            lifecycleScope.launchWhenResumed {
                AddWishListCoroutine(
                    repository = repository,
                    details = it,
                    activity = this@ProductDetailActivity,
                    page = pageName,
                )()
            }

        }


    }


    /**
     * Loads by id when mGoodsId is non-zero, else by serial number, and waits for the resumed
     * state. On success it shows the content, fills the UI and asks for recommendations; the guide
     * banner check runs after both success and failure.
     */
    private fun getProductInfo(enableLogEvent: Boolean = false) {
        mJob?.cancel()
        mJob = lifecycleScope.launchWhenResumed {

            try {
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

                // The error view replaces the page only when nothing was loaded before; a failed
                // reload keeps the old content.
                if (productDetail == null) {
                    showError()
                }


                // Error code "1004" closes the page and shows the toast for a product that does
                // not exist.
                if (e is ApiException && e.errorCode == "1004") {
                    finish()
                    Toast.makeText(
                        this@ProductDetailActivity,
                        R.string.lwProductDoesNotExist,
                        Toast.LENGTH_SHORT,
                    ).show()
                }


            }

            getGuideMessage()
        }
    }

    /**
     * Recommendations need both the serial number and the category id; without either no request
     * is made. Success fills the grid and binds the impression tracker to it.
     */
    private fun getRecommendationList(goods: LWProductInfo) {
        val goodsSn = goods.details.goodsSn ?: return
        val productCategoryId = goods.details.productCategoryId ?: return
        lifecycleScope.launchWhenResumed {
            try {
                val goodsResult = productsDataSource.recommendTestStyleProducts(
                    productCategoryId,
                    goodsSn
                )
                setLikeData(goodsResult.toMutableList())
                tracker.bind(getBindingView().recyclerViewLike, RecommendationListListener(this@ProductDetailActivity))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 提示登录条
    private suspend fun getGuideMessage() {
        // Signed-in users never see the guide; the config is fetched only the first time and then
        // cached.
        if (UsersManager.getInstance().isSigned) {
            return
        }
        if (guideMessage == null) {
            val message = ConfigManager.getInstance().getGuideMessage()
            guideMessage = message?.goods_details ?: GuideMessage(false)
        }
        guideMessage?.let {
            val isOn = it.isOn
            val needShow = isOn && !UsersManager.getInstance().isSigned
            getBindingView().loginGuideGroup.visibility = if (needShow) View.VISIBLE else View.GONE

            // the dividerPrice is shown when the guide layout or the vip price layout is shown.
            getBindingView().dividerPrice.visibility = if (needShow || getBindingView()
                    .vipDescLayout.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
            if (needShow) {
                getBindingView().loginGuideTitle.text = it.desc1
                getBindingView().loginGuideSubtitle.text = it.desc2
                getBindingView().getButton.onClick {
                    LoginActivity.start(this)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the product and logs the view events again.
     */
    override fun onRefresh() {
        // 刷新页面
        getProductInfo(true)
    }

    /**
     * Called at the end of every successful showInfoDetailUI, after productReviewSummary and
     * mGoodsId are set, which getReviewList needs.
     */
    private fun fetchOtherData() {
        getCartNumber()
        getReviewList()
    }

    override fun onDestroy() {
        // Detached before destruction, so no offset callback reaches views that are being torn
        // down.
        getBindingView().appBar.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroy()
    }

    /**
     * Shows the first five reviews. The list shows only when the summary count is above 0, and
     * "view more" only above 5, e.g. 3 reviews show the list but not the link. No request is made
     * for 0.
     */
    private fun getReviewList() {
        val reviewCount = productReviewSummary?.totalReviewCount ?: 0

        // show/hide reviews list
        getBindingView().reviewsRecyclerView.visibility = if (reviewCount > 0) View.VISIBLE else View.GONE
        // show/hide view more
        getBindingView().toViewMore.visibility = if (reviewCount > 5) View.VISIBLE else View.GONE
        // if total is 0, don't to request data
        if (reviewCount > 0) {
            // The adapter, click handlers and load-state collector are set up only once; later
            // calls only resubmit paging data.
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
                        // After each refresh, the list and "view more" follow whether any review
                        // actually arrived, which overrides the count-based visibility set above.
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
            // Uses mGoodsId, so a product opened by serial number depends on showInfoDetailUI
            // having copied the loaded goods id first.
            lifecycleScope.launchWhenResumed {
                // data to show, we need from review list data source, just need five element.
                reviewRepository.getProductReviewList(
                    ProductReviewPageKey(mGoodsId, 1, 5)
                ) { ProductsReviewedOnePagingSource(ApiService.getInstance()) }.collectLatest {
                    reviewAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * 设置猜你喜欢数据
     */
    private fun setLikeData(goodsList: MutableList<Goods>?) {
        // A null or empty list hides the recommendations title, and the grid keeps its previous
        // data.
        val goodsRes = goodsList
        if (goodsRes != null && goodsRes.size > 0) {
            getBindingView().textLike.visibility = View.VISIBLE
            if (getBindingView().recyclerViewLike.adapter == null) {
                val layoutParams =
                    getBindingView().recyclerViewLike.layoutParams as ConstraintLayout.LayoutParams
                // Height fills the space between the tab bar bottom and the bottom bar top, e.g.
                // 1800 - 300 gives a 1500 pixel tall two-column grid; it is measured once, when
                // the adapter is first attached.
                val height =
                    getBindingView().bottomLayout.top - getBindingView().topTabLayout.bottom
                layoutParams.height = height
                getBindingView().recyclerViewLike.layoutParams = layoutParams
                getBindingView().recyclerViewLike.layoutManager =
                    GridLayoutManager(this, 2)
                getBindingView().recyclerViewLike.adapter = mAdapter
                // 点击跳转
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    setLikeData(this, adapter, view, position)
                }
            }
            mAdapter.setNewData(goodsRes)
        } else {
            getBindingView().textLike.visibility = View.GONE
        }
    }

    /**
     * Reuses an attached DisplayTimeAdapter and builds one only when there is none; an adapter
     * already attached keeps its original colours, and only its baseline seconds are restarted.
     */
    private fun startCountingDown(baseline: Long, backgroundColor: Int) {
        val adapter = getBindingView().countDownRecyclerView.adapter
        val countAdapter = if (adapter is DisplayTimeAdapter) {
            adapter
        } else {
            null
        } ?: DisplayTimeAdapter(
            config = DisplayTimeThemeConfig(
                backgroundColor = backgroundColor,
                textColor = getColor(R.color.white)
            ),
            owner = this
        )
        if (getBindingView().countDownRecyclerView.adapter == null) {
            getBindingView().countDownRecyclerView.setHasFixedSize(true)
            getBindingView().countDownRecyclerView.itemAnimator = null
            getBindingView().countDownRecyclerView.adapter = countAdapter
        }
        countAdapter.start(baseline)
    }

    // 添加购物篮 enable 变化
    internal fun onAddCartEnableChanged() {
        // Colours the add-to-cart area from the text view's enabled state; called after the code
        // that changes that state.
        if (getBindingView().addCartTv.isEnabled) {
            getBindingView().addCartLayout.setBackgroundResource(R.color.colorPrimary)
        } else {
            getBindingView().addCartLayout.setBackgroundResource(R.color.d8d8)
        }
    }

    /**
     * When isShow is true the button reads "add to bag" and the tip shows only if tips is
     * non-empty; otherwise the button takes buttonText and the tip is hidden.
     */
    private fun showDelayDelivery(isShow: Boolean, tips: String?, buttonText: String? = null) {
        val addCartTipsTv = getBindingView().addCartTips
        if (isShow) {
            getBindingView().addCartTv.text = getString(R.string.add_to_bag)
        } else {
            getBindingView().addCartTv.text = buttonText
        }
        addCartTipsTv.text = tips
        addCartTipsTv.visibility = if (isShow && !tips.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
    //XforY
    private fun showTitleInfo(goodsId:Int, activityTitleInfo: CartGroupInfo?) {
        // The block and its divider show only when an activity name is present; the icon hides
        // separately when its URL is empty, and the name is rendered as HTML.
        val isShow = !activityTitleInfo?.activityName.isNullOrEmpty()
        getBindingView().activityInfoLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        getBindingView().dividerXYInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        val logPageName = this.logPageName
        val buttonName = "XforY_${activityTitleInfo?.activityId}"
        if (isShow) {
            getBindingView().activityInfoIcon.visibility =  if(activityTitleInfo?.activityIcon.isNullOrEmpty()) View.GONE else  View.VISIBLE
            getBindingView().activityInfoIcon.load(activityTitleInfo?.activityIcon)
            getBindingView().activityInfoDesc.text = HtmlCompat.fromHtml(activityTitleInfo?.trimmedActivityName()?:"", HtmlCompat.FROM_HTML_MODE_LEGACY )
            AppAnalytics.logButtonImpression(logPageName, buttonName)
        }
        // The click handler is set whether or not the block is visible, and it logs the same
        // button name as the impression.
        getBindingView().activityInfoLayout.onClick {
            AppAnalytics.logButtonClick(logPageName, buttonName)
        }
    }

    private fun showAfterpayMessaging(productInfo: LWProductInfo) {
        val bindingView = getBindingView()
        // A flag value of 1 shows the block; the content is computed from the final price, with
        // null treated as 0.0, only when shown.
        val show = productInfo.showAfterpayMessaging == 1
        bindingView.afterpayMessaingLayout.root.isVisible = show

        // Logo and question mark open the same Afterpay dialog.
        bindingView.afterpayMessaingLayout.afterpayLogo.onClick {
            showPaymentMessagingDialog(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }

        bindingView.afterpayMessaingLayout.question.onClick {
            showPaymentMessagingDialog(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }

        val price = (productInfo.details.finalPriceOrg ?: 0.0)
        if(show) {
            val afterpayContent =
                productsDataSource.getAfterpayMessaging(
                    context = this,
                    price = price
                )
            bindingView.afterpayMessaingLayout.content.text = afterpayContent
        }
    }
    private fun showKlarnaMessaging(productInfo: LWProductInfo) {
        val bindingView = getBindingView()
        // Shows Klarna text for a flag of 1; LinkMovementMethod lets the clickable spans respond,
        // and each click opens the dialog with the URL passed to the callback.
        val show = productInfo.showKlarnaMessaging == 1
        bindingView.klarnaMessaging.isVisible = show

        val price = (productInfo.details.finalPriceOrg ?: 0.0)
        if(show) {
            val klarnaContent =
                productsDataSource.getKlarnaMessaging(
                    context = this,
                    price = price,
                    onClick = {
                        showPaymentMessagingDialog(
                            getString(R.string.lwKlarnaName),
                            it
                        )
                    })

            bindingView.klarnaMessaging.movementMethod = LinkMovementMethod.getInstance()
            bindingView.klarnaMessaging.text = klarnaContent
        }
    }

    private fun showPaymentMessagingDialog(title: String, url: String) {
        PaymentMessagingDialogFragment.newInstance(title, url)
            .show(supportFragmentManager, "PaymentMessagingDialogFragment")
    }

    /**
     * Handles a tap on a recommendation. Inner ads redirect through their scheme URL and are
     * logged as banner clicks; goods open the test-style detail page or another instance of this
     * page, then log a product-flow click with the tapped position as rank.
     */
    private fun setLikeData(
        activity: ProductDetailActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Any item that is not a Goods throws here; the grid adapter only receives Goods lists
        // from setLikeData.
        val item = adapter.getItem(position) as Goods
        if (item.isInnerAd()) {
            appRedirect(
                activity,
                RedirectionParams.uriScheme(item.Clicked?.SchemeURL),
                null
            )

            AppAnalytics.logBannerClick(
                page_type = activity.logPageName,
                banner_position = "Recommendation",
                banner_name = item.Name,
                banner_rank = item.Pit ?: 0,
                bannerId = item.AdId
            )
        } else {
            if (item.isTestStyle()) {
                TestStyleProductDetailActivity.launch(
                    activity,
                    item.goods_id.toInt(),
                    "站内点击",
                    AnalyticsParams(
                        prePageType = activity.logPageName,
                        preFlowPosition = "Recommendation"
                    )
               )
            } else {
                launch(
                    activity,
                    item.goods_id.toInt(),
                    "站内点击",
                    AnalyticsParams(
                        prePageType = activity.logPageName,
                        preFlowPosition = "Recommendation"
                    )
                )
            }

            AppAnalytics.logProductFlowClick(
                page_type = activity.logPageName,
                productFlow_position = "Recommendation",
                product_id = item.goods_id.toString(),
                categoryId = item.cat_id.toString(),
                rank = position,
                productName = item.goods_name,
                sku = item.goods_number.toString(),
                isWaterFallFlow = false,
                categoryName = item.category_name,
                pageCategory = "Product",
                productSN = item.goods_sn,
                gaListName = "Product_Recommendation",
                topCatName = null,
                page = activity.javaClass.name,
                logDetailPageView = false
            )
        }
    }

    /**
     * Fills the whole page from one product response, then starts the follow-up loads. Stock rules
     * are applied twice: first from isOnSale and goodsNumber, then from the checked size, so the
     * size result wins when the product is on sale.
     */
    @Throws(JSONException::class)
    private fun showInfoDetailUI(productInfo: LWProductInfo, enableLogEvent: Boolean) {
        //判断当前商品是否在架
        val onSale = productInfo.details.isOnSale == 1

        //Klarna sdk
        showKlarnaMessaging(productInfo)
        //AfterpaySdk
        showAfterpayMessaging(productInfo)

        bindingView.apply {
            Coil.imageLoader(productThumb.context).enqueue(ImageRequest.Builder(productThumb.context)
                .data(productInfo.details.picturesImg?.firstOrNull()?.theThumbUrl())
                .target(productThumb)
                .apply {
                    transformations(CircleCropTransformation())
                }
                .build())

            // A limit of 0 or a missing limit hides the purchase-limit tip.
            val purchaseLimit = productInfo.limitNum ?: 0
            limitTips.isVisible = purchaseLimit > 0
            if (purchaseLimit > 0) {
                limitTips.text = HtmlCompat.fromHtml(
                    getString(R.string.purchaseLimit, purchaseLimit.toString()),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            collectionIv.isChecked = productInfo.details.isCollect == 1
            clSizeSku.isVisible = onSale
            horizontalSizeRecyclerView.isVisible = onSale
            detailSize1.isVisible = onSale
            val isShowAssembly = productInfo.details.isShowAssembly == true
            // Off-sale or zero stock disables the button with a sold-out text and hides the
            // delivery tip; otherwise the tip follows isShowAssembly.
            if (!onSale) {
                addCartTv.isEnabled = false
                addCartTv.text = getString(R.string.sold_out)
                showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
            } else {
                if (productInfo.details.goodsNumber <= 0) {
                    addCartTv.isEnabled = false
                    addCartTv.text = getString(R.string.sold_out)
                    showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
                } else {
                    addCartTv.isEnabled = true
                    addCartTv.text = getString(R.string.add_to_bag)
                    showDelayDelivery(
                        isShowAssembly,
                        productInfo.details.deliveryTime,
                        addCartTv.text.toString()
                    )
                }
            }

            val promptCopy = productInfo.promptCopy
            includeDelayTips.root.isVisible = promptCopy.isNullOrEmpty().not()
            if (promptCopy.isNullOrEmpty().not()) {
                includeDelayTips.content.text = productInfo.promptCopy
            }

            val cornerList = productInfo.details.corner
            // Corner tags get a new adapter on every load; an empty or missing list hides them.
            if (!cornerList.isNullOrEmpty()) {
                cornerRecyclerView.isVisible = true
                val adapter = CornerAdapter(R.layout.item_bag_corner)
                adapter.setNewData(
                    cornerList.map {
                        SimpleCorner(it.id, it.name, it.app_details_image)
                    }.toMutableList()
                )
                cornerRecyclerView.adapter = adapter
            } else {
                cornerRecyclerView.isVisible = false
            }


            shippingPolicyDesc.text =
                HtmlCompat.fromHtml(
                    productInfo.shippingPolicy?.description ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            refundPolicyDesc.text =
                HtmlCompat.fromHtml(
                    productInfo.refundPolicy?.description ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            shippingPolicyDesc.onClick {
                appRedirect(
                    this@ProductDetailActivity,
                    RedirectionParams.h5Params(
                        productInfo.shippingPolicy?.title,
                        productInfo.shippingPolicy?.url
                    )
                )
            }
            refundPolicyDesc.onClick {
                appRedirect(
                    this@ProductDetailActivity,
                    RedirectionParams.h5Params(
                        productInfo.refundPolicy?.title,
                        productInfo.refundPolicy?.url
                    )
                )
            }

            val productDetails = productInfo.details

            this@ProductDetailActivity.apply {
                // A product opened by serial number takes its real id from the response here,
                // before getReviewList and later reloads use mGoodsId.
                if (mGoodsId == 0) {
                    mGoodsId = productDetails.goodsId
                }
                this.productDetail = productDetails
                //设置商品主页banner
                productDetails.picturesImg?.let { initBanner(it) }
                tvGoodsTitle.text = productDetails.goodsName

                //设置商品价格
                val priceF = productDetails.finalPriceOrg?.toFloat() ?: 0f

                //设置商品原价
                val marketPriceF = productDetails.marketPriceFormatted?.toFloatOrNull() ?: 0f
                // Prices are shown with two decimals, e.g. 12.5 becomes "12.50" after the
                // currency.
                priceTv.text = getString(
                    R.string.x_empty_y,
                    productDetails.currency, "%.2f".format(priceF)
                )

                //如果原价不大于价格，就不显示商品原价
                if (marketPriceF <= priceF) {
                    oldPriceTv.visibility = View.GONE
                } else {
                    oldPriceTv.visibility = View.VISIBLE
                    oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    oldPriceTv.text = getString(
                        R.string.x_empty_y, productDetails.currency, "%.2f".format(marketPriceF)
                    )
                }

                // A non-zero discount shows e.g. "-30%" and turns the price red; 0 hides the label
                // and keeps it black.
                if (productDetails.discountOff != 0) {
                    discountTv.text = "-" + productDetails.discountOff + "%"
                    priceTv.setTextColor(resources.getColor(R.color.colorDarkRed))
                } else {
                    priceTv.setTextColor(resources.getColor(R.color.black))
                }
                // 当打折百分比为0的时候不需要显示
                discountTv.visibility =
                    if (productDetails.discountOff != 0) View.VISIBLE else View.GONE

                //商品推广-价格
                displayVipLayout(productInfo)
                //商品详情-标题信息
                showTitleInfo(productInfo.details.goodsId, productInfo.xyInfo)

                val evaluationNum = productDetails.commentNum ?: 0
                //商品评分，非整数评分按半星显示
                val rank = productDetails.commentRank ?: 0f
                // Whole ratings are kept and any fraction becomes the half star of its whole part,
                // e.g. 4.3 and 4.8 both show 4.5.
                ratingBarProduct.rating =
                    if (rank in arrayListOf(0.0f, 1.0f, 2.0f, 3.0f, 4.0f, 5.0f)) {
                        rank
                    } else {
                        rank.toInt() + 0.5f
                    }
                evaluationTv.text = "(" + productDetails.commentNum + ")"
                // The rating bar and count hide when commentNum is null or 0.
                ratingBarProduct.isVisible = evaluationNum > 0
                evaluationTv.isVisible = evaluationNum > 0
                //商品颜色
                if (horizontalColorRecyclerView.adapter == null) {
                    val layoutManager = FlexboxLayoutManager(this)
                    horizontalColorRecyclerView.layoutManager = layoutManager
                    horizontalColorRecyclerView.adapter = mColorAdapter
                    // Picking an unchecked colour moves the check to every swatch with the same
                    // goods id, shows its name and reloads the page for that goods with logging. A
                    // missing goods id sets mGoodsId to 0, and no reload runs.
                    mColorAdapter.setOnItemClickListener { adapter, _, position ->
                        val lwProductDetail = adapter.data[position] as LWColor
                        if (lwProductDetail.isCheck != 1) {
                            mGoodsId = lwProductDetail.goodsId ?: 0

                            adapter.data.forEach {
                                (it as LWColor).apply {
                                    isCheck = if (goodsId == lwProductDetail.goodsId) 1 else 0
                                }
                            }

                            adapter.notifyDataSetChanged()
                            showLwColorDetails(lwProductDetail)
                            // The picked colour is its own goods: the page loads it.
                            if (mGoodsId != 0) {
                                getProductInfo(true)
                            }
                        }
                    }
                }
                // Swatches are replaced on every load, and the checked one from the response names
                // the colour shown.
                mColorAdapter.setNewData(productDetails.sameAttrGoods?.toMutableList())
                val checkedColor = mColorAdapter.data.firstOrNull { it.isCheck == 1 }

                showLwColorDetails(checkedColor)

                //商品尺寸
                if (horizontalSizeRecyclerView.adapter == null) {
                    val layoutManager = FlexboxLayoutManager(this)
                    horizontalSizeRecyclerView.layoutManager = layoutManager
                    horizontalSizeRecyclerView.adapter = mSizeAdapter
                }
                // Every size is marked checkable before display, whatever the response says.
                mSizeAdapter.setNewData(
                    productDetails.sizeList?.onEach {
                        it.isCheckable = true
                    }?.toMutableList())

                // Any size with a non-empty note HTML shows both size-guide entries and their
                // divider.
                productDetails.sizeList?.find { !it.sizeNoteHtml.isNullOrEmpty() }.let {
                    clSizeGuide.isVisible = it != null
                    topSizeGuide.isVisible = it != null
                    sizeGuideDivider.isVisible = it != null
                }
                // For a product on sale, the checked size's stock decides the button; with no
                // checked size the stock counts as 0 and the product shows sold out. The wish-list
                // tip then shows unless the item is already collected or on clearance.
                productDetails.sizeList?.find { it.isCheck == 1 }.let {
                    val isOnSale = this@ProductDetailActivity.productDetail?.isOnSale ?: 0
                    if (isOnSale == 1) {
                        val skuNumber = it?.skuNumber ?: 0
                        if (skuNumber <= 0) {
                            addCartTv.isEnabled = false
                            addCartTv.text = getString(R.string.sold_out)
                            addWishTips.isVisible =
                                !(collectionIv.isChecked || this@ProductDetailActivity.productDetail?.isClear == 1)
                            showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
                        } else {
                            addCartTv.isEnabled = true
                            addCartTv.text = getString(R.string.add_to_bag)
                            addWishTips.isVisible = false
                            showDelayDelivery(productInfo.details.isShowAssembly == true, productInfo.details.deliveryTime, addCartTv.text.toString())
                        }
                    }
                }

                // The note of the checked size is shown only when it is non-empty and the product
                // is on sale.
                var showSizeNote = false
                productDetails.sizeList!!.forEach { size ->
                    if (size.isCheck!! == 1) {
                        detailSize1.text =  HtmlCompat.fromHtml(
                            size.sizeNoteHtml ?: "",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        showSizeNote = !size.sizeNoteHtml.isNullOrEmpty()
                    }
                }
                detailSize1.isVisible = showSizeNote && onSale
                // Size taps do nothing off sale. Sizes with isAddCart 1 open quick purchase for
                // their own goods id when it is above 0, and never change the selection. An
                // out-of-stock size can be picked only if it is already checked.
                mSizeAdapter.setOnItemClickListener { adapter, _, position ->
                    if (!onSale) {
                        return@setOnItemClickListener
                    }
                    val size = adapter.getItem(position) as LWSize
                    if (size.isAddCart == 1) {
                        if (size.goodsId != null && (size.goodsId ?: 0) > 0) {
                            QuickPurchaseFragment(size.goodsId ?: 0).also {
                                it.fromPageType = 1
                                it.prePageType = logPageName
                                it.preProductFlowPosition = "Size_同款标/大码入口"
                                it.gaAction = "Add to Cart_Product Size"
                            }.show(supportFragmentManager, "QuickPurchaseFragment")
                            AppAnalytics.logProductFlowClick(
                                logPageName,
                                "Size_同款标/大码入口",
                                size.goodsId.toString(),
                                size.categoryId,
                                position,
                                size.goodsName ?: "",
                                size.skuNumber.toString(),
                                null,
                                size.categoryName,
                                "Product",
                                size.goodsSn,
                                "Product_Size",
                                null,
                                javaClass.name,
                                false
                            )
                        }
                        return@setOnItemClickListener
                    }
                    if ((size.skuNumber ?: 0) <= 0 && size.isCheck == 0) {
                        return@setOnItemClickListener
                    }

                    // The check moves from the old size to the tapped one, and each of the two
                    // rows is redrawn on its own.
                    val pre = adapter.data.find { (it as LWSize).isCheck == 1 } as LWSize?

                    pre?.run {
                        this.isCheck = 0
                        adapter.notifyItemChanged(adapter.data.indexOf(this))
                    }

                    size.run {
                        this.isCheck = 1
                        adapter.notifyItemChanged(adapter.data.indexOf(this))
                    }

                    // The tapped size's stock decides the button again, as in the load-time rule
                    // above, before the background is recoloured.
                    if ((size.skuNumber ?: 0) <= 0) {
                        addCartTv.isEnabled = false
                        addCartTv.text = getString(R.string.sold_out)
                        addWishTips.isVisible =
                            !(collectionIv.isChecked || this@ProductDetailActivity.productDetail?.isClear == 1)
                        showDelayDelivery(
                            false,
                            productInfo.details.deliveryTime,
                            addCartTv.text.toString()
                        )
                    } else {
                        val isShowAssembly = productInfo.details.isShowAssembly == true
                        addCartTv.isEnabled = true
                        addCartTv.text = getString(R.string.add_to_bag)
                        addWishTips.isVisible = false
                        showDelayDelivery(
                            isShowAssembly,
                            productInfo.details.deliveryTime,
                            addCartTv.text.toString()
                        )
                    }
                    onAddCartEnableChanged()

                    val hasNote = size.sizeNoteHtml?.isNotEmpty() == true
                    detailSize1.text = HtmlCompat.fromHtml(size.sizeNoteHtml ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // The size note needs both non-empty HTML and the caller's flag (the loads
                    // that log the view show it, a reload after signing in does not).
                    detailSize1.visibility = if (hasNote && enableLogEvent) View.VISIBLE else View.GONE
                }

                //促销标签
                val promoteFlag = productDetails.isPromote
                // The seckill flag is compared with both true and 1, so the discount strip shows
                // for either form.
                val seckillFlag = productDetails.isSeckill
                llDiscount.visibility =
                    if (promoteFlag == 1 || seckillFlag == true || seckillFlag == 1) View.VISIBLE else View.GONE
                //闪购
                if (promoteFlag == 1) {
                    val bg = resources.getColor(R.color.colorPurpleKill)
                    llDiscountLeft.setBackgroundColor(bg)
                    imageDiscount.setImageResource(R.mipmap.pro_flash)
                    textDiscountDes.text = getString(R.string.cart_flash_sale)
                    // Seconds left: the end time minus the current time in seconds, e.g. an end
                    // 3600 seconds past now starts the countdown at 3600.
                    val seconds = productDetails.promoteEndDate!! - (TimeUtils.getNowMills() / 1000)
                    startCountingDown(seconds, bg)
                }
                // 秒杀
                if (seckillFlag == true || seckillFlag == 1) {
                    val bgKill = resources.getColor(R.color.colorRedKill)
                    llDiscountLeft.setBackgroundColor(bgKill)
                    imageDiscount.setImageResource(R.mipmap.pro_kill)
                    textDiscountDes.text =
                        getString(R.string.storage_x_left, productDetails.skgStock?.toString())
                    val seconds = productDetails.skgEndTime!! - (TimeUtils.getNowMills() / 1000)
                    startCountingDown(seconds, bgKill)
                }

                // The gift row shows the currency and minimum amount, with the free-shipping and
                // stock labels added only for their flags; nothing here hides them again.
                if (productDetails.favourableStatus == 1) {
                    llHuodong.visibility = View.VISIBLE
                    textGift.text = getString(
                        R.string.pro_gift_des_x_y,
                        productDetails.currency ?: "",
                        productDetails.minAmount ?: ""
                    )
                    if (productDetails.isShipping == 1) {
                        textShippingFree.visibility = View.VISIBLE
                        textShippingFree.text = getString(R.string.pro_free)
                    }
                    if (productDetails.isBeihuo == 1) {
                        textBeihuo.visibility = View.VISIBLE
                        textBeihuo.text = getString(R.string.pro_ships)
                    }
                }

                if (productDetails.isClear != 1) {// 清仓
                    textTip.visibility = View.GONE
                } else {
                    textTip.visibility = View.VISIBLE
                    textTip.text = getString(R.string.lwSaleTag)
                }
                initSubTitle(productInfo.subTitles ?: emptyList())
            }

            // Only loads with enableLogEvent send the view-item, product-detail and
            // size-impression events; size impressions cover the isAddCart sizes at their list
            // index.
            if (enableLogEvent) {
                //查看商品详情view_item事件的埋点
                AppAnalytics.logViewItem(
                    this@ProductDetailActivity,
                    productId = "${productDetails.goodsId}",
                    productSn = "${productDetails.goodsSn}",
                    categoryId = productDetails.productCategoryId,
                    productName = productDetails.goodsName,
                    currency = currencyCode,
                    price = productDetails.finalPriceOrg?.toDouble() ?: 0.0,
                    externalSource = mExternalSource,
                    analyticsParams = analyticsParams
                )
                AppAnalytics.gaTrackProductIDetail(productDetails, javaClass.name)

                val size = mSizeAdapter.data.mapIndexedNotNull { i, it ->
                    if (it.isAddCart == 1) GAProduct(
                        "${it.goodsId}",
                        productDetails.goodsName ?: "",
                        i,
                        productDetails.productCategoryName,
                        null,
                        it.skuNumber,
                        it.goodsSn,
                        productDetails.productCategoryId,
                        null
                    )  else null
                }
                AppAnalytics.trackGAProductsImpressions(
                    "Product",
                    size,
                    "Product_Size",
                    null,
                    "Product_Size",
                    null,
                    javaClass.name,
                    "Product"
                )
            }

            // 设置邀请好友的链接
            generateInviteLinks(productInfo)

            getShareResult()

            showSexyModel(productInfo.sexyModel)

            // Null comment fields default to 0; the summary decides the reviews tab and is stored
            // before fetchOtherData reads it.
            val summary = ProductReviewSummary(
                productId = productDetails.goodsId,
                totalReviewCount = productDetails.commentNum ?: 0,
                rating = productDetails.commentRank ?: 0f,
                smallSizeRating = productDetails.sizeComment?.smallSize ?: 0f,
                trueSizeRating = productDetails.sizeComment?.trueSize ?: 0f,
                largeSizeRating = productDetails.sizeComment?.largeSize ?: 0f
            )
            val hasReviewSummary = showRatingSummary(summary)
            this@ProductDetailActivity.setReviewTabEnable(hasReviewSummary)
            this@ProductDetailActivity.productReviewSummary = summary

            fetchOtherData()

            // Runs last, so the add-to-cart background matches the final enabled state chosen
            // above.
            onAddCartEnableChanged()
        }
    }

    /**
     * A null colour clears the text.
     */
    private fun showLwColorDetails(color: LWColor?) {
        bindingView.colorDetails.text = color?.color
    }

    /**
     * VIP content shows only for signed-in users with isShowVip 1. The icon is loaded in a
     * coroutine and sized to its own aspect ratio; description taps log in when needed, then
     * reload without logging.
     */
    private fun displayVipLayout(productInfo: LWProductInfo) {
        val vipInfo = productInfo.userVipInfo
        if (!(UsersManager.getInstance().isSigned && vipInfo?.isShowVip == 1)) {
            bindingView.vipPriceIcon.isVisible = false
            bindingView.vipDescLayout.isVisible = false
            return
        }

        lifecycleScope.launchWhenResumed {
            val request = ImageRequest.Builder(this@ProductDetailActivity)
                    .data(vipInfo.vipPriceIcon)
                    .build()
            val result = Coil.imageLoader(this@ProductDetailActivity).execute(request)
            val drawable = result.drawable
            bindingView.vipPriceIcon.isVisible = drawable != null
            bindingView.vipPriceIcon.load(drawable)
            if (drawable != null) {
                // The ratio keeps the icon's shape, e.g. a 120 by 40 drawable gives "120:40".
                bindingView.vipPriceIcon.layoutParams =
                        (bindingView.vipPriceIcon.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.dimensionRatio =
                                    "${drawable.intrinsicWidth}:${drawable.intrinsicHeight}"
                        }
            }
        }

        val showDesc = !vipInfo?.vipDesc.isNullOrEmpty()
        bindingView.vipDescLayout.isVisible = showDesc
        bindingView.dividerPrice.isVisible = showDesc
        if (showDesc) {
            try {
                bindingView.vipDesc.text = HtmlCompat.fromHtml(vipInfo?.vipDesc ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } catch (e: Exception) {
            }
        }

        // After login the page reloads to fetch the VIP price.
        bindingView.vipPriceIcon.onClick {
            UsersLander.getInstance().loginIfNeeded(this) {
                getProductInfo(false)
            }
        }
        bindingView.vipDescLayout.onClick  {
            UsersLander.getInstance().loginIfNeeded(this) {
                getProductInfo(false)
            }
            AppAnalytics.logButtonClick("${logPageName}_${productInfo.details.goodsId}", "center_vipPriceDescription_${vipInfo?.vipName}_icon")
        }
    }

    /**
     * Returns whether the summary shows: a count of 0 hides it and, through the caller, the
     * reviews tab.
     */
    private fun showRatingSummary(summary: ProductReviewSummary): Boolean {
        val show = summary.totalReviewCount != 0
        bindingView.includeRatingSummary.root.isVisible = show
        if (show) {
            bindingView.includeRatingSummary.totalReviews.text = getString(R.string.reviews_x,summary.totalReviewCount)
            // The same half-star rule as the product rating bar, e.g. 3.2 becomes 3.5.
            bindingView.includeRatingSummary.ratingBar.rating = summary.rating.run { if (this != 5F && this != 4F && this != 3F && this != 2F && this != 1F&&this!=0F) toInt() + 0.5F else this }
            bindingView.includeRatingSummary.points.text = summary.rating.toString()
            // Progress bars drop the fraction while the labels keep it, e.g. 62.7 draws 62 and
            // reads "62.7".
            bindingView.includeRatingSummary.progressBar1.progress = summary.smallSizeRating.toInt()
            bindingView.includeRatingSummary.progressBar2.progress = summary.trueSizeRating.toInt()
            bindingView.includeRatingSummary.progressBar3.progress = summary.largeSizeRating.toInt()
            bindingView.includeRatingSummary.ratingPercentage1.text = getString(R.string.x_percent,summary.smallSizeRating.toString())
            bindingView.includeRatingSummary.ratingPercentage2.text = getString(R.string.x_percent,summary.trueSizeRating.toString())
            bindingView.includeRatingSummary.ratingPercentage3.text = getString(R.string.x_percent,summary.largeSizeRating.toString())
        }
        return show
    }

    private fun showSexyModel(sexyModel: LWSexyModel?) {

        // The model card and its divider show only for a model with content; the photo and
        // measurements are filled only then.
        val isModelPresent = sexyModel != null && !sexyModel.isContentEmpty()

        bindingView.modelDivider.isVisible = isModelPresent
        val modelBinding = bindingView.includeModelSummary

        modelBinding.root.isGone = !isModelPresent

        if (isModelPresent) {
            modelBinding.modelPhoto.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(sexyModel?.photoUrl)
                        .target(this).build()
                )
            }
            modelBinding.modelName.text = sexyModel?.name
            modelBinding.theHeight.text = sexyModel?.measurements?.height
            modelBinding.theBust.text = sexyModel?.measurements?.bust
            modelBinding.theHips.text = sexyModel?.measurements?.hips
            modelBinding.theWaist.text = sexyModel?.measurements?.waist
            modelBinding.theWeight.text = sexyModel?.measurements?.weight
            modelBinding.theWear.text = sexyModel?.wear
        }
    }

    /**
     * An empty or missing list hides the subtitles; otherwise each entry gets redirection params
     * from its action type.
     */
    private fun initSubTitle(subTitles: List<LWSubTitle>?) {
        if (subTitles.isNullOrEmpty()) {
            bindingView.subTitleRecyclerView.isGone = true
        } else {
            bindingView.subTitleRecyclerView.isVisible = true
            val adapter =
                bindingView.subTitleRecyclerView.adapter as? SimpleContentAdapter

            val data = subTitles.map {
                // 1: no redirection, 2: H5 page, anything else: URI scheme
                val params = when (it.actionType) {
                    1 -> null
                    2 -> RedirectionParams.h5Params(it.titleName, it.url)
                    else -> RedirectionParams.uriScheme(it.url)
                }
                ContentData(
                    it.title, it.contentDescList,
                    it.titleTextColor, it.titleBg, it.contentDesc, it.popupIcon,
                    params
                )
            }

            // The adapter and click handler are built once; later loads only replace the data.
            if (adapter == null) {
                bindingView.subTitleRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val myAdapter = SimpleContentAdapter().apply {
                    // An item with redirection params opens them; one without shows its content
                    // list in a popup. Both cases log a promotions banner click keyed by content
                    // and serial number.
                    setOnItemClickListener { item, _ ->
                        if (item.redirectionParams != null) {
                            appRedirect(this@ProductDetailActivity, item.redirectionParams)
                        } else {
                            SubTitleFragment.newInstance(
                                (item.contentList ?: emptyList()).toTypedArray(),
                                item.popupIcon
                            )
                                .show(supportFragmentManager, "SubTitleFragment")
                        }
                        AppAnalytics.logBannerClick(
                            logPageName,
                            "promotions",
                            "${item.content}_${productDetail?.goodsSn}",
                            0
                        )
                    }
                    setNewData(data)

                }
                bindingView.subTitleRecyclerView.adapter = myAdapter
            } else {
                adapter.setNewData(data)
            }
        }
    }

    /**
     * Picture URLs that are null become empty strings, so the gallery keeps one slot per picture.
     */
    private fun initBanner(picturesImg: List<LWPicture>) {
        val mutableList = mutableListOf<String>()
        picturesImg.forEach {
            mutableList.add(it.theImage() ?: "")
        }
        if (bindingView.endlessRv.adapter == null) {
            myAdapter.data = mutableList
            bindingView.endlessRv.adapter = myAdapter
        } else {
            myAdapter.data = mutableList
        }

        // One picture keeps the height at App.w but lets the width wrap; two or more make the
        // gallery an App.w square.
        if (mutableList.size == 1) {

            bindingView.endlessRv.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = App.w

            }
        } else {
            bindingView.endlessRv.updateLayoutParams {
                width = App.w
                height = App.w

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A currency change made elsewhere reloads the product without logging, and the stored
        // currency is updated first, so the reload runs once.
        mCurrency?.run {
            if (this != ConfigManager.instance.currency) {
                mCurrency = ConfigManager.instance.currency
                getProductInfo(enableLogEvent = false)
            }
        }
        // Signing in elsewhere hides the login guide on return, and the price divider then follows
        // only the VIP description.
        if (UsersManager.instance.isSigned) {
            if (bindingView.loginGuideGroup.isVisible) {
                bindingView.loginGuideGroup.isVisible = false
                bindingView.dividerPrice.isVisible =
                    bindingView.vipDescLayout.isVisible
            }
        }
        AppAnalytics.gaTrackPage(
            this,
            "Product",
            javaClass.name
        )
        loggedProducts1.clear()
    }

    companion object {
		private const val ARG_ANALYTICS_PARAMS = "ARG_ANALYTICS_PARAMS"
		private const val ARG_EXTERNAL_SOURCE = "ARG_EXTERNAL_SOURCE"
		private const val ARG_GOODS_SN = "ARG_GOODS_SN"
		private const val EXTRA_GOODS_ID = "goods_id"
        private const val GOODS_SN = "ARG_GOODS_SN"
        private const val EXTERNAL_SOURCE = "ARG_EXTERNAL_SOURCE"
        private const val ANALYTICS_PARAMS = "ARG_ANALYTICS_PARAMS"

        /**
         * Opens the page by goods id; the extras use the same keys onCreate reads.
         */
        fun launch(
            activity: Context,
            goodsId: Int,
            externalSource: String? = null,
            analyticsParams: AnalyticsParams? = null
        ) {
            Intent(activity, ProductDetailActivity::class.java).also { intent ->
                intent.putExtra("goods_id", goodsId)
                intent.putExtra(EXTERNAL_SOURCE, externalSource)
                intent.putExtra(ANALYTICS_PARAMS, analyticsParams)
            }.run {
                activity.startActivity(this)
            }
        }


        /**
         * Opens the page by serial number; without a goods id extra, onCreate reads 0, and the
         * load goes by serial number.
         */
        fun launch(
            activity: Context,
            goodsSN: String,
            externalSource: String? = null,
            analyticsParams: AnalyticsParams? = null
        ) {
            Intent(activity, ProductDetailActivity::class.java).also { intent ->
                intent.putExtra(GOODS_SN, goodsSN)
                intent.putExtra(EXTERNAL_SOURCE, externalSource)
                intent.putExtra(ANALYTICS_PARAMS, analyticsParams)
            }.run {
                activity.startActivity(this)
            }
        }
    }
}
