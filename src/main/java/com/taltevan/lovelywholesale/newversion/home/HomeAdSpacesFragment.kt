/*
 * Builds one home-page tab for a top category: it loads several kinds of ad and product data,
 * fills the layout's ViewStub slots with matching widgets, and reports impressions and clicks.
 * newInstance stores the category index in the arguments. onAttach reads it back and builds the
 * analytics object that most widgets receive. Once the view is resumed, onViewCreated runs four
 * requests one after another, each feeding one inflate method, and binds the promotions tracker to
 * the root scroll view. Each inflate method checks isInflated before inflating, so a slot is
 * filled at most once per view, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AdsPromotionsTracker
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.databinding.FragmentHomeAdSpacesBinding
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.analytics.repository.AppAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.analytics.repository.ProductAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesParams
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesRecommendationResp
import com.taltevan.lovelywholesale.newversion.home.data.AdsParamsKey
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.GoodsAdSpacesFlow
import com.taltevan.lovelywholesale.newversion.home.data.GoodsRecommendationParams
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationColumn
import com.taltevan.lovelywholesale.newversion.home.widget.IconListView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBannerView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBannerView3
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageFixView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageMultiBisectionView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageSmallBannerView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageSmallBisectionView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageSmallView
import com.taltevan.lovelywholesale.newversion.home.widget.ImageTimeLimitedView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsFloorListView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsGroupView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsRecommendationView
import com.taltevan.lovelywholesale.newversion.home.widget.RecommendedColumnsView
import com.taltevan.lovelywholesale.newversion.home.widget.TextAdSpaceView
import com.taltevan.lovelywholesale.newversion.home.widget.TwoFlowGroupView
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.newversion.home.widget.config.Scrollable
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt generates Hilt_HomeAdSpacesFragment as the base class and performs field injection through
 * it; Scrollable supplies scrollTo, and ScreenAutoTracker supplies getScreenUrl and
 * getTrackProperties.
 */
@AndroidEntryPoint
class HomeAdSpacesFragment : Hilt_HomeAdSpacesFragment(), Scrollable, ScreenAutoTracker {
    companion object {

        /**
         * Puts the index in the arguments Bundle instead of a constructor parameter, so it
         * survives when the framework recreates the fragment; onAttach reads it back under the
         * same key.
         */
        fun newInstance(index: AdBasicCategoryIndex): HomeAdSpacesFragment {

            val fragment = HomeAdSpacesFragment()
            val args = Bundle().apply {
                putParcelable(ARG_TOP_CATEGORY_INDEX, index)
            }
            fragment.arguments = args


            return fragment
        }


        /**
         * Key used both by newInstance when writing the category index and by onAttach when
         * reading it.
         */
        private const val ARG_TOP_CATEGORY_INDEX = "ARG_TOP_CATEGORY_INDEX"


        /** 推荐栏目高度缓存 */
        private var recommendHeight: Int = 0


    }

    /**
     * Null until onAttach, and stays null if the fragment was built without newInstance; in that
     * case onViewCreated issues no requests but still binds the tracker.
     */
    private var mIndex: AdBasicCategoryIndex? = null
    /**
     * Recomputed on every read; with a null mIndex the string concatenation yields "Home_null".
     */
    private val pageCategory: String
        get() = "Home_" + mIndex?.top_name


    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView, so the
     * fragment does not keep the old view hierarchy while its view is gone.
     */
    private var _mBinding: FragmentHomeAdSpacesBinding? = null
    /**
     * Throws a NullPointerException when read outside the view's lifetime, so callers must run
     * while the view exists, as the inflate methods do from the view-lifecycle coroutine.
     */
    private val mBinding get() = _mBinding!!

    /**
     * Filled by Hilt during the base class's attach step, before onViewCreated uses it; all four
     * requests go through it.
     */
    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    /**
     * Built in onAttach; passed to most ad widgets through setAnalytics and assigned to the
     * recommended columns view.
     */
    private var analytics: AppAnalyticsDataSource? = null

