/*
 * Shows an ad image in a full-screen dialog that cannot be cancelled, with a countdown skip
 * button. newInstance stores the ad in the arguments, and onAttach reads it back. The countdown
 * ending, a tap on the skip button and a tap on the root each report to the listener and then
 * dismiss the dialog. The two taps cancel the countdown first, so it cannot report a second time.
 * The listener comes from setAdsListener and is cleared in onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.ads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentSplashAdsBinding
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay

class SplashAdsFragment : FullScreenDialogFragment() {

    private var mAd: AppAd? = null

    private var mAdsListener: SplashAdsListener? = null

    private var _mBinding: FragmentSplashAdsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    fun setAdsListener(listener: SplashAdsListener?): SplashAdsFragment {
        mAdsListener = listener
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when newInstance got null; the image then loads nothing and the callbacks receive
        // null.
        mAd = arguments?.getParcelable(ARG_AD)
        // Back presses and outside touches do nothing, so the dialog ends only through the
        // countdown, the skip button or a tap.
        isCancelable = false
    }

    override fun onDestroyView() {
        mAdsListener = null
        super.onDestroyView()
        // Nulled after super, so mBinding throws if used outside onCreateView through
        // onDestroyView.
        _mBinding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentSplashAdsBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.theImage.load(mAd?.imageUrl)

        with(viewLifecycleOwner.lifecycleScope) {
            // The countdown runs only while the view lifecycle is resumed and stops when the view
            // is destroyed. Time spent paused therefore does not count.
            val calc = this.launchWhenResumed {
                // With DURATION 5, this runs six times and shows 5, 4, 3, 2, 1, 0, each for one
                // second, so the countdown closes the dialog after about six seconds.
                repeat(DURATION + 1) {
                    mBinding.countDownButton.text = getString(R.string.lwSkip, (DURATION - it).toString())
                    delay(1000)
                }
                mAdsListener?.onAdsClosed(mAd)
                dismissAllowingStateLoss()
            }

            mBinding.countDownButton.onClick {
                calc.cancel()
                mAdsListener?.onAdsClosed(mAd)
                dismissAllowingStateLoss()
            }

            // A root tap reports a click rather than a close. An analytics event is logged only
            // when the ad has a payload.
            mBinding.root.onClick {
                calc.cancel()
                mAdsListener?.onAdsClick(mAd)
                dismissAllowingStateLoss()
                mAd?.payload?.also {
                    AdAnalyticsRepository("启动页", "").logAppBannerClick(it)
                }
            }
        }
    }

    private val mBinding: FragmentSplashAdsBinding
        get() = checkNotNull(_mBinding)

    companion object {
        const val TAG = "SplashAdsFragment"
        private const val ARG_AD = "ARG_AD"
        private const val DURATION = 5

        fun newInstance(ad: AppAd?) = SplashAdsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_AD, ad)
            }
        }
    }
}
