package com.taltevan.lovelywholesale.compose.live

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Lives
import java.time.Duration

/** J16: a live room opened from a page link: the reminder of an upcoming live. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h860dp-port")
class LiveTest : ServerTest() {
    private val upcoming = Lives.room(2)

    @After
    fun signOut() = UsersManager.getInstance().logoutCurrentUser()

    /** Compose nodes of every shown window (activities and dialogs), each with the view holding it. */
    private fun nodes(): List<Pair<SemanticsNode, View>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }
        return roots.filterIsInstance<View>().filter { it.isShown }.flatMap { views(it) }.filterIsInstance<RootForTest>()
            .flatMap { root -> tree(root.semanticsOwner.unmergedRootSemanticsNode).map { it to root as View } }
    }

    private fun SemanticsNode.texts() = listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))
        .plus(config.getOrNull(SemanticsProperties.Text).orEmpty()).map { it.text }

    private fun find(text: String) = nodes().filter { text in it.first.texts() }
    private fun shows(text: String) = find(text).isNotEmpty()

    /**
     * Runs frames until [done] holds, or 20 s pass. State the view models write off the main thread
     * is applied here: Compose's own applier stays bound to the first test's main-thread scheduler.
     */
    private fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return done()
    }

    /** Touches the middle of [node] as a finger would (press and release). */
    private fun touch(node: SemanticsNode, view: View) {
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(text: String) = find(text).first().let { touch(it.first, it.second) }

    /** Opens the live room as a page link does (`url_code` 22), through MainActivity. */
    private fun openLive(id: Int): LiveActivity {
        val link = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("lw_data", """{"url_type":"1","url_code":"22","url_id":"$id"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LiveActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(LiveActivity::class.java, started).setup().get()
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