    /**
     * Created once per fragment instance, so it outlives view recreation; each onViewCreated binds
     * it to the new scroll view, and onResume clears it.
     */
    private val promotionsTracker: AdsPromotionsTracker = AdsPromotionsTracker()

    /**
     * Sends a screen-view event only while this fragment is visible, so a caller can invoke it on
     * every tab and only the shown one is reported.
     */
    fun trackSensorViewScreen() {
        if (isVisible) SensorsDataAPI.sharedInstance().trackViewScreen(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so the analytics object built next can use the top category name.
        mIndex = arguments?.getParcelable(ARG_TOP_CATEGORY_INDEX)
        // An anonymous subclass, so a single override can forward banner clicks to the tracker and
        // keep the base logging. Ad analytics gets the home page label and the top category name,
        // or an empty string when mIndex is null; product analytics gets an empty top category.
        analytics = object : AppAnalyticsRepository(
            adAnalytics = AdAnalyticsRepository("首页", mIndex?.top_name ?: ""),
            productAnalytics = ProductAnalyticsRepository("首页", topCatName = "")
        ) {
            // The ad views report their clicks here; the tracker's click handler reports them too.
            override fun logAppBannerClick(ad: ColorfulAd) {
                // Base logging runs first, then the tracker is told about the same ad.
                super.logAppBannerClick(ad)
                promotionsTracker.trackClick(ad)
            }
        }
    }

    /**
     * Every tab instance reports the same screen identifier, the plain class name; tabs differ
     * only by the title from getTrackProperties.
     */
    override fun getScreenUrl(): String {
        return javaClass.simpleName
    }

    /**
     * The title uses a HomePage_ prefix, unlike the Home_ prefix used by pageCategory and the GA
     * handlers in onViewCreated.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("\$title", "HomePage_" + mIndex?.top_name)
        return jsonObject
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super makes any later mBinding read fail at once instead of reaching a
        // detached view.
        _mBinding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the container attaches the returned root. Setting
        // lifecycleOwner to the view lifecycle ties any data-bound observers in the layout to the
        // view rather than to the fragment.
        _mBinding = FragmentHomeAdSpacesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return mBinding.root
    }

    /**
     * Fills single-use slots from a map keyed by position code. Each block follows one pattern:
     * skip if the slot is already inflated; skip if the key is missing, the list is empty or the
     * first ad is closed; otherwise inflate the stub, attach analytics, bind, and pass the first
     * ad's remainingSeconds to explode. Only the first ad's isClosed and remainingSeconds are
     * consulted, even when the whole list is bound. A repeated call leaves filled slots unchanged
     * and fills only slots that are still empty.
     */
    private fun inflateAdsGroups(ads: Map<String, List<ColorfulAd>>) {

        // A ViewStub can be inflated only once, so this check keeps a repeated call from inflating
        // it a second time.
        if (!mBinding.imageTimeLimitedView.isInflated) {
            ads["mhome-aboveLogoBanner"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    // The cast throws a ClassCastException if the stub inflates a different view
                    // class, so the layout and this type must agree.
                    val vs = mBinding.imageTimeLimitedView.viewStub?.inflate() as ImageTimeLimitedView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Same pattern as above, but the small banner binds the whole list rather than only the
        // first ad.
        if (!mBinding.imageSmallBannerView.isInflated) {
            ads["mhome-note1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.imageSmallBannerView.viewStub?.inflate() as ImageSmallBannerView
                    vs.setAnalytics(analytics)
                    // Each ad is copied with guide_text set to null before binding, so this banner
                    // shows no guide text; the ads in the map are left unchanged.
                    vs.bind(it.map { ad -> ad.copy(guide_text = null) }, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.imageMultiBisectionView.isInflated) {
            ads["mhome-note2"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs =
                        mBinding.imageMultiBisectionView.viewStub?.inflate() as ImageMultiBisectionView
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }


        if (!mBinding.imageBigBannerView.isInflated) {
            ads["mhome-bigBanner-new"]?.let {

                if (it.isNotEmpty() && !it.first().isClosed) {

                    val vs =
                        mBinding.imageBigBannerView.viewStub?.inflate() as ImageBigBannerView
                    vs.setAnalytics(analytics)
                    // The first ad's dimenRatio is passed along with the full list, so that one ad
                    // sets the shape of the whole banner.
                    vs.bind(it.first().dimenRatio(), it, viewLifecycleOwner)

                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.iconsPageView.isInflated) {
            ads["mhome-category"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.iconsPageView.viewStub?.inflate() as IconListView
                    vs.setAnalytics(analytics)
                    // The section title comes from a string resource, not from the ad data.
                    vs.bind(getString(R.string.shopByCategory), it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.under8PicView.isInflated) {
            ads["mhome-under8pic"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.under8PicView.viewStub?.inflate() as ImageBigBannerView3
                    vs.setAnalytics(analytics)
                    // This slot and the other ImageBigBannerView3 slots that pass null supply no
                    // ratio, unlike mhome-bigBanner-new.
                    vs.bind(null, it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.under8PicView2.isInflated) {
            // The lookup is by exact string, and this key uses a different prefix from the other
            // slots.
            ads["AppHome_under8pic2"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.under8PicView2.viewStub?.inflate() as ImageFixView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.aboveFlashSaleTitle.isInflated) {
            ads["mhome-aboveFlashSaleTitle"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    // Text slots like this one get no analytics and no explode call.
                    val vs = mBinding.aboveFlashSaleTitle.viewStub?.inflate() as TextAdSpaceView
                    vs.bind(it.first(), viewLifecycleOwner)
                    // Gravity is set after bind, so the centering holds whatever bind does to the
                    // text view.
                    vs.titleTextView.gravity = Gravity.CENTER
                }
            }
        }

        if (!mBinding.aboveNewTitle.isInflated) {
            ads["mhome-aboveNewTitle"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.aboveNewTitle.viewStub?.inflate() as TextAdSpaceView
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.titleTextView.gravity = Gravity.CENTER
                }
            }
        }

        if (!mBinding.underFlashSaleView1.isInflated) {
            ads["mhome-underFlash1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underFlashSaleView1.viewStub?.inflate() as ImageBigBannerView3
                    vs.setAnalytics(analytics)
                    vs.bind(null, it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.newBanner.isInflated) {
            ads["mhome-new"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.newBanner.viewStub?.inflate() as ImageBigBannerView3
                    vs.setAnalytics(analytics)
                    vs.bind(null, it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.aboveCategory.isInflated) {
            ads["mhome-aboveCategory"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.aboveCategory.viewStub?.inflate() as ImageSmallView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }

            }
        }
        if (!mBinding.categoryTitle.isInflated) {
            ads["mhome-categoryTitle"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.categoryTitle.viewStub?.inflate() as TextAdSpaceView
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.titleTextView.gravity = Gravity.CENTER
                }
            }
        }

        if (!mBinding.underFlashSaleView2.isInflated) {
            ads["mhome-underFlash2"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underFlashSaleView2.viewStub?.inflate() as ImageSmallView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.underFlashSaleView3.isInflated) {
            ads["mhome-underFlash3"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs =
                        mBinding.underFlashSaleView3.viewStub?.inflate() as ImageMultiBisectionView
                    // Only this multi-bisection slot sets a 0.5 ratio and calls disableFixXY; both
                    // are set before bind so the layout uses them.
                    vs.setRatio(0.5f)
                    vs.disableFixXY()
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }

            }
        }

        if (!mBinding.underTop10View1.isInflated) {
            ads["mhome-underTop1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underTop10View1.viewStub?.inflate() as ImageBigBannerView3
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.underTop10View2.isInflated) {
            ads["mhome-underTop2"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underTop10View2.viewStub?.inflate() as ImageSmallView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }


        if (!mBinding.lwSaleTopView.isInflated) {
            ads["mhome-lwSale1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.lwSaleTopView.viewStub?.inflate() as ImageBigView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.lwSaleTitleView.isInflated) {
            ads["mhome-lwSaleTitle"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.lwSaleTitleView.viewStub?.inflate() as TextAdSpaceView
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.titleTextView.gravity = Gravity.CENTER
                }
            }
        }


        if (!mBinding.lwSaleBottomView.isInflated) {
            ads["mhome-lwSale2"]?.let {
                // Needs at least two ads rather than one. A single-ad list leaves this two-image
                // slot empty. mhome-customBanner2 and mhome-underSG2 follow the same rule.
                if (it.size >= 2 && !it.first().isClosed) {
                    val vs =
                        mBinding.lwSaleBottomView.viewStub?.inflate() as ImageSmallBisectionView
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.shopMoreView.isInflated) {
            ads["mhome-shopmore"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.shopMoreView.viewStub?.inflate() as TwoFlowGroupView
                    vs.setAnalytics(analytics)
                    // The title text is fixed here and the arrow is hidden, whatever the ads
                    // contain.
                    vs.bind(
                        it,
                        TitleConfig.defaultConfig.copy(title = "SHOP MORE", showArrow = false),
                        viewLifecycleOwner
                    )
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.underShopMoreView.isInflated) {
            ads["mhome-underShopmore"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underShopMoreView.viewStub?.inflate() as ImageBigView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.customTitleView.isInflated) {
            ads["mhome-customTitle"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.customTitleView.viewStub?.inflate() as TextAdSpaceView
                    // This is the only text slot that gets analytics and an explode call.
                    vs.setAnalytics(analytics)
                    // The arrow appears only when the first ad's redirection fields form a valid
                    // RedirectionParams; it is set before bind.
                    vs.showRightArrow(
                        RedirectionParams(
                            urlType = it.first().url_type,
                            urlCode = it.first().url_code,
                            urlId = it.first().url_id,
                            redirectUrl = it.first().index_topic_url,
                            filterType = it.first().filter_type
                        ).isValid()
                    )

                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.underTitleView1.isInflated) {
            ads["mhome-customBanner1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underTitleView1.viewStub?.inflate() as ImageBigView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.underTitleView2.isInflated) {
            ads["mhome-customBanner2"]?.let {
                if (it.size >= 2 && !it.first().isClosed) {
                    val vs =
                        mBinding.underTitleView2.viewStub?.inflate() as ImageSmallBisectionView
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        if (!mBinding.underGallery1.isInflated) {
            ads["mhome-underSG1"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs = mBinding.underGallery1.viewStub?.inflate() as ImageBigView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.underGallery2.isInflated) {
            ads["mhome-underSG2"]?.let {
                if (it.size >= 2 && !it.first().isClosed) {
                    val vs =
                        mBinding.underGallery2.viewStub?.inflate() as ImageSmallBisectionView
                    vs.setAnalytics(analytics)
                    vs.bind(it, viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }

        if (!mBinding.underGallery3.isInflated) {
            ads["mhome-underSG3"]?.let {
                if (it.isNotEmpty() && !it.first().isClosed) {
                    val vs =
                        mBinding.underGallery3.viewStub?.inflate() as ImageSmallView
                    vs.setAnalytics(analytics)
                    vs.bind(it.first(), viewLifecycleOwner)
                    vs.explode(it.first().remainingSeconds, viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * Inflates the floor list once, and only for a non-empty list. An empty list returns early and
     * leaves the stub uninflated, so a later call with data can still fill it. The page class name
     * and category are set before bind.
     */
    private fun inflateAdSpacesFlow(ads: List<GoodsAdSpacesFlow>) {
        if (!mBinding.productsFloor.isInflated) {
            if (ads.isEmpty()) {
                return
            }
            (mBinding.productsFloor.viewStub?.inflate() as ProductsFloorListView).also {
                it.parentPageClassName = javaClass.name
                it.parentPageCategory = pageCategory

                // The top category name falls back to an empty string when mIndex is null.
                it.bind(ads, mIndex?.top_name ?: "", viewLifecycleOwner)
            }
        }
    }

    /**
     * Fills the flash sale group and the new-arrival list from one response; each part is skipped
     * on its own when its goods list is null or empty.
     */
    private fun inflateRecommendation(ads: AdSpacesRecommendationResp) {

        if (!mBinding.flashSaleView.isInflated) {
            // A missing flashSale or goods list becomes an empty list, which takeIf turns into
            // null, so nothing is inflated.
            val list = ads.flashSale?.goods_list ?: emptyList()

            list.takeIf { it.isNotEmpty() }?.let {
                (mBinding.flashSaleView.viewStub?.inflate() as ProductsGroupView).apply {
                    parentPageClassName = this@HomeAdSpacesFragment.javaClass.name
                    parentPageCategory = pageCategory


                    // The countdown defaults to 0 seconds when the time block is missing.
                    val ms = ads.flashSale?.time?.remainingSeconds ?: 0L
                    setProductsTheme(ProductAdSpaceThemeConfig.flashSalesConfig)
                    val goods = it.firstOrNull()

                    // Copies the goods and appends one view-more item made by
                    // Goods.newViewMoreGoods, carrying the first item's cat_id and the flash
                    // sale's redirection fields. For example, 6 goods become 7 entries, the last
                    // being the view-more card. urlType falls back to -1 when flashSale is null.
                    val list = it.toMutableList().apply {
                        if (goods != null) {
                            add(
                                Goods.newViewMoreGoods().copy(
                                    cat_id = goods.cat_id,
                                    redirectionParams = RedirectionParams(
                                        urlType = ads.flashSale?.url_type ?: -1,
                                        urlCode = ads.flashSale?.url_code,
                                        urlId = ads.flashSale?.url_id,
                                        redirectUrl = ads.flashSale?.index_topic_url,
                                        title = "FLASH SALE",
                                        filterType = ads.flashSale?.filter_type
                                    )
                                )
                            )
                        }
                    }

                    // The flash sale gets its own analytics object instead of the fragment's
                    // shared analytics.
                    setAnalytics(FlashSaleAnalyticsRepository(mIndex?.top_name ?: ""))
                    setDisplayTimeThemeConfig(DisplayTimeThemeConfig.blackTheme2(context))
                    topCatName = mIndex?.top_name
                    // The title bar shows FLASH SALE with a countdown starting at ms; the bound
                    // list includes the appended view-more entry.
                    bind(
                        list,
                        TitleConfig.defaultConfig.copy(
                            title = "FLASH SALE",
                            showCountdown = true,
                            remainingSeconds = ms,
                        ),
                        viewLifecycleOwner, false
                    )
                }
            }
        }
        if (!mBinding.top10View.isInflated) {
            // Inflates only when newArrival has a non-empty goods list; rv.bind receives the whole
            // newArrival object, with null as its first and third arguments.
            ads.newArrival?.goods_list?.takeIf { it.isNotEmpty() }?.let {
                (mBinding.top10View.viewStub?.inflate() as ProductsRecommendationView).also { rv ->
                    rv.parentPageClassName = javaClass.name
                    rv.parentPageCategory = pageCategory

                    rv.bind(
                        null,
                        ads.newArrival,
                        null,
                        mIndex?.topCategoryId,
                        mIndex?.top_name ?: "",
                        viewLifecycleOwner
                    )
                }
            }
        }

    }

    /**
     * Read once when the columns view is inflated and copied into it; a lambda assigned afterwards
     * does not reach a columns view that is already inflated.
     */
    var onScrollOrientationChange: ((Int) -> Unit)? = null

    /**
     * Inflates the columns view once, and only for a non-empty list. It sizes the view to full
     * screen width and a height chosen from the root, a cached value or the screen size, then
     * binds the columns with the current scroll callback and view pool.
     */
    private fun inflateColumns(columns: List<RecommendationColumn>) {


        if (!mBinding.recommendedColumns.isInflated) {
            if (columns.isEmpty()) {
                return
            }
            (mBinding.recommendedColumns.viewStub?.inflate() as RecommendedColumnsView).also {
                it.analytics = analytics
                val ww = App.w
                var h = mBinding.root.height

                // A height of 0 or less means the root has not been laid out yet. The cached
                // height is used next, and if none is cached, the screen height minus two
                // action-bar heights. For example, App.h 2000 with an action bar of 160 gives
                // 1680.
                if (h <= 0) {
                    h = recommendHeight
                    if (h <= 0) {
                        h = App.h - with(AppUtil) { requireActivity().getActionBarSize() } * 2

                    }
                }
                // Stored in the companion object, so every instance of this fragment shares the
                // value, and a later tab whose root is not yet measured reuses it.
                recommendHeight = h

                (it.layoutParams as LinearLayout.LayoutParams).also { lp ->
                    lp.width = ww
                    // The cast requires the inflated view's layout params to be
                    // LinearLayout.LayoutParams; otherwise it throws.
                    lp.height = recommendHeight
                    it.layoutParams = lp
                }

                it.onScrollOrientationChange = onScrollOrientationChange
                // childFragmentManager and the current value of
                // sharedRecommendationColumnViewPool, possibly null, are handed to the columns
                // view at this point.
                it.bind(
                    columns,
                    viewLifecycleOwner,
                    childFragmentManager,
                    sharedRecommendationColumnViewPool
                )

            }
        }

    }

    /**
     * Like onScrollOrientationChange, it must be set before the columns are inflated. Fragments
     * given the same RecycledViewPool can reuse each other's recycled views.
     */
    var sharedRecommendationColumnViewPool: RecyclerView.RecycledViewPool? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIndex?.also { index ->
            val topCategoryId = index.topCategoryId

            // launchWhenResumed on the view lifecycle holds the block until the view is resumed
            // and cancels it when the view is destroyed, so the inflate calls run only while the
            // binding is set. The four requests run in sequence, each in its own try block, so one
            // failure still lets the later ones run.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                // 请求广告位数据
                try {
                    // The returned map is keyed by position code; inflateAdsGroups looks up each
                    // slot by its key.
                    val ads = adsRepository.getAds(AdsParamsKey(topCategoryId))
                    inflateAdsGroups(ads)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 请求推荐商品
                try {
                    val rs = adsRepository.getAdSpacesRecommendation(
                        GoodsRecommendationParams(
                            topCategoryId
                        )
                    )
                    inflateRecommendation(rs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 请求店铺流广告位数据
                try {
                    // The same call as the columns request below, but with 1 as the second
                    // argument; the resulting list feeds inflateAdSpacesFlow.
                    val rs = adsRepository.getAdSpacesByType(
                        AdSpacesParams(
                            topCategoryId,
                            1
                        )
                    )
                    inflateAdSpacesFlow(rs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 请求推荐栏目数据
                try {
                    // Second argument 2; each returned item is mapped to a RecommendationColumn.
                    val rs = adsRepository.getAdSpacesByType(
                        AdSpacesParams(
                            topCategoryId,
                            2
                        )
                    )
                    // The title falls back to cat_name when it is null or empty, and then to an
                    // empty string; for example, title "" with cat_name "Dresses" gives "Dresses".
                    inflateColumns(rs.map {
                        RecommendationColumn(
                            title = it.title.takeIf { it.isNullOrEmpty().not() } ?: (it.cat_name
                                ?: ""),
                            topCategoryId = topCategoryId,
                            topCatName = mIndex?.top_name ?: "",
                            cat_id = it.cat_id,
                            cat_type = it.cat_type
                        )
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A mutable box shared by the scroll listener and the click handler:
        // ScrollOrientationListener receives it, and the click handler reads its element when an
        // ad with url_type 1 is clicked.
        val scrollY = Ref.IntRef()
        // Three handlers are registered: promotion impressions, product impressions and clicks;
        // then the scroll direction.
        // Empty lists are not reported.
        promotionsTracker.bind(mBinding.rootScrollView, viewLifecycleOwner, { list ->
            if (list.isNotEmpty()) {
                // Each promoted ad becomes a GAAdPromotion with an empty third field, and the
                // whole batch is sent under the Home screen name.
                AppAnalytics.trackAdsPromotions(
                    list.map {
                        GAAdPromotion(
                            it.ad_id.toString(),
                            it.ad_name.toString(),
                            "",
                            it.position_code.toString()
                        )
                    },
                    screenName = "Home", pageCategory = "Home_" + mIndex?.top_name
                )
            }
        }, { products ->

            if (products.isNotEmpty()) {
                // The list name joins the top category and the first product's adSpaceTitle, for
                // example "Women_Best Sellers", and the whole batch is labeled with that first
                // product's space; with a null mIndex the template writes "null".
                AppAnalytics.trackGAProductsImpressions(
                    screenName = "Home",
                    list = products,
                    styleCategory = mIndex?.top_name,
                    plate = products.first().adSpaceTitle,
                    listName = "${mIndex?.top_name}_${products.first().adSpaceTitle}",
                    topCat = mIndex?.top_name,
                    page = this@HomeAdSpacesFragment.javaClass.name,
                    pageCategory = "Home_" + mIndex?.top_name

                )
            }
        }, gaClickAdSpaceHandler@{ ad, products, _, _ ->
            val topCategoryName = mIndex?.top_name ?: ""
            // Shadows the pageCategory property and is built the same way, except that a missing
            // mIndex gives "Home_" rather than "Home_null".
            val pageCategory = "Home_" + topCategoryName

            // Clicks that carry products are reported as product clicks: a single product through
            // trackProductClick at position 0, several through the batch call. Clicks with a null
            // or empty product list fall through to ad-click reporting.
            if (!products.isNullOrEmpty()) {
                if (products.size == 1) {
                    AppAnalytics.trackProductClick(
                        "Home", products[0], pageCategory,
                        positions = 0, topCategoryName = mIndex?.top_name,
                        adSpaceName = products[0].adSpaceTitle,
                        adSpaceCode = "${mIndex?.top_name}_${products[0].adSpaceTitle}",
                        pageTitle = mIndex?.top_name,
                        pageClassName = this@HomeAdSpacesFragment.javaClass.name,
                    )
                } else {
                    AppAnalytics.trackGAProductsClick(
                        "Home", "", products, pageCategory,
                        topCategoryName = mIndex?.top_name,
                        adSpaceName = products[0].adSpaceTitle,
                        adSpaceCode = "${mIndex?.top_name}_${products[0].adSpaceTitle}",
                        pageTitle = mIndex?.top_name,
                        pageClassName = this@HomeAdSpacesFragment.javaClass.name,
                    )
                }
            } else {
                val selectIndex = 0
                val actCode = ad
                // url_type 1 is reported as a Tab click, with the current value in the scrollY box
                // as tabActId; any other type is reported as a Home click at inner position 0.
                when (actCode.url_type) {
                    1 -> {
                        AppAnalytics.trackAdClick(
                            type = "Tab",
                            actCode = actCode,
                            classificationName = pageCategory,
                            currentClassName = "Home",
                            tabActId = scrollY.element
                        )

                    }
                    else -> {
                        AppAnalytics.trackAdClick(
                            type = "Home",
                            actCode = actCode,
                            classificationName = pageCategory,
                            currentClassName = "Home",
                            innerPosition = selectIndex
                        )
                    }
                }
            }
        }, ScrollOrientationListener(Ref.BooleanRef(), scrollY, this))

    }

    override fun onResume() {
        super.onResume()
        // Clears the tracker's state each time the fragment resumes, including when returning from
        // another screen.
        promotionsTracker.clear()
    }

    override fun scrollTo(x: Int, y: Int) {
        // Runs only while the fragment is visible, which also means the view and binding exist.
        if (isVisible) {
            mBinding.rootScrollView.smoothScrollTo(0, 0)
        }
    }


}
