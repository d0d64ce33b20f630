/*
 * Opens ProductDetailActivity through its launch helper and compares what the page shows, and what
 * it adds to the server's Carts, with the server's Store.catalogue. open starts a plain Activity,
 * lets launch start the detail page from it, and then builds the real activity from the intent
 * that Robolectric recorded. The tests cover the title, the price in a chosen currency and the
 * size names; an unknown id that closes the page with a toast; and a second colour and a size that
 * reach a signed-in user's bag. The currency is set on the shared ConfigManager and reset to USD
 * afterwards.
 */
package com.taltevan.lovelywholesale.ui.product

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Carts
import server.Store
import java.time.Duration

/** A catalogue product's detail page. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : ServerTest() {

    /**
     * nextStartedActivity is the intent that launch asked to start. Passing it on keeps goodsId
     * and any other extras that launch put in.
     */
    private fun open(goodsId: Int): ProductDetailActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductDetailActivity.launch(from, goodsId)
        return Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    @Test
    fun showsNamePriceInCurrentCurrencyAndSizes() {
        // first throws if product 1002 is not in the catalogue.
        val product = Store.catalogue.products.first { it.id == 1002 }
        // switchSupportedCurrency suspends, so runBlocking waits for the switch to finish before
        // the page is opened.
        runBlocking { ConfigManager.instance.switchSupportedCurrency(AppCurrency.GBP) }
        try {
            val activity = open(product.id)
            val title = activity.findViewById<TextView>(R.id.tv_goods_title)
            // The title is awaited so that the price and sizes below are read after the product
            // has been shown.
            assertTrue(waitFor { title.text.isNotEmpty() })
            assertEquals(product.name, title.text.toString())
            // The expected text is "£", a space, and then Store.money applied to the catalogue
            // price with the GBP currency. The figure therefore follows Store's own conversion
            // rather than a fixed number.
            assertEquals("£ ${Store.money(product.price, Store.catalogue.currencies.first { it.code == "GBP" })}",
                activity.findViewById<TextView>(R.id.priceTv).text.toString())
            val sizes = activity.findViewById<RecyclerView>(R.id.horizontalSizeRecyclerView)
            // This reads only the size items currently attached to the RecyclerView, so the
            // comparison needs every size to be laid out at once.
            val shown = (0 until sizes.childCount).map { sizes.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
            // Sizes are expected in the product's own order, with each id turned into its name
            // from the catalogue's size list.
            assertEquals(product.sizes.map { id -> Store.catalogue.sizes.first { it.id == id }.name }, shown)
        } finally {
            // This runs even when an assertion fails, so GBP does not carry over to other tests
            // through ConfigManager's shared instance.
            runBlocking { ConfigManager.instance.switchSupportedCurrency(AppCurrency.USD) }
        }
    }

    @Test
    fun unknownProductClosesWithMessage() {
        // 999999 is taken as an id that the catalogue does not have.
        val activity = open(999999)
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(activity.getString(R.string.lwProductDoesNotExist), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun secondColourAndSizeGoToTheBag() {
        val user = Store.addUser("colour@example.com", "secret1", "colour-test")
        // Signs the app in directly, with a token that Store issues for the new user, without
        // using the login screen. The cart is later read for this same user.
        UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
        val product = Store.catalogue.products.first { it.id == 1001 }
        // second is the product's second colour id, and size is size id 3. Size 3 must be in
        // product.sizes; otherwise indexOf gives -1, getChildAt returns null and the click below
        // fails.
        val (second, size) = product.colors[1] to 3
        val activity = open(product.id)
        val colors = activity.findViewById<RecyclerView>(R.id.horizontalColorRecyclerView)
        val sizes = activity.findViewById<RecyclerView>(R.id.horizontalSizeRecyclerView)
        // Waits until both lists have items and the second swatch has been measured, because it is
        // about to be scrolled to and touched.
        assertTrue(settle { colors.childCount == 2 && sizes.childCount > 0 && colors.getChildAt(1).width > 0 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the swatches sit below the product's pictures: the pictures' header collapses and the page
        // scrolls until they show above the bottom bar
        val swatch = colors.getChildAt(1)
        activity.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val bar = activity.findViewById<View>(R.id.bottomLayout).height
        // The rectangle is the swatch extended by the bottom bar's height, so the scroll lifts the
        // swatch clear of the bar. Passing true scrolls at once, without animation.
        swatch.requestRectangleOnScreen(Rect(0, 0, swatch.width, swatch.height + bar), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        touch(swatch)
        // isCheck is 0 or 1 for each colour. After the touch, only the second of the two colours
        // is checked.
        assertEquals(listOf(0, 1), (colors.adapter as LWProductColorAdapter).data.map { it.isCheck })
        // The size is picked by its position in product.sizes, the same order that the first test
        // checks the list against.
        sizes.getChildAt(product.sizes.indexOf(size)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.addCartLayout).performClick()

        // lines is fetched once, here. The waitFor below can only see a later addition if Carts.of
        // returns a list that the server keeps updating.
        val lines = Carts.of(Carts.owner(user, ""))
        assertTrue(waitFor { lines.isNotEmpty() })
        // Exactly one line is expected: this product, with the second colour and size 3.
        assertEquals(listOf(Triple(product.id, second, size)), lines.map { Triple(it.goodsId, it.colorId, it.sizeId) })
    }
}
