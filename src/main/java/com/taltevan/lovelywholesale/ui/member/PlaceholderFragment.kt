/*
 * Shows a paged two-column grid of either wishlist or recently viewed products, chosen by the
 * section number stored in the fragment arguments. The section picks the request method once in
 * onCreate, and every load goes through getPageData, which either empties the list for a guest
 * wishlist or fetches a page and then replaces or appends adapter data. Reloads from page 1 happen
 * on resume, on becoming unhidden, on pull-to-refresh and on user status change events, while
 * pull-up requests the counter's next page until the adapter holds the reported total. Item clicks
 * open product detail, and visible ranges are reported as impressions.
 */
package com.taltevan.lovelywholesale.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.RecentlyAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.bean.RecentlyBean
import com.taltevan.lovelywholesale.bean.RecentlyData
import com.taltevan.lovelywholesale.databinding.FragmentTabBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the user's wishlist or recently viewed products, depending on the section number.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Backing field for the view binding; set in onCreateView and nulled in onDestroyView, so it
     * is non-null only while the view exists.
     */
    private var _mBinding: FragmentTabBinding? = null
    /**
     * Throws if read outside that window, which is why the delayed refresh callback checks
     * _mBinding before calling reloadData.
     */
    private val mBinding: FragmentTabBinding
        get() = _mBinding!!

    /**
     * Request method name passed to NetUtils.getData; it also selects which fields of the response
     * are read and whether a guest gets an empty list.
     */
    var mCurrentMethod: String? = null

    var logPageName: String?=null

    /**
     * Total item count from the last refreshing response (wishCount or recently_count), compared
     * with the adapter's item count to decide whether pull-up may load more.
     */
    var mTotalPage = 0
    /**
     * Next page to request; reset to 1 before each refresh and advanced after each successful
     * response.
     */
    var mCurrentPage = 1

    /**
     * Created with the fragment, so it outlives view recreation and is reattached to each new
     * RecyclerView.
     */
    val mAdapter = RecentlyAdapter(R.layout.wishrecycler_item)

    /**
     * Holds request subscriptions; cleared in onDestroy rather than onDestroyView.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val promotionsTracker = ProductsPromotionsTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Section 0 selects the wishlist and any other value the recently viewed list; arguments
        // without the key give 0, while null arguments give null and select recently viewed.
        mCurrentMethod = if (arguments?.getInt(ARG_SECTION_NUMBER) == 0) {
            "ec.user.wish"
        } else {
            "ec.user.recently"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the first view creation and unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.autoRefresh()
        // Installs the pull-to-refresh and pull-up listeners that drive later loads.
        loadData()

        // Same section rule as onCreate, giving the page label sent with click and impression
        // analytics.
        val currentPageName = when (arguments?.getInt(ARG_SECTION_NUMBER, 0)) {
            0 -> "Wishlist"
            else -> "RecentlyViewed"
        }

        mAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, _, position ->
                Logger.d(mCurrentMethod)
                // The cast relies on the adapter holding RecentlyData, which is what both response
                // branches put into it.
                val item = adapter.getItem(position) as RecentlyData
                val goods_id = item.goods_id
                ProductDetailActivity.launch(
                    requireActivity(),
                    goods_id,
                    "站内点击"
                )
                AppAnalytics.logProductFlowClick(
                    logPageName,
                    currentPageName,
                    item.goods_id.toString(),
                    item.cat_id.toString(),
                    position,
                    item.goods_name,
                    item.goods_number.toString(),
                    false,
                    item.category_name,
                    "Account",
                    item.goods_sn, "Account", null, this::class.java.name, true
                )
            })
        // The callback receives a range of adapter positions; null items are skipped and each
        // product carries its adapter position.
        promotionsTracker.bind(mBinding.recyclerView, { range ->
            val products = mutableListOf<GAProduct>()
            for (i in range) {
                val item = mAdapter.getItem(i)
                if (item != null) {
                    products.add(
                        GAProduct(
                            item.goods_id.toString(),
                            item.goods_name,
                            i,
                            item.category_name,
                            "", item.goods_number, item.goods_sn, item.cat_id.toString()
                        )

                    )
                }
            }
            AppAnalytics.trackGAProductsImpressions(
                "Account",
                products,
                null,
                currentPageName,
                "Account_$currentPageName",
                null,
                this::class.java.name,
                "Account"
            )
        })
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Restarts paging at page 1; the isAdded check keeps a call on a detached fragment from
     * reaching the binding.
     */
    private fun reloadData() {
        mCurrentPage = 1
        if (!isAdded) return
        getPageData(mCurrentPage, 10, true)
        // finishRefresh runs right after the request is issued, not when its response arrives, and
        // resetNoMoreData re-enables pull-up after an earlier no-more-data state.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.resetNoMoreData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to this screen shows fresh data.
        reloadData()
        promotionsTracker.clear()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a reload; hiding does not.
        if (!hidden) {
            reloadData()
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    private fun loadData() {
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener { refreshlayout ->

            refreshlayout.layout.postDelayed({
                // Both listeners wait 2000 ms, by which time the view may be destroyed, so the
                // binding is checked before reloadData uses it.
                if (_mBinding != null) reloadData()
            }, 2000)
        }
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            refreshlayout.layout.postDelayed({
                // This compares loaded items with the total: with 25 total and pages of 10, page 3
                // brings the adapter to 25 and the next pull-up ends with no more data.
                if (mAdapter.itemCount >= mTotalPage) {
                    refreshlayout.finishLoadMoreWithNoMoreData()
                } else {
                    // finishLoadMore is called once the request is issued; appended items arrive
                    // later in loadSuccess.
                    getPageData(mCurrentPage, 10, false)
                    refreshlayout.finishLoadMore()
                }
            }, 2000)
        }
    }

    private fun getPageData(page: Int, pageSize: Int, isRefresh: Boolean) {
        val params: JSONObject = JSONObject()

        params["page"] = page
        params["page_size"] = pageSize
        // The wishlist is not requested for a guest, and the list is emptied.
        if (mCurrentMethod == "ec.user.wish" && UsersManager.getInstance().currentUser == null) {
            // An empty adapter has 0 items, so with a zero total the next pull-up reports no more
            // data.
            mTotalPage = 0
            mAdapter.setNewData(mutableListOf())
            return
        }
        // With no activity the request is skipped and the page counter stays unchanged.
        if (activity != null) {
            val disposable = NetUtils.getData(
                requireActivity(), mCurrentMethod!!,
                params,
                object : RequestImpl {
                    override fun loadSuccess(result: String?) {
                        Logger.d(result)
                        // Only the wish or recently fields matching mCurrentMethod are read, and
                        // each is asserted non-null.
                        val bean: RecentlyBean = JSONObject.parseObject(result, RecentlyBean::class.java)
                        // A refresh replaces both the list and the total; a load-more appends and
                        // keeps the total from the last refresh.
                        if (isRefresh) {
                            if (mCurrentMethod == "ec.user.wish") {
                                mTotalPage = bean.wishCount!!
                                mAdapter.setNewData(bean.wishData!!.toMutableList())
                            } else if (mCurrentMethod == "ec.user.recently") {
                                mTotalPage = bean.recently_count!!
                                mAdapter.setNewData(bean.recently_data!!.toMutableList())
                            }
                        } else {
                            if (mCurrentMethod == "ec.user.wish") {
                                mAdapter.addData(bean.wishData!!)
                            } else if (mCurrentMethod == "ec.user.recently") {
                                mAdapter.addData(bean.recently_data!!)
                            }
                        }
                        // Advances after both refresh and append, so a refresh of page 1 leaves
                        // the counter at 2 and the next pull-up asks for page 2.
                        mCurrentPage++
                    }


                    override fun loadFailed() {

                    }

                })
            // Tracked so that onDestroy can dispose the pending request.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * A login or logout restarts from page 1, so a guest's wishlist is emptied and a signed-in
     * user's is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserStatusChangedEvent) {
        mCurrentPage = 1
        getPageData(mCurrentPage, 10, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; mBinding throws until onCreateView runs again.
        _mBinding = null
    }

    override fun onDestroy() {
        // Matches the one-time registration in onViewCreated, so events keep arriving while only
        // the view is torn down.
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The section number travels in the arguments bundle, which the framework restores
            // when the fragment is recreated, so onCreate can read it again.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards each visibility hint to the Sensors analytics helper.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
