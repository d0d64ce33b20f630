/*
 * Shows a paged, two-column product grid for a category, new-arrivals or search page, with
 * hot/new/price sort tabs, an optional promotion-corner toggle and a side drawer of attribute and
 * price filters. The sort tabs, the corner toggle and the drawer store their choices in fields,
 * views and view tags, and refresh() builds them into one search key through createKey(). Each
 * refresh creates a new paging source, and the adapter's load-state collector then reads that
 * source's response. That response updates the product count, the drawer and the analytics.
 * Analytics for page views, impressions, clicks and filters is sent throughout, and GA page
 * tracking stays off until the first refresh has completed.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.NodeSectionAdapter
import com.taltevan.lovelywholesale.adapter.node.ItemNode
import com.taltevan.lovelywholesale.adapter.node.RootNode
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.databinding.FragmentProductListBinding
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.ProductListParams
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.LWLabel
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductParams
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.taltevan.lovelywholesale.newversion.products.datasource.SearchingProductsPagingSource
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.search.SearchProductsResultPagingAdapter
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.product.TestStyleProductDetailActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.setQBadgeView
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.collectLatest

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource

class ProductListFragment : Fragment(), View.OnClickListener, AppAnalyticsDataSource {
    /**
     * Supplies pageType for page names, quick purchase and VIP pop-ups, and receives the
     * AppAnalyticsDataSource calls delegated at the end of the class.
     */
    private val analytics = PageAnalyticsRepository("列表页", "")
    private var _mBinding: FragmentProductListBinding? = null
    /**
     * The backing field is only non-null between onCreateView and onDestroyView, so this getter
     * throws if it is used outside that window.
     */
    internal val mBinding: FragmentProductListBinding get() = _mBinding!!
    internal val productsAdapter = SearchProductsResultPagingAdapter()
    private val productRepository = ProductsRepository(ApiService.getInstance())
    /**
     * These three flags track which sort tab is highlighted, and at most one of them is true after
     * any tab handler runs.
     */
    private var isFilterNew = false//default false
    private var isFilterHot = false//default false
    private var isFilterPrice = false//default false
    /**
     * Sent as the sort order in createKey only when it is not -1; changeHotUI and changeNewUI
     * reset it to -1.
     */
    private var isAsc: Int = -1//-1 不排序,0:desc,1:asc
    /**
     * Always set to 1, 2 or 3 by updateUIFromIntent or a tab click, and passed to the search key
     * as the filter type.
     */
    private var currentFilterNumber = 0//1 is hot filter,2 is new filter,3 is price filter
    private var mParams: ProductListParams = ProductListParams()
    /**
     * Set when a product is opened, so that onResume logs a fresh list page view on return and
     * then clears the flag.
     */
    private var mIsItemClicked = false
    private var mDisableBack = false
    private var startPrice = 0.0
    private var endPrice = 0.0
    private var mRightNodeAdapter: NodeSectionAdapter? = null //侧滑适配器
    private var mIsSearchPage = false
    /**
     * Starts true so that trackGaPage does nothing until the first refresh has finished and the
     * collector in prepare() clears it.
     */
    internal var disableLogSearchResult = true

    /**
     * Key and source of the latest refresh; the load-state collector reads the source's response
     * and logs it against this key.
     */
    internal var requestKey: LWSearchProductParams? = null

    /**
     * Snapshot of the selected drawer attributes, taken when Done is tapped; logResult consumes it
     * once and then resets it to null.
     */
    private var doneCollectedParams: Map<String, List<String>>? = null
    /**
     * Latest full response; the clear button rebuilds the drawer from it, which drops every
     * selection made in the drawer.
     */
    private var originalSearchData: LWSearchProductsResult? = null
    private var mPageData: LWSearchProductsResult? = null

    internal var source: SearchingProductsPagingSource? = null

    private val promotionsTracker = ProductsPromotionsTracker()

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments come from newInstance; when they are missing, empty params and an enabled
        // back button are used.
        mParams = arguments?.getParcelable(ARGS_PARAM) ?: ProductListParams()
        mDisableBack = arguments?.getBoolean(ARGS_DISABLE_BACK, false) ?: false

    }

    @Override
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the same keyboard, GA and VIP steps as onResume, because show/hide transactions do
        // not resume the fragment again.
        if (!hidden) {
            closeKeyboard()
            trackGaPage()
            popVipUp()
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentProductListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return mBinding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        AppAnalytics.logProductListPageView(mParams.externalSource, createPageName())
        // Any non-empty keyword makes this a search page, which changes the GA page category and
        // turns on search logging in logResult.
        mIsSearchPage = !mParams.keyword.isNullOrEmpty()
        mBinding.productListRecycler.apply {
            // The tracker reports ranges of list positions; each position is sorted into an ad
            // promotion or a product impression.
            promotionsTracker.bind(this) { range: List<Int> ->
                val data = mutableListOf<GAProduct>()
                val advsData = mutableListOf<GAAdPromotion>()
                for (index in range) {
                    productsAdapter.getItemByPosition(index).let {
                        if (it?.isInnerAd() == true) {
                            advsData.add(
                                GAAdPromotion(
                                    it.AdId.toString(),
                                    it.Name.toString(),
                                    "",
                                    it.Pit.toString()
                                )
                            )
                            // Ad items are only reported as promotions, never as products.
                            return@let
                        }
                        if (it != null) {
                            // Entries with goodsId 0 are not real products, so they are skipped
                            // rather than reported with id "0".
                            if (it.goodsId == 0) {
                                return@let
                            }
                            data.add(
                                GAProduct(
                                    it.goodsId.toString(),
                                    it.goodsName.toString(),
                                    index,
                                    it.category_name,
                                    "",
                                    it.goods_number?.toInt(),
                                    goodSN = it.goods_sn,
                                    catId = it.cat_id
                                )
                            )
                        }
                    }
                }
                val moduleList = mParams.gaListName
                // Both lists are sent even when one is empty; the list name and the page category
                // come from the current params and the current result state.
                AppAnalytics.trackAdsPromotions(
                    advsData,
                    "Category",
                    getPageCategory()
                )
                AppAnalytics.trackGAProductsImpressions("Category",
                    data,
                    moduleList,
                    null,
                    moduleList,
                    null,
                    javaClass.name,
                    getPageCategory())
            }
        }
        // Listeners and the adapter must be attached before refresh() so that the first load's
        // states reach the collector.
        prepare()
        refresh()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view,savedInstanceState)
    }

    private fun prepare() {
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Watches the paging load states while the view is resumed; collectLatest drops any older
        // state that is still being handled.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            productsAdapter.loadStateFlow.collectLatest { loadStates ->
                //显示为空的View
                val empty = loadStates.refresh is LoadState.NotLoading
                        && loadStates.append.endOfPaginationReached
                // Treats the refresh as finished when paging ends, when the refresh fails, or when
                // the first load is idle and nothing comes before it.
                if ((loadStates.refresh is LoadState.NotLoading
                            && loadStates.append.endOfPaginationReached) ||
                    loadStates.refresh is LoadState.Error ||
                    (loadStates.refresh is LoadState.NotLoading &&
                            loadStates.prepend is LoadState.NotLoading &&
                            loadStates.prepend.endOfPaginationReached)
                ) {
                    // Only the first finished state after a refresh() does this work, because
                    // refresh() sets the spinner on and this branch turns it off.
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.isRefreshing = false
                        mBinding.productListRecycler.scrollToPosition(0)
                        disableLogSearchResult = false
                        // The response is read from the newest source, so the count, the drawer
                        // and the logs describe the latest request.
                        source?.run {
                            response?.run {
                                displayResultInfo(this)
                                logResult(requestKey ?: createKey(), this)
                            }
                        }
                    }
                }
                // Shows the empty view only when paging has ended and the adapter holds no items;
                // a failed refresh does not show it.
                mBinding.listEmpty.root.isVisible =
                    empty && productsAdapter.itemCount < 1

            }
        }
        productsAdapter.onItemClick { pa, holder ->
            val position = holder.currentPosition
            val item = holder.currentItem ?: return@onItemClick
            // Inner ads open their scheme URL and are logged as banner clicks. Their rank defaults
            // to 0 when Pit is missing, and the product detail page is not opened.
            if (item.isInnerAd() == true) {
                appRedirect(requireContext(), RedirectionParams.uriScheme(item.Clicked?.SchemeURL))
                AppAnalytics.logBannerClick(
                    createPageName(),
                    "Feed",
                    banner_name = item.Name,
                    banner_rank = item.Pit ?:0,
                    bannerId = item.AdId
                )
                return@onItemClick
            }
            launchDetails(item, position)
        }
        productsAdapter.onItemChildClick(R.id.bagIv) { pa, holder ->
            val item = holder.currentItem ?: return@onItemChildClick
                val position = holder.currentPosition
                // Test-style items cannot be quick-bought from the grid, so the bag icon opens
                // their detail page instead.
                if (item.is_test_style == 1) {
                    launchDetails(item, position)
                    return@onItemChildClick
                }
                val pageType = analytics.pageType
                // A missing checked id is passed as 0.
                val quicklyPurchaseDialogFragment = QuickPurchaseFragment(item.theCheckedTkId() ?: 0)
                quicklyPurchaseDialogFragment.prePageType = pageType
                quicklyPurchaseDialogFragment.preProductFlowPosition =
                    "Feeds"
                quicklyPurchaseDialogFragment.gaAction = ""
                quicklyPurchaseDialogFragment.show(
                    childFragmentManager,
                    "QuickPurchaseFragment"
                )
        }
        // The footer adapter adds one load-state row after the products, so the combined adapter
        // has itemCount + 1 positions.
        val adapter = productsAdapter.withLoadStateFooter(
            LoadingStateAdapter()
        )
        //最后一个元素(加载状态)占满一行
        val layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            init {
                this.isSpanIndexCacheEnabled = true
                this.isSpanGroupIndexCacheEnabled = true
            }

            override fun getSpanSize(position: Int): Int {
                // The footer sits at the position equal to the product count. With 10 products,
                // positions 0 to 9 take one column each and position 10 spans both.
                return if (position == productsAdapter.itemCount) 2 else 1
            }
        })
        mBinding.productListRecycler.layoutManager = layoutManager
        mBinding.productListRecycler.adapter = adapter

    }

    private fun refresh() {
        // Turning the spinner on first is what lets the load-state collector know to run its
        // one-time work when this load ends.
        mBinding.refreshLayout.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The key and the source are published before collection starts, so the collector
            // reads the response of this request and not of an older one.
            val key = createKey()
            val source = SearchingProductsPagingSource()
            this@ProductListFragment.requestKey = key
            this@ProductListFragment.source = source
            // collectLatest cancels the submission of an older PagingData as soon as the
            // repository emits a new one.
            productRepository.searchProducts(key, source).collectLatest { tag ->
                productsAdapter.submitData(viewLifecycleOwner.lifecycle, tag)
            }
        }

    }

    private fun launchDetails(query: LWSearchProductsResult.Search, rankPosition: Int) {
        // Items without a checked id return here, so nothing is opened and nothing is logged.
        val id = query.theCheckedTkId() ?: return
        mIsItemClicked = true
        if (query.is_test_style == 1) {
            TestStyleProductDetailActivity.launch(
                requireActivity(),
                id,
                "站内点击"
            )
        } else {
            ProductDetailActivity.launch(
                requireActivity(),
                id,
                "站内点击"
            )
        }
        // Logged after the activity is launched; the page category depends on the current item
        // count for search pages.
        val pageCategory: String? = getPageCategory()
        AppAnalytics.logProductFlowClick(
            createPageName(),
            "Feeds",
            query.goodsId.toString(),
            query.cat_id,
            rankPosition,
            query.goodsName ?: "",
            query.goods_number,
            false,
            query.category_name,
            pageCategory,
            query.goods_sn,
            mParams.gaListName,
            null,
            javaClass.name,
            true
        )

    }

    internal fun logResult(key: LWSearchProductParams, response: LWSearchProductsResult) {
        // Keeps the unchanged response for the clear button and a copy as the current page data.
        originalSearchData = response
        mPageData = response.copy()
        val params = doneCollectedParams
        val sum = response.sumCount ?: 0
        // Filter-done logging happens once per Done tap, using the key's price bounds and the
        // total count from this response.
        if (params != null) {
            doneCollectedParams = null
            AppAnalytics.logProductListFilterDone(createPageName(), params, key.minPrice, key.maxPrice, sum)
        }
        if (mIsSearchPage) {
            // Resets isUserClick in a copy so that later refreshes on the same page do not log the
            // search click again.
            if (mParams.isUserClick == true) {
                mParams = mParams.copy(isUserClick = false)
                AppAnalytics.logSearchClick(mParams.keyword ?: "", sum)
            }
        }
        if (mIsSearchPage) {
            LWAnalytics().logSearchEvent(
                javaClass.name,
                mParams.keyword,
                sum
            )
        }
        trackGaPage()
    }

    internal fun displayResultInfo(response: LWSearchProductsResult) {
        // The corner filter is rebuilt from every response that includes one, so its label and
        // icon follow the latest result.
        response.filterCorner?.run {
            initCornerFilter(this)
        }
        val total = response.sumCount ?: 0
        // Uses the plural resource with the total count as both the quantity and the argument, and
        // treats a missing count as 0.
        val countText = resources.getQuantityString(
            R.plurals.lw_products,
            total, total
        )
        mBinding.textProductCount.text = countText
        // Builds the drawer only on the first response; later responses leave the drawer and its
        // selections unchanged.
        setRightAdapterData(response)//网络请求结束，更新筛选数据
    }

    private fun createGAPageCategory(): String {
        // Example: type 2 with title Dresses and id 3 gives "VCategory_Dresses_3"; type 4 with id
        // 7 gives "NewArrivals_New_7"; any other type uses the Category_ form.
        return when (mParams.categoryType) {
            2 -> {
                "VCategory_${mParams.categoryTitle}_${mParams.categoryId}"
            }
            4 -> {
                "NewArrivals_New_${mParams.categoryId}"
            }
            else -> {
                "Category_${mParams.categoryTitle}_${mParams.categoryId}"
            }
        }
    }

    private fun initCornerFilter(mFilterCorner: LWSearchProductsResult.FilterList.FilterCorner) {
        // Without an image URL the whole corner layout is hidden, so the text branch below only
        // fills a view the user cannot see.
        val hasImage = !mFilterCorner.cornerImageUrl.isNullOrEmpty()
        mBinding.filterOtherLayout.isVisible = hasImage
        val label = LWLabel(
            mFilterCorner.id,
            mFilterCorner.name,
            mFilterCorner.cornerImageUrl
        )
        // createKey reads this label tag, together with the separate selected flag, to decide
        // whether to send the corner id.
        mBinding.filterOtherLayout.tag = label
        if (!label.cornerImageUrl.isNullOrEmpty()) {
            mBinding.filterOtherIcon.load(label.cornerImageUrl)
            mBinding.filterOtherIcon.isVisible = true
            mBinding.filterOther.text = null
        } else {
            mBinding.filterOtherIcon.setImageDrawable(null)
            mBinding.filterOther.text = label.name
        }

    }

    private fun initViews() {
        // When the back button is disabled it is hidden and gets no click listener, so
        // R.id.img_back never reaches onClick.
        if (mDisableBack) {
            mBinding.imgBack.isGone = true
        } else {
            mBinding.imgBack.setOnClickListener(this)
        }
        mBinding.imageBag.setOnClickListener(this)
        mBinding.toolbarFilter.setNavigationIcon(R.mipmap.ic_back_black)
        mBinding.toolbarFilter.setOnClickListener(this)//发现可以触发关闭侧滑
        mBinding.llFilter.setOnClickListener(this)

        mBinding.drawerLayout.addDrawerListener(drawerListener())//监听侧滑关闭事件
        mBinding.fab.setOnClickListener(this)//点击事件
        mBinding.clearButton.setOnClickListener(this)//清除过滤条件事件
        // Sets currentFilterNumber before the first refresh() in onViewCreated, so the first key
        // already carries the default sort tab.
        updateUIFromIntent()
        getCartNumber()
        mBinding.recyclerViewSliding.layoutManager = LinearLayoutManager(requireContext())
        //触摸侧滑列表时收起键盘
        mBinding.recyclerViewSliding.addOnItemTouchListener(
            ItemTouchListener(GestureDetector(mBinding.root.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    closeKeyboard()
                    return super.onDown(e)
                }
            }))
        )
        mBinding.doneBtn.setOnClickListener(this)

        // Attaches the sort-tab and corner-toggle listeners.
        loadData()
    }

    /**
     * 更新hot/new/price选中的效果
     */
    private fun updateUIFromIntent() {
        //区分FilterType指的是hot/new/price不同的标志值，和acs/desc无关
        currentFilterNumber = mParams.defaultFilterType ?: 1
        // A null or non-positive defaultFilterType becomes 1. A value of 3 is kept but highlights
        // no tab, because only 1 and 2 change the UI here.
        if (currentFilterNumber <= 0) {
            currentFilterNumber = 1
        }
        if (currentFilterNumber == 1) {
            changeHotUI()
        } else if (currentFilterNumber == 2) {
            changeNewUI()
        }
        mParams.categoryTitle?.let {
            mBinding.textCategoryType.text = it
        }
    }

    /**
     * 获取购物车数量并显示在购物车图标上
     */
    private fun getCartNumber() {
        // Runs in the view's lifecycle scope. Any exception, including one from the token or the
        // cart request, is swallowed and leaves the badge unset.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                // The device token is fetched before the cart request and its return value is not
                // used.
                ConfigManager.getInstance().getDeviceToken()
                var cartNumber = 0
                ShoppingCartRepository(ApiService.getInstance()).run {
                    cartNumber = getCartNumber()
                }
                setQBadgeView(requireActivity(), mBinding.imageBag, cartNumber)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                // Finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
            R.id.image_bag -> {
                startActivity(Intent(requireActivity(), BagActivity::class.java))//跳转购物车
            }
            R.id.toolbarFilter -> {
                mBinding.drawerLayout.closeDrawer(Gravity.END)
            }
            R.id.llFilter -> {
                mBinding.drawerLayout.openDrawer(Gravity.END)
                logFilterButtonClick("top_text_filter")
            }
            R.id.fab -> {
                //发现recyclerview置于顶部不用判断position = 0
                mBinding.productListRecycler.scrollToPosition(0)
            }
            R.id.clearButton -> {//清除选中的属性数据
                // Recreates the drawer adapter and its header from the first stored response,
                // which clears the typed prices and the selected attributes. It does not refresh
                // the list.
                originalSearchData?.let {
                    createRightAdapter(it)
                }
            }

            R.id.doneBtn -> {
                doneFilter()//点击筛选完成
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun closeKeyboard() {
        try {
            KeyboardUtils.hideSoftInput(mBinding.root)
        } catch (ignored: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun doneFilter() {
        mRightNodeAdapter?.run {
            // The header always exists here, because createRightAdapter adds it before the adapter
            // is stored.
            val minPriceTV = headerLayout!!.findViewById<EditText>(R.id.startPriceEt)
            val maxPriceTV = headerLayout!!.findViewById<EditText>(R.id.endPriceEt)
            // The listener returns true for every IME action, so pressing enter in either price
            // box is consumed and does nothing else.
            val searchImeAction = TextView.OnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
                val result = true
                return@OnEditorActionListener result
            }
            minPriceTV.setOnEditorActionListener(searchImeAction)
            maxPriceTV.setOnEditorActionListener(searchImeAction)

            // Empty or non-numeric text becomes 0.0. createKey reads the raw EditText text, not
            // these fields.
            startPrice = if (minPriceTV.text.toString().isNotEmpty()) minPriceTV.text.toString().toDoubleOrNull() ?: 0.0 else 0.0
            endPrice = if (maxPriceTV.text.toString().isNotEmpty()) maxPriceTV.text.toString().toDoubleOrNull() ?: 0.0 else 0.0
            refresh()//重新请求网络
            mBinding.drawerLayout.closeDrawers()//关闭侧边栏
            // Stored right after the refresh is started. The result is only logged once loading
            // finishes, so logResult finds this snapshot and consumes it.
            doneCollectedParams = collectLogParams()
        }
    }

    private fun loadData(defaultFilterType: Int? = null) {
        setProductFilterData(defaultFilterType)
    }

    /**
     * 创建右侧动态适配器
     */
    private fun createRightAdapter(response: LWSearchProductsResult) {
        // 加载右侧数据
        mRightNodeAdapter = NodeSectionAdapter(response)
        //添加右侧第一个View(价格输入)
        val headView = layoutInflater.inflate(
            R.layout.filter_head_view,
            mBinding.recyclerViewSliding, false
        )
        mRightNodeAdapter?.addHeaderView(headView)

        mBinding.recyclerViewSliding.adapter = mRightNodeAdapter
        val data = response.filterList?.run {
            createEntity(this)
        }
        // When the response has no filter list, the drawer keeps only its price header.
        mRightNodeAdapter?.setNewData(data?.toMutableList())
    }

    private fun setRightAdapterData(response: LWSearchProductsResult) {
        //不存在则新建
        if (mRightNodeAdapter == null) {
            createRightAdapter(response)
            return
        }
    }

    /**
     * Cleared when the fragment is destroyed; clear() disposes current subscriptions but keeps the
     * container usable.
     */
    private val queryDisposables = CompositeDisposable()

    private fun clearQueryDisposables() {
        try{
            queryDisposables.clear()
        } catch (ignored: Exception){}
    }

    internal fun createKey(): LWSearchProductParams {
        // Category type 2 is sent as presell.
        val isPresell = mParams.categoryType == 2
        val topCategoryId = mParams.categoryId
        val childCategoryId = mParams.topCategoryId

        val sideBarAdapter = mRightNodeAdapter?.mNodeProvider
        // A category picked in the drawer wins; otherwise the page's categoryId is used. The
        // resulting value is passed in two positions of the key.
        val categoryId = sideBarAdapter?.categoryId.run {
            if (isNullOrEmpty()) topCategoryId?.toString()
            else this
        }
        val filterView = mRightNodeAdapter?.headerLayout
        //兼容点击和不点击状态下皆不为空
        val minPriceString = filterView?.findViewById<EditText>(R.id.startPriceEt)?.text?.toString()
        val maxPriceString = filterView?.findViewById<EditText>(R.id.endPriceEt)?.text?.toString()
        // Blank price fields are sent as null rather than an empty string, so no price bound is
        // applied.
        val minPrice = if (minPriceString?.isNotEmpty() == true) minPriceString else null
        val maxPrice = if (maxPriceString?.isNotEmpty() == true) maxPriceString else null
        val colorId = sideBarAdapter?.colorId
        val sizeId = sideBarAdapter?.sizeId
        //处理attrList为空的
        val attrList = sideBarAdapter?.selectedAttrList?.run { if (isEmpty()) null else this }
        val cornerLabel = mBinding.filterOtherLayout.tag as? LWLabel
        val cornerSelected = (mBinding.filterOtherLayout.getTag(R.id.key_filter_tag) as? Boolean) ?: false
        // The corner id is sent only when a label was set from a response and the toggle flag is
        // true.
        val cornerId = if (cornerLabel != null && cornerSelected) {
            cornerLabel.id
        } else null
        // The first three arguments are fixed, so every key built here has the same leading
        // values.
        return LWSearchProductParams(
            1,
            10,
            2,
            if (mParams.isNew == true) 1 else 0,
            mParams.keyword,
            categoryId,
            if (isPresell) 1 else 0,
            categoryId,
            childCategoryId,
            minPrice,
            maxPrice,
            colorId,
            sizeId,
            attrList,
            currentFilterNumber,
            cornerId,
            if (isAsc != -1) isAsc else null,
            day = mParams.day
        )
    }

    private fun collectLogParams(): Map<String, List<String>> {
        // The map is copied with toMutableMap, so later drawer changes do not alter the snapshot
        // taken at Done; without a drawer the map is empty.
        return mRightNodeAdapter?.mNodeProvider?.selectedAttrListAttrs?.toMutableMap()
            ?: mutableMapOf()
    }

    @Override
    override fun onResume() {
        super.onResume()
        trackGaPage()
        // The tracker is reset on each resume, before the return-from-details page view is
        // considered.
        promotionsTracker.clear()
        if (mIsItemClicked) {
            AppAnalytics.logProductListPageView(
                mParams.externalSource,
                createPageName()
            )
            mIsItemClicked = false
        }
        popVipUp()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    private fun getPageCategory(): String {
        return if (mIsSearchPage){
            // This reads the adapter's current count, so a search logged before the items arrive
            // reports "Search_noneResult".
            if (productsAdapter.itemCount == 0){
                "Search_noneResult"
            } else {
                "Search_Result"
            }
        } else {
            createGAPageCategory()
        }
    }

    private fun trackGaPage() {
        // Stays off until the first refresh completes; this keeps onResume and onHiddenChanged
        // from sending a GA page view before any result exists.
        if (disableLogSearchResult){
            return
        }
        AppAnalytics.gaTrackPage(
            requireContext(), getPageCategory(),
            javaClass.name
        )
    }

    private fun popVipUp() {
        VipNotificationManager.getInstance().ifVipLevelUp(requireActivity(), analytics.pageType)
    }

    private fun createPageName(): String {
        // Example: categoryType 1 with id 12 appends "_c12", and type 5 appends "_search". Types
        // not handled here keep the bare pageType.
        var pageName = analytics.pageType
        val id = mParams.categoryId
        when (mParams.categoryType) {
            1 -> {
                pageName += "_c$id"
            }
            2 -> {
                pageName += "_vc$id"
            }
            4 -> {
                pageName += "_new_$id"
            }
            5 -> {
                pageName += "_search"
            }
        }
        return pageName
    }

    private fun logFilterButtonClick(button_name: String) {
        AppAnalytics.logButtonClick(createPageName(), button_name)
    }

    @SuppressLint("SetTextI18n")
    private fun changeHotUI() {
        mBinding.filterNew.setTextColor(resources.getColor(R.color.colorBlack))//重置背景色
        mBinding.filterPriceTv.setTextColor(resources.getColor(R.color.colorBlack))
        mBinding.filterPriceIv.setImageResource(R.mipmap.sort_price_default)
        isFilterNew = false
        isFilterPrice = false
        // Choosing hot cancels any price order; the red highlight is applied only when hot was not
        // already active.
        isAsc = -1//取消隐式规则
        if (!isFilterHot) {
            isFilterHot = true
            mBinding.filterHot.setTextColor(resources.getColor(R.color.colorDarkRed))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeNewUI() {
        mBinding.filterHot.setTextColor(resources.getColor(R.color.colorBlack))//重置背景色
        mBinding.filterPriceTv.setTextColor(resources.getColor(R.color.colorBlack))
        mBinding.filterPriceIv.setImageResource(R.mipmap.sort_price_default)
        isFilterPrice = false
        isFilterHot = false
        isAsc = -1//取消隐式规则
        if (!isFilterNew) {
            isFilterNew = true
            mBinding.filterNew.setTextColor(resources.getColor(R.color.colorDarkRed))
        }
    }

    private fun setProductFilterData(defaultFilterType: Int? = null) {
        mBinding.filterHot.setOnClickListener {
            changeHotUI()
            // The list reloads only when the tab actually changes, but the button click is logged
            // on every tap.
            if (currentFilterNumber != 1) {
                currentFilterNumber = 1
                refresh()
            }
            logFilterButtonClick("top_text_hot")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.filterNew.setOnClickListener {
            changeNewUI()
            if (currentFilterNumber != 2) {
                currentFilterNumber = 2
                refresh()
            }
            logFilterButtonClick("top_text_new")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.filterPriceLL.setOnClickListener {
            mBinding.filterNew.setTextColor(resources.getColor(R.color.colorBlack))//重置背景色
            mBinding.filterHot.setTextColor(resources.getColor(R.color.colorBlack))
            isFilterNew = false
            isFilterHot = false
            // Price taps alternate the order. The first tap highlights the tab and sets isAsc to 0
            // with the descending icon; the next tap removes the highlight and sets 1 with the
            // ascending icon.
            if (isFilterPrice) {
                isFilterPrice = false
                mBinding.filterPriceTv.setTextColor(resources.getColor(R.color.colorBlack))
                mBinding.filterPriceIv.setImageResource(R.mipmap.sort_price_asc)
                isAsc = 1
            } else {
                isFilterPrice = true
                mBinding.filterPriceTv.setTextColor(resources.getColor(R.color.colorDarkRed))
                mBinding.filterPriceIv.setImageResource(R.mipmap.sort_price_des)
                isAsc = 0
            }

            // Unlike the hot and new tabs, the price tab refreshes on every tap, because each tap
            // changes the order.
            currentFilterNumber = 3
            refresh()
            logFilterButtonClick("top_text_price")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //优惠类型
        mBinding.filterOtherLayout.onClick {view: View ->
            val selected: Boolean = (view.getTag(R.id.key_filter_tag) as? Boolean) ?: false
            // The selected flag is kept in a view tag that createKey reads; the check icon is
            // shown when the new state is selected.
            view.setTag(R.id.key_filter_tag, !selected)
            mBinding.filterOtherSelectIcon.isGone = selected
            refresh()
        }

    }

    private fun createEntity(filterList: LWSearchProductsResult.FilterList): List<BaseNode> {
        val dataList = mutableListOf<BaseNode>()
        //一级分类
        if (filterList.filterCat?.isShow == 1) {
            val secondList = mutableListOf<BaseNode>().apply {
                add(ItemNode("Category", -1L, "Category"))
            }
            val item = RootNode(secondList, "Category")
            item.isExpanded = true
            dataList.add(item)
        }
        if (filterList.filterColor?.isShow == 1) {
            val secondList =  mutableListOf<BaseNode>().apply {
                add(ItemNode(
                    "Color",
                    -1L,
                    "Color")
                )
            }
            val item = RootNode(
                secondList,
                "Color"

            )

            dataList.add(item)
        }

        if (filterList.filterSize?.isShow == 1) {
            val secondList =  mutableListOf<BaseNode>().apply {
                add(ItemNode(
                    "Size",
                    -1L,
                   "Size")
                )
            }
            val item = RootNode(
                secondList,
                "Size"

            )

            dataList.add(item)
        }

        if (filterList.filterAttr?.isShow == 1) {
            filterList.filterAttr.attrList?.let {
                // Null or empty attribute lists add no nodes.
                if (it.isNullOrEmpty()) {//数据可能为空

                } else {
                    for (value in it) {
                        value.child_list?.run {
                            if (this.isNullOrEmpty()) {
                                //没有子项的属性不显示
                            } else {
                                val rightTitle = value.name
                                val rightList = mutableListOf<BaseNode>().apply {
                                    // The single child holds the attribute's name, the id of its
                                    // first option and its field.
                                    add(ItemNode(value.name, this@run.first().id, value.field))
                                }.toList()//不可变数据
                                val rightItem = RootNode(rightList, rightTitle)
                                dataList.add(rightItem)
                            }
                        }
                    }
                }
            }
        }
        return dataList
    }


    /**
     * 侧滑监听器,OPEN的时候隐藏，CLOSE的时候显示
     */
    private fun drawerListener() = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }

        // The scroll-to-top button is hidden while the drawer covers the list, and shown again
        // when the drawer closes.
        override fun onDrawerOpened(drawerView: View) {
            mBinding.fab.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onDrawerClosed(drawerView: View) {
            mBinding.fab.visibility = View.VISIBLE
            closeKeyboard()
            SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
        }
    }


    @Override
    override fun onDestroy() {
        clearQueryDisposables()
        super.onDestroy()
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means the mBinding getter throws from now on; coroutines in
        // the view lifecycle scope are cancelled along with the view.
        _mBinding = null
    }

    companion object {
        private const val ARGS_PARAM = "ARG_PARAM"
        private const val ARGS_DISABLE_BACK = "ARGS_DISABLE_BACK"
        /**
         * Stores the params and the back-button flag as arguments, which onAttach reads back.
         */
        fun newInstance(params: ProductListParams, disableBack: Boolean) = ProductListFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARGS_PARAM, params)
            bundle.putBoolean(ARGS_DISABLE_BACK, disableBack)
            arguments = bundle
        }
    }

    /**
     * The three AppAnalyticsDataSource methods pass their calls straight to the page analytics
     * repository.
     */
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
        pageCategory : String?,
        productSN : String?,
        gaListName : String?,
        page : String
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

    private class ItemTouchListener(private val gestureDetector: GestureDetector) : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Passes every touch to the detector so that onDown can hide the keyboard. It returns
         * false so that scrolling and clicks still reach the drawer list.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            //不拦截 touch 事件但监听之
            return false
        }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        // Only forwards the visibility hint to the analytics helper.
        super.setUserVisibleHint(visible)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, visible)
    }
}
