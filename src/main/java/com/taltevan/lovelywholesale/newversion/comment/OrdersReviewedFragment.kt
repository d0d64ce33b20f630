/*
 * Shows a paged list of orders the user has already reviewed. On view creation it builds a
 * ReviewedAdapter with a loading footer, collects the repository's paged flow for page 1 into it,
 * and registers with EventBus so a PostReviewSuccess event calls getList again. A load-state
 * collector toggles the empty view, whose button opens shipped orders after login. Taps on items
 * open the image pager or the product detail. The binding exists only between onCreateView and
 * onDestroyView.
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
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.databinding.FragmentReviewedListBinding
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewSuccess
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.home.LoadingStateAdapter
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.ui.product.ImageViewPagerActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrdersReviewedFragment : Fragment() {

  private val mRepository = ReviewRepository(ApiService.instance)
  lateinit var adapter: ReviewedAdapter

  private var _mBinding: FragmentReviewedListBinding? = null

  /**
   * Throws if read while _mBinding is null, so view work must run under viewLifecycleOwner.
   */
  private val mBinding: FragmentReviewedListBinding
    get() = _mBinding!!

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _mBinding = FragmentReviewedListBinding.inflate(inflater, container, false)
    return mBinding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initialPage()
    getList()


    // Paired with the unregister in onDestroyView, so events only arrive while the binding is set.
    EventBus.getDefault().register(this)

    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  override fun onDestroyView() {
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
    // After this, any read of mBinding throws.
    _mBinding = null
  }


  private fun initialPage() {
    adapter = ReviewedAdapter(viewLifecycleOwner)

    mBinding.list.adapter = adapter.withLoadStateFooter(LoadingStateAdapter())

    // Collection pauses while the view is not resumed and is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      adapter.loadStateFlow.collectLatest { loadState ->
        // Show the empty view once loading finished with no items
        val isListEmpty =
          loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1
        mBinding.includeEmptyView.root.visibility = if (isListEmpty) View.VISIBLE else View.GONE
      }

    }

    adapter.onProductImageClick { _, position, pics ->
      val allImages = ArrayList<String>().apply {
        addAll(pics)
      }
      ImageViewPagerActivity.launch(requireContext(), allImages, position)
    }

    adapter.onItemChildClick(R.id.productDetailLayer) { _, holder ->
      holder.currentItem?.let {
        ProductDetailActivity.launch(requireActivity(), it.productId.toInt(),"站内点击")
      }
    }

    mBinding.includeEmptyView.theButton.onClick {
      // When loginIfNeeded returns false, the host activity is closed instead of opening the order
      // list.
      if (!UsersLander.instance.loginIfNeeded(requireContext())) {
        requireActivity().finish()
        return@onClick
      }
      OrderListActivity.launch(requireContext(), OrderStatus.Shipped)
    }
  }

  private fun getList() {
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      // submitData suspends while each PagingData is live; collectLatest cancels it when a newer
      // one is emitted.
      mRepository.getReviewedOrders(1).collectLatest {
        adapter.submitData(it)
      }
    }
  }

  /**
   * MAIN mode delivers on the UI thread, where getList reads viewLifecycleOwner.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: PostReviewSuccess) {
    getList()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onResume() {
    super.onResume()
    SensorsDataAutoTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

}
