package com.taltevan.lovelywholesale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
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
    }
}
