/*
 * Keeps one fragment per content tab in R.id.container, tagged "tab_<index>", and switches between
 * them by hiding and showing, so each screen is built once and comes back after recreation.
 * onCreate reads the cached centre-tab ad before initTabs draws the bar. A fresh start selects the
 * requested tab, may show the splash ad and handles the launch intent. A recreated activity only
 * re-syncs the bar. start() reuses a running instance through onNewIntent. The tab listener is the
 * one place where a selection becomes showTab or, for the centre tab, an ad redirect.
 */
package com.taltevan.lovelywholesale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.databinding.ActivityMainBinding
import com.taltevan.lovelywholesale.newversion.ads.SplashAdsFragment
import com.taltevan.lovelywholesale.newversion.ads.SplashAdsListener
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.ui.bag.BagFragment
import com.taltevan.lovelywholesale.ui.category.CategoryFragment
import com.taltevan.lovelywholesale.ui.home.HomeFragment
import com.taltevan.lovelywholesale.ui.member.MyFragment
import com.taltevan.lovelywholesale.utils.UrlSchemeHelper
import com.taltevan.lovelywholesale.utils.appRedirect
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The launcher: bottom tabs 0 Home, 1 Category, 2 the centre ad, 3 Bag, 4 Me; the splash ad on a
 * cold start; push and deep-link extras go on to UrlSchemeHelper.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SplashAdsListener {

    companion object {
        private const val EXTRA_TAB_INDEX = "extra_tab_index"

        const val TAB_HOME = 0
        const val TAB_CENTER = 2
        const val TAB_BAG = 3

        /**
         * Tab screens by index; the centre tab has none.
         */
        private val TAB_FRAGMENTS = arrayOf(
            HomeFragment::class.java,
            CategoryFragment::class.java,
            null,
            BagFragment::class.java,
            MyFragment::class.java,
        )

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers the
         * intent to onNewIntent instead of making a new instance. From a non-activity context,
         * NEW_TASK is required to start an activity at all.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_TAB_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    private lateinit var mBinding: ActivityMainBinding

    private var mCenterTabAd: AppAd? = null

    // the tab to go back to after the centre tab opened its ad
    private var mCurrentTab = TAB_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Must come before initTabs, which reads mCenterTabAd to draw the centre tab and decide
        // whether it shows.
        mCenterTabAd = adsRepository.getCachedCenterTabAd()
        initTabs()

        if (savedInstanceState == null) {
            // selectTab clamps the index, so for example -1 opens Home and 9 opens Me.
            selectTab(intent.getIntExtra(EXTRA_TAB_INDEX, TAB_HOME))
            // Only on a fresh start, so recreating the activity does not show the splash again;
            // with no cached ad there is no splash.
            adsRepository.getCachedSplashAd()?.let {
                SplashAdsFragment.newInstance(it).setAdsListener(this)
                    .show(supportFragmentManager, SplashAdsFragment.TAG)
            }
            handleRedirect(intent)
        } else {
            // The tab screens come back by themselves; the bar follows the one that shows.
            selectTab(TAB_FRAGMENTS.indices.firstOrNull {
                // The first restored tab fragment that is not hidden wins. For example, if only
                // tab_3 is visible, Bag is selected; if none is found, Home is selected.
                supportFragmentManager.findFragmentByTag(tabTag(it))?.isHidden == false
            } ?: TAB_HOME)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent() calls see this intent instead of the launch intent.
        setIntent(intent)
        // Only an explicit index changes the tab, so a push or deep-link intent without one keeps
        // the current tab.
        if (intent.hasExtra(EXTRA_TAB_INDEX)) selectTab(intent.getIntExtra(EXTRA_TAB_INDEX, TAB_HOME))
        handleRedirect(intent)
    }

    private fun initTabs() {
        val tabLayout = mBinding.tabLayout
        val titles = intArrayOf(R.string.tab_home, R.string.tab_category, R.string.tab_center, R.string.tab_bag, R.string.tab_me)
        titles.forEachIndexed { index, title ->
            val tab = tabLayout.newTab().setText(title)
            // With an ad, the centre tab shows the ad's image instead of its text. Without one it
            // keeps the text and is hidden below.
            if (index == TAB_CENTER) {
                mCenterTabAd?.let { ad ->
                    tab.customView = ImageView(this).apply {
                        contentDescription = ad.adName
                        load(ad.imageUrl)
                    }
                }
            }
            // Tabs are added unselected, so adding the first one does not select it; selectTab
            // makes the first selection once the listener is attached.
            tabLayout.addTab(tab, false)
        }
        // The centre tab shows only while there is an ad behind it.
        tabLayout.getTabAt(TAB_CENTER)?.view?.visibility = if (mCenterTabAd == null) View.GONE else View.VISIBLE

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == TAB_CENTER) {
                    // The ad opens its own page; the tab bar stays on the screen it was on.
                    mCenterTabAd?.let { appRedirect(this@MainActivity, it.redirectionParams, true) }
                    // Reselecting the previous tab fires onTabSelected for that index, and showTab
                    // then redraws the same content.
                    tabLayout.getTabAt(mCurrentTab)?.select()
                } else {
                    showTab(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun selectTab(index: Int) {
        // Returns if the bar has no tab at that index. For an already selected tab, select() would
        // only reach onTabReselected, which does nothing; for example, start(context, 0) while
        // Home shows calls showTab directly.
        val tab = mBinding.tabLayout.getTabAt(index.coerceIn(0, TAB_FRAGMENTS.size - 1)) ?: return
        if (tab.isSelected) showTab(tab.position) else tab.select()
    }

    /**
     * Shows the tab's screen, made on first use and kept (hidden) while other tabs show.
     */
    private fun showTab(index: Int) {
        // Recorded here so the centre tab can send the bar back to this tab.
        mCurrentTab = index
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Hides every other tab fragment that exists; tabs never opened have none to hide.
        TAB_FRAGMENTS.indices.forEach { i ->
            if (i != index) fm.findFragmentByTag(tabTag(i))?.let { transaction.hide(it) }
        }
        val shown = fm.findFragmentByTag(tabTag(index))
        if (shown != null) {
            transaction.show(shown)
        } else {
            // For the centre index, newTabFragment returns null and nothing is added.
            newTabFragment(index)?.let { transaction.add(R.id.container, it, tabTag(index)) }
        }
        // Committed immediately so the next switch finds the added fragment by its tag. Allowing
        // state loss lets a switch from onNewIntent after the state is saved go through instead of
        // throwing.
        transaction.commitNowAllowingStateLoss()
    }

    private fun tabTag(index: Int) = "tab_$index"

    private fun newTabFragment(index: Int): Fragment? {
        val type = TAB_FRAGMENTS[index] ?: return null
        // Built through the fragment factory, as the FragmentManager does on restore, so fresh and
        // restored tab screens are made the same way.
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, type.name)
    }

    /**
     * The number of items in the bag, as a badge on the Bag tab; none when the bag is empty.
     */
    fun setupBadging(count: Int) {
        val tab = mBinding.tabLayout.getTabAt(TAB_BAG) ?: return
        // A count of 3 shows a badge reading 3; 0 or a negative count removes the badge.
        if (count > 0) {
            tab.orCreateBadge.number = count
        } else {
            tab.removeBadge()
        }
    }

    /**
     * A deep link (shpinlovelywholesale://lwhomepage?url_type=...) or the extras of a tapped
     * notification open the page they name.
     */
    private fun handleRedirect(intent: Intent) {
        val helper = UrlSchemeHelper()
        // A data URI takes priority: the extras of that intent are then ignored.
        intent.data?.let {
            helper.handleDeepLinkUri(this, it, "deeplink")
            return
        }
        val extras = intent.extras ?: return
        val lwData = extras.getString("lw_data")
        // A push that carries lw_data is reported as clicked and passed on unchanged. Otherwise
        // every extra becomes a string map entry, with null for null values.
        if (lwData != null) {
            lifecycleScope.launch { ConfigManager.instance.reportFcmNotificationClick(lwData) }
            helper.handleRedirect(this, lwData, "push")
        } else {
            helper.handleRedirect(this, extras.keySet().associateWith { extras.get(it)?.toString() }, "push")
        }
    }

    override fun onAdsClosed(ad: AppAd?) {
    }

    override fun onAdsClick(ad: AppAd?) {
        // A click opens the ad's target the same way the centre tab does.
        ad?.let { appRedirect(this, it.redirectionParams, true) }
    }
}
