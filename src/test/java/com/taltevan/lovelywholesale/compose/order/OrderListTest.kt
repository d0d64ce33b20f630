/*
 * Drives the order screens in Robolectric against the test server, moving each order's state on
 * the server and polling with until until the screens agree. The path is the same in each test:
 * meTab opens MainActivity on its fifth tab, openOrderList taps a status icon and takes the list
 * activity it starts, and cards finds an order's card by its sn in the Compose semantics tree.
 * click invokes a node's OnClick action directly rather than dispatching a touch. Server state is
 * shared by every screen in a test, so an order changed through Orders shows up in the list and
 * its detail alike.
 */
package com.taltevan.lovelywholesale.compose.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity
import com.taltevan.lovelywholesale.compose.ui.dialogs.MessageDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.ui.bag.child.pageReports
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.ui.member.child.ShipOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Carts
import server.Orders
import server.Reviews
import server.Store
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Me tab's order icons open the order list by status; an order's detail cancels, confirms receipt, buys again and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class OrderListTest : ServerTest() {


    /**
     * Depth-first search of the view tree for the first view that is a Compose root, checking a
     * view before its children. It returns null when none exists, and merged's !! then throws.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Lazy pre-order walk: the node first, then each child's whole subtree in order.
     */
    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap(::nodes)

    /** The merged semantics tree: a clickable card holds the texts inside it, a button its own. */
    private fun merged(activity: Activity) = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)

    /** The clickable nodes holding [text], deepest last (a pager page kept beside the shown one may hold a second). */
    private fun cards(activity: Activity, text: String) =
        merged(activity).filter { SemanticsActions.OnClick in it.config && text in it.texts() }.toList()

    /**
     * Bypasses touch dispatch. It throws if the node has no OnClick in its config, and the !!
     * throws if the action is null.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Only nodes whose Role is Tab count. first throws NoSuchElementException if no tab holds the
     * text.
     */
    private fun tab(activity: Activity, text: String) = merged(activity)
        .first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && text in it.texts() }

    private fun openOrderList(activity: Activity, icon: Int): OrderListActivity {
        activity.findViewById<View>(icon).performClick()
        return next(activity, OrderListActivity::class.java)
    }

    /**
     * Tab index 4 is the fifth tab. getTabAt returns null past the last tab, and the !! then fails
     * the test.
     */
    private fun meTab(): MainActivity = open(MainActivity::class.java, Intent()).get().also {
        it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
    }

    /** The test user's preparing order, handed to the carrier. */
    private fun shippedOrder(): server.Order =
        Orders.of(signIn("orders@example.com")).first { it.status == Orders.PREPARING }.also { Orders.ship(it, "LWTRK${it.id}") }

    /** The order list opened from the Me tab on "Shipped", showing [order]. */
    private fun shippedTab(order: server.Order) = openOrderList(meTab(), R.id.myShippedIv).also { list ->
        assertTrue(until(60_000) { cards(list, order.sn).isNotEmpty() })
    }

    @Test
    fun unpaidOrderShowsInListAndDetailAndCancelsThenBuysAgain() {
        val user = signIn("orders@example.com")
        val unpaid = Orders.of(user).first { it.status == Orders.UNPAID }
        val preparing = Orders.of(user).first { it.status == Orders.PREPARING }
        // The list shows the symbol and amount with no space between them, while the detail check
        // further down expects a space. With "$" and 10, the list must show "$10" and the detail
        // "$ 10".
        val total = "${unpaid.currency.symbol}${unpaid.total}"

        val list = openOrderList(meTab(), R.id.myUnpaidIv)
        // Polls up to 60 s, since the list loads from the server. The merged tree lets the card's
        // texts include the total drawn inside it.
        assertTrue(until(60_000) { cards(list, unpaid.sn).any { total in it.texts() } })
        assertTrue(tab(list, "Unpaid").config[SemanticsProperties.Selected])
        // The preparing order must be absent from the Unpaid tab.
        assertTrue(cards(list, preparing.sn).isEmpty())

        // last() picks the deepest match, skipping the copy a neighbouring pager page may keep.
        cards(list, unpaid.sn).last().click()
        val detail = next(list, OrderDetailActivity::class.java)
        val loaded = until(60_000) { unpaid.sn in texts(detail.window.decorView) }
        // Passing the detail's texts as the message shows what did load if the sn never appears.
        assertTrue(texts(detail.window.decorView).toString(), loaded)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.containsAll(listOf("Unpaid", "Floral Wrap Midi Dress", "Basic Crew Neck Tee", "${unpaid.currency.symbol} ${unpaid.total}")))
        assertTrue(shown.any { "12 Elm Street" in it && "Springfield" in it })

        // The unpaid order's cancel button shows its word and cancels on a tap.
        val cancel = detail.findViewById<TextView>(R.id.btn_cancel)
        assertEquals(detail.getString(R.string.cancel), cancel.text.toString())
        touch(cancel)
        // Both the server status and the detail's status label must change; the detail reloads
        // after the cancel.
        assertTrue(until(60_000) { unpaid.status == Orders.CANCELED && "Canceled" in texts(detail.window.decorView) })

        // The list activity is still held from before, so its tab can be switched while the detail
        // stays open.
        tab(list, "All").click()
        assertTrue(until(60_000) { cards(list, unpaid.sn).any { "Canceled" in it.texts() } && cards(list, preparing.sn).isNotEmpty() })

        // The bag is emptied first, so the quantity of 3 checked below comes only from Buy Again.
        val bag = Carts.of(Carts.owner(user, ""))
        bag.clear()
        // After the cancel, the same btn_cancel view is reused as the Buy Again button.
        val buyAgain = detail.findViewById<TextView>(R.id.btn_cancel)
        assertEquals("Buy Again", buyAgain.text.toString())
        buyAgain.performClick()
        assertTrue(until(60_000) { bag.sumOf { it.number } == 3 })
        // peek leaves the started intent in the queue, so polling can call it repeatedly.
        assertTrue(until(60_000) { shadowOf(detail).peekNextStartedActivity()?.component?.className == BagActivity::class.java.name })
    }

    @Test
    fun anUnpaidOrdersPayButtonOpensItsWebPaymentAndOncePaidLeavesTheUnpaidTab() {
        val unpaid = Orders.of(signIn("orders@example.com")).first { it.status == Orders.UNPAID }
        val list = openOrderList(meTab(), R.id.myUnpaidIv)
        assertTrue(until(60_000) { cards(list, unpaid.sn).isNotEmpty() })
        // Searches inside the card's subtree for the Pay Now node, so that the card's own click is
        // not the one triggered.
        nodes(cards(list, unpaid.sn).last()).first { "Pay Now" in it.texts() }.click()
        // ec.pay.againCheckout answers with the server's payment page for this order.
        val page = next(list, H5PayWebActivity::class.java)
        assertTrue(page.intent.getStringExtra("extra_url")!!.endsWith("/h5/pay?order_sn=${unpaid.sn}"))

        // Once the server has the payment, the page reports success through its bridge.
        Orders.markPaid(unpaid)
        page.pageReports(unpaid)
        val success = next(page, PaymentSuccessActivity::class.java)
        // The success screen must show the order number formatted through the same string
        // resource.
        assertTrue(texts(success.window.decorView).contains(success.getString(R.string.order_number_x, unpaid.sn)))
        // Once paid, the order must leave the Unpaid tab of the list opened earlier.
        assertTrue(until(60_000) { cards(list, unpaid.sn).isEmpty() })
    }

    @Test
    fun confirmingAShippedOrderMovesItToReceivedWhereItsItemsWaitForReview() {
        val shipped = shippedOrder()
        val list = shippedTab(shipped)
        nodes(cards(list, shipped.sn).last()).first { "Confirm Delivery" in it.texts() }.click()
        assertTrue(until(60_000) { dialogShowing(list.getString(R.string.askToReceive)) != null })
        // The !! is covered by the poll above, which waited for the dialog to exist.
        dialogShowing(list.getString(R.string.askToReceive))!!.getActionButton(WhichButton.POSITIVE).performClick()
        // Received orders leave the Shipped tab, so the card must disappear as the status changes.
        assertTrue(until(60_000) { shipped.status == Orders.RECEIVED && cards(list, shipped.sn).isEmpty() })
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        // Every line of the received order waits for a review, matched by order id among all of
        // the user's waiting items.
        assertEquals(shipped.lines.size, Reviews.waiting(Store.users[shipped.userId]!!).count { it.orderId == shipped.id })
    }

    @Test
    fun aShippedOrdersTrackingShowsItsPackage() {
        val shipped = shippedOrder()
        val list = shippedTab(shipped)
        cards(list, shipped.sn).last().click()
        val detail = next(list, OrderDetailActivity::class.java)

        val title = detail.findViewById<TextView>(R.id.title)
        // isShown waits for the title to be laid out and visible before its tracking text is
        // checked. shippedOrder set the tracking number to "LWTRK" plus the order id.
        assertTrue(until(60_000) { title.isShown && "LWTRK${shipped.id}" in title.text })
        title.performClick()
        val tracking = next(detail, ShipOrderActivity::class.java)
        assertTrue(until(60_000) { texts(tracking.window.decorView).any { "LWTRK${shipped.id}" in it } })
        // The tracking screen shows the carrier's first event text.
        assertTrue(texts(tracking.window.decorView).any { "Picked up by the carrier" in it })
    }

    @Test
    fun aStatusWithoutOrdersShowsItsEmptyState() {
        signIn("no-orders@example.com")
        val list = openOrderList(meTab(), R.id.myPreparingIv)
        // A user with no orders gets the empty-state text instead of cards.
        assertTrue(until(60_000) { merged(list).any { "It's empty here" in it.texts() } })
    }

    @Test
    fun aShippedOrdersNoticeShowsOnTheMeTab() {
        val shipped = shippedOrder()
        val main = meTab()
        // The notice names the order's sn.
        assertTrue(until(60_000) { texts(main.window.decorView).any { "Your order ${shipped.sn} is on its way" in it } })
    }

    @Test
    fun theReturnButtonOpensTheReturnOnlyWithinTheReturnPeriod() {
        val received = shippedOrder()
        // Confirming receipt moves the shipped order to received, which makes it eligible for a
        // return.
        Orders.confirmReceipt(received)
        val main = meTab()
        /** The order's detail, its return button pressed. */
        fun pressReturn(): OrderDetailActivity {
            OrderDetailActivity.launch(main, received.id)
            val detail = next(main, OrderDetailActivity::class.java)
            val button = detail.findViewById<View>(R.id.returnButton)
            assertTrue(until(60_000) { received.sn in texts(detail.window.decorView) && button.isShown })
            button.performClick()
            return detail
        }

        val withinPeriod = pressReturn()
        assertTrue(until(60_000) { shadowOf(withinPeriod).peekNextStartedActivity()?.component?.className == ReturnActivity::class.java.name })
        // Consumes the ReturnActivity intent from the first detail's queue.
        shadowOf(withinPeriod).nextStartedActivity

        // Backdates receipt by 40 days: 40 × 86,400,000 ms = 3,456,000,000 ms. That exceeds Int's
        // maximum of 2,147,483,647, hence the L suffix. The time is formatted in the pattern the
        // detail parses.
        received.receivedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - 40 * 86_400_000L))
        val afterPeriod = pressReturn()
        // Past the period, a message dialog appears instead of the return screen.
        assertTrue(until(60_000) { afterPeriod.supportFragmentManager.findFragmentByTag("MessageDialogFragment") is MessageDialogFragment })
        // No activity may be started after the press.
        assertEquals(null, shadowOf(afterPeriod).peekNextStartedActivity())
    }
}
