/*
 * Hosts the home screen: a tab bar and pager of top categories loaded from the ads repository, a
 * logo ad, a closable slider ad, and floating buttons for wishlist, service, scroll-to-top and
 * search. onViewCreated wires the buttons, then starts the category, logo and slider loads. It
 * reloads them when the user state changes and reloads categories and logo in onResume if the
 * currency changed. initViewPager builds the adapter and tabs and picks the first tab from the
 * user's stored category preference. Tab selection stores the current tab name and preference,
 * which the page-view tracking reads. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.taltevan.lovelywholesale.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.load
import coil.request.ImageRequest

import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentHomeBinding
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.home.HomeAdPagerPagerAdapter
import com.taltevan.lovelywholesale.newversion.home.HomeAdSpacesFragment
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.repository.UserGuideRepository
import com.taltevan.lovelywholesale.newversion.home.widget.config.Scrollable
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.category.child.SearchNavigationActivity
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment is its own tab-selection listener, and it serves as an AppAnalyticsDataSource by
 * passing every call on unchanged to the page analytics repository.
 */
@SensorsDataFragmentTitle(title = "Home")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), TabLayout.OnTabSelectedListener, AppAnalyticsDataSource {
    /**
     * Shared by tab setup, tab selection and tracking: it receives the category list and the
     * selected category id, and getCurrentCat is read when no tab name is known yet.
     */
    private val userGuideRepository =
        UserGuideRepository(ApiService.instance)
    internal val analytics = PageAnalyticsRepository("首页", "")
    private var _mBinding: FragmentHomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _mBinding is null then.
     */
    internal val mBinding
        get() = _mBinding!!

    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    /**
     * Stays null until the first category load succeeds; until then scroll-to-top and screen-view
     * tracking do nothing.
     */
    private var mAdapter: HomeAdPagerPagerAdapter? = null
    /**
     * Set on each tab selection and preferred over the repository's current category when naming
     * tracked pages.
     */
    private var mCurrentTabName: String? = null
    /**
     * Stays null until config readiness is observed, so onResume's currency check is skipped until
     * then.
     */
    private var mCurrency: AppCurrency? = null
    override fun logAppProductFlowClick(
        positionName: String,
        goodsId: String,
        categoryId: String?,
        rank: Int,
        productName: String,
        sku: String?,
        isWaterFallFlow: Boolean?,
        categoryName: String?,
        pageCategory: String?,
        productSN: String?, gaListName: String?, page: String
    ) {
        analytics.logAppProductFlowClick(
            positionName,
            goodsId,
            categoryId,
            rank,
            productName,
            sku,
            isWaterFallFlow,
            categoryName,
            pageCategory,
            productSN, gaListName, page
        )
    }

    override fun logAppButtonClick(buttonName: String) {
        analytics.logAppButtonClick(buttonName)
    }

    override fun logAppBannerClick(ad: ColorfulAd) {
        analytics.logAppBannerClick(ad)
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                // The arguments are an empty Bundle; nothing in this fragment reads them.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            // Ties binding-driven observers to the view lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        getAdBasicIndies()
        initLogo()
        initAds()
        // The emitted value is ignored; each emission just takes a fresh copy of the configured
        // currency for the later comparison in onResume.
        ConfigManager.instance.isConfigReady.observe(viewLifecycleOwner) {
            mCurrency = ConfigManager.instance.currency
        }
        trackPopupTrigger()
        // Reload the home content whenever the user state changes
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each of the three calls launches its own coroutine and returns at once, so
            // collectLatest does not cancel loads that are already running when a new state
            // arrives.
            UsersManager.instance.userStateChangeFlow.collectLatest {
                getAdBasicIndies()
                initLogo()
                initAds()
            }
        }
    }

    override fun onDestroyView() {
        // Done before the binding is set to null, since mBinding throws after that.
        mBinding.basicTabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
        _mBinding = null
    }

    private fun initUI() {
        mBinding.favoriteButton.onClick {
            // The wishlist opens only through the login callback, but the click is logged every
            // time, whether or not login completes.
            UsersLander.instance.loginIfNeeded(this) {
                WishListActivity.launch(requireContext())
            }
            AppAnalytics.logButtonClick(analytics.pageType, "top_button_Wishlist")
        }
        mBinding.customerService.onClick {
            LWServiceCenterHelper().toServiceCenter(requireContext())
            analytics.logAppButtonClick("right_button_service")
        }
        mBinding.scrollToTop.onClick {
            (mAdapter?.currentFragment as? Scrollable)?.scrollTo(0, 0)
            analytics.logAppButtonClick("right_button_top")
        }
        mBinding.searchButton.onClick {
            startActivity(Intent(activity, SearchNavigationActivity::class.java))
        }
    }

    internal fun getAdBasicIndies() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                adsRepository.getAdBasicIndies().let {
                    // Removing the listener first means it is registered only once. It also means
                    // that a tab picked synchronously inside initViewPager does not reach
                    // onTabSelected.
                    mBinding.basicTabLayout.removeOnTabSelectedListener(this@HomeFragment)
                    initViewPager(it)
                    mBinding.basicTabLayout.addOnTabSelectedListener(this@HomeFragment)
                }
            } catch (e: Exception) {
                // On any failure the previous pager and tabs stay as they were.
                e.printStackTrace()
            }

        }
    }

    /**
     * Fetches the image through Coil and suspends until it loads; if no drawable comes back, the
     * logo and its click handler are left unchanged.
     */
    private suspend fun showLogo(ad: AppAd) {
        val request = ImageRequest.Builder(requireContext())
            .data(ad.imageUrl)
            .build()
        val result = Coil.imageLoader(requireContext()).execute(request)
        if (result.drawable != null) {
            val currentAd = mBinding.topLogo.tag as? AppAd
            val sameAd = currentAd?.imageUrl == ad.imageUrl
            // The drawable is reloaded unless the view's tag already holds an AppAd with the same
            // URL; the click handler is replaced either way.
            if (!sameAd)
                mBinding.topLogo.apply logo@{
                    this@logo.load(result.drawable)
                }
            mBinding.topLogo.onClick {
                appRedirect(requireActivity(), ad.redirectionParams)
                ad.payload?.let {
                    analytics.logAppBannerClick(it)
                }
            }
        }
    }

    internal fun initAds() {
        lifecycleScope.launchWhenResumed {
            try {
                // When no slider ad is returned, the slider views keep whatever state they already
                // have.
                adsRepository.getHomeSliderAd()?.let {
                    showSliderAd(it)
                }
            } catch (e: Exception) {
                // The slider ad is optional; failures are ignored
            }
        }
    }

    private fun showSliderAd(ad: AppAd) {
        mBinding.sliderAd.load(ad.imageUrl)
        mBinding.sliderAd.visibility = View.VISIBLE
        mBinding.sliderAdClose.visibility = View.VISIBLE
        mBinding.sliderAdClose.onClick {
            // Closing only hides the views; a later initAds call that gets an ad shows them again.
            mBinding.sliderAd.visibility = View.GONE
            mBinding.sliderAdClose.visibility = View.GONE
        }
        mBinding.sliderAd.onClick {
            appRedirect(requireActivity(), ad.redirectionParams)
            // A new repository instance is built here just to read the current category's name for
            // the banner log.
            UserGuideRepository(ApiService.instance).let { userGuideRepository ->
                AppAnalytics.logBannerClick(
                    analytics.pageType,
                    ad.payload?.position_code,
                    ad.payload?.ad_name,
                    ad.payload?.sort,
                    ad.payload?.ad_id?.toInt(),
                    userGuideRepository.getCurrentCat()?.top_name
                )
            }
        }
    }

    internal fun initLogo() {
        lifecycleScope.launchWhenResumed {
            try {
                adsRepository.fetchLogoAd()?.let {
                    showLogo(it)
                }
            } catch (e: Exception) {
                // The logo ad is optional; failures are ignored
            }
        }
    }

    private fun initViewPager(adBasicIndies: List<AdBasicCategoryIndex>) {
        // Kept outside the callback so that each direction change cancels the running animation
        // before starting the opposite one.
        var animator: ViewPropertyAnimator? = null
        mAdapter = HomeAdPagerPagerAdapter(adBasicIndies.toMutableList(), childFragmentManager).apply {
            // Slide the control layout half out while scrolling in one direction, back in otherwise
            onScrollOrientationChange = { orientation ->
                animator?.cancel()
                if (orientation > 0)
                    animator =
                        mBinding.controlLayout.animate()
                            .translationX((mBinding.controlLayout.width / 2).toFloat())
                            .alpha(0.5f)
                else
                    animator =
                        mBinding.controlLayout.animate()
                            .translationX(0.0f)
                            .alpha(1.0f)
                animator?.duration = 1000
                animator?.start()
            }
        }
        mBinding.basicViewPager.adapter = mAdapter
        // Tabs come from the adapter built from this same list, so tab index and list index match
        // in the loop below.
        mBinding.basicTabLayout.setupWithViewPager(mBinding.basicViewPager)
        userGuideRepository.setTopCatList(adBasicIndies)
        // With zero or one category the tab bar is hidden. A single category is stored as the
        // preference directly, and an empty list leaves the preference unchanged.
        if (adBasicIndies.size > 1) {
            adBasicIndies.forEachIndexed { index, tab ->
                val tabName = tab.top_name
                mBinding.basicTabLayout.getTabAt(index)?.apply {
                    this.tag = tab
                    this.setCustomView(R.layout.component_home_tab)
                    this.text = tabName
                    // The new-icon flag is shown and loaded only when the category has a non-empty
                    // icon URL.
                    if (tab.mapp_new_icon.isNotEmpty()) {
                        this.customView?.findViewById<ImageView>(R.id.flag)?.apply {
                            isVisible = true
                        }?.load(tab.mapp_new_icon)
                    }
                }
            }
            // If the preferred category id is already known, the tab is picked now; otherwise the
            // first emitted id picks it. An id that matches no category, such as 42 when no
            // category has id 42, falls back to tab 0.
            val cid = userGuideRepository.showUserPreferenceIfNeeded(this)
            if (cid.value != null) {
                if (!switchPage(adBasicIndies, cid.value)) {
                    switchTab(0)
                }
            } else
                cid.observe(viewLifecycleOwner) {
                    if (!switchPage(adBasicIndies, it))
                        switchTab(0)
                }
        } else {
            mBinding.basicTabLayout.isVisible = false
            adBasicIndies.firstOrNull()?.apply {
                userGuideRepository.setTopCatPreference(this.topCategoryId)
            }
        }
    }

    private fun switchPage(adBasicIndies: List<AdBasicCategoryIndex>, itemId: Int?): Boolean {
        // A null id never matches; the first category with an equal id wins, and its list position
        // is the tab index.
        return adBasicIndies.firstOrNull {
            itemId != null && it.topCategoryId == itemId
        }?.let {
            switchTab(adBasicIndies.indexOf(it))
        } ?: false
    }

    private fun switchTab(pos: Int): Boolean {
        // An index with no tab, such as -1 or one past the last tab, returns false and selects
        // nothing.
        mBinding.basicTabLayout.getTabAt(pos)?.let {
            mBinding.basicTabLayout.selectTab(it)
            return true
        }
        return false
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The button name is built from the tab text, e.g. a tab "Shoes" logs
            // "top_CatTab_Shoes"; null text becomes "null" in the stored name.
            analytics.logAppButtonClick("top_CatTab_" + it.text)
            mCurrentTabName = "${it.text}"
        }
        (tab?.tag as? AdBasicCategoryIndex)?.apply userGuide@{
            // Only tabs tagged in initViewPager carry a category, so tabs from a single-category
            // list update no preference here.
            userGuideRepository.setTopCatPreference(this@userGuide.topCategoryId)
        }
        trackSensorPageView()
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onResume() {
        super.onResume()
        // Reload prices-dependent content when the currency changed meanwhile
        if (mCurrency != null && mCurrency != ConfigManager.instance.currency) {
            mCurrency = ConfigManager.instance.currency
            getAdBasicIndies()
            initLogo()
        }
        trackGaPage()
        popVipUp()
        trackSensorPageView()
    }

    private fun trackGaPage() {
        (mCurrentTabName ?: userGuideRepository.getCurrentCat()?.top_name)?.let {
            AppAnalytics.gaTrackPage(requireContext(), "Home_$it", javaClass.name)
        }
    }

    private fun trackSensorPageView() {
        (mCurrentTabName ?: userGuideRepository.getCurrentCat()?.top_name)?.let {
            AppAnalytics.trackPageView(analytics.pageType, it)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is shown again through hide/show. It repeats the resume
        // tracking and adds the popup trigger and the current page's screen view.
        if (!hidden) {
            trackPopupTrigger()
            trackGaPage()
            popVipUp()
            trackSensorScreenView()
            trackSensorPageView()
        }
    }

    private fun trackSensorScreenView() {
        (mAdapter?.currentFragment as? HomeAdSpacesFragment)?.trackSensorViewScreen()
    }

    private fun popVipUp() {
        VipNotificationManager.instance.ifVipLevelUp(
            requireActivity(),
            analytics.pageType
        )
    }

    private fun trackPopupTrigger() {
        // Reports a popup trigger for "Home" along with whether the user is newly registered.
        AppAnalytics.trackPopupTrigger("Home", UsersManager.instance.isNewRegister())
    }
}
