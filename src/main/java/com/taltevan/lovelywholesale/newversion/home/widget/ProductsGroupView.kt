/*
 * Shows a horizontal strip of goods under an optional title bar, with an optional countdown and
 * "view more" links, and reports the goods that scroll into view to analytics. The constructor
 * inflates the layout, puts a GoodsFlowAdapter into a horizontal RecyclerView and binds an
 * impression tracker to it. bind() pushes the title, list name, page fields and goods into the
 * adapter, starts a DisplayTimeAdapter countdown when time remains, and attaches redirect clicks
 * taken from the last goods item. parentPageClassName, parentPageCategory, topCatName and the
 * display-time theme should be set before bind(), because bind copies or uses them at that moment.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.newversion.home.ads.GoodsFlowAdapter
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import q.rorbin.badgeview.DisplayUtil

class ProductsGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HomeProductsGroupView(context, attrs, defStyleAttr), DisplayTimeAdapter.OnCountingDownListener {
    private val deadlinePrefix: TextView
    private val adSpaceTitle: TextView
    private val theRecyclerView: RecyclerView
    private val countDownRecyclerView: RecyclerView
    private val rightArrow: ImageView
    private val goodsFlowAdapter = GoodsFlowAdapter()
    private var productsThemeConfig: ProductAdSpaceThemeConfig = ProductAdSpaceThemeConfig.defaultConfig
    /**
     * Null until setDisplayTimeThemeConfig is called; it is read only when bind builds a countdown
     * adapter, so a later change does not restyle a countdown that is already running.
     */
    private var displayTimeThemeConfig: DisplayTimeThemeConfig? = null
    var parentPageClassName: String=""
    var parentPageCategory: String=""
    var topCatName : String? = null
    init {
        val rootView = setContentView(R.layout.component_products_group_adspace)
        deadlinePrefix = rootView.findViewById(R.id.deadlinePrefix)
        adSpaceTitle = rootView.findViewById(R.id.adSpaceTitle)
        theRecyclerView = rootView.findViewById(R.id.theRecyclerView)
        countDownRecyclerView = rootView.findViewById(R.id.countDownRecyclerView)
        countDownRecyclerView.setHasFixedSize(true)
        countDownRecyclerView.itemAnimator = null
        theRecyclerView.layoutManager = LinearLayoutManager(theRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        theRecyclerView.adapter = goodsFlowAdapter
        rightArrow = rootView.findViewById(R.id.rightArrow)
        theRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = productsThemeConfig.layoutDimensionRatio
        }
        setProductsTheme(productsThemeConfig)
        theRecyclerView.setHasFixedSize(true)
        // Adds 12dp of horizontal spacing between products and no vertical spacing.
        val spaceHorizontal = DisplayUtil.dp2px(context, 12f)
        theRecyclerView.addItemDecoration(LinearSpacingItemDecoration(spaceHorizontal, 0))
        // Keeps the horizontal list out of nested scrolling with an enclosing scrolling parent.
        theRecyclerView.isNestedScrollingEnabled = false
        val productsPromotionsTracker = ProductsPromotionsTracker()
        productsPromotionsTracker.bind(theRecyclerView) {
            // Only report visible items that carry a valid goods id
            val gaProducts = it.mapNotNull { position ->
                val value = goodsFlowAdapter.getItem(position)
                if (value != null && value.goods_id > 0L) {
                    // The item's position in the strip is reported as its list index, and
                    // goods_number is narrowed to Int.
                    GAProduct(
                        value.goods_id.toString(),
                        value.goods_name,
                        position,
                        value.category_name,
                        "",
                        value.goods_number.toInt(),
                        value.goods_sn,
                        value.cat_id.toString()
                    )
                } else {
                    null
                }
            }
            // The list name is read from the adapter at report time, so it reflects the last
            // bind(). topCatName is concatenated as it stands, so "Shoes" gives "Home_Shoes" and
            // null gives "Home_null".
            AppAnalytics.trackGAProductsImpressions("Home", gaProducts,topCatName,adSpaceTitle.text.toString(),goodsFlowAdapter.gaListName,topCatName,parentPageClassName,"Home_"+topCatName)
        }
    }

    fun getProductRecyclerView() = theRecyclerView

    fun getProducts(): List<Goods> {
        return goodsFlowAdapter.getData()
    }

    /**
     * Can be called at any time after construction: it stores the config, reapplies the list's
     * aspect ratio and hands the config to the adapter for item styling.
     */
    fun setProductsTheme(productsThemeConfig: ProductAdSpaceThemeConfig) {
        this.productsThemeConfig = productsThemeConfig
        theRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = productsThemeConfig.layoutDimensionRatio
        }
        goodsFlowAdapter.setProductsThemeConfig(productsThemeConfig)
    }

    fun setDisplayTimeThemeConfig(displayTimeThemeConfig: DisplayTimeThemeConfig?) {
        this.displayTimeThemeConfig = displayTimeThemeConfig
    }

    fun setTitle(text: String) {
        adSpaceTitle.text = text
    }

    fun getTitle(): String {
        return adSpaceTitle.text.toString()
    }

    override fun bind(
        data: List<Goods>, config: TitleConfig, owner: LifecycleOwner,isNewArrival: Boolean
    ) {
        adSpaceTitle.text = config.title
        // For example, topCatName "Bags" and title "Hot" give "Bags_Hot"; a null topCatName gives
        // "null_Hot".
        goodsFlowAdapter.gaListName = (if(isNewArrival) "NewArrivals_New All"
        else topCatName+"_"+adSpaceTitle.text)
        // isShowTitleBar is nullable, and only true shows the bar. The deadline prefix stays
        // hidden here and is shown only once a countdown starts below.
        if (config.isShowTitleBar == true) {
            adSpaceTitle.isVisible = true
            rightArrow.isVisible = config.isShowRightArrow == true
            countDownRecyclerView.isVisible = true
            deadlinePrefix.isVisible = false
        } else {
            adSpaceTitle.isVisible = false
            countDownRecyclerView.isVisible = false
            rightArrow.isVisible = false
            deadlinePrefix.isVisible = false
        }

        goodsFlowAdapter.analytics = (getAnalytics())
        goodsFlowAdapter.parentPageClassName = parentPageClassName
        goodsFlowAdapter.parentPageCategory = parentPageCategory
        // The count is captured before setNewData so that the first bind into an empty adapter
        // does not trigger a scroll.
        val prevSize = goodsFlowAdapter.itemCount
        goodsFlowAdapter.setNewData(data)
        // Replacing existing data: jump back to the first item
        if (prevSize != 0) {
            theRecyclerView.scrollToPosition(0)
        }

        val remainingTime = config.remainingTime
        // A null remainingTime leaves the countdown visibility chosen above. A positive value
        // builds a fresh DisplayTimeAdapter on every bind, with this view as listener, and shows
        // it even when the title bar is hidden. Zero or a negative value hides both the countdown
        // and the prefix.
        if (remainingTime != null) {
            if (remainingTime > 0) {
                countDownRecyclerView.isVisible = true
                val displayTimeAdapter = DisplayTimeAdapter(displayTimeThemeConfig, owner)
                displayTimeAdapter.listen(this@ProductsGroupView)
                countDownRecyclerView.adapter = displayTimeAdapter
                displayTimeAdapter.start(remainingTime)
                deadlinePrefix.isVisible = true
            } else {
                countDownRecyclerView.isVisible = false
                deadlinePrefix.isVisible = false
            }
        }

        // The redirect comes from the last goods item. When data is empty or that item has none,
        // no click handlers are attached in this bind, and any handlers from an earlier bind
        // remain.
        val tailGoods = data.lastOrNull()
        val redirection = tailGoods?.redirectionParams
        if (redirection != null) {
            if (config.isTitleBarFullyClickable) {
                adSpaceTitle.onClick {
                    onViewMoreClick(it.context, redirection)
                }
            }
            rightArrow.onClick {
                onViewMoreClick(it.context, redirection)
            }
            // The adapter may be left over from an earlier bind if this one had no remainingTime.
            // DisplayTimeAdapter is the only adapter this view ever assigns here, which the cast
            // relies on.
            val adapter =  countDownRecyclerView.adapter
            if(adapter != null){
                (adapter as DisplayTimeAdapter).onItemClick {
                    onViewMoreClick(it.context, redirection)
                }
            }
        }
    }

    override fun onRemainingTime(seconds: Long) {
        // Hides only the countdown row when it reaches zero; the deadline prefix keeps its current
        // visibility.
        if (seconds == 0L) {
            countDownRecyclerView.isVisible = false
        }
    }

    private fun onViewMoreClick(context: Context, redirection: RedirectionParams) {
        // Navigates first, then logs "viewMore" through getAnalytics(), which may return null, in
        // which case nothing is logged.
        appRedirect(context, redirection)
        getAnalytics()?.logAppButtonClick("viewMore")
    }
}
