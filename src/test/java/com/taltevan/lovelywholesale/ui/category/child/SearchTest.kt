/*
 * Robolectric tests of the search screen. The first test submits a keyword and checks the product
 * list it opens. That list's paging adapter must show the matching products best-selling first,
 * with the plural count. The second test relies on search history persisting across separately
 * built SearchNavigationActivity instances: newest keyword first, cleared by the delete icon, and
 * still empty in a new instance. The third test feeds the picture library's result listener a
 * solid-coloured image and expects the quick result dialog to list the catalogue's products of
 * that colour by sales.
 */
package com.taltevan.lovelywholesale.ui.category.child

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.search.PreparingPhotoSearchActivity
import com.taltevan.lovelywholesale.newversion.search.QuickSearchResultFragment
import com.taltevan.lovelywholesale.newversion.search.SearchProductsResultAdapter
import com.taltevan.lovelywholesale.newversion.search.SearchProductsResultPagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store
import server.solid
import java.io.File
import java.time.Duration

/**
 * A keyword typed on the search screen opens the list of the products it matches; the screen
 * keeps the last keywords; a photo finds the products like it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerTest() {

    @Test
    fun keywordSearchListsMatchingProducts() {
        val search = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        // Passing true submits the query, which starts the product list.
        search.findViewById<SearchView>(R.id.searchView).setQuery("Midi", true)
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component?.className)

        // The list is built from the intent the search started, so it carries the keyword.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.productListRecycler)
        // The recycler's ConcatAdapter holds several adapters; single fails unless exactly one of
        // them is the paging product adapter.
        val products = (recycler.adapter as ConcatAdapter).adapters.filterIsInstance<SearchProductsResultPagingAdapter>().single()
        val count = list.findViewById<TextView>(R.id.textProductCount)
        // The count text and the paged items arrive separately, so both are waited for.
        assertTrue(waitFor { count.text.isNotEmpty() && products.itemCount > 0 })
        // best sellers first, the list's default order
        assertEquals(
            listOf("Floral Wrap Midi Dress", "Satin Slip Midi Dress", "Pleated Midi Skirt"),
            products.snapshot().items.map { it.goodsName },
        )
        // The count uses the lw_products plural for 3, formatted with 3.
        assertEquals(list.resources.getQuantityString(R.plurals.lw_products, 3, 3), count.text.toString())
        // All three results are laid out as rows, not just held in the adapter.
        assertTrue(waitFor { recycler.childCount == 3 })
    }

    @Test
    fun searchHistoryShowsLastKeywordsAndClears() {
        // Reads the history chips' texts in display order.
        fun history(search: SearchNavigationActivity) = search.findViewById<ChipGroup>(R.id.tflSearchHistory)
            .let { group -> (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() } }

        // Only the submission matters from this instance; the next instance must read the stored
        // keyword back.
        Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
            .findViewById<SearchView>(R.id.searchView).setQuery("Midi", true)
        val second = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        assertEquals(listOf("Midi"), history(second))
        second.findViewById<SearchView>(R.id.searchView).setQuery("Tee", true)
        // The new keyword shows at once, ahead of the older one.
        assertEquals(listOf("Tee", "Midi"), history(second))

        val third = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        assertEquals(listOf("Tee", "Midi"), history(third))
        // The delete icon empties the chips, and the new instance below confirms the cleared
        // history was stored.
        third.findViewById<View>(R.id.ivHistoryDelete).performClick()
        assertEquals(emptyList<String>(), history(third))
        assertEquals(emptyList<String>(), history(Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()))
    }

    @Test
    fun photoFromTheGalleryListsProductsInItsColour() {
        val search = Robolectric.buildActivity(SearchNavigationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.findViewById<View>(R.id.camera).performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(PreparingPhotoSearchActivity::class.java.name, intent.component?.className)
        val photo = Robolectric.buildActivity(PreparingPhotoSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Asks the picture picker for a photo; its result is delivered by hand below.
        photo.findViewById<View>(R.id.rightButton).performClick()

        // the gallery hands back a blue photo
        val blue = Store.catalogue.colors.single { it.name == "Blue" }
        // The temp file is removed when the JVM exits.
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        // Writes an 8 by 8 image of the single colour given by the catalogue colour's code, which
        // Color.decode parses.
        file.writeBytes(solid(8, 8, java.awt.Color.decode(blue.code)))
        // Calls the picture library's result listener directly, as the gallery would; both path
        // fields point at the file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; androidQToPath = file.path }))

        // The result fragment sits in a child fragment manager, so each call looks it up again
        // among the activity's fragments' children.
        val result = {
            photo.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<QuickSearchResultFragment>().firstOrNull()
        }
        assertTrue(waitFor { result()?.dialog?.isShowing == true })
        val products = result()!!.requireDialog().findViewById<RecyclerView>(R.id.list).adapter as SearchProductsResultAdapter
        // Expected: the catalogue products listing the blue colour's id, best-selling first,
        // compared name by name with the dialog's items.
        assertEquals(
            Store.catalogue.products.filter { blue.id in it.colors }.sortedByDescending { it.sales }.map { it.name },
            (0 until products.itemCount).map { products.getItem(it)?.goodsName },
        )
    }
}
