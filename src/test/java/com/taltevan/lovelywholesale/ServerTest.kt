package com.taltevan.lovelywholesale

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.afollestad.materialdialogs.MaterialDialog
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.Store
import server.StubServer
import java.time.Duration

/**
 * Base of the tests that run the app against the stand-in server (stubs/server). The server starts
 * once, before the app builds its HTTP client; surefire points the backend's hosts at it.
 */
abstract class ServerTest {
    /**
     * JUnit makes a new instance per test, so this starts empty in each test.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** Opens [activity] with [intent]; it is closed after the test. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }

    /**
     * Closes the screens the test opened, then signs out: screens left open keep their view models'
     * Compose work queued, and the next test of the class then stalled on its first screen.
     */
    @After
    fun closeAndSignOut() {
        // Screens the test already closed are passed over.
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Signs out after every test, even one that opened nothing.
        UsersManager.getInstance().logoutCurrentUser()
        if (opened.isEmpty()) return
        // Gives work that the closing screens started on other threads time to post to the main
        // looper, then runs it.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Compose views of every shown window (activities and dialogs). */
    fun roots(): List<View> {
        // mViews of this hidden platform class holds the root view of every added window, dialogs
        // included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return windows.filterIsInstance<View>().filter { it.isShown }.flatMap { views(it) }.filter { it is RootForTest }
    }

    /** Compose nodes of every shown window, each with the view holding it. */
    fun nodes(): List<Pair<SemanticsNode, View>> {
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }
        // The unmerged tree keeps each text its own node, not folded into its clickable parent.
        return roots().flatMap { root -> tree((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode).map { it to root } }
    }

    /**
     * A field gives both its value and its label or placeholder.
     */
    fun SemanticsNode.texts() = listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))
        .plus(config.getOrNull(SemanticsProperties.Text).orEmpty()).map { it.text }

    /**
     * Whole-text match, not substring.
     */
    fun find(text: String) = nodes().filter { text in it.first.texts() }

    fun shows(text: String) = find(text).isNotEmpty()

    /** The nodes of [view] that take clicks, in tree order, each with [view]. */
    fun clickable(view: View) = nodes().filter { it.second === view && SemanticsActions.OnClick in it.first.config }

    /** Types [value] into the text field that shows [into] (its text or placeholder), else the first shown one; then runs frames until it shows [value]. */
    fun type(value: String, into: String? = null) {
        // Goes up from the text's node to the nearest node that takes text, since a placeholder
        // sits inside its field. first() throws when [into] is not shown.
        val field = (if (into == null) nodes().map { it.first } else generateSequence(find(into).first().first) { it.parent }.toList())
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Setting text only queues the change; the field shows it after a frame.
        until { shows(value) }
    }

    /** Opens the [type] screen [from] started (see [started]). */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = open(type, started(from, type)).get()

    /** Touches the middle of [node], in [view], as a finger would (press and release). */
    fun touch(node: SemanticsNode, view: View) = node.boundsInRoot.center.let { press(view, it.x, it.y) }

    /** Touches the middle of [view] through its window, so that a view without size is missed, as a finger would miss it. */
    fun touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        // A view with no size gets its corner touched, landing on whatever view is there.
        press(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun press(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Same down time, with the release 50 ms later, so the two events form one tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click handlers the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs frames until [done] holds, or [millis] pass. Each frame lays the Compose windows out: Compose
     * measures what changed (a list's new rows, a pager's page) in the draw pass, which Robolectric leaves
     * out. Each also sends the state changes made off composition, whose sender an earlier test's screens
     * can leave stalled.
     */
    fun until(millis: Long = 20_000, done: () -> Boolean): Boolean {
        // Wall-clock deadline: idleFor moves only Robolectric's clock, which would never reach a
        // deadline based on SystemClock.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            roots().forEach { it.requestLayout() }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Real time for the app's calls on other threads to answer.
            Thread.sleep(10)
        }
        return done()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs before the class's first test, so before the app starts.
            StubServer.start()
        }

        /**
         * Runs the main looper until [done] holds (the app's calls answer on other threads), or 20 s pass, sending
         * Compose's off-composition state changes too (see [until]).
         */
        fun waitFor(done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                // Unlike [until], this lays nothing out; use settle or until when a screen has to
                // measure.
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return done()
        }

        /** [waitFor], letting the clock run so that frames (layout passes) come too. */
        fun settle(done: () -> Boolean) = waitFor {
            // Moves the looper clock 50 ms per poll, so delayed posts and frame callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()
        }

        /** What [from] started for the [type] screen, once it has (other screens it started are passed over). */
        fun started(from: Activity, type: Class<*>): Intent {
            var intent: Intent? = null
            assertTrue(type.name, waitFor {
                // nextStartedActivity consumes intents, so others started are dropped. Once found,
                // the kept intent stops further polls from consuming more.
                intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                intent != null
            })
            // Not null: the assert above fails otherwise.
            return intent!!
        }

        /** The newest shown MaterialDialog that shows all of [shows] (others, such as Stripe's offline error, may be open too). */
        fun dialogShowing(vararg shows: String): MaterialDialog? = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .lastOrNull { it.isShowing && texts(it.window!!.decorView).containsAll(shows.toList()) }

        /** A view and all the views under it. */
        fun views(view: View?): List<View> = listOfNotNull(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        /** A new user of the stand-in server, signed in on the app. */
        fun signIn(email: String): server.User {
            val user = Store.addUser(email, "secret1", "test-device")
            // Signs in with a token the store issued, skipping the sign-in screen and its request.
            UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
            return user
        }

        /** The texts a shown view and its children show, Compose nodes' texts included. */
        fun texts(view: View?): List<String> = ArrayList<String>().also { if (view != null) collect(view, it) }

        private fun collect(view: View, out: MutableList<String>) {
            // A hidden view hides its children too, so their texts are left out.
            if (!view.isShown) return
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            // Blank texts are left out.
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), out) }
        }

        private fun collect(node: SemanticsNode, out: MutableList<String>) {
            // Only Text; a field's typed value, unlike in texts() above, is not collected.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { collect(it, out) }
        }
    }
}
