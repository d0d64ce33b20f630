/*
 * Robolectric tests of the coupon screen, run against the test server through ServerTest. Each
 * test signs in a new user and seeds the server's Coupons and Carts before it opens
 * MyCouponsActivity. The screen is reached either from the Me tab, or through an intent built the
 * way checkout builds it. Checks read the texts on screen through settle or waitFor, so they retry
 * while the server's reply arrives. Checks also read the server's own coupon records, so each
 * outcome is confirmed on both sides.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.ui.member.MeTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Carts
import server.Coupons
import server.Store
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The Me tab's coupons, by tab, and exchanging a code on the checkout's coupon page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CouponsTest : ServerTest() {

    /**
     * Looks up the catalogue coupon with exactly this code; first throws if no coupon has it, so a
     * missing code fails the test here.
     */
    private fun kind(code: String) = Store.catalogue.coupons.first { it.code == code }

    /**
     * Reads texts from the whole window, not one page, so a check made with it does not depend on
     * which tab is current.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /** The texts of the pager's current page. */
    private fun pageTexts(activity: Activity): List<String> {
        // A pager without an adapter, or a fragment with no view yet, gives an empty list, so the
        // settle checks keep retrying instead of throwing.
        val pager = activity.findViewById<ViewPager>(R.id.theViewPager)
        val adapter = pager.adapter ?: return emptyList()
        return (adapter.instantiateItem(pager, pager.currentItem) as Fragment).view?.let { texts(it) }.orEmpty()
    }

    @Test
    fun meTabCouponsListsUnusedThenExpired() {
        val user = signIn("coupons@example.com")
        val welcome = Coupons.give(user, kind("WELCOME5"))
        Coupons.give(user, kind("FREESHIP"))
        val now = Coupons.now()
        // Start and end are in seconds (86400 to a day), so SAVE10 ran from 20 days ago until
        // yesterday and is expired when the screen opens.
        Coupons.give(user, kind("SAVE10"), now - 20 * 86400, now - 86400)

        val activity = MeTab.tap(R.id.myCoupons, MyCouponsActivity::class.java)
        assertTrue(settle { pageTexts(activity).containsAll(listOf("$5.00", "Free Shipping")) })
        val format = SimpleDateFormat("MMM d, yyyy", Locale.US)
        // The coupon's start and end are seconds, so they are multiplied by 1000 for Date;
        // Locale.US keeps the month names in English, whatever the device's locale.
        val dates = activity.getString(R.string.x_to_y, format.format(Date(welcome.start * 1000)), format.format(Date(welcome.end * 1000)))
        assertTrue(pageTexts(activity).containsAll(listOf("For orders over $29.00", dates)))
        // The expired coupon must not be on the first, unused page.
        assertFalse("10% OFF" in pageTexts(activity))

        // The third tab (index 2); the !! fails the test if the layout has fewer tabs.
        activity.findViewById<TabLayout>(R.id.theTabLayout).getTabAt(2)!!.select()
        // Both conditions are checked so the test sees the page switch, not merely a second page
        // added beside the first.
        assertTrue(settle { "10% OFF" in pageTexts(activity) && "$5.00" !in pageTexts(activity) })
    }

    /** The checkout's coupon page (pageType 2, as OrderConfirmationActivity asks for it) with two tees in the bag. */
    private fun openAtCheckout(user: server.User): MyCouponsActivity {
        // Product 1005, colour 1, size 2, two pieces, in the bag of this user's owner key.
        Carts.add(Carts.owner(user, "coupon-test"), 1005, 1, 2, 2)
        val intent = MyCouponsActivity.createIntent(RuntimeEnvironment.getApplication(), CouponContractReq(2))
        return Robolectric.buildActivity(MyCouponsActivity::class.java, intent).setup().get()
    }

    private fun apply(activity: MyCouponsActivity, code: String) {
        activity.findViewById<EditText>(R.id.inputCoupon).setText(code)
        // a tap counts only after the screen has been up a moment (QMUI's click throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.applyButton).performClick()
    }

    @Test
    fun exchangedCodeIsReturnedAndListedUnused() {
        val user = signIn("exchange@example.com")
        val checkout = openAtCheckout(user)
        assertTrue(waitFor { checkout.findViewById<View>(R.id.applyButton).isShown })
        // Typed in lower case; the result below carries the catalogue's upper-case code.
        apply(checkout, "freeship")
        // A successful exchange at checkout closes the page with a result.
        assertTrue(waitFor { checkout.isFinishing })
        // The !! fails the test if the result cannot be parsed.
        val result = MyCouponsActivity.parseResult(shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)!!
        assertEquals("FREESHIP", result.couponCode)
        // The user holds exactly one unused coupon, the one just exchanged; ids are compared as
        // strings because the result carries the id as text.
        assertEquals(listOf(result.couponId), Coupons.unused(user).map { "${it.id}" })

        val activity = MeTab.tap(R.id.myCoupons, MyCouponsActivity::class.java)
        assertTrue(settle { "Free Shipping" in shown(activity) })
    }

    @Test
    fun badCodesShowTheServersMessageAndAddNothing() {
        val user = signIn("badcode@example.com")
        // The user already holds FREESHIP, so entering it again brings the server's
        // already-redeemed message.
        Coupons.give(user, kind("FREESHIP"))
        val activity = openAtCheckout(user)
        val tips = activity.findViewById<TextView>(R.id.tips)
        assertTrue(waitFor { activity.findViewById<View>(R.id.applyButton).isShown })

        apply(activity, "FREESHIP")
        assertTrue(waitFor { tips.text.toString() == "You have already redeemed this coupon code" })
        assertEquals(1, Coupons.of(user).size)

        // an empty field sends nothing: the tip is cleared and the page stays
        apply(activity, "   ")
        // Runs anything the blank tap posted before the field and tip are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", tips.text.toString())
        assertEquals("", activity.findViewById<EditText>(R.id.inputCoupon).text.toString())
        assertEquals(1, Coupons.of(user).size)
        assertFalse(activity.isFinishing)

        // a code whose coupon the bag doesn't reach is given, and shown on the unavailable tab
        apply(activity, "WELCOME5")
        assertTrue(waitFor { tips.text.toString() == "Coupon redeemed, but it doesn't apply to this order" })
        // FREESHIP plus the newly given WELCOME5.
        assertEquals(2, Coupons.unused(user).size)
        // Index 1 is the second, unavailable tab, which the page switches to by itself.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.theViewPager).currentItem)
        // WELCOME5's $5.00 amount is now on screen.
        assertTrue(settle { "$5.00" in shown(activity) })
        assertFalse(activity.isFinishing)
    }
}
