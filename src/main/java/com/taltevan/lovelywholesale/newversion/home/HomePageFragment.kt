/*
 * Builds one top-category tab of the home page by inserting ad and product sections into a
 * vertical layout inside a scroll view, in an order set by the server's ad data. newInstance
 * stores the category index, onAttach reads it back and builds the analytics objects, and
 * onViewCreated starts a coroutine that runs four repository requests in a fixed order. Each
 * request inflates its own sections. The insertion positions that inflateAdsGroups records are
 * then consumed and shifted by inflateRecommendation and inflateAdSpacesFlow, so that order of
 * calls must be kept. The fragment also feeds scroll impressions from a promotions tracker into
 * analytics and reports screen views to the Sensors SDK.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AdsPromotionsTracker
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.databinding.FragmentHomePageBinding
import com.taltevan.lovelywholesale.newversion.viewBinding
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.analytics.repository.AppAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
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
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBisectionView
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
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt fragment for one top-category tab that implements Scrollable so a host can scroll it back
 * to the top, and ScreenAutoTracker so the Sensors SDK can read its screen URL and properties. The
 * content is not defined in XML. It is built at runtime by inserting views into rootLinearLayout
 * at indexes tracked by the position fields below.
 */
@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment(R.layout.fragment_home_page), Scrollable,
    ScreenAutoTracker {

    /**
     * Public and nullable. It is passed unchanged to RecommendedColumnsView.bind in
     * inflateColumns, so it must be assigned before the columns request completes to have any
     * effect there.
     */
    var sharedRecommendationColumnViewPool: RecyclerView.RecycledViewPool? = null

    companion object {
        /**
         * Bundle key under which newInstance stores the category index and under which onAttach
         * reads it back.
         */
        private const val ARG_TOP_CATEGORY_INDEX = "ARG_TOP_CATEGORY_INDEX"
        /**
         * Creates the fragment with its category index packed as a Parcelable argument. The index
         * then survives re-creation of the fragment and is read again in onAttach.
         */
        fun newInstance(index: AdBasicCategoryIndex) = HomePageFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_TOP_CATEGORY_INDEX, index) }
        }
    }

    /**
     * Binding to the fragment's view. It is used only between onViewCreated and the end of the
     * view lifecycle, which matches every call site below.
     */
    private val mBinding by viewBinding(FragmentHomePageBinding::bind)

    /**
     * Filled by Hilt while the fragment attaches, before onViewCreated issues the four ad and
     * recommendation requests through it.
     */
    @Inject
    lateinit var adsRepository: AdsRemoteDataSource


    /**
     * Created once per fragment instance. onViewCreated binds it to the scroll view, and onResume
     * clears it.
     */
    private val promotionsTracker = AdsPromotionsTracker()

    /**
     * Built in onAttach. It stays null until then, and the widgets receive whatever value it holds
     * when they are inflated.
     */
    private var analytics: AppAnalyticsDataSource? = null

    /**
     * Category index read from the arguments. When it is null, onViewCreated skips every network
     * request and the page stays empty. Templates that read top_name then produce the text "null".
     */
    private var mIndex: AdBasicCategoryIndex? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the argument here, before any view exists, makes the index available to the
        // analytics objects built just below and to every later lifecycle method.
        mIndex = arguments?.getParcelable(ARG_TOP_CATEGORY_INDEX)
        // Both repositories receive the same literal page label. The ad side also carries the
        // category's top_name, or an empty string when the index is missing, while the product
        // side always gets an empty top category name.
        analytics = AppAnalyticsRepository(
            adAnalytics = AdAnalyticsRepository(
                "首页", mIndex?.top_name.orEmpty()
            ),
            productAnalytics = ProductAnalyticsRepository("首页", topCatName = "")
        )
    }

    /**
     * 神策数据统计，页面显示接口
     */
    fun trackSensorViewScreen() {
        // Reports a screen view only when the fragment is visible, so hidden tabs do not log.
        // Passing this fragment lets the SDK read getScreenUrl and getTrackProperties.
        if (isVisible) {
            SensorsDataAPI.sharedInstance().trackViewScreen(this)
        }
    }

    /**
     * Uses the runtime simple class name as the screen URL, so every category tab reports the same
     * URL. Tabs are told apart by the title property below.
     */
    override fun getScreenUrl(): String = javaClass.simpleName

    /**
     * Declared as throwing JSONException because JSONObject.put is declared to throw it.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The title combines a fixed prefix with the tab's top_name. For example, a category
            // named "Women" gives "HomePage_Women", and a missing index gives "HomePage_null".
            put("\$title", "HomePage_${mIndex?.top_name}")
        }
    }

    // Next insertion position in the root layout; the later sections are inserted at the recorded positions below.
    private var viewIndex = 0

    /**
     * Position, recorded by inflateAdsGroups, where the flash sale group is later inserted. It is
     * reset to 0 when no flash sale goods arrive, and that zero tells later steps not to count a
     * flash sale insert.
     */
    private var flashSaleViewIndex = 0

    /**
     * Position, recorded after the new-arrivals ad spaces, where the recommendation view is
     * inserted. It is reset to 0 when there are no new-arrival goods.
     */
    private var top10ViewIndex = 0

    /**
     * Position, recorded before the sale title, where the products floor list goes.
     * inflateAdSpacesFlow shifts it by the number of sections that inflateRecommendation inserted
     * earlier in the layout.
     */
    private var productsFloorViewIndex = 0

    /**
     * Walks a fixed list of ad-space keys in page order and appends one view per key that is
     * present. Each view goes at viewIndex, which is then incremented, so missing keys leave no
     * gaps. For example, if only the first two keys exist, they land at 0 and 1 and the next view
     * goes at 2. Only the first ad of each list decides whether a space is shown: if that ad is
     * closed, the whole space is skipped even when later ads are open. Between keys it records the
     * three positions that later methods insert into.
     */
    private fun inflateAdsGroups(ads: Map<String, List<ColorfulAd>>) {
        val rootLinearLayout = mBinding.rootLinearLayout
        val context = requireContext()
        val padding = resources.getDimension(R.dimen.adPadding).toInt()
        // The empty check must come before first(), which throws on an empty list. A missing key,
        // an empty list or a closed first ad all add nothing.
        ads["mhome-aboveLogoBanner"]?.takeIf { it.isNotEmpty() }?.first()?.takeIf { !it.isClosed }
            ?.let { ad ->
                ImageTimeLimitedView(context).apply {
                    // The view is inserted before it is bound, so binding runs with the view
                    // already attached to rootLinearLayout. The inserted view uses the full width
                    // and wraps its content height.
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                    setAnalytics(analytics)
                    bind(ad, viewLifecycleOwner)
                    // Receives the remaining seconds of the first ad in the space. This same
                    // pattern is repeated for every image space below.
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        // Unlike the block above, this one binds the whole list while still gating on the first ad
        // only.
        ads["mhome-note1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallBannerView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                    setAnalytics(analytics)
                    // Every ad is copied with its time cleared before binding. The explode call
                    // below still uses the first ad's original remainingSeconds.
                    bind(ads.map { it.copy(time = null) }, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // The whole list goes to the multi-bisection view, and its length is not checked beyond
        // being non-empty.
        ads["mhome-note2"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageMultiBisectionView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                    setAnalytics(analytics)
                    bind(ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // The banner is bound with the aspect ratio of the first ad, and that ratio is applied to
        // the whole list of banner ads.
        ads["mhome-bigBanner-new"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigBannerView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                    setAnalytics(analytics)
                    bind(ad.dimenRatio(), ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // From this space on, most views get a top margin taken from the adPadding dimension. The
        // four spaces above it are inserted with no margin.
        ads["mhome-category"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                IconListView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    // The category icon list gets a localized section title from string resources,
                    // not from the ad data.
                    bind(getString(R.string.shopByCategory), ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Image spaces of this kind bind only the first ad, so any further ads in the list are not
        // shown.
        ads["mhome-under8pic"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["AppHome_under8pic2"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageFixView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Text title spaces get no analytics and no explode call. They are only bound and
        // centered.
        ads["mhome-aboveFlashSaleTitle"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TextAdSpaceView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    bind(ad, viewLifecycleOwner)
                    titleTextView.gravity = Gravity.CENTER
                }
            }
        }
        // Recorded after the flash sale title, if there is one, so that inflateRecommendation can
        // later place the flash sale group directly beneath it. The two image spaces that follow
        // are pushed down by that insert.
        flashSaleViewIndex = viewIndex
        ads["mhome-underFlash1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-underFlash2"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Bisection spaces need at least two ads. With fewer, the space is skipped even when the
        // first ad is open.
        ads["mhome-underFlash3"]?.takeIf { it.size >= 2 }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigBisectionView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-aboveNewTitle"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TextAdSpaceView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    bind(ad, viewLifecycleOwner)
                    titleTextView.gravity = Gravity.CENTER
                }
            }
        }
        ads["mhome-new"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Recorded after the new-arrival ad spaces. The recommendation view is later inserted
        // here, shifted by one if a flash sale group went in above it.
        top10ViewIndex = viewIndex
        ads["mhome-underTop1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-underTop2"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-aboveCategory"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-categoryTitle"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TextAdSpaceView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    bind(ad, viewLifecycleOwner)
                    titleTextView.gravity = Gravity.CENTER
                }
            }
        }
        // Recorded before the sale title, so the products floor list ends up above the sale spaces
        // and everything after them.
        productsFloorViewIndex = viewIndex
        ads["mhome-lwSaleTitle"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TextAdSpaceView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    bind(ad, viewLifecycleOwner)
                    titleTextView.gravity = Gravity.CENTER
                }
            }
        }
        ads["mhome-lwSale1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Like the other bisection spaces, this one needs at least two ads before the first ad's
        // closed flag is checked.
        ads["mhome-lwSale2"]?.takeIf { it.size >= 2 }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallBisectionView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Bound with a fixed title and no arrow instead of a title from the ad, and inserted with
        // no top margin.
        ads["mhome-shopmore"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TwoFlowGroupView(context).apply {
                    // Here analytics is set before the view is inserted, while the other spaces
                    // set it after insertion.
                    setAnalytics(analytics)
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                    bind(
                        ads,
                        TitleConfig.getDefaultConfig().copy(
                            title = "SHOP MORE",
                            showArrow = false,
                        ),
                        viewLifecycleOwner,
                    )
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-underShopmore"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // A text title that also gets analytics and a countdown. Whether it shows an arrow depends
        // on the first ad's redirect fields.
        ads["mhome-customTitle"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                TextAdSpaceView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    // The arrow is shown only when the redirect parameters built from the ad pass
                    // RedirectionParams.isValid. Otherwise the title is shown without it.
                    showRightArrow(
                        RedirectionParams(
                            urlType = ad.url_type,
                            urlCode = ad.url_code,
                            urlId = ad.url_id,
                            redirectUrl = ad.index_topic_url,
                            filterType = ad.filter_type,
                        ).isValid()
                    )
                    bind(ad, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-customBanner1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // The last group of spaces follows the same rules: image spaces bind their first ad, and
        // bisection spaces need two or more ads.
        ads["mhome-customBanner2"]?.takeIf { it.size >= 2 }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallBisectionView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-underSG1"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageBigView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        ads["mhome-underSG2"]?.takeIf { it.size >= 2 }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallBisectionView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads, viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }
        // Final space in the sequence. After this block, viewIndex equals the number of views this
        // method inserted.
        ads["mhome-underSG3"]?.takeIf { it.isNotEmpty() }?.let { ads ->
            ads.first().takeIf { !it.isClosed }?.let { ad ->
                ImageSmallView(context).apply {
                    rootLinearLayout.addViewPreventRequestLayout(
                        this, this@HomePageFragment.viewIndex++,
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            topMargin = padding
                        }
                    )
                    setAnalytics(analytics)
                    bind(ads.first(), viewLifecycleOwner)
                    explode(ad.remainingSeconds, viewLifecycleOwner)
                }
            }
        }


    }

    /**
     * Inserts a single products floor list for the ad-space flow. Its position depends on
     * productsFloorViewIndex and on whether inflateRecommendation kept its two positions.
     */
    private fun inflateAdSpacesFlow(ads: List<GoodsAdSpacesFlow>) {
        // An empty flow adds nothing and leaves productsFloorViewIndex unshifted.
        if (ads.isEmpty()) {
            return
        }
        val padding = resources.getDimension(R.dimen.adPadding).toInt()
        val context = requireContext()
        val rootLinearLayout = mBinding.rootLinearLayout
        ProductsFloorListView(context).apply {
            // Shift past the flash sale and new arrival sections inserted before this position.
            productsFloorViewIndex += listOfNotNull(
                flashSaleViewIndex.takeIf { it > 0 },
                top10ViewIndex.takeIf { it > 0 },
            ).size
            // Worked example: with the flash sale at 8, new arrivals at 11 and the floor at 15,
            // inflateRecommendation inserts at 8 and then at 12. The two non-zero indexes add 2,
            // so the floor lands at 17, the same spot it was recorded for before those two
            // inserts.
            rootLinearLayout.addViewPreventRequestLayout(
                this, productsFloorViewIndex,
                LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    topMargin = padding
                }
            )
            // Parent page class name and category are handed to the list, presumably for its own
            // tracking calls. The category is rebuilt from top_name on every read.
            parentPageClassName = this@HomePageFragment.javaClass.name
            parentPageCategory = pageCategory
            // The last argument is a fixed true flag. Its meaning lies inside
            // ProductsFloorListView.bind.
            bind(ads, mIndex?.top_name.orEmpty(), viewLifecycleOwner, true)
        }
    }

    /**
     * Computed on each access. With a missing index, it yields "Home_null".
     */
    private val pageCategory: String
        get() = "Home_${mIndex?.top_name}"

    /**
     * Inserts up to two sections: a flash sale product group at flashSaleViewIndex and a
     * new-arrival recommendation view at top10ViewIndex. When either source is empty, it zeroes
     * that position so later shift arithmetic ignores it.
     */
    private fun inflateRecommendation(ads: AdSpacesRecommendationResp) {
        val goods = ads.flashSale?.goods_list.orEmpty()
        val context = requireContext()
        val padding = resources.getDimension(R.dimen.adPadding).toInt()
        val rootLinearLayout = mBinding.rootLinearLayout
        // A missing flashSale object and an empty goods list are treated the same, because
        // goods_list falls back to an empty list.
        if (goods.isNotEmpty()) {
            val saleTime = ads.flashSale?.time
            ProductsGroupView(context).apply {
                // The flash sale group alone also gets left and right margins, so it is inset from
                // the screen edges unlike the other sections.
                rootLinearLayout.addViewPreventRequestLayout(
                    this, flashSaleViewIndex,
                    LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        leftMargin = padding
                        rightMargin = padding
                        topMargin = padding
                    }
                )
                parentPageClassName = this@HomePageFragment.javaClass.name
                parentPageCategory = pageCategory
                // Without a sale time the countdown gets 0 seconds.
                val remainingSeconds = saleTime?.remainingSeconds ?: 0L
                setProductsTheme(ProductAdSpaceThemeConfig.getFlashSalesConfig())
                // A mutable copy, so the extra view-more item can be appended without changing the
                // response's list.
                val allGoods = goods.toMutableList()
                goods.firstOrNull()?.let {
                    // Appends a view-more entry that takes its category from the first product and
                    // its redirect from the flash sale fields. A missing url_type becomes -1.
                    allGoods.add(
                        Goods.newViewMoreGoods().copy(
                            cat_id = it.cat_id,
                            redirectionParams = RedirectionParams(
                                urlType = ads.flashSale?.url_type ?: -1,
                                urlCode = ads.flashSale?.url_code,
                                urlId = ads.flashSale?.url_id,
                                redirectUrl = ads.flashSale?.index_topic_url,
                                filterType = ads.flashSale?.filter_type,
                                title = "FLASH SALE",
                            ),
                        )
                    )
                }
                // Anonymous subclass that prefixes every button name before logging. For example,
                // a click named "more" is logged as "center_FlashSale_more".
                setAnalytics(object : PageAnalyticsRepository("首页", mIndex?.top_name.orEmpty(),"Flash_sale"){
                    override fun logAppButtonClick(buttonName: String) {
                        super.logAppButtonClick("center_FlashSale_$buttonName")
                    }
                })
                // Uses a black countdown theme, and sets topCatName before bind so that the
                // binding can use it.
                setDisplayTimeThemeConfig(DisplayTimeThemeConfig.blackTheme2(context))
                topCatName = mIndex?.top_name
                // The title config turns on the timer with the remaining seconds. The final false
                // flag is passed through to ProductsGroupView.bind.
                bind(
                    allGoods,
                    TitleConfig.getDefaultConfig().copy(
                        title = "FLASH SALE",
                        timeout = remainingSeconds,
                        showTime = true,
                    ),
                    viewLifecycleOwner,
                    false,
                )
            }
        } else {
            // Marks that no flash sale view was inserted, so the new-arrival and floor positions
            // are not shifted for it.
            flashSaleViewIndex = 0
        }
        // Checks only the goods list, yet passes the whole newArrival object to the view.
        if (!ads.newArrival?.goods_list.isNullOrEmpty()) {
            ProductsRecommendationView(context).apply {
                // Shift past the flash sale section inserted before this position.
                top10ViewIndex += if (flashSaleViewIndex > 0) 1 else 0
                // Example: if top10ViewIndex was 11 and the flash sale group went in at 8, the
                // view is inserted at 12. That keeps it below the new-arrival ad spaces it was
                // recorded after.
                rootLinearLayout.addViewPreventRequestLayout(
                    this, top10ViewIndex,
                    LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        topMargin = padding
                    }
                )
                parentPageClassName = this@HomePageFragment.javaClass.name
                parentPageCategory = pageCategory
                // Only newArrival, the category id and the name are supplied. The other two
                // positional slots are passed as null.
                bind(
                    null,
                    ads.newArrival,
                    null,
                    mIndex?.topCategoryId,
                    mIndex?.top_name.orEmpty(),
                    viewLifecycleOwner,
                )
            }
        } else {
            // Marks that no new-arrival view was inserted, so inflateAdSpacesFlow does not count
            // it.
            top10ViewIndex = 0
        }
    }

    /**
     * Appends the recommendation columns at the very end of the layout. It does nothing when the
     * list is empty.
     */
    private fun inflateColumns(columns: List<RecommendationColumn>) {
        if (columns.isEmpty()) {
            return
        }
        val context = requireContext()
        val rootLinearLayout = mBinding.rootLinearLayout
        RecommendedColumnsView(context).apply {
            // Inserted at childCount, which places it after every earlier section. Its width comes
            // from App.w and its height equals the binding root's current height, so the columns
            // view is one page tall.
            rootLinearLayout.addViewPreventRequestLayout(
                this, rootLinearLayout.childCount, LinearLayout.LayoutParams(
                    App.w,
                    mBinding.root.height
                )
            )
            // The columns view gets the same analytics instance that the ad spaces use.
            this.analytics = this@HomePageFragment.analytics
            // The child fragment manager and the shared view pool are passed through so the
            // columns can host their own content.
            bind(
                columns,
                viewLifecycleOwner,
                childFragmentManager,
                sharedRecommendationColumnViewPool
            )
        }
    }

    /**
     * Resets the positions before each new view, since a re-created view starts with an empty
     * layout. It then loads the sections in an order that later steps rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this reset, a second view creation would insert at positions counted for the
        // previous view.
        viewIndex = 0
        flashSaleViewIndex = 0
        top10ViewIndex = 0
        productsFloorViewIndex = 0
        // Loads only when a category index exists. launchWhenResumed runs the block only while the
        // view lifecycle is at least resumed and suspends it otherwise, and leaving the view
        // lifecycle cancels it.
        mIndex?.let { mIndex ->
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Each request sits in its own try, so a failure here leaves the positions at 0
                // but still lets the later requests run and insert.
                try {
                    val adsGroups =
                        adsRepository.getAds(AdsParamsKey(mIndex.topCategoryId))
                    inflateAdsGroups(adsGroups)
                } catch (e: java.lang.Exception) {
                    // Failures are printed and recorded in Crashlytics without being rethrown. The
                    // page shows whatever sections succeeded.
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Must run after inflateAdsGroups, because it inserts at positions that method
                // recorded.
                try {
                    val adSpacesRecommendationResp = adsRepository.getAdSpacesRecommendation(
                        GoodsRecommendationParams(mIndex.topCategoryId)
                    )
                    inflateRecommendation(adSpacesRecommendationResp)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The flow request must follow inflateRecommendation, because it shifts its
                // position by what that step inserted.
                try {
                    inflateAdSpacesFlow(
                        adsRepository.getAdSpacesByType(
                            AdSpacesParams(mIndex.topCategoryId, 1)
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Runs last, so the columns view is appended after all other sections. A failure
                // here leaves every earlier section in place.
                try {
                    inflateColumns(
                        adsRepository.getAdSpacesByType(
                            AdSpacesParams(mIndex.topCategoryId, 2)
                        ).map {
                            // A null or empty title falls back to cat_name, then to an empty
                            // string. For example, a title of "" with cat_name "Shoes" becomes
                            // "Shoes".
                            RecommendationColumn(
                                title = it.title.takeIf { title -> !title.isNullOrEmpty() } ?: it.cat_name.orEmpty(),
                                topCategoryId = mIndex.topCategoryId,
                                topCatName = this@HomePageFragment.mIndex?.top_name.orEmpty(),
                                cat_id = it.cat_id,
                                cat_type = it.cat_type,
                            )
                        }
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                try {
                    // Asks for one layout of the root layout after all the sections have been
                    // inserted.
                    mBinding.rootLinearLayout.requestLayout()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Registered outside the category check, so impression tracking is set up even when no
        // content loads. It takes two callbacks: one for ads and one for products.
        promotionsTracker.bind(
            mBinding.rootScrollView,
            viewLifecycleOwner,
            { ads ->
                if (ads.isNotEmpty()) {
                    // Each ad becomes a promotion built from its id, name and position code, with
                    // an empty third field, and is logged under the page name and a "Home_" plus
                    // top_name label.
                    AppAnalytics.trackAdsPromotions(ads.map {
                        GAAdPromotion(
                            it.ad_id.toString(),
                            it.ad_name.toString(),
                            "",
                            it.position_code.toString()
                        )
                    }, "Home", "Home_${mIndex?.top_name}")
                }
            },
            { products ->
                if (products.isNotEmpty()) {
                    // The list name and the combined label come from the first product's ad space
                    // title, so a batch is assumed to share one ad space.
                    AppAnalytics.trackGAProductsImpressions(
                        "Home",
                        products,
                        mIndex?.top_name,
                        products.first().adSpaceTitle,
                        "${mIndex?.top_name}_${products.first().adSpaceTitle}",
                        mIndex?.top_name,
                        this::class.java.name,
                        "Home_${mIndex?.top_name}"
                    )
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the super call, so whatever the tracker holds is cleared
        // each time the tab returns to the foreground.
        promotionsTracker.clear()
    }

    override fun scrollTo(x: Int, y: Int) {
        if (isVisible) {
            // Does nothing while the fragment is hidden. When it is visible, the page
            // smooth-scrolls to the top.
            mBinding.rootScrollView.smoothScrollTo(0, 0)
        }
    }
}
