/*
 * A Robolectric test of the launcher's second tab. The test selects the tab, waits until the first
 * top category's navigation children and the children of the first of those are all on screen, and
 * taps the first sub-category. It then checks that the started intent targets ProductListActivity
 * and carries that sub-category's id and name in its ProductListParams.
 */
package com.taltevan.lovelywholesale.ui.category

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.home.data.ProductListParams
import com.taltevan.lovelywholesale.ui.category.child.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store
import java.time.Duration

/** The Category tab lists the catalogue's categories and a tap opens their product list. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest : ServerTest() {

    /**
     * Depth-first search that skips any subtree whose root is not shown and returns the first
     * shown TextView with exactly this text, or null.
     */
    private fun shownText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun categoryTabShowsCategoriesAndTapOpensProductList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 1 is the category tab.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val root = activity.window.decorView
        val top = Store.catalogue.top_categories.first()
        // Two levels are checked: the top category's children, and the children of the first of
        // those.
        val navs = Store.children(top.id)
        val subs = Store.children(navs.first().id)
        // waitFor retries until every expected name is on screen, since the categories arrive from
        // the server.
        assertTrue(waitFor { (navs + subs).all { shownText(root, it.name) != null } })

        // Advances the main looper a second before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (shownText(root, subs.first().name)!!.parent as View).performClick()
        // The tap's parent row starts the product list; the started intent is read rather than
        // launched.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component?.className)
        val params = intent.getParcelableExtra<ProductListParams>("ARG_PARAMS")!!
        // The list is asked for exactly the tapped sub-category, by its id and its name as title.
        assertEquals(subs.first().id, params.categoryId)
        assertEquals(subs.first().name, params.categoryTitle)
    }
}
