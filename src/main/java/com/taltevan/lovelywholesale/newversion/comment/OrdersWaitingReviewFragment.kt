/*
 * Shows a paged list of orders waiting for a review, topped by a tip header whose last phrase
 * links to the shipped-order list. After the view is created, initialPage sets up the tip text,
 * the adapter's click callbacks, item spacing, the empty-state watcher and a concatenated
 * header/list/footer adapter. getList then streams paging data from ReviewRepository into the
 * adapter, and the fragment registers on EventBus. A PostReviewSuccess event calls getList again
 * to reload. The binding exists only between onCreateView and onDestroyView, and the analytics
 * helper is called from the lifecycle callbacks.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.databinding.FragmentWaitingReviewBinding
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewSuccess
import com.taltevan.lovelywholesale.newversion.comment.data.WritingReviewRequest
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.home.LoadingStateAdapter
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.DisplayUtil

class OrdersWaitingReviewFragment : Fragment() {

    /**
     * Non-null accessor for the binding; it throws once onDestroyView has set _mBinding back to
     * null, so use it only while the view exists.
     */
    private val mBinding get() = _mBinding!!

    private var _mBinding: FragmentWaitingReviewBinding? = null
    private val mRepository = ReviewRepository(ApiService.getInstance())
    val adapter = OrdersWaitingReviewAdapter()
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created. The result callback is empty, so the list reloads only through
     * onMessageEvent.
     */
    private val launcher = registerForActivityResult(WritingReviewContract()) {
    }

    private fun showTips() {
        // Wrapped in try/catch so a span range that falls outside the text is logged instead of
        // crashing the page.
        try {
            val lwTips = getString(R.string.lwTips)
            val shareReviewAfterConfirm = getString(R.string.shareReviewAfterConfirm)
            val yourShippedOrders = getString(R.string.yourShippedOrders)
            // The three parts are joined in this order because every span offset below is measured
            // against their positions in all.
            val all = lwTips + shareReviewAfterConfirm + yourShippedOrders
            val spanString = SpannableStringBuilder(all)
            val clickColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            val textColor = ContextCompat.getColor(requireContext(), R.color.textColor)
            // Tapping the linked phrase opens the shipped-order list through toOrderList, and the
            // tap is reported to analytics.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toOrderList()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = clickColor
                    ds.isUnderlineText = true
                }
            }
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, lwTips.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // indexOf returns the first match of yourShippedOrders in all, so both this span and
            // the clickable span are placed from that position.
            spanString.setSpan(ForegroundColorSpan(textColor), 0, all.indexOf(yourShippedOrders) - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(clickSpan, all.indexOf(yourShippedOrders), all.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView ignores taps on a ClickableSpan.
            mBinding.reviewsTips.movementMethod = LinkMovementMethod.getInstance()
            mBinding.reviewsTips.text = spanString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }


    private fun initialPage() {
        showTips()
        // Converts 16dp to pixels for the spacing between list rows.
        val spacing = DisplayUtil.dp2px(requireContext(), 16f)
        mBinding.list.addItemDecoration(LinearSpacingItemDecoration(spacing, 1))
        //写评论按钮点击事件
        adapter.onReviewButtonClick { id, showPhoto, replaceImg, product ->
            //点击跳转至写评论页
            launcher.launch(
                    WritingReviewRequest(id, showPhoto, replaceImg, product)
            )
        }
        //商品名称点击事件
        adapter.onProductDetailClick { item ->
            ProductDetailActivity.launch(requireActivity(), item.productId.toInt(), "站内点击")
        }
        //跳转至订单详情页
        adapter.onItemChildClick(R.id.orderNumber) { _, holder ->
            holder.currentItem?.let {
                // currentItem can be null, for example when the holder has no bound item, so the
                // detail page opens only when an item is present.
                OrderDetailActivity.launch(requireActivity(), it.orderId)
            }
        }
        // launchWhenResumed pauses collection while the view is not resumed, and collectLatest
        // drops a stale state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            adapter.loadStateFlow.collectLatest {
                // The empty view is shown only when all three hold: the refresh has finished,
                // appending has reached the end, and the adapter has no rows.
                if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                    mBinding.includeEmptyView.root.visibility = View.VISIBLE
                    mBinding.reviewsTips.visibility = View.GONE
                }
            }
        }
        mBinding.includeEmptyView.theButton.onClick {
            toOrderList()
        }
        // withLoadStateFooter gives a concatenated adapter. Inserting the header at index 0 puts
        // the tip row above the orders, and the header gets a single Loading entry so it draws one
        // row.
        mBinding.list.adapter = adapter.withLoadStateFooter(LoadingStateAdapter()).apply {
            val header = ReviewTipsHeaderAdapter()
            header.setNewData(listOf(LoadState.Loading))
            this.addAdapter(0, header)
        }
    }

    private fun toOrderList() {
        // If loginIfNeeded returns false, the host activity is closed; otherwise the order list
        // opens filtered to Shipped.
        if (!UsersLander.getInstance().loginIfNeeded(requireContext())) {
            requireActivity().finish()
        } else {
            OrderListActivity.launch(requireContext(), OrderStatus.Shipped)
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        _mBinding = FragmentWaitingReviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun getList() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val ordersToBeReview = mRepository.getOrdersToBeReview(1)
                ordersToBeReview.collectLatest {
                    // Each new PagingData is handed to the adapter bound to the view lifecycle, so
                    // collectLatest moves on to newer data instead of waiting for a submission to
                    // finish.
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPage()
        getList()
        // Registration is matched by the unregister in onDestroyView, so each view lifecycle has
        // one subscription.
        EventBus.getDefault().register(this)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Delivered on the main thread because getList reads viewLifecycleOwner and starts coroutines
     * tied to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(reviewSuccess: PostReviewSuccess) {
        getList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onDestroyView() {
        // Unregistering before the binding is cleared stops a late event from calling getList
        // after the view is gone, where viewLifecycleOwner would throw.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _mBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

}
