/*
 * Robolectric tests of the Bag tab, run against the test server. Each test signs in a new user,
 * fills that user's server-side bag through Carts, and opens MainActivity on the Bag tab. It then
 * acts on the rows of the list, which rows finds by product name. Results are checked both on
 * screen and in the server's own line objects, which the app's requests change. The tall screen
 * qualifier lets every row be laid out. Some tests wait a second before the first tap so that taps
 * made just after the screen opens are not ignored.
 */
package com.taltevan.lovelywholesale.ui.bag

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.coupons.CouponAlertFragment
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.newversion.shopping.OutOfStockFragment
import com.taltevan.lovelywholesale.newversion.shopping.QuickChangeAttrsFragment
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Carts
import server.Coupons
import server.Store
import java.time.Duration
import java.util.Locale

/**
 * The Bag tab lists the signed-in user's bag from the server, with its total, and a quantity
 * change or an unticked line goes back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BagTest : ServerTest() {

    /**
     * Only rows the RecyclerView has laid out are counted; rows without a product name, such as
     * headers, are skipped, and if two rows share a name the later one wins.
     */
    private fun rows(list: RecyclerView): Map<String, View> = (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { row -> row.findViewById<TextView>(R.id.productName)?.let { it.text.toString() to row } }.toMap()

    /**
     * Collects fragments nested at any depth, so sheets and dialogs opened by child fragments are
     * found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A new user, signed in on this device; their bag's owner on the server. */
    private fun signIn(email: String): Pair<server.User, String> {
        val user = Store.addUser(email, "secret1", "bag-test")
        UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
        // The owner key names the bag on the server; the same "bag-test" key is used for every
        // user here.
        return user to Carts.owner(user, "bag-test")
    }

    /** MainActivity on its Bag tab, once the bag lists [name]. */
    private fun openBag(name: String): Pair<MainActivity, RecyclerView> {
        val activity = open(MainActivity::class.java, Intent()).get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainActivity.TAB_BAG)!!.select()
        val list = activity.findViewById<RecyclerView>(R.id.shoppingGroupsList)
        // Waits until the server's bag reaches the list.
        assertTrue(waitFor { name in rows(list) })
        return activity to list
    }

    /**
     * A getter, so each use looks the product up in the catalogue again.
     */
    private val tee get() = Store.catalogue.products.first { it.id == 1005 }

    /** A new user's bag holding [number] tees of [color] and [size], open a moment on the Bag tab; the bag's owner. */
    private fun bagWithTee(email: String, color: Int, size: Int, number: Int): Triple<String, MainActivity, RecyclerView> {
        val (_, owner) = signIn(email)
        Carts.add(owner, tee.id, color, size, number)
        val (activity, list) = openBag(tee.name)
        // Lets the first tap on the open screen count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Triple(owner, activity, list)
    }

    @Test
    fun bagShowsLinesAndTotalAndFollowsAQuantityChangeAndAnUntickedLine() {
        val (user, owner) = signIn("bag@example.com")
        val dress = Store.catalogue.products.first { it.id == 1001 }
        val dressLine = Carts.add(owner, dress.id, 6, 3, 1)
        val teeLine = Carts.add(owner, tee.id, 1, 2, 2)
        val currency = Store.currency(user.prefs)
        // The expected total, from catalogue prices in the user's currency: with a dress at 10.00
        // and a tee at 5.50, total(1) is 10.00 + 2 × 5.50 = "21.00", and total(2, 0) is "20.00".
        fun total(dresses: Int, tees: Int = 2) = String.format(Locale.US, "%.2f",
            Store.money(dress.price, currency).toDouble() * dresses + Store.money(tee.price, currency).toDouble() * tees)

        val (activity, list) = openBag(dress.name)
        val totalPrice = activity.findViewById<TextView>(R.id.totalPrice)
        assertTrue(waitFor { rows(list).keys.containsAll(listOf(dress.name, tee.name)) })
        // Only the end of the label is compared, so any text before the number does not matter.
        assertTrue(waitFor { totalPrice.text.endsWith(total(1)) })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows(list).getValue(dress.name).findViewById<View>(R.id.plusIcon).performClick()
        // dressLine is the server's own line, so its number shows the plus tap reached the server.
        assertTrue(waitFor { dressLine.number == 2 && totalPrice.text.endsWith(total(2)) })
        assertEquals("2", rows(list).getValue(dress.name).findViewById<TextView>(R.id.itemCountInput).text.toString())

        rows(list).getValue(tee.name).findViewById<View>(R.id.itemCheckBox).performClick()
        // An unticked tee drops out of the total, and the server's line records that it is not
        // selected.
        assertTrue(waitFor { !teeLine.selected && totalPrice.text.endsWith(total(2, 0)) })
        assertTrue(dressLine.selected)
    }

    @Test
    fun quantityPastStockIsRefusedWithTheServersMessage() {
        // The bag is filled to exactly the stock of colour 1, size 2, so one more is over the
        // limit.
        val left = Carts.stock(tee, 1, 2)
        val (owner, _, list) = bagWithTee("stock@example.com", 1, 2, left)
        val line = Carts.of(owner).single()
        rows(list).getValue(tee.name).findViewById<View>(R.id.plusIcon).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Only $left left in stock" })
        // The server line keeps its count, and the field is expected to show it again.
        assertEquals(left, line.number)
        assertTrue(waitFor { rows(list)[tee.name]?.findViewById<TextView>(R.id.itemCountInput)?.text?.toString() == "$left" })
    }

    @Test
    fun aCountClearedAndTypedAgainGoesToTheServerAsTyped() {
        val (owner, _, list) = bagWithTee("typed@example.com", 1, 2, 2)
        val line = Carts.of(owner).single()
        val input = rows(list).getValue(tee.name).findViewById<EditText>(R.id.itemCountInput)
        input.setText("")
        // The emptied field is left to settle before typing, so the server gets 3 and not some
        // value made from the old count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        input.append("3")
        assertTrue(waitFor { line.number == 3 })
        assertEquals("3", input.text.toString())
    }

    @Test
    fun editSheetChangesTheLinesColourAndSize() {
        val (owner, activity, list) = bagWithTee("edit@example.com", 1, 2, 2)
        rows(list).getValue(tee.name).findViewById<View>(R.id.productAttrs).performClick()
        // Looked up afresh on each use, since the sheet's dialog is not there at first.
        val sheet = { fragments(activity.supportFragmentManager).filterIsInstance<QuickChangeAttrsFragment>().firstOrNull()?.dialog?.window?.decorView }
        fun list(id: Int) = sheet()?.findViewById<RecyclerView>(id)?.adapter as? BaseQuickAdapter<*, *>
        // Calls the adapter's item-click listener directly, as a tap on that row would.
        fun tap(id: Int, position: Int) = list(id)!!.let { it.getOnItemClickListener()!!.onItemClick(it, sheet()!!, position) }

        // the line's second colour loads its own goods, whose size L is then chosen
        val (color, size) = tee.colors[1] to 4
        assertTrue(settle { list(R.id.colorList)?.itemCount == tee.colors.size })
        tap(R.id.colorList, 1)
        val goods = tee.goodsId(color)
        // Waits until every size listed belongs to the new colour's goods, that is, until the size
        // list has reloaded.
        assertTrue(settle { list(R.id.sizeList)?.data?.all { (it as LWSize).goodsId == goods } == true })
        // Taps the position of size 4; indexOfFirst gives -1 if that size is missing.
        tap(R.id.sizeList, list(R.id.sizeList)!!.data.indexOfFirst { (it as LWSize).sizeId == size })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet()!!.findViewById<View>(R.id.addCartLayout).performClick()
        // The bag still holds a single line, now with the new colour and size, and its count of 2
        // is kept.
        assertTrue(waitFor { Carts.of(owner).map { Triple(it.colorId, it.sizeId, it.number) } == listOf(Triple(color, size, 2)) })
    }

    @Test
    fun aUserOfTestGroupTwoWithCouponsSeesTheCouponAlert() {
        // the server puts users of even ids in group "2": of two new users, one is
        val (user, owner) = generateSequence(1) { it + 1 }.map { signIn("alert$it@example.com") }.first { it.first.id % 2 == 0L }
        Coupons.give(user, Store.catalogue.coupons.first())
        Carts.add(owner, tee.id, 1, 2, 1)
        val (activity, _) = openBag(tee.name)
        val alert = activity.findViewById<View>(R.id.couponAlertTips)
        assertTrue(waitFor { alert.isShown })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A touch, not performClick, is what opens the alert.
        touch(alert)
        assertTrue(waitFor { fragments(activity.supportFragmentManager).any { it is CouponAlertFragment } })
    }

    @Test
    fun checkoutStopsAtALineTheStockNoLongerCovers() {
        val (_, activity, _) = bagWithTee("short@example.com", 2, 3, 3)
        // Stock is keyed "colour-size", which matches the bag's colour 2, size 3.
        val stock = tee.stock.getValue("2-3")
        // The stock is lowered below the line's 3 only after the bag is open, so the shortage is
        // found at checkout.
        tee.stock["2-3"] = 2
        try {
            activity.findViewById<View>(R.id.checkoutButton).performClick()
            assertTrue(waitFor { fragments(activity.supportFragmentManager).any { it is OutOfStockFragment } })
            // No checkout screen was started.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            // Restores the shared catalogue's stock, even when an assertion fails, so that later
            // tests see the original stock.
            tee.stock["2-3"] = stock
        }
    }
}
