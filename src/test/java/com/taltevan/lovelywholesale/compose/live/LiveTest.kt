package com.taltevan.lovelywholesale.compose.live

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Lives

/** A live room opened from a page link: the reminder of an upcoming live, a started live and its chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h860dp-port")
class LiveTest : ServerTest() {
    private val started = Lives.room(1)
    private val upcoming = Lives.room(2)

    private fun touch(text: String) = find(text).last().let { touch(it.first, it.second) }

    /** Opens the live room as a page link does (`url_code` 22), through MainActivity. */
    private fun openLive(id: Int): LiveActivity {
        val link = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("lw_data", """{"url_type":"1","url_code":"22","url_id":"$id"}""")
        val main = open(MainActivity::class.java, link).get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LiveActivity::class.java.name, started.component?.className)
        return open(LiveActivity::class.java, started).get()
    }

    /** The live screen's clickable node furthest right on the row of "Chat now…": the thumbs-up. */
    private fun thumbsUp(): Pair<SemanticsNode, View> {
        val (chat, view) = find("Chat now…").first()
        val row = chat.boundsInRoot.center.y
        return clickable(view).filter { row in it.first.boundsInRoot.top..it.first.boundsInRoot.bottom }.maxBy { it.first.boundsInRoot.right }
    }

    /** The chat's text field, and the send icon beside it. */
    private fun field() = nodes().first { SemanticsActions.SetText in it.first.config }

    private fun send() = field().let { (field, view) ->
        clickable(view).filter { it.first.boundsInRoot.left >= field.boundsInRoot.right }.minBy { it.first.boundsInRoot.left }
    }

    @Test
    fun startedLiveShowsItsHostThumbsUpAndTheProductsInItsWindow() {
        val before = started.thumbsUp
        openLive(started.id)
        assertTrue(until { shows(started.master) && shows("LIVE") && shows("Chat now…") })
        assertFalse(shows("Remind Me"))
        // The room reads its thumbs-up count as it opens; reading adds none.
        assertFalse(until(2_000) { started.thumbsUp != before })

        thumbsUp().let { touch(it.first, it.second) }
        val count = "${before + 1}"
        assertTrue(until {
            started.thumbsUp == before + 1 &&
                find(count).any { it.first.boundsInRoot.center.x in thumbsUp().first.boundsInRoot.let { b -> b.left..b.right } }
        })

        // The bag shows how many products the window holds; it opens them.
        val row = find("Chat now…").first().first.boundsInRoot.center.y
        val bag = clickable(thumbsUp().second).first { row in it.first.boundsInRoot.top..it.first.boundsInRoot.bottom && it.first.children.any { "3" in it.texts() } }
        touch(bag.first, bag.second)
        assertTrue(until { shows("Products(3)") })
        assertTrue(listOf("Floral Wrap Midi Dress", "Satin Slip Midi Dress", "Ruffle Hem Mini Dress").all { shows(it) })
    }

    @Test
    fun aCommentIsStoredAndShownInTheListButABlankOneIsNotSent() {
        val user = signIn("live-chat@example.com")
        val live = openLive(started.id)
        assertTrue(until { shows("Chat now…") })
        touch("Chat now…")
        val chat = shadowOf(live).nextStartedActivity
        assertEquals(LiveChatActivity::class.java.name, chat?.component?.className)
        open(LiveChatActivity::class.java, chat)
        assertTrue(until { shows("Comments(${started.comments.size})") })

        // A blank comment leaves the send icon off: nothing reaches the server, the field keeps it.
        val held = started.comments.size
        type("   ")
        send().let { touch(it.first, it.second) }
        until(2_000) { false }
        assertEquals(held, started.comments.size)
        assertEquals("   ", field().first.texts().first())

        type("Is the wrap dress true to size?")
        send().let { touch(it.first, it.second) }
        assertTrue(until { started.comments.any { it.user.id == user.id && it.content == "Is the wrap dress true to size?" } })
        assertTrue(until { shows("Is the wrap dress true to size?") && shows("Comments(${held + 1})") })
        assertEquals("", field().first.texts().firstOrNull().orEmpty())
    }

    @Test
    fun upcomingLiveShowsTheReminderAndHoldsReservations() {
        val user = signIn("live-early@example.com")
        openLive(upcoming.id)
        assertTrue(until { shows("Curve Collection Premiere") && shows("Remind Me") })
        assertFalse(shows("Chat now…"))
        touch("Remind Me")
        assertTrue(until { user.id in upcoming.reservations && shows("Reminder set") })

        // A guest is sent to sign in first; nothing is reserved.
        UsersManager.getInstance().logoutCurrentUser()
        val held = upcoming.reservations.toSet()
        val live = openLive(upcoming.id)
        assertTrue(until { shows("Remind Me") })
        touch("Remind Me")
        assertEquals(LoginActivity::class.java.name, shadowOf(live).nextStartedActivity?.component?.className)
        assertEquals(held, upcoming.reservations)
    }
}
