package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.taltevan.lovelywholesale.ServerTest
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
import server.DeliveredLine
import server.Returns
import server.Store
import java.time.Duration

/** J10: a return requested from a delivered order, its tracking number, the returns list and cancelling. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReturnTest : ServerTest() {
    private val slipDress = Store.catalogue.products.first { it.id == 1002 }
    private val flashDress = Store.catalogue.products.first { it.id == 1001 }

    @After
    fun signOut() = UsersManager.getInstance().logoutCurrentUser()


    /** Compose nodes of every window (activities and dialogs), each with the view that holds it. */
    private fun nodes(): List<Pair<SemanticsNode, View>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val out = ArrayList<Pair<SemanticsNode, View>>()
        fun walk(node: SemanticsNode, view: View) {
            out.add(node to view)
            node.children.forEach { walk(it, view) }
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode, view)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        views.filterIsInstance<View>().filter { it.isShown }.forEach { find(it) }
        return out
    }

    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    private fun find(text: String) = nodes().filter { text in it.first.texts() }

    private fun shows(text: String) = find(text).isNotEmpty()

    /** Runs frames until [done] holds, or 20 s pass. */
    private fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return done()
    }

    /** Taps what shows [text]: the node itself or its nearest semantics parent that takes clicks. */
    private fun click(text: String) {
        val node = find(text).map { it.first }.firstNotNullOf { n ->
            listOfNotNull(n, n.parent).firstOrNull { SemanticsActions.OnClick in it.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the first clickable node beside [text] (a row's check circle). */
    private fun clickBeside(text: String) {
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { SemanticsActions.OnClick in it.config } ?: n.children.firstNotNullOfOrNull { clickable(it) }
        val node = generateSequence(find(text).first().first) { it.parent }.firstNotNullOf { clickable(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the middle of what shows [text], as a finger would (press and release). */
    private fun touch(text: String) {
        val (node, view) = find(text).firstOrNull() ?: return
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
    }

    /** Types [value] into the text field that shows [text] (its text or placeholder). */
    private fun type(text: String, value: String) {
        val node = generateSequence(find(text).first().first) { it.parent }.first { SemanticsActions.SetText in it.config }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun open(activity: Class<out Activity>, intent: Intent) = Robolectric.buildActivity(activity, intent).setup()

    private fun returnScreen(orderId: Int) =
        open(ReturnActivity::class.java, Intent().putExtra("ARG_LW_INPUT", orderId))

    @Test
    fun returnIsRequestedThenItsTrackingNumberUploaded() {
        val user = signIn("returner@example.com")
        val order = Returns.deliver(user, DeliveredLine(slipDress, 1, 3, 2), DeliveredLine(flashDress, 6, 3, 1))
        val screen = returnScreen(order.id)
        assertTrue(until { shows(slipDress.name) && shows("Returnable(1)") && shows("Non-returnable(1)") })

        assertTrue(until { shows("$0.00") })
        clickBeside(slipDress.name)
        type("1", "2")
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

        // The shop approves it; the detail then asks for the parcel's tracking number on its own.
        Returns.approve(record)
        open(ReturnDetailActivity::class.java, detailIntent)
        assertTrue(until { shows("Waiting for your parcel") && shows("Select the carrier...") })
        // The field hands on its taps once its first frame has run: tap until the carriers sheet opens.
        assertTrue(until { if (!shows("Carriers")) touch("Select the carrier..."); shows("UPS") })
        click("UPS")
        assertTrue(until { shows("UPS") && !shows("Carriers") })
        type("Tracking number", "1Z999AA10123456784")
        click("Confirm")

        assertTrue(until { record.trackingNo == "1Z999AA10123456784" })
        assertEquals(2, record.carrierId)
        assertEquals(Returns.PROCESSING_REFUND, record.status)
        assertTrue(until { shows("Refund in progress") && shows("1Z999AA10123456784") })
    }

    @Test
    fun itemWithoutReasonIsRefused() {
        val user = signIn("undecided@example.com")
        val order = Returns.deliver(user, DeliveredLine(slipDress, 3, 2, 1), DeliveredLine(flashDress, 4, 2, 1))
        returnScreen(order.id)
        assertTrue(until { shows(slipDress.name) })

        clickBeside(slipDress.name)
        assertTrue(until { shows("Reason for Return") })
        click("Request a Return")
        assertTrue(until { shows("Please select a reason") })
        assertTrue(Returns.records.values.none { it.order == order })
    }

    @Test
    fun listedReturnOpensItsDetailAndIsCanceled() {
        val user = signIn("canceler@example.com")
        val order = Returns.deliver(user, DeliveredLine(slipDress, 1, 4, 1))
        val record = Returns.submit(user, order, listOf(Triple(order.lines[0].sku, 1, 1)), listOf(emptyList()), "", Returns.POLICY_AGREE)
        val list = open(ReturnRefundListActivity::class.java, Intent())
        assertTrue(until { shows("Return ID: ${record.no}") && shows("Under review") })
        click("Return ID: ${record.no}")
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
    }
}
