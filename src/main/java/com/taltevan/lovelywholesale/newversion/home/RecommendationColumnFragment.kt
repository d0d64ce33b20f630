/*
 * Shows one recommendation column as a two-wide, paged product grid and reports what the user
 * clicks and sees. The column given to newInstance goes into the arguments and is read back in
 * onAttach. onViewCreated then wires together a paging adapter with a load-state footer, a grid
 * where the footer spans the whole row, a paging flow from the ads source, a scroll-direction
 * callback and an impression tracker. The binding lives only between onCreateView and
 * onDestroyView, so all view work stays inside that window.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAAdPromotion
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.databinding.FragmentRecommendationColumnBinding
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationColumn
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationSourceKey
import com.taltevan.lovelywholesale.newversion.utilities.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import q.rorbin.badgeview.DisplayUtil

@AndroidEntryPoint
class RecommendationColumnFragment : Hilt_RecommendationColumnFragment() {

    companion object {
        private const val ARG_COLUMN = "ARG_COLUMN"

        /**
         * Stores the column in the arguments bundle instead of a field, so the column survives
         * when the system recreates the fragment.
         */
        fun newInstance(column: RecommendationColumn): RecommendationColumnFragment {
            val fragment = RecommendationColumnFragment()
            val args = Bundle()
            args.putParcelable(ARG_COLUMN, column)
            fragment.arguments = args
            return fragment
        }
    }

    private var _mBinding: FragmentRecommendationColumnBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code tied to the view
     * lifecycle may use it.
     */
    private val mBinding get() = _mBinding!!
    private var mColumn: RecommendationColumn? = null

    @Inject
    lateinit var adsRepository: AdsRemoteDataSource

    /**
     * Set by the host and called with the dy of the scroll event that reversed the direction.
     */
    var onScrollOrientationChange: ((dy: Int) -> Unit)? = null

    var sharedRecommendationColumnViewPool: RecyclerView.RecycledViewPool? = null

    private val promotionsTracker: ProductsPromotionsTracker = ProductsPromotionsTracker()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when no column was passed, and onViewCreated then returns early, leaving
        // the grid empty.
        mColumn = arguments?.getParcelable(ARG_COLUMN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding =
            FragmentRecommendationColumnBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val column = mColumn ?: return
        val recommendationAdapter = RecommendationProductsPagingAdapter()
        val aClassName = javaClass.name
        // Overrides every product-flow click. The position name, page category and list name
        // always come from this column, the waterfall flag is forced to true, and the page is this
        // fragment's class name, whatever values the holder passed in.
        recommendationAdapter.analytics = object :
            PageAnalyticsRepository("\u9996\u9875", column.topCatName) {
            override fun logAppProductFlowClick(
                positionName: String,
                goodsId: String,
                categoryId: String?,
                rank: Int,
                productName: String,
                sku: String?,
                isWaterFallFlow: Boolean?,
                categoryName: String?,
                pageCategory: String?,
                productSN: String?,
                gaListName: String?,
                page: String
            ) {
                super.logAppProductFlowClick(
                    "Feed_${column.title}",
                    goodsId,
                    categoryId,
                    rank,
                    productName,
                    sku,
                    true,
                    categoryName,
                    "Home_${column.topCatName}",
                    productSN,
                    "${column.topCatName}_${column.title}",
                    aClassName,
                )
            }
        }
        // The footer comes after all product items, so its adapter position equals
        // recommendationAdapter.itemCount.
        val adapter = recommendationAdapter.withLoadStateFooter(LoadingStateAdapter())

        val manager = GridLayoutManager(view.context, 2, GridLayoutManager.VERTICAL, false)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            init {
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }

            // The load-state footer takes the full row
            override fun getSpanSize(position: Int): Int {
                // With 10 loaded products, positions 0 to 9 take one span each, and position 10,
                // the footer, takes both spans.
                if (position == recommendationAdapter.itemCount) {
                    return 2
                }
                return 1
            }

            override fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
                return super.getSpanGroupIndex(adapterPosition, spanCount)
            }

            override fun getSpanIndex(position: Int, spanCount: Int): Int {
                return super.getSpanIndex(position, spanCount)
            }
        })
        mBinding.theRecyclerView.layoutManager = manager
        // Tells RecyclerView that adapter changes don't resize the RecyclerView itself, so page
        // inserts don't force the parent to lay out again.
        mBinding.theRecyclerView.setHasFixedSize(true)
        // Ten dp is converted to pixels for the current density, and the decoration's column count
        // of 2 matches the grid's span count.
        val spacing = DisplayUtil.dp2px(view.context, 10f)
        mBinding.theRecyclerView.addItemDecoration(GridSpacingItemDecoration(spacing, 2))
        mBinding.theRecyclerView.adapter = adapter


        // Collection is paused while the view is not resumed. collectLatest drops an older
        // PagingData still being submitted as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            adsRepository.getProductsByColumn(
                8,
                RecommendationSourceKey(
                    1,
                    column.topCategoryId,
                    column.cat_id,
                    column.cat_type
                )
            ).collectLatest {
                recommendationAdapter.submitData(it)
            }
        }

        // Notifies the listener whenever the vertical scroll direction flips
        mBinding.theRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var changed = false
            var preDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Downward is dy > 0, and everything else counts as up. Starting from preDy 0, dy
                // 5 fires, and a later dy -3 or 0 fires again. A first scroll with dy -3 doesn't
                // fire, because preDy 0 is already treated as up.
                changed = (preDy <= 0 && dy > 0) || (preDy > 0 && dy <= 0)
                preDy = dy
                if (changed) {
                    onScrollOrientationChange?.invoke(dy)
                }
            }
        })

        // The tracker supplies a range of adapter positions. getOrNull returns null for positions
        // outside the snapshot, such as the footer, so those positions are skipped.
        promotionsTracker.bind(mBinding.theRecyclerView) { range ->
            val trackProductList = arrayListOf<GAProduct>()
            val trackAdList = arrayListOf<GAAdPromotion>()
            val listProducts = recommendationAdapter.snapshot()
            for (i in range) {
                val item = listProducts.getOrNull(i)
                // Inner ads are reported as promotions. Any other item counts as a product only
                // when its goods_id is nonzero, so null items and items with id 0 are dropped.
                if (item?.isInnerAd() == true) {
                    trackAdList.add(
                        GAAdPromotion(
                            creative = "${item.AdId}",
                            name = "${item.Name}",
                            position = "",
                            id = "${item.Pit}"
                        )
                    )
                } else if (item != null && item.goods_id != 0L) {
                    trackProductList.add(
                        GAProduct(
                            id = "${item.goods_id}",
                            name = item.goods_name,
                            position = i,
                            category = item.category_name,
                            brand = "",
                            sku = item.goods_number.toInt(),
                            goodSN = item.goods_sn,
                            catId = "${item.cat_id}"
                        )
                    )
                }
            }

            // Both reports are sent on every callback, even when one of the lists is empty.
            AppAnalytics.trackAdsPromotions(
                list = trackAdList,
                screenName = "Home_${column.title}",
                pageCategory = "Home_${column.topCatName}"
            )

            AppAnalytics.trackGAProductsImpressions(
                "Home_${column.title}",
                list = trackProductList,
                styleCategory = mColumn?.topCatName,
                plate = column.title,
                listName = "${column.topCatName}_${column.title}",
                topCat = mColumn?.topCatName,
                page = aClassName,
                pageCategory = "Home_${column.topCatName}"
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the tracker's state each time the fragment comes back to the foreground.
        promotionsTracker.clear()
    }
}
