/*
 * Shows a two-pane category browser for one top-level category: a left list of section names and a
 * right list of that section's children, topped by a three-image banner header. The top category
 * index arrives through the fragment arguments, is read in onCreate, and is used by loadData to
 * fetch the page once the view is resumed; initialPage then fills both lists from the first
 * section. Clicks from both adapters come to onItemClick, which moves the selection, centres the
 * tapped row, logs analytics and swaps the right list and banner. initView must run before any
 * banner update, because it creates the header view that setHeaderBanner dereferences.
 */
package com.taltevan.lovelywholesale.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.CategoryItem
import com.taltevan.lovelywholesale.adapter.TypeOfGoodsListAdapter
import com.taltevan.lovelywholesale.adapter.TypeOfGoodsNameAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentChildCategoryBinding
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.ui.category.data.CategoryDataKey
import com.taltevan.lovelywholesale.ui.category.data.CategoryPageData
import com.taltevan.lovelywholesale.ui.category.data.CategoryPageDataItem
import com.taltevan.lovelywholesale.ui.category.data.TopBanner
import com.taltevan.lovelywholesale.ui.category.data.TopBannerDetail
import com.taltevan.lovelywholesale.ui.category.repository.CategoryRepository
import com.taltevan.lovelywholesale.utils.appRedirect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.disposables.CompositeDisposable

