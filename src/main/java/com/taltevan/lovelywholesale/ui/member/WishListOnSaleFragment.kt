/*
 * Shows wishlist products as a paged two-column grid, lets the user tick items and delete them
 * after a confirm dialog, and logs analytics for clicks and visible products. onViewCreated first
 * runs initialPage, which sets up the layout, adapter, listeners and tracking, and then loadPage,
 * which feeds the repository's paging flow into that adapter. Edit mode and checked state are
 * stored on the LWWishProduct items in the adapter snapshot, and onItemCheckChanged reads them
 * back to refresh the bottom bar. A parent WishListFragment, if set, is told to leave edit mode
 * after a delete and gets changePosition(1) when the list with isSale 1 turns out empty.
 */
package com.taltevan.lovelywholesale.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.databinding.FragmentEditableListBinding
import com.taltevan.lovelywholesale.newversion.home.LoadingStateAdapter
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteWishItemsParam
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct
import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.product.TestStyleProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.collectLatest

open class WishListOnSaleFragment : Fragment() {
    private var _mBinding:FragmentEditableListBinding?=null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on the nulled backing field.
     */
    private val mBinding get() = _mBinding!!

    private lateinit var mAdapter : EditableWishListAdapter
    private val shoppingCartRepository = ShoppingCartRepository(ApiService.getInstance())
    private var wishListFragment:WishListFragment?=null
    /**
     * Passed as the page identifier to click analytics and to QuickPurchaseFragment.
     */
    val pageType: String = "Wishlist"
    private val promotionsTracker = ProductsPromotionsTracker()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentEditableListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPage()
        loadPage()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Takes the previous mode from the first loaded item and applies the new mode to every item,
     * clearing checks when leaving edit mode. It redraws only when the mode really changes: on an
     * empty list the old mode reads as false, so entering edit mode still shows the bar, but
     * leaving it does nothing. The isAdded guard stops calls from the parent before mAdapter and
     * the binding exist.
     */
    fun changeEditMode(isEditMode:Boolean){
        if(!isAdded){
            return
        }
        val items = mAdapter.snapshot().items
        var isEdit = false
        items.firstOrNull()?.let {
            isEdit = it.isEditMode
        }
        items.forEach {
            it.isEditMode = isEditMode
            if(!isEditMode){
                it.isChecked = false
            }
        }
        if(isEdit != isEditMode){
            mAdapter.notifyDataSetChanged()
            onItemCheckChanged(isEditMode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    /**
     * Open so subclasses can pick another list; every isSale check in this class reads the key
     * from here.
     */
    open fun getWishListPageKey():WishPageKey{
        return WishPageKey(1,8,1)
    }

    private fun loadPage(){
        val wishPageKey = getWishListPageKey()
        // The removal tip is shown for every key except isSale 1.
        mBinding.tipsTextView.visibility = if(wishPageKey.isSale==1) View.GONE else View.VISIBLE
        mBinding.tipsTextView.text = getString(R.string.productsWishlistRemoveTips)
        // Collection suspends while the view is not resumed, and collectLatest drops an unfinished
        // submit when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            shoppingCartRepository.getWishList(wishPageKey).collectLatest {
                mAdapter.submitData(viewLifecycleOwner.lifecycle,it)
            }
        }
    }

    private fun initialPage() {
        mBinding.list.layoutManager = GridLayoutManager(requireContext(),2)
        val wishPageKey = getWishListPageKey()
        // The adapter flag is true for any key whose isSale is not 1.
        mAdapter = EditableWishListAdapter(wishPageKey.isSale!=1)
        mBinding.list.adapter = mAdapter.withLoadStateFooter(LoadingStateAdapter())
        (mBinding.list.layoutManager as GridLayoutManager).spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            init {
                // Safe to cache because the span size depends only on the position.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
            // the load-state footer after the last item spans the whole row
            override fun getSpanSize(position: Int): Int {
                // With 5 items, positions 0 to 4 take one span each (two per row), and position 5,
                // the footer, takes both.
                return if (position == mAdapter.itemCount) 2 else 1
            }

            override fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
                return super.getSpanGroupIndex(adapterPosition, spanCount)
            }

            override fun getSpanIndex(position: Int, spanCount: Int): Int {
                return super.getSpanIndex(position, spanCount)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mAdapter.loadStateFlow.collectLatest {state->
                val isEmptyList = state.source.refresh is LoadState.NotLoading &&
                        state.append.endOfPaginationReached && mAdapter.itemCount < 1
                if(isEmptyList){
                    mBinding.includeEmptyView.root.visibility = View.VISIBLE
                    if(wishPageKey.isSale==1){
                        wishListFragment?.changePosition(1)
                    }
                }
            }
        }

        // Copies the select-all box state onto every loaded item, then refreshes the bar in edit
        // mode.
        mBinding.ivSelectTotal.onClick {
            val checked = mBinding.ivSelectTotal.isChecked
            mAdapter.snapshot().items.forEach {
                it.isChecked = checked
            }
            mAdapter.notifyDataSetChanged()
            onItemCheckChanged()
        }
        mAdapter.onItemChildClick(R.id.bagIv) { _, vh ->
            vh.currentItem?.let {
                // Opens the quick-purchase sheet for the tapped item, with this page as its
                // source.
                QuickPurchaseFragment(it.goods_id).apply {
                    prePageType = pageType
                    preProductFlowPosition = "Feed"
                    gaAction = ""
                }.show(childFragmentManager, "QuickPurchaseFragment")
            }
        }

        // One source object is shared by every detail launch from this list.
        val productDetailFrom = AnalyticsParams(pageType,"Feed")
        mAdapter.onItemClick { _, vh ->
            vh.currentItem?.let {
                AppAnalytics.logProductFlowClick(
                    pageType,
                    "Feed",
                    it.goods_id.toString(),
                    it.cat_id.toString(),
                    vh.currentPosition,
                    it.goods_name,
                    it.goods_number.toString(),
                    false,
                    it.category_name,
                    pageType,
                    it.goods_sn,
                    "Wishlist",
                    null,
                    this@WishListOnSaleFragment.javaClass.name,
                    false
                )

                // Test-style goods always open their own detail screen. Other goods always open
                // from the isSale 1 list, but elsewhere only when is_on_sale is 1, so tapping an
                // off-sale item there only logs the click.
                if (it.isTestStyleGoods) {
                    TestStyleProductDetailActivity.launch(
                        requireActivity(),
                        it.goods_id,
                        externalSource = "站内点击",
                        analyticsParams = productDetailFrom
                    )
                } else {
                    if(getWishListPageKey().isSale==1){
                        ProductDetailActivity.launch(requireActivity(), it.goods_id, "站内点击", productDetailFrom)
                    }else if(it.is_on_sale == 1){
                        ProductDetailActivity.launch(requireActivity(), it.goods_id, "站内点击", productDetailFrom)
                    }
                }
            }
        }

        mAdapter.onItemChildClick(R.id.selectIv) { adapter, vh ->
            vh.currentItem?.let {
                // Toggles a single item and redraws only its row.
                it.isChecked = !it.isChecked
                adapter.notifyItemChanged(vh.currentPosition)
                onItemCheckChanged()
            }
        }

        promotionsTracker.bind(
            mBinding.list,
        ) { visibleItems ->
            val showProducts = visibleItems.mapNotNull { position ->
                val itemIndex = mAdapter.snapshot().items.getOrNull(position)?:return@mapNotNull null
                GAProduct(
                    itemIndex.goods_id.toString(),
                    itemIndex.goods_name,
                    position,
                    itemIndex.category_name,
                    "",
                    itemIndex.goods_number,
                    itemIndex.goods_sn,
                    itemIndex.cat_id.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracker state is reset on each resume.
        promotionsTracker.clear()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    /**
     * With 3 of 5 items checked, delete is enabled, select-all is off and the count shows 3. An
     * empty list gives 0 == 0, so select-all is ticked. The delete listener is registered again on
     * each call because it captures this call's deleteItems list, so every change to checks must
     * pass through here.
     */
    private fun onItemCheckChanged(isEditing:Boolean = true) {
        val items = mAdapter.snapshot().items

        val deleteItems = items.filter {
            it.isChecked
        }

        mBinding.deleteBtn.isEnabled = deleteItems.isNotEmpty()
        mBinding.ivSelectTotal.isChecked = items.size == deleteItems.size
        mBinding.deleteBtn.onClick {
            askToDelete(deleteItems)
        }
        mBinding.selectCl.visibility = if(isEditing) View.VISIBLE else View.GONE
        mBinding.selectCountTv.text = getString(R.string.selectItems,deleteItems.size)
    }

    private fun askToDelete(items:List<LWWishProduct>) {
        // An empty selection shows no dialog; deletion happens only from the positive button.
        if(items.isEmpty()) return
        MaterialDialog(requireContext()).show {
            message(R.string.delete_wishlist)
            positiveButton(R.string.delete) {
                deleteItems(items)
            }
            negativeButton(R.string.cancel) {
            }
        }
    }

    private fun deleteItems(items: List<LWWishProduct>) {
        // Starts only once the view is resumed. On success it leaves edit mode both here and in
        // the parent and reloads the list. On an exception it prints the stack and stays in edit
        // mode, and the loading overlay is hidden in either case.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                LoadingFragment.showOnlyOne(childFragmentManager)
                val ids = items.map { it.goods_id }
                shoppingCartRepository.deleteWishItems(DeleteWishItemsParam(ids))
                this@WishListOnSaleFragment.changeEditMode(false)
                wishListFragment?.changeEditMode(false)
                loadPage()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingFragment.hide(childFragmentManager)
            }
        }
    }

    /**
     * Until this is called, the parent callbacks after a delete or an empty sale list are skipped.
     */
    fun setWishListFragment(fragment: WishListFragment) {
        this.wishListFragment = fragment
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards visibility changes to the Sensors analytics SDK so that fragment views are
        // tracked.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
