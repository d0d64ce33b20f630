package com.taltevan.lovelywholesale

import android.os.Looper
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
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

        /** [waitFor], letting the clock run so that frames (layout passes, dialogs' too) come as well. */
        fun settle(done: () -> Boolean) = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()
        }
    }
}
