/*
 * Reports which ads and products are visible on a scrolling page once scrolling pauses, and passes
 * ad clicks to a handler. bind registers the tracker as a lifecycle observer and, on each scroll
 * change, replaces the pending job with one that waits 200 ms while the owner is resumed. That job
 * then walks the scroll view's content for visible AdSpaceView rows and hands the results to the
 * two callbacks. Ads already held in loggedAdsList are left out of later reports until clear is
 * called, while visible products are reported every time. Pausing or destroying the owner cancels
 * the pending job.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.AdSpaceView
import com.taltevan.lovelywholesale.newversion.home.widget.HomeAdSpaceGroupView
import com.taltevan.lovelywholesale.newversion.home.widget.HomeAdSpaceListView
import com.taltevan.lovelywholesale.newversion.home.widget.HomeAdSpaceView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsFloorListView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsGroupView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsRecommendationView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.jetbrains.anko.sdk27.coroutines.onScrollChange

class AdsPromotionsTracker : LifecycleEventObserver {
    /**
     * The single pending delayed report; it is replaced on every scroll change, so only the last
     * one started within 200 ms runs to the end.
     */
    private var job: Job? = null
    /**
     * Ads already reported; it keeps growing until clear empties it.
     */
    private val loggedAdsList = mutableListOf<ColorfulAd>()
    private var clickHandler: ((ColorfulAd, List<GAProduct>?, Int, Int) -> Unit)? = null

    /**
     * [click] receives what trackClick is told: the ad clicked, the products it carries (if any),
     * its position and the position inside it.
     */
    fun bind(
        scrollView: NestedScrollView,
        owner: LifecycleOwner,
        action: (List<ColorfulAd>) -> Unit,
        action2: (List<GAProduct>) -> Unit,
        click: ((ColorfulAd, List<GAProduct>?, Int, Int) -> Unit)? = null,
        scrollChange: ((Int, Int, Int, Int) -> Unit)? = null
    ) {
        // Kept so that trackClick can forward clicks after bind returns.
        clickHandler = click
        try {
            owner.lifecycle.addObserver(this)
            scrollView.onScrollChange { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                try {
                    // Cancelling the earlier job debounces the report: any scroll event arriving
                    // before its 200 ms delay ends restarts the wait.
                    job?.cancel()
                    // launchWhenResumed holds the block while the owner is not resumed, and
                    // onStateChanged also cancels the job on pause.
                    job = owner.lifecycleScope.launchWhenResumed {
                        // only report once scrolling has paused
                        delay(200)
                        // Only the direct children of the scroll view's first child are scanned at
                        // the top level.
                        val content = scrollView.getChildAt(0) as ViewGroup
                        action(findAdsOnScreen(content))
                        action2(findProductsOnScreen(content))
                    }
                    // Unlike the reports, this callback runs immediately on every scroll event,
                    // with no debounce.
                    scrollChange?.invoke(scrollX,scrollY,oldScrollX,oldScrollY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // A failure while registering is recorded to Crashlytics instead of being thrown to
            // the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A click on an ad of the watched screen, handed to the click handler given to bind.
     */
    fun trackClick(ad: ColorfulAd, products: List<GAProduct>? = null, position: Int = 0, innerPosition: Int = 0) {
        clickHandler?.invoke(ad, products, position, innerPosition)
    }

    /**
     * Resets the record of reported ads, so ads still on screen are reported again on the next
     * scan.
     */
    fun clear(){
        loggedAdsList.clear()
    }

    private fun findPromotionsPositionList(
        recyclerView: RecyclerView,
        excludeList: List<Int>? = null
    ): List<Int>? {
        try {
            // Returns null if the list is hidden, lies wholly off-screen, or throws.
            if (recyclerView.isVisible && recyclerView.getGlobalVisibleRect(Rect())) {
                return recyclerView.layoutManager?.findItemPositionList(recyclerView, excludeList)
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    private fun RecyclerView.LayoutManager.findItemPositionList(
        recyclerView: RecyclerView,
        excludeList: List<Int>? = null
    ): List<Int>? {
        var firstVisItemPosition = -1
        var lastVisItemPosition = -1
        // Any other layout manager leaves both positions at -1, so the method returns null.
        if (this is LinearLayoutManager) {
            firstVisItemPosition = this.findFirstVisibleItemPosition()
            lastVisItemPosition = this.findLastVisibleItemPosition()
        } else if (this is GridLayoutManager) {
            firstVisItemPosition = this.findFirstVisibleItemPosition()
            lastVisItemPosition = this.findLastVisibleItemPosition()
        }
        if (firstVisItemPosition >= 0 && lastVisItemPosition >= 0) {
            val list = mutableListOf<Int>()
            // For example, with first 3 and last 6, positions 3 to 6 are checked, and each is kept
            // only if its view is attached and has a non-empty global visible rect.
            for (i in firstVisItemPosition..lastVisItemPosition) {
                findViewByPosition(i)?.let {
                    val visible = it.getGlobalVisibleRect(Rect())
                    if (visible) {
                        list.add(i)
                    }
                }
            }
            return list
        }
        return null
    }

    /**
     * Recurses into ProductsFloorListView; a row counts only if part of it is visible within its
     * parent.
     */
    fun findProductsOnScreen(parent: ViewGroup): List<GAProduct> {
        val rect = Rect()
        val list = mutableListOf<GAProduct>()
        for (i in 0 until parent.childCount) {
            val itemView = parent.getChildAt(i)
            if (itemView is AdSpaceView && itemView.isVisible && itemView.getLocalVisibleRect(rect)) {
                when (itemView) {
                    is ProductsFloorListView -> list.addAll(findProductsOnScreen(itemView))
                    is ProductsGroupView -> list.addAll(findProductFromProductGroupView(itemView))
                    is ProductsRecommendationView -> list.addAll(
                        findProductFromProductGroupView(
                            itemView.productGroupView
                        )
                    )
                }
            }
        }
        return list
    }

    private fun findProductFromProductGroupView(view: ProductsGroupView): List<GAProduct> {
        // Visible adapter positions are used directly as indices into getProducts.
        val positionList = findPromotionsPositionList(view.getProductRecyclerView())
        if (!positionList.isNullOrEmpty()) {
            val goodsList = view.getProducts()
            val list = mutableListOf<GAProduct>()
            positionList.forEach { position ->
                val item = goodsList.getOrNull(position)
                // getOrNull skips positions beyond the product list, and items whose goods_id is
                // zero or negative are dropped.
                if (item != null && item.goods_id.toLong() > 0) {
                    list.add(
                        GAProduct(
                            item.goods_id.toString(),
                            item.goods_name,
                            position,
                            item.category_name,
                            "",
                            item.goods_number.toInt(),
                            item.goods_sn,
                            item.cat_id.toString(),
                            view.getTitle()
                        )
                    )
                }
            }
            return list
        }
        // Empty when no products are visible or the list is hidden.
        return listOf()
    }

    /**
     * Collects visible ads and drops any ad already in loggedAdsList, then adds the rest to that
     * list.
     */
    fun findAdsOnScreen(parent: ViewGroup): List<ColorfulAd> {
        val rect = Rect()
        val list = mutableListOf<ColorfulAd>()
        for (i in 0 until parent.childCount) {
            val itemView = parent.getChildAt(i)
            if (itemView is AdSpaceView && itemView.isVisible && itemView.getLocalVisibleRect(rect)) {
                when (itemView) {
                    is ProductsFloorListView -> {
                        val nestedAds = findAdsOnScreen(itemView)
                        // The nested call has already added these ads to loggedAdsList, so
                        // removing them here keeps the filter below from dropping them before they
                        // are returned.
                        loggedAdsList.removeAll(nestedAds)
                        list.addAll(nestedAds)
                    }
                    is HomeAdSpaceView -> {
                        itemView.getData()?.let { list.add(it) }
                    }
                    is HomeAdSpaceGroupView -> {
                        itemView.getData()?.let { list.addAll(it) }
                    }
                    is HomeAdSpaceListView -> {
                        itemView.getData()?.let { list.addAll(it) }
                    }
                }
            }
        }
        // For example, if ads A and B are visible and A was logged earlier, only B is returned and
        // B is then logged.
        list.removeAll(loggedAdsList)
        loggedAdsList.addAll(list)
        return list
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Stops a pending report so it cannot run after the screen leaves the foreground.
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            job?.cancel()
        }
    }
}