class CategoryChildFragment : Fragment(), OnItemClickListener {
    private var _mBinding: FragmentChildCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _mBinding!!
    private var headItemView: View? = null
    private var mIndex: AdBasicCategoryIndex? = null
    private var recycleViewCanShowHeight: Int = 0
    private val navAdapter = TypeOfGoodsNameAdapter(R.layout.type_of_goods_name_view_item)
    /**
     * Holds the sections in the same order as the left list, so a left-list position is also an
     * index into this list.
     */
    private var categoryData: List<CategoryPageDataItem> = mutableListOf()
    private val compositeDisposable = CompositeDisposable()
    private val analytics = PageAnalyticsRepository(TITLE, "")
    /**
     * The adapter is a fragment field and outlives each view, so it keeps its header and data when
     * the view is recreated.
     */
    private val detailListAdapter =
        TypeOfGoodsListAdapter(R.layout.nav_item_cardview_layout).apply {
            this.analytics = this@CategoryChildFragment.analytics
        }
    private val mCategoryRepository = CategoryRepository(ApiService.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the fragment is built without newInstance, and loadData then fetches
        // nothing.
        mIndex = arguments?.getParcelable(ARG_TOP_CATEGORY_INDEX)
        detailListAdapter.mTopCatName = mIndex?.top_name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentChildCategoryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)

    }

    private fun loadData() {
        // The block starts only once the view lifecycle is resumed and is cancelled when the view
        // is destroyed, so mBinding is usable inside it.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val categoryIndex = mIndex ?: return@launchWhenResumed
                val categoryData = mCategoryRepository.getCategoryData(
                    CategoryDataKey(categoryIndex.topCategoryId)
                )
                // The local value shadows the field; initialPage stores the list into the field
                // itself.
                initialPage(categoryData)
            } catch (ex: Exception) {
                // Failures are only printed, so the page keeps whatever it showed before, which is
                // empty on first load.
                ex.printStackTrace()
            }
        }
    }

    private fun initialPage(pageData: CategoryPageData) {
        // A null list becomes empty, and both adapters then receive empty data with no selection.
        categoryData = pageData.categoryList ?: mutableListOf()
        val navList = categoryData.map {
            CategoryItem(it.nav_name, false)
        }.toMutableList()
        // Marks the first section selected so it matches the right list filled below.
        navList.firstOrNull()?.isSelected = true
        navAdapter.setNewData(navList)
        mBinding.navRecycler.scrollToPosition(0)
        categoryData.firstOrNull()?.let { categoryItemData ->
            categoryItemData.top_banner?.let {
                setHeaderBanner(it)
            }
            detailListAdapter.setNewData(categoryItemData.child?.toMutableList())
            detailListAdapter.mFirstCatName = categoryItemData.nav_name
        }
    }

    private fun initView() {
        mBinding.navRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        navAdapter.setOnItemClickListener(this)
        mBinding.navRecycler.adapter = navAdapter

        mBinding.contentRightRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        // The header is created and attached once; without this check a recreated view would add a
        // second header to the same adapter.
        if (headItemView == null){
            headItemView = requireActivity().layoutInflater.inflate(R.layout.categoryrecycle_item_product_banner,mBinding.contentRightRecycler,false).also {
                detailListAdapter.addHeaderView(it, 1, 1)
            }
        }
        mBinding.contentRightRecycler.setHasFixedSize(true)
        mBinding.contentRightRecycler.isNestedScrollingEnabled = false
        detailListAdapter.setOnItemClickListener(this)
        mBinding.contentRightRecycler.adapter = detailListAdapter

    }

    private fun setHeaderBanner(topBanner: TopBanner?) {
        // Requires initView to have run; headItemView is null until then.
        val bannerTopView = headItemView!!.findViewById(R.id.bannerTop) as ImageView
        val bannerLeftView = headItemView!!.findViewById(R.id.bannerLeft) as ImageView
        val bannerRightView = headItemView!!.findViewById(R.id.bannerRight) as ImageView
        // A null banner hides all three slots; otherwise each slot is shown or hidden on its own
        // depending on whether its detail is present.
        if (topBanner == null) {
            bannerTopView.visibility = View.GONE
            bannerLeftView.visibility = View.GONE
            bannerRightView.visibility = View.GONE
            return
        }
        val topBannerTop = topBanner.CatGuide_top_3banner1
        val topBannerLeft = topBanner.CatGuide_top_3banner2
        val topBannerRight = topBanner.CatGuide_top_3banner3

        if (topBannerTop != null) {
            bannerTopView.visibility = View.VISIBLE
            val imageTopUrl = topBannerTop.top_image
            val imageLoaderTop = bannerTopView.context.imageLoader
            val requestTop = ImageRequest.Builder(bannerTopView.context)
                .data(imageTopUrl)
                .target(bannerTopView)

            requestTop.crossfade(true)
            imageLoaderTop.enqueue(requestTop.build())
            // Re-setting the listener replaces the previous section's handler, so each click uses
            // the banner data last shown.
            bannerTopView.setOnClickListener {
                onTopBannerClick(topBannerTop, it)
            }
        } else {
            bannerTopView.visibility = View.GONE
        }

        if (topBannerLeft != null) {
            bannerLeftView.visibility = View.VISIBLE
            val imageLeftUrl = topBannerLeft.top_image
            val imageLoaderLeft = bannerLeftView.context.imageLoader
            val requestLeft = ImageRequest.Builder(bannerLeftView.context)
                .data(imageLeftUrl)
                .target(bannerLeftView)

            requestLeft.crossfade(true)
            imageLoaderLeft.enqueue(requestLeft.build())

            bannerLeftView.setOnClickListener {
                onLeftBannerClick(topBannerLeft, it)
            }
        } else {
            bannerLeftView.visibility = View.GONE
        }

        if (topBannerRight != null) {
            bannerRightView.visibility = View.VISIBLE
            val imageRightUrl = topBannerRight.top_image
            val imageLoaderRight = bannerRightView.context.imageLoader
            val requestRight = ImageRequest.Builder(bannerRightView.context)
                .data(imageRightUrl)
                .target(bannerRightView)

            requestRight.crossfade(true)
            imageLoaderRight.enqueue(requestRight.build())

            bannerRightView.setOnClickListener {
                onRightBannerClick(topBannerRight, it)
            }
        } else {
            bannerRightView.visibility = View.GONE
        }
    }

    /**
     * Only the top slot passes filter_type into the redirect; the left and right handlers leave it
     * out. The last argument to logBannerClick is the slot index: 0 here, 1 for left, 2 for right.
     */
    private fun onTopBannerClick(topBannerTopData: TopBannerDetail, v: View) {
        v.context.appRedirect(
            RedirectionParams(
                topBannerTopData.url_type.toInt(),
                topBannerTopData.url_code,
                topBannerTopData.url_id,
                topBannerTopData.top_url,
                topBannerTopData.top_title,
                filterType = topBannerTopData.filter_type
            )
        )

        AppAnalytics.logBannerClick(
            analytics.pageType, "顶部 3图上",
            topBannerTopData.top_title, 0
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onLeftBannerClick(topBannerLeftData: TopBannerDetail, v: View) {
        v.context.appRedirect(
            RedirectionParams(
                topBannerLeftData.url_type.toInt(),
                topBannerLeftData.url_code,
                topBannerLeftData.url_id,
                topBannerLeftData.top_url,
                topBannerLeftData.top_title
            )
        )
        AppAnalytics.logBannerClick(
            analytics.pageType, "顶部 3图左",
            topBannerLeftData.top_title, 1
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    private fun onRightBannerClick(topBannerRightData: TopBannerDetail, v: View) {
        v.context.appRedirect(
            RedirectionParams(
                topBannerRightData.url_type.toInt(),
                topBannerRightData.url_code,
                topBannerRightData.url_id,
                topBannerRightData.top_url,
                topBannerRightData.top_title
            )
        )
        AppAnalytics.logBannerClick(
            analytics.pageType, "顶部 3图右",
            topBannerRightData.top_title, 2
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters report clicks here; items that are not CategoryItem stop at this cast, and
        // tapping the already selected row does nothing.
        val categoryItem = adapter?.getItem(position) as? CategoryItem ?: return
        if (categoryItem.isSelected) {
            return
        }
        // Selection is exclusive: exactly the tapped item ends up selected, then the whole list
        // redraws.
        adapter?.data?.forEach {
            (it as CategoryItem).isSelected = it == categoryItem
        }
        adapter?.notifyDataSetChanged()

        // The list height is cached on the first click; a zero height, meaning the list has not
        // been laid out yet, is retried on the next click.
        if (recycleViewCanShowHeight == 0) {
            recycleViewCanShowHeight = mBinding.navRecycler.height
        }
        if (recycleViewCanShowHeight > 0) {
            // Scrolls so the tapped row sits near the vertical middle. For example, with view.y
            // 600, height 800 and pivotY 50, the list scrolls 600 - 400 + 50 = 250 pixels down.
            mBinding.navRecycler.smoothScrollBy(
                0,
                ((view?.y ?: 0.0f) - recycleViewCanShowHeight / 2 + (view?.pivotY ?: 0.0f)).toInt()
            )
        }

        // Relies on the left list and categoryData sharing indices; an out-of-range position stops
        // here with no analytics and no right-side update.
        val itemData = categoryData.getOrNull(position) ?: return
        analytics.logAppButtonClick("left_" + mIndex?.top_name + "_" + itemData.nav_name)

        AppAnalytics.gaTrackPage(requireContext(), "Category_" + itemData.nav_name + "_" + itemData.nav_id, javaClass.name)

        detailListAdapter.mFirstCatName = itemData.nav_name
        // The right list, its section name and the banner are all replaced together, then scrolled
        // back to the top so the new section starts with its header.
        detailListAdapter.setNewData(itemData.child?.toMutableList())
        setHeaderBanner(itemData.top_banner)
        mBinding.contentRightRecycler.scrollToPosition(0)
    }

    override fun onDestroy() {
        try {
            // Cleared when the fragment itself is destroyed, not just its view, matching the
            // fragment-level lifetime of the container.
            compositeDisposable.clear()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    companion object {
        private const val ARG_TOP_CATEGORY_INDEX = "ARG_TOP_CATEGORY_INDEX"
        private const val TITLE = "分类导航"

        @JvmStatic
        fun newInstance(index: AdBasicCategoryIndex): CategoryChildFragment {
            return CategoryChildFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(ARG_TOP_CATEGORY_INDEX, index)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The hidden change, resume and visibility hint are each forwarded to the Sensors SDK
        // after the framework call so page-view tracking follows the fragment's visibility.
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
