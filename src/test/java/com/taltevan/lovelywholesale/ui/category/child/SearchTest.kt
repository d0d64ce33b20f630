package com.taltevan.lovelywholesale.ui.category.child

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.search.SearchProductsResultPagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: a keyword typed on the search screen opens the list of the products it matches; the screen keeps the last keywords. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerTest() {

    @Test
    fun keywordSearchListsMatchingProducts() {
        val search = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        search.findViewById<SearchView>(R.id.searchView).setQuery("Midi", true)
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component?.className)

        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.productListRecycler)
        val products = (recycler.adapter as ConcatAdapter).adapters.filterIsInstance<SearchProductsResultPagingAdapter>().single()
        val count = list.findViewById<TextView>(R.id.textProductCount)
        assertTrue(waitFor { count.text.isNotEmpty() && products.itemCount > 0 })
        // best sellers first, the list's default order
        assertEquals(
            listOf("Floral Wrap Midi Dress", "Satin Slip Midi Dress", "Pleated Midi Skirt"),
            products.snapshot().items.map { it.goodsName },
        )
        assertEquals(list.resources.getQuantityString(R.plurals.lw_products, 3, 3), count.text.toString())
        assertTrue(waitFor { recycler.childCount == 3 })
    }

    @Test
    fun searchHistoryShowsLastKeywordsAndClears() {
        fun history(search: SearchNavigationActivity) = search.findViewById<ChipGroup>(R.id.tflSearchHistory)
            .let { group -> (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() } }

        Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
            .findViewById<SearchView>(R.id.searchView).setQuery("Midi", true)
        val second = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        assertEquals(listOf("Midi"), history(second))
        second.findViewById<SearchView>(R.id.searchView).setQuery("Tee", true)
        assertEquals(listOf("Tee", "Midi"), history(second))

        val third = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        assertEquals(listOf("Tee", "Midi"), history(third))
        third.findViewById<View>(R.id.ivHistoryDelete).performClick()
        assertEquals(emptyList<String>(), history(third))
        assertEquals(emptyList<String>(), history(Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()))
    }
}
