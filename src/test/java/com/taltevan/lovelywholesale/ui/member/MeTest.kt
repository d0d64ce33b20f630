package com.taltevan.lovelywholesale.ui.member

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundListActivity
import com.taltevan.lovelywholesale.newversion.comment.ReviewsActivity
import com.taltevan.lovelywholesale.newversion.coupons.MyCouponsActivity
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBannerView
import com.taltevan.lovelywholesale.newversion.vip.VipActivity
import com.taltevan.lovelywholesale.newversion.vip.VipLevelUpDialogFragment
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.ui.member.child.SettingActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Coupons
import server.Me
import server.Orders
import server.Points
import server.Store
import java.time.Duration

/** The Me tab's summary of the signed-in user, its icons, the VIP screen and the level-up message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MeTest : ServerTest() {

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun meTabShowsTheUsersSummaryAndOpensOrdersAndVip() {
        val user = signIn("orders@example.com")
        Points.add(user, 1500.0, "Order LW5001 completed")
        // Marks the current level as already seen, so the level-up message tested below should not
        // open over the tab and take the taps meant for the icons.
        Me.seenLevel[user.id] = Me.level(user).id
        Coupons.give(user, Store.catalogue.coupons.first())
        Coupons.give(user, Store.catalogue.coupons.last())
        // catalogue.json's orders of this e-mail: one unpaid, one preparing, whose parcel is shipped
        Orders.of(user).first { it.status == Orders.PREPARING }.let { Orders.ship(it, "LWTRK${it.id}") }

        val main = MeTab.open().first
        // The summary loads from the server, so wait for the points first. The other fields are
        // read only after it has arrived.
        assertTrue(waitFor { text(main, R.id.myPoints) == "1500" })
        assertEquals("orders@example.com", text(main, R.id.userNameTv))
        // Two, from the two coupons given above.
        assertEquals("2", text(main, R.id.myCoupons))
        assertEquals("1", text(main, R.id.unpaidCount))
        assertEquals("1", text(main, R.id.shippedCount))
        // The only preparing order was shipped above, so its count is zero and the badge is hidden
        // rather than showing "0".
        assertEquals(View.GONE, main.findViewById<View>(R.id.preparingCount).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.loginTv).visibility)
        // the VIP level's badge, from the server
        val vipIcon = main.findViewById<View>(R.id.vipIcon)
        assertTrue(settle { vipIcon.visibility == View.VISIBLE })

        // each icon, touched through the window as a finger would, opens its screen; a tap counts
        // only after the screen has been up a moment (QMUI's click throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the banner spans the page at its layout's ratio; its first ad, the coupons, opens when its picture is touched
        val banner = main.findViewById<ImageBannerView>(R.id.userCenterBannerView).endlessRecyclerView
        // Wait until the first page is laid out; before that the height compared below is not
        // final.
        assertTrue(settle { (banner.getChildAt(0)?.height ?: 0) > 0 })
        // The banner keeps a 750:400 ratio in whole pixels, e.g. a 1000 px wide banner is 1000 *
        // 400 / 750 = 533 px high.
        assertEquals(banner.width * 400 / 750, banner.height)
        touch(banner)
        started(main, MyCouponsActivity::class.java)
        fun touched(icon: Int, screen: Class<*>): Intent {
            touch(main.findViewById(icon))
            return started(main, screen)
        }
        listOf(R.id.myUnpaidIv to OrderStatus.Unpaid, R.id.myPreparingIv to OrderStatus.Preparing, R.id.myShippedIv to OrderStatus.Shipped)
            .forEach { (icon, status) -> assertEquals(status.status, touched(icon, OrderListActivity::class.java).getIntExtra("ARG_LW_INPUT", -1)) }
        touched(R.id.myReviewsIv, ReviewsActivity::class.java)
        touched(R.id.myReturnIv, ReturnRefundListActivity::class.java)
        touched(R.id.settingIv, SettingActivity::class.java)
        touched(R.id.customerServiceIv, WebViewActivity::class.java)
        // the VIP card, below the fold, opens the VIP screen too, once QMUI's click throttle has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.vipCard).performClick()
        started(main, VipActivity::class.java)
        vipIcon.performClick()
        val vip = next(main, VipActivity::class.java)
        val levels = Me.levels.map { "${it.name}: from ${it.points} points" }
        val rights = Store.catalogue.vip_rights.filter { it.id in Me.level(user).rights }.map { it.name }
        // The VIP screen lists every level with its threshold, the rights of the user's own level,
        // and the user's e-mail.
        assertTrue(settle { texts(vip.window.decorView).containsAll(levels + rights + "orders@example.com") })
        // 1500 points puts this user at VIP2, which is the level whose rights were checked above.
        assertEquals("VIP2", Me.level(user).name)

        // a right's icon opens the rewards, that right's description shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val icon = vip.findViewById<View>(R.id.icon1)
        assertTrue(settle { icon.width > 0 })
        touch(icon)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.descText) != null })
        // icon1 belongs to the first right of the user's level, in the order the level lists its
        // rights.
        val first = Store.catalogue.vip_rights.first { it.id == Me.level(user).rights.first() }
        // The dialog shows the right's description, a blank line, then its rank.
        assertEquals("${first.desc}\n\n${first.rank}", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.descText).text.toString())
    }

    @Test
    fun signedOutMeTabOffersSignIn() {
        val main = MeTab.open().first
        assertTrue(waitFor { main.findViewById<View>(R.id.loginTv).isShown })
        assertEquals(View.GONE, main.findViewById<View>(R.id.userNameTv).visibility)
        assertEquals("0", text(main, R.id.myPoints))
        main.findViewById<View>(R.id.loginTv).performClick()
        started(main, LoginActivity::class.java)
        // the VIP card, touched, asks a guest to sign in too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(main.findViewById(R.id.vipCard))
        started(main, LoginActivity::class.java)
    }

    @Test
    fun levelUpMessageShowsOnceAndIsMarkedRead() {
        val user = signIn("levelup@example.com")
        Points.add(user, 3200.0, "Order LW6001 completed")

        val (main, tabs) = MeTab.open()
        var dialog: VipLevelUpDialogFragment? = null
        assertTrue(waitFor {
            // The message arrives after the server replies, so the tag lookup is repeated until it
            // finds the fragment.
            dialog = main.supportFragmentManager.findFragmentByTag(VipLevelUpDialogFragment.TAG) as? VipLevelUpDialogFragment
            dialog != null
        })
        // its picture, the new level's badge, loads from the server
        assertTrue(waitFor { dialog!!.view?.findViewById<ImageView>(R.id.image)?.drawable != null })
        // Showing the message records the level as seen on the server. This is what keeps a second
        // message from appearing.
        assertTrue(waitFor { Me.seenLevel[user.id] == Me.level(user).id })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog!!.view?.findViewById<View>(R.id.closeButton)?.performClick()
        assertTrue(waitFor { !dialog!!.isAdded })

        // back to the tab: the message was read, so no second one
        tabs.getTabAt(MainActivity.TAB_HOME)!!.select()
        // Selecting the Me tab again asks for the level again. That is the point where a second
        // message would appear.
        tabs.getTabAt(4)!!.select()
        val back = System.currentTimeMillis()
        // The result is ignored on purpose: the wait only gives a second message 1.5 s to appear
        // before the null check below.
        waitFor { System.currentTimeMillis() - back > 1500 }
        assertNull(main.supportFragmentManager.findFragmentByTag(VipLevelUpDialogFragment.TAG))
    }
}
