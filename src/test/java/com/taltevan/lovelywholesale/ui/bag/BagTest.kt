package com.taltevan.lovelywholesale.ui.bag

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Carts
import server.Store
import java.time.Duration
import java.util.Locale

/**
 * J7: the Bag tab lists the signed-in user's bag from the server, with its total, and a quantity
 * change or an unticked line goes back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BagTest : ServerTest() {

    @After
    fun signOut() = UsersManager.getInstance().logoutCurrentUser()

    private fun rows(list: RecyclerView): Map<String, View> = (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { row -> row.findViewById<TextView>(R.id.productName)?.let { it.text.toString() to row } }.toMap()

    @Test
    fun bagShowsLinesAndTotalAndFollowsAQuantityChangeAndAnUntickedLine() {
        val user = Store.addUser("bag@example.com", "secret1", "bag-test")
        UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
        val owner = Carts.owner(user, "bag-test")
        val dress = Store.catalogue.products.first { it.id == 1001 }
        val tee = Store.catalogue.products.first { it.id == 1005 }
        val dressLine = Carts.add(owner, dress.id, 6, 3, 1)
        val teeLine = Carts.add(owner, tee.id, 1, 2, 2)
        val currency = Store.currency(user.prefs)
        fun total(dresses: Int, tees: Int = 2) = String.format(Locale.US, "%.2f",
            Store.money(dress.price, currency).toDouble() * dresses + Store.money(tee.price, currency).toDouble() * tees)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainActivity.TAB_BAG)!!.select()
        val list = activity.findViewById<RecyclerView>(R.id.shoppingGroupsList)
        val totalPrice = activity.findViewById<TextView>(R.id.totalPrice)
        assertTrue(waitFor { rows(list).keys.containsAll(listOf(dress.name, tee.name)) })
        assertTrue(waitFor { totalPrice.text.endsWith(total(1)) })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows(list).getValue(dress.name).findViewById<View>(R.id.plusIcon).performClick()
        assertTrue(waitFor { dressLine.number == 2 && totalPrice.text.endsWith(total(2)) })
        assertEquals("2", rows(list).getValue(dress.name).findViewById<TextView>(R.id.itemCountInput).text.toString())

        rows(list).getValue(tee.name).findViewById<View>(R.id.itemCheckBox).performClick()
        assertTrue(waitFor { !teeLine.selected && totalPrice.text.endsWith(total(2, 0)) })
        assertTrue(dressLine.selected)
    }
}
