/*
 * Drives LoginActivity under Robolectric against the server's Store and checks both sides of a
 * sign-in: the app's signed-in user in UsersManager and the server's Store.tokens, which maps each
 * token to its user. signIn fills the sign-in page and taps its button, and each test then checks
 * the outcome through waitFor. Registration, sign-out from SettingActivity and a second sign-in
 * share one test, so one account and its tokens carry through all three steps.
 */
package com.taltevan.lovelywholesale.ui.other

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.member.child.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Store
import java.time.Duration

/** Signing in with email and password on LoginActivity's first page, registering on its second. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : ServerTest() {

    /**
     * Builds and starts LoginActivity, then takes its one SignFragment (single() throws if there
     * is none or more than one). It types the email into the field with id phoneNumberEditT and
     * returns the activity so that callers can check whether it finishes.
     */
    private fun signIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SignFragment>().single().requireView()
        page.findViewById<EditText>(R.id.phoneNumberEditT).setText(email)
        page.findViewById<EditText>(R.id.passwordEditT).setText(password)
        // a tap counts only after the screen has been up a moment (QMUI's click throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<TextView>(R.id.btn_sign).performClick()
        // Runs the main-thread work queued by the click before the caller starts checking.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun signInWithEmailAndPassword() {
        val user = Store.addUser("ann@example.com", "secret1", "test")
        val activity = signIn("ann@example.com", "secret1")
        // A sign-in that succeeds closes LoginActivity. The next check proves that the app holds a
        // token the server issued for this very user.
        assertTrue(waitFor { activity.isFinishing })
        val token = UsersManager.instance.currentUser?.token
        // If nobody is signed in, token is null, the lookup gives null and the assertion fails
        // against user.
        assertEquals(user, Store.tokens[token])
    }

    @Test
    fun registerOnTheRegisterTabThenSignOutAndSignInAgain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Index 1 is the second tab, the register page. idle() runs the work the tab change queued
        // before RegisterFragment is looked up.
        activity.findViewById<TabLayout>(R.id.slidingTab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single().requireView()
        page.findViewById<EditText>(R.id.phoneNumberEditT).setText("cleo@example.com")
        page.findViewById<EditText>(R.id.passwordEditT).setText("secret3")
        // This is the same one-second wait as in signIn, so the register tap is not thrown away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<TextView>(R.id.btn_sign).performClick()
        assertTrue(waitFor { activity.isFinishing })
        // No account was added beforehand, so the user found here can only have come from the
        // register tap.
        val user = Store.userByEmail("cleo@example.com")!!
        val token = UsersManager.instance.currentUser?.token
        assertEquals(user, Store.tokens[token])

        // Sign-out is checked on both sides: the app no longer reports a signed-in user, and Store
        // no longer holds the old token.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        touch(settings.findViewById(R.id.btn_logout))
        assertTrue(waitFor { settings.isFinishing })
        assertFalse(UsersManager.instance.isSigned)
        assertFalse(token in Store.tokens)

        // The same credentials must work again after sign-out, and the new token must map to the
        // same Store user.
        val again = signIn("cleo@example.com", "secret3")
        assertTrue(waitFor { again.isFinishing })
        assertEquals(user, Store.tokens[UsersManager.instance.currentUser?.token])
    }

    @Test
    fun wrongPasswordStaysOnThePage() {
        val user = Store.addUser("bob@example.com", "secret2", "test")
        val activity = signIn("bob@example.com", "wrong")
        // The test waits for any toast to appear before comparing its text, so it does not read
        // null while the reply is still outstanding.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No token in Store maps to this user, so the refused attempt issued none.
        assertFalse(user in Store.tokens.values)
    }

    @Test
    fun badEmailShowsFieldError() {
        // No account is added here. The only check is that the email field's layout shows the
        // error_email text.
        val activity = signIn("not-an-email", "secret")
        val field = activity.supportFragmentManager.fragments.filterIsInstance<SignFragment>().single()
            .requireView().findViewById<TextInputLayout>(R.id.tl_email)
        assertEquals(activity.getString(R.string.error_email), field.error)
    }
}
