/*
 * Shows the confirmation after a review is posted and starts the in-app review flow when both
 * ratings are high. newInstance stores the two ratings in the fragment arguments. onViewCreated
 * reads them back, makes the button finish the host activity, and calls
 * ReviewRepository.launchReviewFlow when both ratings are at least 4. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FramgnetPostReviewSuccessBinding
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.utils.goToAppMarket
import com.qmuiteam.qmui.kotlin.onClick

class PostReviewSuccessFragment : Fragment() {
    companion object {
        private const val ARG_RATING = "ARG_RATING"
        private const val ARG_LOGISTICS_RATING = "ARG_LOGISTICS_RATING"

        fun newInstance(rating: Int, logisticsRating: Int): PostReviewSuccessFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_RATING, rating)
            bundle.putInt(ARG_LOGISTICS_RATING, logisticsRating)
            return PostReviewSuccessFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Nullable backing binding, set in onCreateView and cleared in onDestroyView so the fragment
     * does not keep the view hierarchy after it is torn down.
     */
    private var _mBinding: FramgnetPostReviewSuccessBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val mBinding get() = _mBinding!!
    /**
     * Page label passed to launchReviewFlow.
     */
    private val pageType = "评论发布成功页"

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _mBinding = FramgnetPostReviewSuccessBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.theButton.onClick {
            // Finishes the whole host activity, not just this fragment, so the user returns to the
            // screen that launched it.
            requireActivity().finish()
        }
        // Missing arguments read as 0, which never passes the threshold below.
        val rating = arguments?.getInt(ARG_RATING, 0) ?: 0
        val logisticsRating = arguments?.getInt(ARG_LOGISTICS_RATING, 0) ?: 0
        // Good ratings trigger the in-app review flow
        if (rating >= 4 && logisticsRating >= 4) {
            // Example: rating 5 with logistics rating 3 fails the check, so the flow starts only
            // when both are 4 or above. A new repository is built on every view creation, so
            // recreating the view, as on rotation, calls launchReviewFlow again.
            val repository = ReviewRepository(ApiService.getInstance())
            repository.launchReviewFlow(requireActivity(), pageType)
        }
    }

    private fun showRatingLayoutIfNeeded() {
        val rating = arguments?.getInt(ARG_RATING, 0) ?: 0
        val logisticsRating = arguments?.getInt(ARG_LOGISTICS_RATING, 0) ?: 0
        val repository = ReviewRepository(ApiService.getInstance())
        val isNeverAsk = repository.isCurrentUserNeverAskRating()
        val shouldShow = rating >= 4 && logisticsRating >= 4 && !isNeverAsk
        mBinding.ratingLayout.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            AppAnalytics.logButtonClick(
                pageType,
                "RateModule_impression"
            )
        }
        mBinding.ratingLayout.neverAsk.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.ratingLayout.toRatingButton.onClick {
            goToAppMarket(requireContext())
            AppAnalytics.logButtonClick(
                pageType,
                "bottom_button_Rate"
            )
        }
        mBinding.ratingLayout.neverAsk.onClick {
            mBinding.ratingLayout.root.visibility = View.GONE
            repository.markNeverAskRating()
            AppAnalytics.logButtonClick(
                pageType,
                "bottom_text_NeverAsk"
            )
        }
    }
}
