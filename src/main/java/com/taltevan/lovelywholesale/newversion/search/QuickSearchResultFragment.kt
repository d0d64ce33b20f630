/*
 * Shows image-search results in a bottom sheet that fills the screen height and cannot be dragged,
 * with the query image drawn as a circle above a product list that can be re-sorted by tab.
 * newInstance passes the image URL as an argument, and the caller sets searchResult on the
 * instance before the dialog is created. onCreateDialog then inflates the binding, wires the
 * listeners and impression tracking, and renders the result. Every sort starts from the unsorted
 * searchList and gives the adapter a fresh sorted copy, so the tabs never build on each other's
 * order. Tapping an item opens one of two detail screens and logs a click event.
 */
package com.taltevan.lovelywholesale.newversion.search

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.databinding.QuickSearchResultBinding
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.product.TestStyleProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick

class QuickSearchResultFragment : BottomSheetDialogFragment() {

    private var _binding: QuickSearchResultBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val adapter = SearchProductsResultAdapter()
    /**
     * A plain field, not saved in arguments, so it is null after the system recreates the
     * fragment; showResult then shows the empty group.
     */
    var searchResult: LWSearchProductsResult? = null
    var analyticsParams: AnalyticsParams? = null

    private val promotionsTracker = ProductsPromotionsTracker()
    /**
     * Page label passed as the page type in every analytics call made here.
     */
    private val pageType = "识图结果页"

