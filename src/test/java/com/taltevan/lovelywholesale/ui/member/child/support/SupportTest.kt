/*
 * Covers the help centre and support tickets against the test server. On the help side it walks
 * topics, articles, votes and search on SupportCenterActivity. On the ticket side it covers a
 * submitted ticket's full life: picking an order through OrderListActivity's result, support
 * answers, a reply and closing. It also checks the form's input rules and the ticket list's status
 * tabs. Results of started activities are handed back by hand through shadowOf(...).receiveResult,
 * because each screen is built separately from the intent it was asked to start. Server state is
 * read from Tickets, Help and Orders, some of it under the Store lock.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.ui.member.child.OrderListActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.LeaveReplyActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.MyTicketsActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketItemFragment
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsCommitActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Help
import server.Orders
import server.Tickets
import server.Store
import java.time.Duration

/** The help centre's topics, articles and votes; tickets submitted, listed, answered, replied to and closed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SupportTest : ServerTest() {

    /** The row of a list that shows [text]. */
    private fun row(list: View?, text: String): View? = views(list).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /**
     * Clicks the first TextView anywhere in the window whose whole text equals [text].
     */
    private fun click(activity: Activity, text: String) {
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
    }

    /** Answers the dialog that shows [shows]: the order picker leaves Stripe's offline error dialog open too. */
    private fun okDialog(vararg shows: String) {
        // Fails the test when no dialog with those texts ever shows. It presses the positive
        // button on whichever one matches.
        assertTrue(waitFor { dialogShowing(*shows) != null })
        dialogShowing(*shows)!!.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /**
     * Returns a function rather than a view, so each call reads the current top fragment as
     * topics, articles and search results replace one another.
     */
    private fun fragmentView(activity: FragmentActivity) = { activity.supportFragmentManager.fragments.lastOrNull()?.view }

    private fun pickType(form: TicketsCommitActivity, name: String) {
        val dropdown = form.findViewById<AutoCompleteTextView>(R.id.outlined_exposed_dropdown)
        // The dropdown is opened only once its adapter holds every server ticket type.
        assertTrue(settle { dropdown.adapter?.count == Help.ticketTypes.size })
        dropdown.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // The dropdown's items sit in the latest popup window, not in the activity's own view
        // tree.
        val list = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        // single() fails when the name is missing or appears twice.
        val position = (0 until list.count).single { list.adapter.getItem(it) == name }
        // Falls back to the list itself when the item's row is not laid out.
        list.performItemClick(list.getChildAt(position) ?: list, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens a ticket page straight from its id, without going through the list. The page loads
     * fresh from the server.
     */
    private fun ticketPage(id: Int): MyTicketsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyTicketsActivity::class.java)
            .putExtra(MyTicketsActivity.EXTRA_TICKET_ID, id)
        return Robolectric.buildActivity(MyTicketsActivity::class.java, intent).setup().get()
    }

    @Test
    fun helpArticleIsReadAndVotedAndATicketIsSubmittedAnsweredRepliedToAndClosed() {
        val user = signIn("tickets@example.com")

        // The support centre lists the topics; a topic lists its articles; an article shows its text.
        val centre = Robolectric.buildActivity(SupportCenterActivity::class.java).setup().get()
        // The help pages are fragments, so their text is always read from the current top
        // fragment's view.
        val page = fragmentView(centre)
        assertTrue(settle { texts(page()).containsAll(Help.topics.map { it.name }) })
        assertTrue(texts(centre.findViewById(R.id.include)).contains("Still need help?"))
        row(page(), "Orders & Shipping")!!.performClick()
        // The articles the server files under topic 1. The counter reads "<count> articles".
        val shipping = Help.articles.filter { it.topic == 1 }
        assertTrue(settle { texts(page()).containsAll(shipping.map { it.title }) })
        assertEquals("${shipping.size} articles", centre.findViewById<TextView>(R.id.text_number).text.toString())
        row(page(), "How long does shipping take?")!!.performClick()
        assertTrue(settle { centre.findViewById<TextView>(R.id.text_content)?.text.toString().contains("express shipping takes 3-6 business days") })

        // Votes count on the server; the reader's last vote is the one that stands.
        centre.findViewById<View>(R.id.text_useful).performClick()
        // The server keeps one vote per reader: a useless vote after a useful one moves the count
        // from key 1 to key 2, and key 1 drops back to 0.
        assertTrue(waitFor { Tickets.useful(101, 1) == 1 })
        centre.findViewById<View>(R.id.text_useless).performClick()
        assertTrue(waitFor { Tickets.useful(101, 2) == 1 })
        assertEquals(0, Tickets.useful(101, 1))

        // A ticket about an order: its type, the order picked from the order list, a subject and a message.
        val form = Robolectric.buildActivity(TicketsCommitActivity::class.java).setup().get()
        // An order-related type shows the order field and keeps submit hidden until an order is
        // chosen.
        pickType(form, "Shipping and delivery")
        assertTrue(form.findViewById<View>(R.id.input_layout_order).isShown)
        assertFalse(form.findViewById<View>(R.id.button_submit).isShown)
        form.findViewById<View>(R.id.edit_order).performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        // The order list is started for a result and flagged as a ticket picker.
        assertTrue(request.intent.getBooleanExtra(OrderListActivity.EXTRA_IS_SUBMIT_TICKET, false))
        val picker = Robolectric.buildActivity(OrderListActivity::class.java, request.intent).setup().get()
        // Any of the user's shipped orders serves, read under the Store lock.
        val order = synchronized(Store) { Orders.of(user) }.first { it.status == Orders.SHIPPED }
        assertTrue(settle { row(picker.window.decorView, order.sn) != null })
        row(picker.window.decorView, order.sn)!!.performClick()
        assertTrue(picker.isFinishing)
        // Passes the picker's result back to the form by hand, which fills edit_order with the
        // order's sn.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(order.sn, form.findViewById<TextView>(R.id.edit_order).text.toString())

        form.findViewById<EditText>(R.id.edit_subject).setText("Where is my parcel?")
        form.findViewById<EditText>(R.id.edit_detail).setText("It has not arrived after three weeks.")
        form.findViewById<View>(R.id.button_submit).performClick()
        // Read under the server's lock: it lists the ticket before it adds the message.
        assertTrue(waitFor { synchronized(Store) { Tickets.list.any { it.user === user } } })
        val ticket = Tickets.list.single { it.user === user }
        // The new ticket keeps the type, subject and order, and starts as PROCESSING with the
        // message as its only thread entry.
        assertEquals(listOf<Any?>("Shipping and delivery", "Where is my parcel?", order.sn, Tickets.PROCESSING),
            listOf(ticket.type.desc, ticket.title, ticket.orderSn, ticket.status))
        assertEquals(listOf("It has not arrived after three weeks."), ticket.thread.map { it.content })
        okDialog(form.getString(R.string.success))

        // It lists under All; support answers it, and its page shows the thread.
        val tickets = next(form, TicketsListActivity::class.java)
        assertTrue(settle { row(tickets.window.decorView, "Where is my parcel?") != null })
        // A new ticket is labelled "Processing" under All.
        assertTrue(texts(row(tickets.window.decorView, "Where is my parcel?")).contains("Processing"))
        // An answer made on the server after the list loaded, but before the thread page opens,
        // shows on that page. The status then reads "Waiting for your reply".
        Tickets.answer(ticket, "We have asked the carrier.")
        row(tickets.window.decorView, "Where is my parcel?")!!.performClick()
        val thread = next(tickets, MyTicketsActivity::class.java)
        assertTrue(settle { texts(thread.window.decorView).contains("We have asked the carrier.") })
        assertEquals(listOf(ticket.sn, "Waiting for your reply", order.sn), listOf(R.id.text_ticket_id, R.id.text_type, R.id.text_order_id)
            .map { thread.findViewById<TextView>(it).text.toString() })

        // A reply joins the thread and the ticket waits on support again.
        thread.findViewById<View>(R.id.text_reply).performClick()
        val replyRequest = shadowOf(thread).nextStartedActivityForResult
        val reply = Robolectric.buildActivity(LeaveReplyActivity::class.java, replyRequest.intent).setup().get()
        // Submit stays disabled until the reply has text.
        assertFalse(reply.findViewById<View>(R.id.button_submit).isEnabled)
        reply.findViewById<EditText>(R.id.editDetail).setText("Thank you, I will wait.")
        reply.findViewById<View>(R.id.button_submit).performClick()
        // Three entries: the first message, support's answer and this reply.
        assertTrue(waitFor { ticket.thread.size == 3 })
        assertEquals(listOf(user.name, "Thank you, I will wait.", Tickets.PROCESSING), listOf(ticket.thread.last().from, ticket.thread.last().content, ticket.status))
        okDialog(reply.getString(R.string.success))
        assertTrue(reply.isFinishing)
        // Handing the reply's result back makes the thread page reload the reply and the
        // "Processing" status.
        shadowOf(thread).receiveResult(replyRequest.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        assertTrue(settle { texts(thread.window.decorView).contains("Thank you, I will wait.") && thread.findViewById<TextView>(R.id.text_type).text.toString() == "Processing" })

        // Once support answers again, the user closes it.
        Tickets.answer(ticket, "It will arrive tomorrow.")
        // A new page is opened, so the second answer comes from a fresh load.
        val closing = ticketPage(ticket.id)
        assertTrue(settle { texts(closing.window.decorView).contains("It will arrive tomorrow.") })
        closing.findViewById<View>(R.id.text_close).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Closing needs the confirmation dialog's positive button. Afterwards the status label
        // reads "Closed" and the reply bar is hidden.
        assertTrue(waitFor { ticket.status == Tickets.CLOSED })
        assertTrue(settle { closing.findViewById<TextView>(R.id.text_type).text.toString() == "Closed" })
        assertFalse(closing.findViewById<View>(R.id.ll_bottom).isShown)
    }

    /**
     * A 501-character message enables submit, but the click only gives the check_complete toast
     * and nothing reaches the server. A short message then creates a ticket with no order.
     */
    @Test
    fun aTicketNeedsItsMessageWithinFiveHundredCharacters() {
        val user = signIn("rules@example.com")
        val form = Robolectric.buildActivity(TicketsCommitActivity::class.java).setup().get()
        // A type about no order asks for none and shows the rest of the form at once.
        pickType(form, "Suggestions")
        assertFalse(form.findViewById<View>(R.id.input_layout_order).isShown)
        val submit = form.findViewById<View>(R.id.button_submit)
        assertTrue(submit.isShown)

        form.findViewById<EditText>(R.id.edit_subject).setText("Dark mode")
        // A subject alone leaves submit disabled.
        assertFalse(submit.isEnabled)
        form.findViewById<EditText>(R.id.edit_detail).setText("x".repeat(501))
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertEquals(form.getString(R.string.check_complete), ShadowToast.getTextOfLatestToast())
        // Lets one simulated second pass, so any request started by the refused submit would have
        // reached the server before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Tickets.list.none { it.user === user })

        form.findViewById<EditText>(R.id.edit_detail).setText("Please add a dark mode.")
        submit.performClick()
        assertTrue(waitFor { Tickets.list.any { it.user === user } })
        assertNull(Tickets.list.single { it.user === user }.orderSn)
    }

    @Test
    fun ticketTabsListTheirOwnStatusAndAClosedTicketTakesNoReply() {
        val user = signIn("tabs@example.com")
        val suggestion = Help.ticketTypes.first { !it.isOrder }
        // Three tickets are made directly on the server, one per status. Answering puts the second
        // in waiting, and setting the status closes the third.
        val processing = Tickets.open(user, suggestion, "Still processing", null, "First")
        val waiting = Tickets.open(user, suggestion, "Answered", null, "Second").also { Tickets.answer(it, "Our answer") }
        val closed = Tickets.open(user, suggestion, "Done", null, "Third").also { it.status = Tickets.CLOSED }

        val list = Robolectric.buildActivity(TicketsListActivity::class.java).setup().get()
        val pager = list.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Moves the pager to [tab], then returns that tab's fragment view, matched by its
        // section_number argument. It is null while that fragment does not exist.
        val shown = { tab: Int ->
            pager.currentItem = tab
            list.supportFragmentManager.fragments.filterIsInstance<TicketItemFragment>()
                .firstOrNull { it.requireArguments().getInt("section_number") == tab }?.view
        }
        // Tabs: All, Waiting for your reply, Processing, Closed.
        val expected = listOf(listOf(closed, waiting, processing), listOf(waiting), listOf(processing), listOf(closed))
        expected.forEachIndexed { tab, tickets ->
            assertTrue("tab $tab", settle { texts(shown(tab)).filter { t -> Tickets.list.any { it.title == t } } == tickets.map { it.title } })
        }

        // The server refuses a reply to a closed ticket: the reply screen shows the failure and stays.
        val intent = Intent(list, LeaveReplyActivity::class.java).putExtra(LeaveReplyActivity.EXTRA_TICKET_ID, closed.id)
        val reply = Robolectric.buildActivity(LeaveReplyActivity::class.java, intent).setup().get()
        reply.findViewById<EditText>(R.id.editDetail).setText("One more thing")
        reply.findViewById<View>(R.id.button_submit).performClick()
        // The server refuses the reply; the failure dialog shows, the screen stays open and the
        // thread keeps only its first message.
        okDialog(reply.getString(R.string.wentWrong))
        assertFalse(reply.isFinishing)
        assertEquals(1, closed.thread.size)
    }

    /**
     * "refund" across all topics finds exactly one article. Searched again inside the Payment
     * topic, it finds none and the counter reads "0 articles".
     */
    @Test
    fun helpCentreSearchListsTheArticlesThatMatch() {
        val centre = Robolectric.buildActivity(SupportCenterActivity::class.java).setup().get()
        val page = fragmentView(centre)
        assertTrue(settle { texts(page()).contains(Help.topics.first().name) })
        centre.findViewById<SearchView>(R.id.searchView).setQuery("refund", true)
        assertTrue(settle { texts(page()).contains("When will I get my refund?") })
        assertEquals(listOf("When will I get my refund?"), texts(page()).filter { t -> Help.articles.any { it.title == t } })

        // Within a topic, a search keeps to the topic.
        centre.onBackPressed()
        assertTrue(settle { texts(page()).contains(Help.topics.first().name) })
        row(page(), "Payment")!!.performClick()
        assertTrue(settle { texts(page()).contains("Which payment methods do you accept?") })
        centre.findViewById<SearchView>(R.id.searchView).setQuery("refund", true)
        assertTrue(settle { centre.findViewById<TextView>(R.id.text_search_number).text.toString() == "0 articles" })
        assertTrue(texts(page()).none { t -> Help.articles.any { it.title == t } })
    }
}
