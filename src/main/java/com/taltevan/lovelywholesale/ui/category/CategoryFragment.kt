/*
 * Shows a category page whose top tabs and pager pages are built from category indexes fetched
 * from the ads data source. The page is rebuilt only when the configured currency differs from the
 * one last recorded. onResume checks this through isCurrencyChanged, and initialPage then fills
 * the ViewPager2 through CategoryFragmentAdapter and binds the tabs with TabLayoutMediator. Page
 * tracking and the VIP prompt run on resume while visible, and again whenever the fragment is
 * unhidden. The logging overrides all forward to one PageAnalyticsRepository.
 */
package com.taltevan.lovelywholesale.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentCategoryBinding
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.search.PreparingPhotoSearchActivity
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.category.child.SearchNavigationActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 分类
 */
@SensorsDataFragmentTitle(title = "Category")
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), AppAnalyticsDataSource,
    TabLayout.OnTabSelectedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! in mBinding throws if it is read
     * outside that span.
     */
    private var _mBinding: FragmentCategoryBinding? = null
    private val mBinding: FragmentCategoryBinding
        get() {
            return _mBinding!!
        }

    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    companion object {
        @JvmStatic
        fun newInstance() =
            CategoryFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Currency the page was last built for; null makes the next onResume rebuild the page.
     */
    private var mCurrency: AppCurrency? = null
    private val analytics = PageAnalyticsRepository("分类导航", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _mBinding = FragmentCategoryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.includeSearchLayout.root.onClick {
            startActivity(Intent(activity as Context, SearchNavigationActivity::class.java))
        }
        mBinding.includeSearchLayout.camera.onClick {
            PreparingPhotoSearchActivity.launch(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    /**
     * 初始化分类页面
     */
    private fun initialPage() {
        // The block waits until the view is resumed and is cancelled with the view's lifecycle, so
        // the fetch and binding never run against a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val basicIndies = adsRepository.getCategoryAdBasicIndies()
                // With zero or one index the tab strip is hidden, since a single page needs no
                // tabs.
                mBinding.basicTabLayout.isVisible = basicIndies.size > 1
                mBinding.basicTabLayout.removeOnTabSelectedListener(this@CategoryFragment)
                mBinding.viewPager2.adapter = CategoryFragmentAdapter(basicIndies, this@CategoryFragment)
                // 分类导航顶部横向分类，使用ViewPage2的形式展示
                TabLayoutMediator(mBinding.basicTabLayout, mBinding.viewPager2) { tab, position ->
                    val index = basicIndies[position]
                    // A tab keeps its custom view once set, so the layout is inflated only once
                    // per tab.
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.component_home_tab)
                    }
                    tab.text = index.top_name
                    // Only indexes with a non-empty icon URL reveal and load the flag image; the
                    // others keep the layout's default visibility.
                    if (index.mapp_new_icon.isNotEmpty()) {
                        val icon = tab.customView?.findViewById<ImageView>(R.id.flag)?.apply {
                            visibility = View.VISIBLE
                        }
                        icon?.load(index.mapp_new_icon)
                    }
                }.attach()
                mBinding.basicTabLayout.addOnTabSelectedListener(this@CategoryFragment)
            } catch (_: Exception) {
                // Forget the recorded currency so the page is fetched again on the next resume.
                mCurrency = null
            }
        }
    }

    /**
     * Records the current currency as a side effect, so it returns true once per change. For
     * example, stored null and config USD gives true and stores USD; the next call then gives
     * false until the currency changes again.
     */
    private fun isCurrencyChanged(): Boolean {
        if (mCurrency != ConfigManager.instance.currency) {
            mCurrency = ConfigManager.instance.currency
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        if (isCurrencyChanged()) {
            initialPage()
        }
        // isVisible is false while the fragment is hidden, so tracking is skipped here;
        // onHiddenChanged covers the moment it is shown.
        if (isVisible) {
            trackGaPage()
            popVipUp()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            trackGaPage()
            popVipUp()
        }
    }

    private fun popVipUp() {
        VipNotificationManager.instance.ifVipLevelUp(
            requireActivity(),
            analytics.pageType
        )
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(requireContext(), "Category", this.javaClass.name)
    }

    override fun logAppButtonClick(buttonName: String) {
        analytics.logAppButtonClick(buttonName)
    }

    override fun logAppBannerClick(ad: ColorfulAd) {
        analytics.logAppBannerClick(ad)
    }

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
        productSN: String?,
        gaListName: String?,
        page: String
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
            productSN,
            gaListName,
            page
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab label becomes the button name, so a tab labelled Shoes is logged as top_Shoes.
        tab?.text?.toString()?.let {
            analytics.logAppButtonClick("top_${it}")
        }
    }
}