    companion object {
        private const val ARG_LW_INPUT = "ARG_LW_INPUT"

        /**
         * The URL goes into arguments, so unlike searchResult it survives fragment recreation.
         */
        fun newInstance(imageUrl: String): QuickSearchResultFragment {
            val args = Bundle()
            args.putString(ARG_LW_INPUT, imageUrl)
            val fragment = QuickSearchResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog, for the style to apply to the dialog.
        setStyle(STYLE_NORMAL, R.style.LWBottomSheetDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is created in onCreateDialog rather than onCreateView, so it is released
        // here.
        _binding?.unbind()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full display height in pixels. On a 2400 px screen the peek height is 2400, so the sheet
        // opens fully expanded, and turning dragging off keeps it from being pulled down.
        val dialogHeight = getContentHeight()
        (dialog as? BottomSheetDialog)?.run {
            behavior.peekHeight = dialogHeight
            behavior.isDraggable = false
            findViewById<View>(R.id.design_bottom_sheet)?.run {
                setBackgroundResource(R.drawable.rounded_corner_white_top)
            }
        }

        _binding = QuickSearchResultBinding.inflate(dialog.layoutInflater)
        val contentView = binding.contentView as View
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        // Content is 90% of the screen, for example 2400 * 0.90 = 2160 px, leaving the top of the
        // sheet empty.
        params.height = (dialogHeight * 0.90f).toInt()
        contentView.layoutParams = params
        dialog.setContentView(binding.root)

        // prepare and showResult both read binding, so they must run after the inflate above.
        prepare()
        showResult(searchResult)
        return dialog
    }

    private fun prepare() {
        binding.list.adapter = adapter
        setListeners()
        startTracking()
    }

    private fun startTracking() {
        AppAnalytics.logProductListPageView("站内点击", pageType)

        // The callback gets a range of adapter positions. Positions with no item are skipped, and
        // the position is reported as the product's index.
        promotionsTracker.bind(binding.list) { range ->
            val list = ArrayList<GAProduct>()
            for (position in range) {
                adapter.getItem(position)?.run {
                    val gaProduct =
                        GAProduct(
                            goodsId.toString(),
                            goodsName.toString(),
                            position,
                            category_name,
                            "",
                            goods_number?.toInt(),
                            goods_sn,
                            cat_id
                        )
                    list.add(gaProduct)
                }
            }
            AppAnalytics.trackGAProductsImpressions(
                "Category",
                list,
                "",
                null,
                "",
                null,
                javaClass.name,
                pageType
            )
        }
    }

    private fun launchDetails(search: LWSearchProductsResult.Search, position: Int) {
        search.goodsId?.let {
            // A tk entry with isCheck == 1 and a non-null goodsId replaces the search's own
            // goodsId for navigation, though the click event below still logs search.goodsId. When
            // search.goodsId is null, nothing is launched or logged.
            val tk = search.tkList?.firstOrNull { tk ->
                tk.isCheck == 1 && tk.goodsId != null
            }
            val goodsId = tk?.goodsId ?: it
            goodsId?.let {
                // Only the exact value 1 opens the test-style screen; null or any other value
                // opens the standard detail screen.
                if (search.is_test_style != null && search.is_test_style == 1) {
                    TestStyleProductDetailActivity.launch(requireActivity(), it, "站内点击")
                } else {
                    ProductDetailActivity.launch(requireActivity(), it, "站内点击")
                }
            }

            AppAnalytics.logProductFlowClick(
                pageType,
                "ImageRecognition",
                search.goodsId.toString(),
                search.cat_id,
                position,
                search.goodsName ?: "",
                search.goods_number,
                false,
                search.category_name,
                pageType,
                search.goods_sn,
                "",
                null,
                javaClass.name,
                true
            )
        }
    }

    private fun setListeners() {
        adapter.onItemClick { _, holder ->
            val position = holder.currentPosition
            holder.currentItem?.let {
                launchDetails(it, position)
            }
        }
        binding.closeButton.onClick {
            dismissAllowingStateLoss()
        }
        binding.tabRecommend.onClick {
            selectRecommendTab()
        }
        binding.tabHot.onClick {
            selectHotTab()
        }
        binding.tabNew.onClick {
            selectNewTab()
        }
        binding.tabPriceLayout.onClick {
            // resetPrice leaves this false, so the first price tap after another tab sorts
            // descending, and the next tap sorts ascending.
            isPriceDescending = !isPriceDescending
            priceSortedByDescending(isPriceDescending)
        }
    }

    private fun selectRecommendTab() {
        // The disabled state marks the active tab, so exactly one of the four sort tabs is
        // disabled after any sort.
        binding.tabRecommend.isEnabled = false
        binding.tabHot.isEnabled = true
        binding.tabNew.isEnabled = true
        resetPrice()
        // Null scores count as 0.0 and so fall below positive scores. sortedByDescending is
        // stable, so ties keep their server order.
        val newData = getOriginalList().sortedByDescending {
            it.confidenceScore ?: 0.0
        }
        adapter.setNewData(newData)
        binding.list.scrollToPosition(0)
    }

    private fun selectHotTab() {
        binding.tabHot.isEnabled = false
        binding.tabRecommend.isEnabled = true
        binding.tabNew.isEnabled = true
        resetPrice()
        val newData = getOriginalList().sortedByDescending {
            it.hotPriority ?: 0
        }
        adapter.setNewData(newData)
        binding.list.scrollToPosition(0)
    }

    private fun selectNewTab() {
        binding.tabNew.isEnabled = false
        binding.tabHot.isEnabled = true
        binding.tabRecommend.isEnabled = true
        resetPrice()
        val newData = getOriginalList().sortedByDescending {
            it.newPriority ?: 0
        }
        adapter.setNewData(newData)
        binding.list.scrollToPosition(0)
    }

    private fun resetPrice() {
        binding.tabPrice.isEnabled = true
        binding.priceUp.imageTintList = null
        binding.priceDown.imageTintList = null
        // Clears both arrow tints and the direction, so the price tab starts fresh when it is next
        // tapped.
        isPriceDescending = false
    }

    private var isPriceDescending: Boolean = false

    private fun priceSortedByDescending(isDesc: Boolean) {
        binding.tabNew.isEnabled = true
        binding.tabHot.isEnabled = true
        binding.tabRecommend.isEnabled = true
        binding.tabPrice.isEnabled = false
        val newData = if (isDesc) {
            binding.priceUp.imageTintList = null
            binding.priceDown.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorRed))
            // For prices 5.0, 2.0 and null, the order is 5.0, 2.0, null, because null is treated
            // as 0.0.
            getOriginalList().sortedByDescending { it.usdShopPrice ?: 0.0 }
        } else {
            binding.priceUp.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorRed))
            binding.priceDown.imageTintList = null
            // Negating the key turns the descending sort into ascending. For 5.0, 2.0 and null the
            // keys are -5, -2 and -0, giving the order null, 2.0, 5.0, so null-priced items come
            // first here.
            getOriginalList().sortedByDescending { -(it.usdShopPrice ?: 0.0) }
        }
        adapter.setNewData(newData)
        binding.list.scrollToPosition(0)
    }

    private fun getOriginalList(): List<LWSearchProductsResult.Search> {
        // A null result or a null list gives an empty list, so the tabs then just show nothing.
        return searchResult?.searchList.orEmpty()
    }

    private fun showResult(result: LWSearchProductsResult?) {
        // The image loads even when there are no results, so the query image shows in both the
        // content and the empty state.
        val image = arguments?.getString(ARG_LW_INPUT)
        binding.theImage.run {
            Coil.imageLoader(this.context).enqueue(
                ImageRequest.Builder(context).data(image).target(this).apply {
                    transformations(CircleCropTransformation())
                }.build()
            )
        }

        // A null result, a null list and an empty list all count as no result.
        val hasResult = !result?.searchList.isNullOrEmpty()
        binding.contentGroup.isVisible = hasResult
        binding.emptyGroup.isVisible = !hasResult

        result?.searchList?.let {
            if (it.isNotEmpty()) {
                binding.list.adapter = adapter
                // The first display uses the server's order; no sort is applied until a tab is
                // tapped.
                adapter.setNewData(it)
            }
        }
    }

    /**
     * Uses the display height, not the window's, so system bars are included in the value.
     */
    private fun getContentHeight() = resources.displayMetrics.heightPixels
}
