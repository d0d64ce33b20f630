/*
 * Shows a paged list of product reviews under a header that summarises the product's ratings. The
 * summary comes in as a Parcelable argument set by newInstance and is read in onCreate;
 * onViewCreated then builds the adapter, starts loading pages for the summary's product id and
 * fills the header. The view binding exists only from onCreateView to onDestroyView, and both flow
 * collectors run in the view lifecycle scope while it is resumed. Lifecycle and visibility
 * callbacks also pass events to the analytics SDKs.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentProductReviewListBinding
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.home.LoadingStateAdapter
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.ui.product.ImageViewPagerActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.collectLatest

class ProductReviewListFragment : Fragment() {
    private var _mBinding: FragmentProductReviewListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val mBinding: FragmentProductReviewListBinding get() = _mBinding!!
    private val mRepository = ReviewRepository(ApiService.getInstance())
    private var mSummary: ProductReviewSummary? = null
    private lateinit var adapter: ProductReviewedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            mSummary = args.getParcelable(ARG_LW_INPUT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy
        // between view lifecycles.
        _mBinding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _mBinding = FragmentProductReviewListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getList, which calls submitData on the lateinit adapter created here.
        initialPage()
        getList()
        mSummary?.let { showRatingSummary(it) }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun showRatingSummary(summary: ProductReviewSummary) {
        //档头
        val header = mBinding.includeRatingSummary
        header.icon.visibility = View.GONE
        header.totalReviews.visibility = View.GONE

        val progress = summary.rating
        //非整数评分显示为半星
        val float = if (progress != 0.0f && progress != 1.0f && progress != 2.0f && progress != 3.0f && progress != 4.0f && progress != 5.0f) {
            progress.toInt() + 0.5f  }
        else progress
        header.ratingBar.rating = float
        // The text shows the exact rating, even where the stars were rounded to a half.
        header.points.text = summary.rating.toString()
        // toInt truncates, so a value of 42.8 fills the bar to 42 while the label below still
        // reads 42.8.
        header.progressBar1.progress = summary.smallSizeRating.toInt()
        header.progressBar2.progress = summary.trueSizeRating.toInt()
        header.progressBar3.progress = summary.largeSizeRating.toInt()
        header.ratingPercentage1.text =
            requireContext().getString(R.string.x_percent, summary.smallSizeRating.toString())
        header.ratingPercentage2.text =
            requireContext().getString(R.string.x_percent, summary.trueSizeRating.toString())
        header.ratingPercentage3.text =
            requireContext().getString(R.string.x_percent, summary.largeSizeRating.toString())
    }

    override fun onResume() {
        super.onResume()
        val eventName = javaClass.name
        LWAnalytics().logPageInit(eventName, eventName)
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    private fun initialPage() {
        adapter =
            ProductReviewedAdapter(viewLifecycleOwner)
        mBinding.list.adapter = adapter.withLoadStateFooter(
            LoadingStateAdapter()
        )
        //空布局显示
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collectLatest drops work for an older load state as soon as a newer one arrives.
            adapter.loadStateFlow.collectLatest { loadStates ->
                val isListEmpty = loadStates.source.refresh is LoadState.NotLoading
                        && loadStates.append.endOfPaginationReached && adapter.itemCount < 1
                if (isListEmpty) {
                    mBinding.includeEmptyView.root.visibility =
                        if (isListEmpty) View.VISIBLE else View.GONE
                }
            }
        }
        //监听图片点击事件
        adapter.onProductImageClick { _, position, resourceList ->
            val list = arrayListOf<String>()
            // The tapped image's position and a copy of the item's image list go to the viewer.
            list.addAll(resourceList)
            ImageViewPagerActivity.launch(requireContext(), list, position)
        }
        //子项点击事件：跳转商品详情
        adapter.onItemChildClick(R.id.productDetailLayer) { _, holder ->
            holder.currentItem?.let {
                ProductDetailActivity.launch(
                    requireActivity(),
                    it.productId.toInt(),
                    "站内点击"
                )
            }
        }
    }

    private fun getList() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // With no summary the product id falls back to 0.
            mRepository.getProductReviewList(
                ProductReviewPageKey(
                    mSummary?.productId ?: 0, 1, 10
                )
            ).collectLatest {
                // submitData suspends until the next PagingData is emitted, and collectLatest then
                // cancels it so the newest data replaces the old.
                adapter.submitData(it)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
    companion object {

        private const val ARG_LW_INPUT = "ARG_LW_INPUT"

        /**
         * The summary may be null, in which case the header stays unfilled and reviews load for
         * product id 0.
         */
        fun newInstance(input: ProductReviewSummary?) =
            ProductReviewListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LW_INPUT, input)
                }
            }
    }
}
