/*
 * Checks how ApiException.of turns a reply code into an exception class. "200" gives
 * SuccessWithoutDataException. The three sign-out codes give AuthException, which keeps the code
 * and the message. Any other code, null included, gives the base class itself, because assertSame
 * on the class rejects subclasses.
 */
package com.taltevan.lovelywholesale.newversion.net.io

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A reply's code decides how the app treats the failure: 1005, 2001 and 3001 sign the user out. */
class ApiExceptionTest {
    @Test
    fun errorCodesMapToTheirKinds() {
        assertSame(ApiException.SuccessWithoutDataException::class.java, ApiException.of("200", "ok")::class.java)
        for (code in listOf("1005", "2001", "3001")) {
            val e = ApiException.of(code, "token expired")
            assertSame(ApiException.AuthException::class.java, e::class.java)
            assertEquals(code, e.errorCode)
            assertEquals("token expired", e.message)
        }
        assertSame(ApiException::class.java, ApiException.of("1003", "wrong password")::class.java)
        assertSame(ApiException::class.java, ApiException.of(null, null)::class.java)
    }
}
