/*
 * Robolectric tests of MainActivity's tabs: their labels, the default tab, the screen each tab
 * shows, and a start intent that opens the Bag tab. shownTab finds the visible screen by its tab_
 * tag.
 */
package com.taltevan.lovelywholesale

import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.ui.bag.BagFragment
import com.taltevan.lovelywholesale.ui.category.CategoryFragment
import com.taltevan.lovelywholesale.ui.home.HomeFragment
import com.taltevan.lovelywholesale.ui.member.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher shows the tab bar and its tabs' screens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {

    /**
     * single fails unless exactly one added, unhidden tab_ fragment exists. So two screens left
     * visible at once also fail the test.
     */
    private fun shownTab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden && it.tag?.startsWith("tab_") == true }

    @Test
    fun startShowsTabBarAndEachTabItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Home", "Category", "Explore", "Bag", "Me"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(MainActivity.TAB_HOME, tabs.selectedTabPosition)
        assertTrue(shownTab(activity) is HomeFragment)
        // mapOf keeps this order, so Home is selected last and must show again after being hidden.
        // Index 2 is not visited.
        val screens = mapOf(1 to CategoryFragment::class, 3 to BagFragment::class, 4 to MyFragment::class, 0 to HomeFragment::class)
        for ((index, screen) in screens) {
            tabs.getTabAt(index)!!.select()
            assertTrue(screen.isInstance(shownTab(activity)))
            // isShown also requires every ancestor to be visible, which catches a fragment whose
            // container is hidden.
            assertTrue(shownTab(activity).view!!.isShown)
        }
    }

    @Test
    fun startWithIndexOpensThatTab() {
        val app = RuntimeEnvironment.getApplication()
        MainActivity.start(app, MainActivity.TAB_BAG)
        // start only records the intent on the shadow application. Building the activity from that
        // intent checks that the tab index survives it.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(MainActivity.TAB_BAG, activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        assertTrue(shownTab(activity) is BagFragment)
    }
}
