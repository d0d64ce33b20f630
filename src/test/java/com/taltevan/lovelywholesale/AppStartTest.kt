/*
 * Waits until config is ready and the device record holds a server token. It then checks that the
 * currency matches the stub store's choice for that device's prefs.
 */
package com.taltevan.lovelywholesale

import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Store

/** The app starts and fetches its configuration from the backend, through the signed API client. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {

    @Test
    fun startUpFetchesCurrencyAndDeviceToken() {
        val config = ConfigManager.instance
        // A lambda, re-read on each poll, because the entry may not exist until the app has
        // reached the server.
        val device = { Store.devices[config.cachedDeviceUUI] }
        waitFor { config.isConfigReady.value == true && device()?.serverToken != null }
        // waitFor's result is ignored, so these asserts are what report a timeout.
        assertTrue(config.isConfigReady.value == true)
        assertNotNull(device()?.serverToken)
        assertEquals(Store.currency(device()!!.prefs).code, config.currency.code)
        assertTrue(App.w > 0 && App.h > 0)
    }
}
