package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.Orders
import server.Returns
import server.Store
import server.sku

/** A return requested from a received order, its tracking number, the returns list and cancelling. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReturnTest : ServerTest() {
    private val slipDress = Store.catalogue.products.first { it.id == 1002 }
    private val flashDress = Store.catalogue.products.first { it.id == 1001 }

    /** Taps what shows [text]: the node itself or its nearest semantics parent that takes clicks. */
    private fun click(text: String) {
        val node = find(text).map { it.first }.firstNotNullOf { n ->
            listOfNotNull(n, n.parent).firstOrNull { SemanticsActions.OnClick in it.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches [view] once the clock is past the 200 ms QMUI's click listener ignores from its start. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        touch(view)
    }

    /** Taps the first clickable node beside [text] (a row's check circle): the first under its nearest parent that holds one. */
    private fun clickBeside(text: String) {
        val (node, view) = find(text).first()
        val under = { parent: SemanticsNode -> clickable(view).map { it.first }.firstOrNull { generateSequence(it) { n -> n.parent }.any { n -> n.id == parent.id } } }
        generateSequence(node) { it.parent }.firstNotNullOf(under).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Touches the middle of what shows [text], as a finger would (press and release), once it is laid out:
     * before, it sits at (0, 0), where the touch would reach what lies under it.
     */
    private fun touch(text: String) {
        val (node, view) = find(text).firstOrNull { !it.first.boundsInRoot.isEmpty } ?: return
        touch(node, view)
    }

    /** A new user with a received order: two slip dresses and a flash sale dress (catalogue.json). */
    private fun returner() = signIn("returns@example.com").let { it to Orders.of(it).single() }

    private fun returnScreen(orderId: Long) = returnScreen(Intent().putExtra("ARG_LW_INPUT", orderId.toInt()))

    /**
     * Opens a return once its returnable tab, coming in, has loaded its items again in place of those of the
     * screen's first answer: a row touched before would lose its choices. The server answers once the screen
     * is open, and no frame (in which the tab comes in) runs until that first answer is in.
     */
    private fun returnScreen(intent: Intent): ActivityController<ReturnActivity> {
        val screen = synchronized(Store) { open(ReturnActivity::class.java, intent) }
        val model = ViewModelProvider(screen.get())[ReturnViewModel::class.java]
        val end = System.currentTimeMillis() + 20_000
        while (model.returnScreenData == null && System.currentTimeMillis() < end) Thread.sleep(10)
        val first = model.returnableList.first()
        assertTrue(until { model.returnableList.firstOrNull().let { it != null && it !== first } })
        return screen
    }

    @Test
    fun returnIsRequestedThenItsTrackingNumberUploaded() {
        val (_, order) = returner()
        // The received order's return button on the order list opens its return.
        val orders = open(OrderListActivity::class.java, Intent().putExtra("ARG_LW_INPUT", Orders.RECEIVED))
        assertTrue(until { shows(order.sn) && shows("Request a Return") })
        click("Request a Return")
        assertTrue(until { shadowOf(orders.get()).peekNextStartedActivity() != null })
        val returnIntent = shadowOf(orders.get()).nextStartedActivity
        assertEquals(ReturnActivity::class.java.name, returnIntent.component!!.className)
        orders.destroy()
        val screen = returnScreen(returnIntent)
        assertTrue(until { shows(slipDress.name) && shows("Returnable(1)") && shows("Non-returnable(1)") })

        assertTrue(until { shows("$0.00") })
        clickBeside(slipDress.name)
        // The amount for one dress first: each change asks the server, and the answers may come in any order.
        assertTrue(until { !shows("$0.00") })
        type("2", into = "1")
        assertTrue(until { shows("$59.98") })
        click("Reason for Return")
        assertTrue(until { shows("Size & fit") })
        click("Size & fit")
        assertTrue(until { shows("Too large") })
        click("Too large")
        click("Confirm")
        assertTrue(until { shows("Size & fit > Too large") })
        click("Request a Return")
        assertTrue(until { shows("I agree") })
        click("I agree")

        assertTrue(until { Returns.records.values.any { it.order == order } })
        val record = Returns.records.values.single { it.order == order }
        assertEquals(listOf(Triple(order.lines[0].sku, 2, 2)), record.lines.map { Triple(it.line.sku, it.qty, it.reasonId) })
        assertEquals(Returns.PROCESSING_RETURN, record.status)
        assertTrue(until { screen.get().isFinishing })
        val detailIntent = shadowOf(screen.get()).nextStartedActivity
        assertEquals(record.id, detailIntent.getIntExtra("ARG_LW_INPUT", 0))
        screen.destroy()

        // The shop approves it; the detail then asks for the parcel's tracking number on its own, on the event
        // its first answer sends, which only a listener already there hears: the server answers after the first frames.
        Returns.approve(record)
        synchronized(Store) {
            open(ReturnDetailActivity::class.java, detailIntent)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(until { shows("Waiting for your parcel") && shows("Select the carrier...") })
        // The field hands on its taps once its first frame has run: tap until the carriers sheet opens.
        assertTrue(until { if (!shows("Carriers")) touch("Select the carrier..."); shows("UPS") })
        click("UPS")
        assertTrue(until { shows("UPS") && !shows("Carriers") })
        type("1Z999AA10123456784", into = "Tracking number")
        click("Confirm")

        assertTrue(until { record.trackingNo == "1Z999AA10123456784" })
        assertEquals(2, record.carrierId)
        assertEquals(Returns.PROCESSING_REFUND, record.status)
        assertTrue(until { shows("Refund in progress") && shows("1Z999AA10123456784") })
    }

    @Test
    fun itemWithoutReasonIsRefused() {
        val (_, order) = returner()
        returnScreen(order.id)
        assertTrue(until { shows(slipDress.name) })

        clickBeside(slipDress.name)
        assertTrue(until { shows("Reason for Return") })
        click("Request a Return")
        assertTrue(until { shows("Please select a reason") })
        assertTrue(Returns.records.values.none { it.order == order })
    }

    @Test
    fun nonReturnableItemShowsInItsTab() {
        val (user, order) = returner()
        returnScreen(order.id)
        assertTrue(until { shows(slipDress.name) && shows("Non-returnable(1)") && shows("Maximum 2") })
        click("Non-returnable(1)")
        assertTrue(until { shows(flashDress.name) && shows("Flash sale items are final sale") && !shows(slipDress.name) })
        // Back on its tab, the returnable items load again: a return made meanwhile leaves one dress to return.
        Returns.submit(user, order, listOf(Triple(order.lines[0].sku, 1, 1)), listOf(emptyList()), "", Returns.POLICY_AGREE)
        click("Returnable(1)")
        assertTrue(until { shows(slipDress.name) && shows("Maximum 1") })
    }

    @Test
    fun listedReturnOpensItsDetailAndIsCanceled() {
        val (user, order) = returner()
        val record = Returns.submit(user, order, listOf(Triple(order.lines[0].sku, 1, 1)), listOf(emptyList()), "", Returns.POLICY_AGREE)
        val list = open(ReturnRefundListActivity::class.java, Intent())
        assertTrue(until { shows("Return ID: ${record.no}") && shows("Under review") })
        // The row opens the order the return was made from, its button the return's detail.
        click("Return ID: ${record.no}")
        assertTrue(until { shadowOf(list.get()).peekNextStartedActivity() != null })
        val orderIntent = shadowOf(list.get()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, orderIntent.component!!.className)
        assertEquals(order.id, orderIntent.getLongExtra("extra_order_id", 0))
        click("ORDER DETAILS")
        assertTrue(until { shadowOf(list.get()).peekNextStartedActivity() != null })
        val detailIntent = shadowOf(list.get()).nextStartedActivity
        assertEquals(record.id, detailIntent.getIntExtra("ARG_LW_INPUT", 0))
        list.destroy()

        open(ReturnDetailActivity::class.java, detailIntent)
        assertTrue(until { shows("Withdraw") })
        click("Withdraw")
        assertTrue(until { shows("Cancel the return?") })
        click("OK")
        assertTrue(until { record.status == Returns.CANCELED })
        assertTrue(until { shows("Canceled") && !shows("Withdraw") })

        // The Me tab's returns entry opens the list.
        val main = open(MainActivity::class.java, Intent()).get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        tap(main.findViewById(R.id.myReturnIv))
        assertTrue(until { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(ReturnRefundListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOrdersReturnRecordListsItsReturns() {
        val (user, order) = returner()
        val record = Returns.submit(user, order, listOf(Triple(order.lines[0].sku, 1, 1)), listOf(emptyList()), "", Returns.POLICY_AGREE)
        val detail = open(OrderDetailActivity::class.java, Intent().putExtra("extra_order_id", order.id))
        val button = detail.get().findViewById<View>(R.id.returnRecord)
        assertTrue(until { button.isShown })
        tap(button)
        assertTrue(until { shadowOf(detail.get()).peekNextStartedActivity() != null })
        val recordIntent = shadowOf(detail.get()).nextStartedActivity
        assertEquals(ReturnRefundRecordActivity::class.java.name, recordIntent.component!!.className)
        open(ReturnRefundRecordActivity::class.java, recordIntent)
        assertTrue(until { shows("Return ID: ${record.no}") && shows("Under review") })
    }
}
