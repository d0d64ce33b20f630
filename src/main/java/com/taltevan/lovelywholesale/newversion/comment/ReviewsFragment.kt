/*
 * Hosts two tabbed review lists in a ViewPager2 and fetches one review ad to show as a clickable
 * top banner. onViewCreated attaches the pager adapter and a TabLayoutMediator whose tab titles
 * follow the adapter's position order, then starts the banner request. The binding exists only
 * between onCreateView and onDestroyView, and the banner coroutine runs in the view lifecycle
 * scope. Each resume reports a page view to analytics.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentReviewsBinding
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment() {

    /**
     * Backing binding that is non-null only while the view exists; mBinding throws if it is read
     * before onCreateView or after onDestroyView.
     */
    private var _mBinding: FragmentReviewsBinding? = null
    private val mBinding get() = _mBinding!!

    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    /**
     * Set on the first showTopImage call and never reset, so the ad is requested at most once per
     * fragment instance, even when the view is recreated.
     */
    private var disableShowTopBanner = false
    internal val analytics = AdAnalyticsRepository("Reviews", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentReviewsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.theViewPager.adapter = ReviewsFragmentStateAdapter(this)
        // Position 0 gets the waiting-review title and any other position gets the my-review
        // title, matching the fragment order in ReviewsFragmentStateAdapter.
        TabLayoutMediator(
            mBinding.theTabLayout,
            mBinding.theViewPager
        ) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.lwWaitingReview)
            } else {
                tab.text = getString(R.string.lwMyReview)
            }
        }.attach()
        showTopImage()
    }

    private fun showTopImage() {
        if (disableShowTopBanner) return
        disableShowTopBanner = true
        // Runs the block only while the view is at least resumed, and the scope is cancelled when
        // the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                // A null ad or an empty image URL leaves the banner in its layout-defined
                // visibility, and any exception is only printed.
                val ad = adsRepository.getReviewAd() ?: return@launchWhenResumed
                if (ad.imageUrl.isNotEmpty()) {
                    val topImage = mBinding.topImage
                    topImage.visibility = View.VISIBLE
                    topImage.load(ad.imageUrl)
                    topImage.onClick {
                        appRedirect(requireActivity(), ad.redirectionParams)
                        ad.payload?.let { analytics.logAppBannerClick(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackGaPage()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(
            requireContext(),
            "Review",
            javaClass.name
        )
    }
}
