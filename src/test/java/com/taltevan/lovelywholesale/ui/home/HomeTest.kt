package com.taltevan.lovelywholesale.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.home.HomeAdSpacesFragment
import com.taltevan.lovelywholesale.newversion.home.UserPreferenceGuideFragment
import com.taltevan.lovelywholesale.newversion.home.widget.ImageTimeLimitedView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsFloorListView
import com.taltevan.lovelywholesale.newversion.home.widget.ProductsGroupView
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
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
 * J3: the first-run guide picks a top category, and its home page shows a product floor per
 * category and the banner above the logo counting down to its end time.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    private fun views(view: View?): List<View> = listOfNotNull(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> find(view: View?): List<T> = views(view).filterIsInstance<T>()

    /** [waitFor], letting the clock run so that frames (layout passes) come too. */
    private fun settle(done: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    @Test
    fun chosenTopCategoryShowsItsFloorsAndCountdown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val guide = { home.childFragmentManager.findFragmentByTag("UserPreferenceGuideFragment") as? UserPreferenceGuideFragment }
        assertTrue(settle { find<TextView>(guide()?.view).any { it.text.toString() == "CURVE" } })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = guide()!!.requireView().findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> find<TextView>(row).any { it.text.toString() == "CURVE" } }.performClick()

        val curve = Store.catalogue.top_categories.single { it.name == "CURVE" }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.basicTabLayout)
        assertTrue(settle { guide() == null && tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString() == "CURVE" })
        val page = { home.childFragmentManager.fragments.filterIsInstance<HomeAdSpacesFragment>().singleOrNull { it.isResumed } }
        assertTrue(settle { find<ProductsFloorListView>(page()?.view).isNotEmpty() })

        val floors = find<ProductsGroupView>(find<ProductsFloorListView>(page()!!.view).single())
        val cats = Store.children(curve.id)
        assertEquals(cats.map { it.name }, floors.map { it.getTitle() })
        floors.zip(cats).forEach { (floor, cat) ->
            val best = Store.productsIn(cat.id).sortedByDescending { it.sales }.take(6)
            assertEquals(best.map { it.name }, floor.getProducts().filter { it.goods_id > 0 }.map { it.goods_name })
            assertTrue(floor.isShown)
        }

        val ad = Store.catalogue.ads.getValue("mhome-aboveLogoBanner").single()
        val clock = find<ImageTimeLimitedView>(page()!!.view).single().findViewById<RecyclerView>(R.id.countDownRecyclerView)
        assertTrue(settle { clock.childCount == 3 })
        val left = Store.startedAt + ad.get("end_hours").asLong * 3600 - System.currentTimeMillis() / 1000
        assertTrue(clock.isShown)
        assertEquals("%02d".format(left / 3600), clock.getChildAt(0).findViewById<TextView>(R.id.display).text.toString().take(2))
        val timer = clock.adapter as DisplayTimeAdapter
        val before = timer.getRemainingTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(before - 3, timer.getRemainingTime())
    }
}
