package com.taltevan.lovelywholesale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import server.Store
import server.StubServer
import java.time.Duration

/**
 * Base of the tests that run the app against the stand-in server (stubs/server). The server starts
 * once, before the app builds its HTTP client; surefire points the backend's hosts at it.
 */
abstract class ServerTest {
    @After
    fun signOut() = UsersManager.getInstance().logoutCurrentUser()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }

        /** Runs the main looper until [done] holds (the app's calls answer on other threads), or 20 s pass. */
        fun waitFor(done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return done()
        }

        /** [waitFor], letting the clock run so that frames (layout passes) come too. */
        fun settle(done: () -> Boolean) = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()
        }

        /** A view and all the views under it. */
        fun views(view: View?): List<View> = listOfNotNull(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        /** A new user of the stand-in server, signed in on the app. */
        fun signIn(email: String): server.User {
            val user = Store.addUser(email, "secret1", "test-device")
            UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
            return user
        }

        /** The texts a shown view and its children show, Compose nodes' texts included. */
        fun texts(view: View): List<String> = ArrayList<String>().also { collect(view, it) }

        private fun collect(view: View, out: MutableList<String>) {
            if (!view.isShown) return
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), out) }
        }

        private fun collect(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { collect(it, out) }
        }
    }
}
