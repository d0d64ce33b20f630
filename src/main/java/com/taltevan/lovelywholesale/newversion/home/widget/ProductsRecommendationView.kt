/*
 * Shows up to three tabbed product rows in one widget and switches between them. `bind` receives
 * one recommendation block per tab and shows a tab header only when that block has goods. It
 * stores the three blocks and renders the first non-empty one. `onDataChanged` then restyles the
 * headers, builds a per-tab analytics logger and adds a "view more" item for the first two tabs
 * before passing the list to the inner `ProductsGroupView`. Header taps run `onDataChanged` again,
 * so `bind` must run first because `mOwner` is only set there.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.home.data.AdSpaceRecommendation
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductThemeConfig
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleThemeConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class ProductsRecommendationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AdSpaceView(context, attrs, defStyleAttr) {

    private val rightArrow: ImageView
    private val productsGroupView: ProductsGroupView

    /**
     * Read-only access to the inner group view, so callers can reach it without being able to
     * replace the field.
     */
    val productGroupView: ProductsGroupView
        get() = productsGroupView

    private val topTenTitle: TextView
    private val newInTitle: TextView
    private val recentlyViewTitle: TextView

    /**
     * Replaced on every `onDataChanged`. The arrow click and the inner group view both use
     * whichever instance belongs to the current tab.
     */
    private var mViewMoreAnalytics: AppAnalyticsDataSource? = null

    private var mTopCatName: String? = null
    /**
     * Set only in `bind`. A header tap before the first `bind` reaches `onDataChanged` and throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mOwner: LifecycleOwner

    /**
     * Indexed by tab position: 0 is the first block, 1 the second and 2 the third. An entry may be
     * null.
     */
    private var dataList: List<AdSpaceRecommendation?> = emptyList()
    /**
     * The list currently handed to the group view, including any appended "view more" item. The
     * arrow click reads its last element.
     */
    private var mCurrentList: List<Goods>? = null
    private var mPosition = 0
    private var mTopCategoryId: Int? = null

    /**
     * `setTitleConfig` only stores the styles. They take effect on the next `onDataChanged`.
     */
    private var titleThemeConfig = TitleThemeConfig.defaultConfig

    fun setTitleConfig(config: TitleThemeConfig) {
        titleThemeConfig = config
    }

    /**
     * Copied into `productsGroupView` only inside `bind`, so a change made after `bind` is not
     * forwarded until the next `bind`.
     */
    var parentPageClassName = ""

    var parentPageCategory = ""

    init {
        orientation = VERTICAL
        val contentView = setContentView(R.layout.component_recommendation_top)
        rightArrow = contentView.findViewById(R.id.rightArrow)
        productsGroupView = contentView.findViewById(R.id.productsGroupView)
        topTenTitle = contentView.findViewById(R.id.topTenTitle)
        newInTitle = contentView.findViewById(R.id.newInTitle)
        recentlyViewTitle = contentView.findViewById(R.id.recentlyViewTitle)
        // Each header re-renders its fixed position and logs a click through the inherited
        // `analytics` with the header's visible text appended.
        topTenTitle.onClick {
            val pos = 0
            onDataChanged(pos)
            analytics?.logAppButtonClick("center_moduleTab_${(it as TextView).text}")
        }
        newInTitle.onClick {
            val pos = 1
            onDataChanged(pos)
            analytics?.logAppButtonClick("center_moduleTab_${(it as TextView).text}")
        }
        recentlyViewTitle.onClick {
            val pos = 2
            onDataChanged(pos)
            analytics?.logAppButtonClick("center_moduleTab_${(it as TextView).text}")
        }
        // For tabs 0 and 1 with goods, the last item is the appended "view more" entry, so the
        // arrow opens that tab's full list. An empty list, or a last item without redirection
        // params, makes the tap do nothing.
        rightArrow.onClick {
            mCurrentList?.lastOrNull()?.redirectionParams?.let {
                appRedirect(context, it)
                mViewMoreAnalytics?.logAppButtonClick("viewMore")
            }
        }
    }

    /**
     * Renders the tab at `position`. It sets the checked style on that header, sets the unchecked
     * style on the other two, and installs a new analytics logger before building the list.
     */
    private fun onDataChanged(position: Int) {
        this.mPosition = position
        // Each branch below assigns a new logger. A position outside 0..2 leaves it null.
        mViewMoreAnalytics = null
        when (position) {
            0 -> {
                productsGroupView.setTitle("Top10")
                TextViewCompat.setTextAppearance(topTenTitle, titleThemeConfig.checkedStyle)
                TextViewCompat.setTextAppearance(newInTitle, titleThemeConfig.uncheckedStyle)
                TextViewCompat.setTextAppearance(recentlyViewTitle, titleThemeConfig.uncheckedStyle)
                // Prefixes button names, so "viewMore" is logged as "center_Top10_viewMore".
                mViewMoreAnalytics = object : PageAnalyticsRepository("首页", mTopCatName
                        ?: "", "Top10") {
                    override fun logAppButtonClick(buttonName: String) {
                        super.logAppButtonClick("center_Top10_$buttonName")
                    }
                }
            }
            1 -> {
                productsGroupView.setTitle("WhatsNew")
                TextViewCompat.setTextAppearance(newInTitle, titleThemeConfig.checkedStyle)
                TextViewCompat.setTextAppearance(topTenTitle, titleThemeConfig.uncheckedStyle)
                TextViewCompat.setTextAppearance(recentlyViewTitle, titleThemeConfig.uncheckedStyle)
                mViewMoreAnalytics = object : PageAnalyticsRepository("首页", mTopCatName ?: "", "Whats_new") {
                    override fun logAppButtonClick(buttonName: String) {
                        super.logAppButtonClick("center_WhatsNew_$buttonName")
                    }
                }
            }
            2 -> {
                productsGroupView.setTitle("RecentlyViewed")
                TextViewCompat.setTextAppearance(recentlyViewTitle, titleThemeConfig.checkedStyle)
                TextViewCompat.setTextAppearance(newInTitle, titleThemeConfig.uncheckedStyle)
                TextViewCompat.setTextAppearance(topTenTitle, titleThemeConfig.uncheckedStyle)
                // Unlike the other two tabs, this logger passes button names through unchanged.
                mViewMoreAnalytics = object : PageAnalyticsRepository("首页", mTopCatName ?: "", "Recently_viewed") {
                    override fun logAppButtonClick(buttonName: String) {
                        super.logAppButtonClick(buttonName)
                    }
                }
            }
        }
        // `getOrNull` plus the elvis fallback turn a missing position or a null block into an
        // empty list instead of a crash.
        val data = dataList.getOrNull(position)
        val goodsList = data?.goods_list ?: emptyList()
        val list = goodsList.toMutableList()
        // Only the first two tabs get the extra entry, and only when they have at least one
        // product. Its `cat_id` is copied from the first product. The top category id is passed
        // only for position 1.
        if (position == 0 || position == 1) {
            // Append a "view more" entry that redirects to the full list of this tab
            val firstGoods = goodsList.firstOrNull()
            if (firstGoods != null) {
                val redirectionParams = RedirectionParams(title = (if (position == 0) "TOP 10" else "NEW IN"), urlCode = data?.url_code, urlId = data?.url_id, urlType = data?.url_type ?: -1, redirectUrl = data?.index_topic_url, filterType = data?.filter_type, topCategoryId = if (position == 0) null else mTopCategoryId)
                list.add(Goods.newViewMoreGoods().copy(cat_id = firstGoods.cat_id, redirectionParams = redirectionParams))
            }
        }
        // The arrow is hidden on every render. Its click handler can still fire only if other code
        // makes it visible.
        rightArrow.isVisible = false
        mCurrentList = list
        productsGroupView.setAnalytics(mViewMoreAnalytics)
        productsGroupView.topCatName = mTopCatName
        // The final flag is true only for the second tab.
        productsGroupView.bind(list, TitleConfig.defaultConfig.copy(false, "", false, 0L), mOwner, position == 1)
    }

    /**
     * Stores the context values, decides header visibility, builds `dataList` and renders the
     * initial tab.
     */
    fun bind(top10Ad: AdSpaceRecommendation?, newArrivalAd: AdSpaceRecommendation?, recentlyViewedAd: AdSpaceRecommendation?, topCategoryId: Int?, topCatName: String, owner: LifecycleOwner) {
        this.mOwner = owner
        this.mTopCatName = topCatName
        this.mTopCategoryId = topCategoryId
        // `tabCount` counts the non-empty blocks. `selectPos` records the first non-empty one in
        // the order 0, 1, 2.
        var tabCount = 0
        var selectPos: Int? = null
        var selectPosInit = false
        // `also` increments `tabCount` before the emptiness test decides visibility. The same
        // pattern repeats for the other two blocks.
        if (top10Ad?.goods_list.orEmpty().also { if (it.isNotEmpty()) tabCount++ }.isEmpty()) {
            topTenTitle.isVisible = false
        } else {
            topTenTitle.isVisible = true
            if (!selectPosInit) {
                selectPosInit = true
                selectPos = 0
            }
        }
        if (newArrivalAd?.goods_list.orEmpty().also { if (it.isNotEmpty()) tabCount++ }.isEmpty()) {
            newInTitle.isVisible = false
        } else {
            newInTitle.isVisible = true
            if (!selectPosInit) {
                selectPosInit = true
                selectPos = 1
            }
        }
        if (recentlyViewedAd?.goods_list.orEmpty().also { if (it.isNotEmpty()) tabCount++ }.isEmpty()) {
            recentlyViewTitle.isVisible = false
        } else {
            recentlyViewTitle.isVisible = true
            if (!selectPosInit) {
                selectPosInit = true
                selectPos = 2
            }
        }
        // With one non-empty block, or none, every header is hidden and only the list shows. With
        // none, `selectPos` stays null and position 0 renders an empty list.
        if (tabCount <= 1) {
            topTenTitle.isVisible = false
            newInTitle.isVisible = false
            recentlyViewTitle.isVisible = false
        }
        // Each first-block product gets the medal at its index. With 12 products, items 0–9 get
        // medals 1–10, and items 10 and 11 get null because `getOrNull` runs past the list.
        dataList = listOf(top10Ad?.copy(goods_list = top10Ad.goods_list?.mapIndexed { index, goods -> goods.copy(productThemeConfig = ProductThemeConfig(medalsIcons.getOrNull(index))) }), newArrivalAd, recentlyViewedAd)
        productsGroupView.parentPageClassName = parentPageClassName
        productsGroupView.parentPageCategory = parentPageCategory
        onDataChanged(selectPos ?: 0)
    }

    companion object {
        /**
         * Ten medal icons, matched to product rank in the first tab by list index.
         */
        private val medalsIcons = listOf(
                R.mipmap.ic_medal_1,
                R.mipmap.ic_medal_2,
                R.mipmap.ic_medal_3,
                R.mipmap.ic_medal_4,
                R.mipmap.ic_medal_5,
                R.mipmap.ic_medal_6,
                R.mipmap.ic_medal_7,
                R.mipmap.ic_medal_8,
                R.mipmap.ic_medal_9,
                R.mipmap.ic_medal_10
        )
    }
}
