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

class ProductDetailActivity :
	BaseActivity<NoViewModel, ProductDetailContentBinding>(),
	View.OnClickListener {
	private var analyticsParams: AnalyticsParams? = null
	private var carNumQqBadgeView: QBadgeView? = null
	private var currencyCode: String? = null
	private var guideMessage: GuideMessage? = null
	private var isTabToScroll = false
	private var mCurrency: AppCurrency? = null
	private var mExternalSource: String? = null
	private var mGoodsId = 0
	private var mGoodsSN: String? = null
	private var mJob: Job? = null
	private var mMaterialDialog: MaterialDialog? = null
	lateinit var productDetail: LWProductDetails
	private var productReviewSummary: ProductReviewSummary? = null
	private var reviewsTab: TabLayout.Tab? = null
	private var tabAlpha = 0f
	private var tabAnimator: ValueAnimator? = null
	private var tabAreShown = false
	private var tabScrollJob: Job? = null

	override val logPageName: String = "详情页"

	private val mColorAdapter = LWProductColorAdapter(R.layout.searchrecycle_product_color_item)
	private val mDescriptionAdapter = ProductDescriptionAdapter(R.layout.product_description_item)
	val mSizeAdapter = LWProductSizeAdapter(R.layout.sku_size_content)
	private val reviewRepository = ReviewRepository(ApiService.getInstance())
	val reviewAdapter = ProductReviewedAdapter(this)
	private val snapHelper = PagerSnapHelper()
	private val productsDataSource = ProductsRepository(ApiService.getInstance())
	private val shareRepository = ShareRepository(ApiService.getInstance())
	private val shareFragment = ShareDialogFragment.newInstance(ArrayList()).apply {
		logPageName = "详情页"
	}
	private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
		updateTopTabVisibility(verticalOffset)
	}
	private val loggedProducts1: MutableList<GAProduct> = ArrayList()
	private val tracker = ProductsPromotionsTracker()

	@SuppressLint("RestrictedApi")
	private val onScrollListener: NestedScrollView.OnScrollChangeListener =
		NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
			if (isTabToScroll) return@OnScrollChangeListener

			// 将goods bar的位置与归一坐标为0的位置的顶部距离认为是0
			val goodsBarTop = bindingView.goodsBarLayout.top - bindingView.topTabLayout.height
			// 将recommended bar的位置与归一坐标为0的位置的顶部距离认为是0
			val recommendBarTop = bindingView.recommendBarLayout.top - bindingView.topTabLayout.height
			// Offsets are measured so that a section counts as reached once its bar sits just
			// under the top tab strip; before the goods bar's top, the first tab is selected.
			if (scrollY < goodsBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				// Any pending selection job is cancelled first, so only the newest scroll position
				// selects a tab when scroll events arrive quickly.
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { bindingView.topTabLayout.getTabAt(0)?.select() }
			} else if (scrollY in goodsBarTop until recommendBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				// The reviews tab is always second to last and the recommendation tab last, so the
				// index is counted from tabCount and still holds when the tab count changes.
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { bindingView.topTabLayout.getTabAt(bindingView.topTabLayout.tabCount - 2)?.select() }
			} else if (scrollY >= recommendBarTop) {
				if (null != tabScrollJob) tabScrollJob?.cancel()
				tabScrollJob = GlobalScope.launch(Dispatchers.Main) { bindingView.topTabLayout.getTabAt(bindingView.topTabLayout.tabCount - 1)?.select() }
			}
		}

	private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
		// Reselecting the current tab scrolls to its section again instead of doing nothing.
		override fun onTabReselected(tab: TabLayout.Tab?) {
			onTabSelected(tab)
		}

		override fun onTabUnselected(tab: TabLayout.Tab?) {
		}

		override fun onTabSelected(tab: TabLayout.Tab?) {
			val tabCount = bindingView.topTabLayout.tabCount
			when (tab?.position) {
				0 -> {
					scrollToGoods()
				}

				// The last tab is recommendations; every index between the first and the last goes
				// to reviews.
				tabCount - 1 -> {
					scrollToRecommendation()
				}

				else -> {
					scrollToReviews()
				}
			}
			SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
		}

	}

	private val scrollAnimDuration = 800
	private val mAdapter = GuessYouLikeProductAdapter()
	/**
	 * The banner is sized from the app width, e.g. a width of 1080 gives 810.
	 */
	private val myAdapter = MyBannerAdapter(App.w * 3 / 4, App.w)

	// Shows the top tabs once the collapsing header has scrolled past its scrim trigger
	private fun updateTopTabVisibility(offset: Int) {
		val toolbarLayout = bindingView.collapseToolbar
		// The offset is zero or negative while collapsing, so height + offset is the visible
		// header height; tabs show once it drops below the scrim trigger.
		val show = toolbarLayout.height + offset < toolbarLayout.scrimVisibleHeightTrigger
		// Work is done only on a change of state, so the animation is not restarted on every
		// offset callback.
		if (tabAreShown != show) {
			tabAreShown = show
			// The tab listener is enabled only while the tabs are visible, so taps on the hidden
			// tabs do not scroll.
			setTabSelectedListenerEnable(show)
			val target = if (show) 1f else 0f
			// Hiding runs at half the scrim duration, e.g. 600 ms to show and 300 ms to hide.
			val duration = if (show) toolbarLayout.scrimAnimationDuration else toolbarLayout.scrimAnimationDuration / 2
			animateTopTabLayout(target, duration)
		}
	}

    private fun animateTopTabLayout(targetAlpha: Float, duration: Long) {
		val tabArea = bindingView.topTabLayout
		val productThumb = bindingView.productThumb
		// One animator is built on first use and reused; its duration and interpolator are fixed
		// by that first call.
		if (tabAnimator == null) {
			tabAnimator = ValueAnimator().apply {
				setDuration(duration)
			}
			tabAnimator?.interpolator = if (targetAlpha > tabAlpha) AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR else AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
			tabAnimator?.addUpdateListener { animator ->
				val alpha = animator.animatedValue as Float
				// Views are updated only when the alpha really changes, and the tabs and thumbnail
				// always fade together.
				if (tabAlpha != alpha) {
					tabAlpha = alpha
					tabArea.alpha = tabAlpha
					productThumb.alpha = tabAlpha
				}
			}
		} else if (tabAnimator?.isRunning == true) {
			// A running fade is cancelled and restarted from the current tabAlpha, so a reversal
			// has no jump.
			tabAnimator?.cancel()
		}
		tabAnimator?.setFloatValues(tabAlpha, targetAlpha)
		tabAnimator?.start()
	}

	companion object {
		private const val ARG_ANALYTICS_PARAMS = "ARG_ANALYTICS_PARAMS"
		private const val ARG_EXTERNAL_SOURCE = "ARG_EXTERNAL_SOURCE"
		private const val ARG_GOODS_SN = "ARG_GOODS_SN"
		private const val EXTRA_GOODS_ID = "goods_id"
	}
}
