package com.taltevan.lovelywholesale

import org.junit.BeforeClass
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
    }
}
