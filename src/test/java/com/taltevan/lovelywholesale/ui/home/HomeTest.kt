/*
 * Robolectric tests of the launcher's home tab and toolbar. chooseTopCategory builds the launcher,
 * picks a top category in the first-run guide and waits for the guide to close on that tab. It
 * returns a lookup for the page now resumed, which the tests call again after each wait instead of
 * holding the fragment. The floor test compares each floor with the catalogue's best sellers and
 * checks the above-logo banner's countdown against Store.startedAt. The recommendation test
 * scrolls the column until paging reaches its end. The toolbar test checks which screens the
 * search and favourite buttons start.
 */
package com.taltevan.lovelywholesale.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.home.HomeAdSpacesFragment
import com.taltevan.lovelywholesale.newversion.home.RecommendationAdapter
import com.taltevan.lovelywholesale.newversion.home.RecommendationProductsPagingAdapter
import com.taltevan.lovelywholesale.newversion.home.UserPreferenceGuideFragment
import com.taltevan.lovelywholesale.newversion.home.widget.ImageTimeLimitedView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsFloorListView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsGroupView
import com.taltevan.lovelywholesale.newversion.home.widget.RecommendedColumnsView
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.ui.category.child.SearchNavigationActivity
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store
import java.time.Duration

/**
 * The first-run guide picks a top category, and its home page shows a product floor per
 * category and the banner above the logo counting down to its end time, then the recommendation columns; its
 * toolbar opens search and the wishlist.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    /**
     * Every view of the given type in the tree under view, in the order views lists them.
     */
    private inline fun <reified T : View> find(view: View?): List<T> = views(view).filterIsInstance<T>()

    /** Picks [name] in the first-run guide of the home tab; the shown page of that top category. */
    private fun chooseTopCategory(name: String): () -> HomeAdSpacesFragment? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val guide = { home.childFragmentManager.findFragmentByTag("UserPreferenceGuideFragment") as? UserPreferenceGuideFragment }
        // The guide's choices load from the server, so this waits until one shows the name.
        assertTrue(settle { find<TextView>(guide()?.view).any { it.text.toString() == name } })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the rows the guide's list has laid out are searched; single fails unless exactly
        // one row shows the name.
        val list = guide()!!.requireView().findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> find<TextView>(row).any { it.text.toString() == name } }.performClick()

        val tabs = home.requireView().findViewById<TabLayout>(R.id.basicTabLayout)
        // The choice is done once the guide fragment is gone and the selected tab's text is the
        // chosen name.
        assertTrue(settle { guide() == null && tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString() == name })
        // Among the home's child fragments, the resumed page is taken as the one shown; it is null
        // until exactly one page is resumed.
        return { home.childFragmentManager.fragments.filterIsInstance<HomeAdSpacesFragment>().singleOrNull { it.isResumed } }
    }

    @Test
    fun chosenTopCategoryShowsItsFloorsAndCountdown() {
        val page = chooseTopCategory("CURVE")
        val curve = Store.catalogue.top_categories.single { it.name == "CURVE" }
        // The page is looked up again on each try, since it may appear only after the choice.
        assertTrue(settle { find<ProductsFloorListView>(page()?.view).isNotEmpty() })

        val floors = find<ProductsGroupView>(find<ProductsFloorListView>(page()!!.view).single())
        val cats = Store.children(curve.id)
        // One floor for each child category of CURVE, with titles in the catalogue's order.
        assertEquals(cats.map { it.name }, floors.map { it.getTitle() })
        floors.zip(cats).forEach { (floor, cat) ->
            val best = Store.productsIn(cat.id).sortedByDescending { it.sales }.take(6)
            assertEquals(best.map { it.name }, floor.getProducts().filter { it.goods_id > 0 }.map { it.goods_name })
            assertTrue(floor.isShown)
        }

        val ad = Store.catalogue.ads.getValue("mhome-aboveLogoBanner").single()
        val clock = find<ImageTimeLimitedView>(page()!!.view).single().findViewById<RecyclerView>(R.id.countDownRecyclerView)
        // Three cells, read below as hours first.
        assertTrue(settle { clock.childCount == 3 })
        // Seconds left: the banner ends end_hours after Store.startedAt. With 10 end hours and a
        // minute gone, that is 36000 - 60 = 35940 s, so the first cell reads 35940 / 3600 = 9,
        // shown as "09".
        val left = Store.startedAt + ad.get("end_hours").asLong * 3600 - System.currentTimeMillis() / 1000
        assertTrue(clock.isShown)
        assertEquals("%02d".format(left / 3600), clock.getChildAt(0).findViewById<TextView>(R.id.display).text.toString().take(2))
        val timer = clock.adapter as DisplayTimeAdapter
        val before = timer.getRemainingTime()
        // The countdown ticks on the main looper, so advancing it three seconds lowers the
        // remaining time by exactly 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(before - 3, timer.getRemainingTime())
    }

    @Test
    fun toolbarButtonsTouchedOpenSearchAndTheWishlist() {
        signIn("toolbar@example.com")
        // The launcher opens for a signed-in user.
        val main = open(MainActivity::class.java, Intent()).get()
        // a tap counts only after the screen has been up a moment (QMUI's click throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(main.findViewById(R.id.searchButton))
        // started checks that the touch started the search screen.
        started(main, SearchNavigationActivity::class.java)
        touch(main.findViewById(R.id.favoriteButton))
        started(main, WishListActivity::class.java)
    }

    @Test
    fun forYouColumnPagesOnScrollingUpToItsLastPage() {
        val page = chooseTopCategory("WOMEN")
        assertTrue(settle { find<RecommendedColumnsView>(page()?.view).isNotEmpty() })
        val pager = find<ViewPager>(find<RecommendedColumnsView>(page()!!.view).single()).single()
        // The column is looked up each time, because the pager's current fragment and its view may
        // change.
        val column = { (pager.adapter as RecommendationAdapter).getCurrentFragment()?.view as? RecyclerView }
        assertTrue(settle { column()?.adapter != null })
        val recycler = column()!!
        val products = (recycler.adapter as ConcatAdapter).adapters.filterIsInstance<RecommendationProductsPagingAdapter>().single()
        var states: CombinedLoadStates? = null
        // Keeps the latest load states so that the end of paging can be checked.
        products.addLoadStateListener { states = it }

        // best sellers of the whole top category, a page at a time, as the list is scrolled down
        val women = Store.catalogue.top_categories.single { it.name == "WOMEN" }
        val expected = Store.productsIn(women.id).sortedByDescending { it.sales }.map { it.name }
        // Only entries with a positive goods_id count as products.
        fun shown() = products.snapshot().items.filter { it.goods_id > 0 }.map { it.goods_name }
        assertTrue(settle { shown().isNotEmpty() })
        // Each retry scrolls to the last item so that the next page loads, until at least as many
        // products as expected are shown.
        assertTrue(settle {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            shown().size >= expected.size
        })
        // The shown products must be exactly all of WOMEN's products, best-selling first, with
        // none repeated or missing.
        assertEquals(expected, shown())
        // Paging must also report that no further page follows.
        assertTrue(settle { states?.append?.endOfPaginationReached == true })
    }
}
