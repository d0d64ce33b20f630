/*
 * Drives the wishlist and the Me tab's recently viewed list through real screens against the test
 * server, then checks both what the screens show and what the server stores. The private helpers
 * follow the app's own routes: they open a product page from its launch intent, select the Me tab,
 * and open WishListActivity from the Me tab's entry. Other helpers read price rows out of the
 * active wishlist page, or out of one of the Me tab's tabs. Store's catalogue is one shared
 * object, so the first test restores the stock it zeroes in a finally block.
 */
package com.taltevan.lovelywholesale.ui.member

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Store
import server.Wishes

/** The wishlist (hearted on the product page, edited in WishListActivity) and the Me tab's recently viewed products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WishListTest : ServerTest() {

    /**
     * Launches the product page from a bare Activity, then builds ProductDetailActivity from the
     * intent that launch produced, so the goods id travels in the same extras the app uses. It
     * returns only after the loaded title is non-empty.
     */
    private fun openProduct(goodsId: Int): ProductDetailActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductDetailActivity.launch(from, goodsId)
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(waitFor { page.findViewById<TextView>(R.id.tv_goods_title).text.isNotEmpty() })
        return page
    }

    /** The Me tab of a started MainActivity. */
    private fun meTab(): Pair<MainActivity, MyFragment> {
        // Selecting the tab at index 4 has to give exactly one MyFragment; single() fails the test
        // on zero or several.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    }

    /** WishListActivity as the Me tab's wishlist entry opens it. */
    private fun openWishList(): WishListActivity {
        // Checks that the click started WishListActivity before building it from that same intent.
        val (main, me) = meTab()
        me.requireView().findViewById<View>(R.id.myWishList).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WishListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WishListActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the resumed child of WishListFragment, either the sold-out page or the other one. It
     * is null when no matching child is resumed, or when more than one matches.
     */
    private fun page(activity: WishListActivity, soldOut: Boolean): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().single()
            .childFragmentManager.fragments.singleOrNull { (it is WishListSoldOutFragment) == soldOut && it.isResumed }

    /**
     * Only children holding a newPrice view count as rows; any other child of the list is skipped.
     * A missing page, view or list gives an empty list.
     */
    private fun rows(page: Fragment?): List<View> = page?.view?.findViewById<RecyclerView>(R.id.list)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.newPrice) != null } }
        .orEmpty()

    /**
     * Prices in row order, as the row's text, for example "$ 19.9".
     */
    private fun prices(page: Fragment?) = rows(page).map { it.findViewById<TextView>(R.id.newPrice).text.toString() }

    /** The prices the Me tab's tab of [method] (its wishlist or recently viewed products) lists. */
    private fun tabPrices(me: MyFragment, method: String) = me.childFragmentManager.fragments.filterIsInstance<PlaceholderFragment>()
        .single { it.mCurrentMethod == method }.view?.findViewById<RecyclerView>(R.id.recyclerView)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.newPrice).text.toString() } }

    /**
     * Hearts one product on its page while a sold-out product is already wished. The test checks
     * the Me tab lists both, and that the wishlist screen splits them into on-sale and sold-out
     * pages. It then deletes the on-sale one in edit mode.
     */
    @Test
    fun heartedProductListsOnSaleAndEditModeDeletesIt() {
        val user = signIn("wish@example.com")
        val dress = Store.catalogue.products.first { it.id == 1003 }
        val shorts = Store.catalogue.products.first { it.id == 1016 }
        // A copy of the stock map, because replaceAll on the next line changes shorts.stock in
        // place.
        val stock = HashMap(shorts.stock)
        shorts.stock.replaceAll { _, _ -> 0 }
        try {
            // The shorts are wished on the server first, so the heart on the dress page adds a
            // second entry.
            Wishes.toggle(user, shorts.id)
            val product = openProduct(dress.id)
            val heart = product.findViewById<CheckBox>(R.id.collection_iv)
            heart.performClick()
            // The server list is read under the Store lock. The newer wish comes first: shorts
            // wished, then dress, gives [dress.id, shorts.id].
            assertTrue(waitFor { synchronized(Store) { Wishes.of(user) == listOf(dress.id, shorts.id) } && heart.isChecked })
            // the Me tab's wishlist tab lists both, the sold-out one too
            val me = meTab().second
            // The Me tab writes prices with no space after "$", unlike the wishlist screen below.
            assertTrue(settle { tabPrices(me, "ec.user.wish") == listOf("$${dress.price}", "$${shorts.price}") })

            val wishList = openWishList()
            // With zero stock the shorts stay off the on-sale page, which lists only the dress.
            assertTrue(settle { prices(page(wishList, false)) == listOf("$ ${dress.price}") })
            val onSale = page(wishList, false)!!
            // The bag icon adds a QuickPurchaseFragment under the tag "QuickPurchaseFragment" as a
            // child of the on-sale page. Its dialog must show the dress's name.
            rows(onSale).single().findViewById<View>(R.id.bagIv).performClick()
            val quick = { onSale.childFragmentManager.findFragmentByTag("QuickPurchaseFragment") as? QuickPurchaseFragment }
            assertTrue(settle {
                quick()?.dialog?.window?.decorView?.findViewById<TextView>(R.id.tv_goods_title)?.text?.toString() == dress.name
            })
            quick()!!.dismiss()

            // The Edit control is found across the whole window by its string resource text, not
            // by id.
            touch(views(wishList.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == wishList.getString(R.string.edit) })
            // The selection icon only shows once edit mode is on.
            assertTrue(settle { rows(onSale).singleOrNull()?.findViewById<View>(R.id.selectIv)?.isShown == true })
            rows(onSale).single().findViewById<View>(R.id.selectIv).performClick()
            // Delete asks for confirmation; the server only changes after the positive button is
            // pressed.
            onSale.requireView().findViewById<View>(R.id.delete_btn).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

            // Only the shorts remain wished on the server.
            assertTrue(waitFor { synchronized(Store) { Wishes.of(user) == listOf(shorts.id) } })
            assertTrue(settle { rows(onSale).isEmpty() && onSale.requireView().findViewById<View>(R.id.includeEmptyView).visibility == View.VISIBLE })
            // The emptied in-stock tab hands over to the sold-out one, which holds the product with no stock left.
            val soldOut = { page(wishList, true) }
            // The sold-out page lists the shorts, priced in the "$ " form.
            assertTrue(settle { prices(soldOut()) == listOf("$ ${shorts.price}") })
            assertTrue(rows(soldOut()).single().findViewById<View>(R.id.soldOutIcon).isShown)
        } finally {
            // Puts back the stock saved before zeroing, even when an assertion above fails.
            shorts.stock.putAll(stock)
        }
    }

    /**
     * Views two products and expects the Me tab's recently viewed list newest first. A new user's
     * wishlist must land on the sold-out page with its empty view and no rows.
     */
    @Test
    fun meTabListsRecentlyViewedNewestFirstAndAnEmptyWishListShowsItsEmptyState() {
        signIn("recent@example.com")
        val tee = Store.catalogue.products.first { it.id == 1005 }
        val dress = Store.catalogue.products.first { it.id == 1003 }
        openProduct(tee.id)
        openProduct(dress.id)

        val (_, me) = meTab()
        val pager = me.requireView().findViewById<ViewPager>(R.id.viewPager)
        // Moves the Me tab's pager to its second page before reading the "ec.user.recently" list.
        pager.currentItem = 1
        val shown = { tabPrices(me, "ec.user.recently") }
        // The settle result is ignored on purpose: the next line asserts the same list, so a
        // failure reports the actual prices.
        settle { shown() == listOf("$${dress.price}", "$${tee.price}") }
        assertEquals(listOf("$${dress.price}", "$${tee.price}"), shown())

        val wishList = openWishList()
        val soldOut = { page(wishList, true) }
        // Nothing is wished, so the resumed page is the sold-out one, with its empty view shown.
        assertTrue(settle { soldOut()?.requireView()?.findViewById<View>(R.id.includeEmptyView)?.isShown == true })
        assertTrue(rows(soldOut()).isEmpty())
    }
}
