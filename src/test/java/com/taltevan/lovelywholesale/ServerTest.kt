package com.taltevan.lovelywholesale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.StubServer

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

        /** [waitFor] with the main looper's clock moving on as the time passes, so that frames (Compose's too) are drawn. */
        fun waitForFrames(done: () -> Boolean): Boolean =
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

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
