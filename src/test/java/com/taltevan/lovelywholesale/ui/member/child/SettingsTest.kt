/*
 * Covers the Settings screen reached from the Me tab's gear, and the profile screen reached from
 * the avatar. Checks run both on screen and on the server's stored user and tokens. openSettings
 * selects the Me tab, lets the main looper run, clicks the gear and opens the started
 * SettingActivity. settingsRow and pick build on it to sign in, find a row by title and choose
 * from a picker. The update test changes Store's shared version object and restores it in a
 * finally block.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.area.SupportedCurrencyActivity
import com.taltevan.lovelywholesale.newversion.config.area.SupportedRegionActivity
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.bag.child.AddressListActivity
import com.taltevan.lovelywholesale.ui.member.child.setting.ChangePasswordActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Me
import server.Profiles
import server.Store
import java.io.File
import java.time.Duration

/** Settings, reached from the Me tab's gear; the profile, from its avatar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SettingsTest : ServerTest() {


    /**
     * Runs the main looper through tasks due within one second of Robolectric's simulated clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Matches a row by its full title text; first() throws when no row has that title.
     */
    private fun row(activity: Activity, title: String): QMUICommonListItemView =
        views(activity.window.decorView).filterIsInstance<QMUICommonListItemView>().first { it.text == title }

    /**
     * The idle() between selecting the Me tab and clicking the gear lets the tab's views be
     * created, so settingIv can be found. Both controllers are returned so callers can pause and
     * resume either screen.
     */
    private fun openSettings(): Pair<ActivityController<MainActivity>, ActivityController<SettingActivity>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        idle()
        main.get().findViewById<View>(R.id.settingIv).performClick()
        return main to open(SettingActivity::class.java, started(main.get(), SettingActivity::class.java))
    }

    /** Signs [email] in and opens settings from the Me tab: the user, the screen and its row titled [title]. */
    private fun settingsRow(email: String, title: Int): Triple<server.User, ActivityController<SettingActivity>, QMUICommonListItemView> {
        // Signing in comes before opening settings, so the screen is built for that user.
        val user = signIn(email)
        val settings = openSettings().second
        return Triple(user, settings, row(settings.get(), settings.get().getString(title)))
    }

    /** Opens a picker from its settings row and taps [choice]; returns what the picker offered. */
    private fun pick(row: QMUICommonListItemView, type: Class<out Activity>, choice: String): List<String> {
        // The picker is the next activity started from the row's own Activity.
        row.performClick()
        val picker = next(row.context as Activity, type)
        val list = picker.findViewById<RecyclerView>(R.id.theRecyclerView)
        val shown = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.content) } }
        // The picker rows fill in after a load; idle() then lets the list finish laying out.
        assertTrue(waitFor { shown().isNotEmpty() })
        idle()
        // The offered texts are read before the click, because choosing finishes the picker.
        val offered = shown().map { it.text.toString() }
        (shown().first { it.text == choice }.parent as View).performClick()
        // Choosing an entry finishes the picker.
        assertTrue(waitFor { picker.isFinishing })
        return offered
    }

    /**
     * Picks GBP from the currency picker. The choice must be stored both on the server
     * (user.prefs) and locally under the Hawk key, and it must change the prices on a product
     * page.
     */
    @Test
    fun switchingTheCurrencyStoresItAndPricesFollow() {
        val (user, settings, currencyRow) = settingsRow("currency@example.com", R.string.currency)
        // A new user starts with the "USD $" entry, in the same "code symbol" form the picker
        // lists.
        assertEquals("USD $", currencyRow.detailText)

        val offered = pick(currencyRow, SupportedCurrencyActivity::class.java, "GBP £")
        // The picker offers every catalogue currency, in catalogue order.
        assertEquals(Store.catalogue.currencies.map { "${it.code} ${it.symbol}" }, offered)

        val gbp = Store.catalogue.currencies.first { it.code == "GBP" }
        assertEquals(gbp.id, user.prefs.currencyId)
        assertEquals("GBP", Hawk.get<AppCurrency>("KEY_USER_CURRENCY").code)
        // The row's detail text only shows the new currency after the screen is paused and
        // resumed.
        settings.pause().resume()
        assertEquals("GBP £", currencyRow.detailText)

        val product = Store.catalogue.products.first()
        ProductDetailActivity.launch(settings.get(), product.id)
        val detail = next(settings.get(), ProductDetailActivity::class.java)
        val price = detail.findViewById<TextView>(R.id.priceTv)
        assertTrue(waitFor { price.text.isNotEmpty() })
        // Expects the symbol, a space, then the amount that Store.money converts into GBP.
        assertEquals("£ ${Store.money(product.price, gbp)}", price.text.toString())
    }

    /**
     * Choosing a region also moves the user to that region's currency, both on the server and in
     * the currency row.
     */
    @Test
    fun switchingTheRegionBringsItsCurrency() {
        val (user, settings, regionRow) = settingsRow("region@example.com", R.string.countryRegion)
        // The picker offers the country name of each catalogue location, in catalogue order.
        assertEquals("United States", regionRow.detailText)
        assertEquals(Store.catalogue.locations.map { Store.country(it.country_id).name },
            pick(regionRow, SupportedRegionActivity::class.java, "Canada"))
        // Location and currency are compared as one pair, so a failure shows both values.
        assertEquals(3 to "CAD", user.prefs.locationId to Store.currency(user.prefs).code)
        settings.pause().resume()
        assertEquals("Canada", regionRow.detailText)
        assertEquals("CAD CA$", row(settings.get(), settings.get().getString(R.string.currency)).detailText)
    }

    /**
     * Fills the confirm field with the new password, so only the old one can be wrong. idle()
     * before submitting lets the screen take in the typed text. The page is returned so callers
     * can check whether it finished.
     */
    private fun changePassword(settings: Activity, old: String, new: String): ChangePasswordActivity {
        row(settings, settings.getString(R.string.changePassword)).performClick()
        val page = next(settings, ChangePasswordActivity::class.java)
        page.findViewById<EditText>(R.id.edit_old).setText(old)
        page.findViewById<EditText>(R.id.edit_new).setText(new)
        page.findViewById<EditText>(R.id.edit_confirm).setText(new)
        idle()
        page.findViewById<View>(R.id.btn_submit).performClick()
        return page
    }

    /**
     * A wrong old password leaves the page open and the server password unchanged. The right one
     * finishes the page and signing in with the new password works.
     */
    @Test
    fun changingThePasswordNeedsTheRightOldOne() {
        val user = signIn("password@example.com")
        val settings = openSettings().second.get()

        val wrong = changePassword(settings, "not-it", "newsecret")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        // The refusal shows in a toast, and the server keeps "secret1".
        assertEquals("The old password is incorrect", ShadowToast.getTextOfLatestToast())
        assertFalse(wrong.isFinishing)
        assertEquals("secret1", user.password)

        val right = changePassword(settings, "secret1", "newsecret")
        assertTrue(waitFor { right.isFinishing })
        assertEquals(settings.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals("newsecret", user.password)
        // A fresh sign-in with the new password yields a token that the server maps back to the
        // same user.
        val signedIn = runBlocking { UsersManager.getInstance().signIn("password@example.com", "newsecret") }
        assertEquals(user, Store.tokens[signedIn.token])
    }

    /**
     * Checks the default avatar first, then a stored picture on both the Me tab and the profile.
     * Finally it renames the user in the profile's nickname dialog and expects the Me tab to show
     * the new name after a resume.
     */
    @Test
    fun nicknameChangedInProfileShowsOnTheMeTab() {
        val user = signIn("nick@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        val name = main.get().findViewById<TextView>(R.id.userNameTv)
        // Before any nickname is set, the Me tab shows the email.
        assertTrue(waitFor { name.text == "nick@example.com" })
        // no picture yet: the default avatar shows
        val avatar = main.get().findViewById<ImageView>(R.id.avatarIv)
        // Compares the resource the drawable was created from, not its pixels.
        assertTrue(waitFor { avatar.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.ic_avatar_default })
        // a stored picture (a bar of the first level's colour, which the avatar crops to a circle) shows on the Me tab and the profile
        Profiles.of(user).avatar = Me.badge(Me.levels.first())
        // Samples only the centre pixel, which stays inside the circle crop. Any drawable that is
        // not a BitmapDrawable counts as false.
        fun pictured(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap
            ?.let { it.getPixel(it.width / 2, it.height / 2) == Color.parseColor(Me.levels.first().color) } == true
        // The Me tab reloads the profile on resume, which picks up the avatar stored on the
        // server.
        main.pause().resume()
        assertTrue(settle { pictured(avatar) })
        // at the layout's size, not the picture's
        assertEquals(listOf(60, 60), listOf(avatar.width, avatar.height))
        idle()
        touch(avatar)
        val profile = next(main.get(), UserInfoActivity::class.java)
        assertTrue(waitFor { views(profile.window.decorView).any { it is QMUICommonListItemView && it.text == "My Nickname" } })
        assertTrue(waitFor { pictured(profile.findViewById(R.id.avatar_iv)) })

        row(profile, "My Nickname").performClick()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        dialog.getInputField().setText("Nicky")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(waitFor { user.name == "Nicky" })
        // The profile row updates without a reload once the server has the name.
        assertEquals("Nicky", row(profile, "My Nickname").detailText.toString())

        main.pause().resume()
        assertTrue(waitFor { name.text == "Nicky" })
    }

    /**
     * Logging out must finish settings, clear the local user and drop the server token.
     */
    @Test
    fun logOutClearsTheUser() {
        val user = signIn("logout@example.com")
        // The token is read before logging out, because currentUser is null afterwards.
        val token = UsersManager.getInstance().currentUser!!.token
        val settings = openSettings().second.get()
        val logout = settings.findViewById<View>(R.id.btn_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        touch(logout)
        assertTrue(waitFor { settings.isFinishing })
        assertNull(UsersManager.getInstance().currentUser)
        assertFalse(token in Store.tokens)
        // The user must be gone from every token's value, not just from this token's key.
        assertTrue(user !in Store.tokens.values)
    }

    /**
     * Writes a 3 KiB file into the app cache. The row must then show a size in K; confirming the
     * dialog deletes the file and resets the row to "0M" with a success toast.
     */
    @Test
    fun cacheSizeIsShownAndCleared() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val cached = File(app.cacheDir, "images/cached.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3 * 1024)) }
        val settings = openSettings().second.get()
        val cacheRow = row(settings, settings.getString(R.string.clearCache))
        assertTrue(cacheRow.detailText.toString(), cacheRow.detailText.endsWith("K") && cacheRow.detailText != "0M")
        cacheRow.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Checked straight after the click with no waiting, so the clear must finish within the
        // click.
        assertFalse(cached.exists())
        assertEquals("0M", cacheRow.detailText)
        assertEquals(settings.getString(R.string.success), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Stored version equal to the app's own gives the "latest" toast; a higher one opens a dialog
     * titled with that version. The shared version object is reset in finally.
     */
    @Test
    fun updateCheckSaysLatestOrShowsTheUpdatePrompt() {
        val version = Store.catalogue.version
        val current = version.get("version").asString
        try {
            val settings = openSettings().second.get()
            val updateRow = row(settings, settings.getString(R.string.checkForUpdates))
            version.addProperty("version", current)
            updateRow.performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "This is the latest version" })
            version.addProperty("version", "9.9.9")
            updateRow.performClick()
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
            val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            // The dialog title joins the version_title string with " v " and the server's version.
            assertTrue(shown.toString(), "${settings.getString(R.string.version_title)} v 9.9.9" in shown)
        } finally {
            version.addProperty("version", current)
        }
    }

    /**
     * With no sign-in, the logout button is gone, and the change-password row starts
     * LoginActivity.
     */
    @Test
    fun guestHasNoLogOutAndIsSentToSignInForThePassword() {
        val settings = openSettings().second.get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btn_logout).visibility)
        row(settings, settings.getString(R.string.changePassword)).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        // nextStartedActivity takes the started intents one by one, so a second call returning
        // null means only LoginActivity was started.
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    /**
     * A signed-in user's address book row opens AddressListActivity, and it stays open.
     */
    @Test
    fun addressBookOpensForASignedInUser() {
        signIn("address@example.com")
        val settings = openSettings().second.get()
        row(settings, settings.getString(R.string.addressBook)).performClick()
        assertFalse(next(settings, AddressListActivity::class.java).isFinishing)
    }
}
