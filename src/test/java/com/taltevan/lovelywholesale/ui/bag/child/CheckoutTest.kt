/*
 * Robolectric tests that take orders from the bag or the confirmation screen through address
 * entry, the settlement and payment. Each test first seeds the server objects (Carts, Addresses,
 * Coupons, Points, Orders) for a newly signed-in user. It then opens the app's activities and
 * waits with settle or waitFor until the screens show what the server returned. Finally it checks
 * both the views and the server's stored state. Results between activities are passed by hand with
 * callOnActivityResult, and started intents are opened explicitly. The confirmation helper gives
 * the later tests a common start: a dress in the bag, a valid address and the total already shown.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.payment.PaymentFailedActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressReq
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import server.Addresses
import server.Carts
import server.Checkout
import server.Coupons
import server.Orders
import server.Points
import server.Store

/** The web payment page's report to the app, through the page's bridge object, as its script sends it. */
internal fun H5PayWebActivity.pageReports(order: server.Order) {
    // Takes the first WebView in the page's view tree, so the page must already hold one when this
    // runs.
    val web = ServerTest.views(window.decorView).filterIsInstance<WebView>().first()
    // Robolectric's WebView shadow keeps each object added with addJavascriptInterface, so the
    // bridge the page script would call can be fetched by its registered name.
    val bridge = shadowOf(web).getJavascriptInterface("WVJBInterface")
    // The status is serialized with Gson and parsed back into a JSONObject so that data nests as
    // an object in the message rather than as a quoted string.
    val message = JSONObject().put("handlerName", "payStatusToApp").put("data", JSONObject(Gson().toJson(Checkout.webStatus(order))))
    // Reflection calls the bridge's send(String) with the message text, just as the page script
    // would, without needing the bridge's type here.
    bridge.javaClass.getMethod("send", String::class.java).invoke(bridge, message.toString())
}

/** The order confirmation opened from the bag, the address, the order placed and its web payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CheckoutTest : ServerTest() {

    /**
     * Only shown views whose whole text matches count, so hidden views with the same text are
     * skipped; returns null when none matches.
     */
    private fun Activity.textView(text: String): TextView? =
        views(window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the row (the nearest clickable view) that shows [text]. */
    private fun Activity.tap(text: String) {
        // Climbs from the text to the first ancestor with a click listener; if the text is missing
        // or no ancestor is clickable, view ends null and the !! fails the test.
        var view: View? = textView(text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Fills in the editor for an address in Los Angeles, the region chosen through the region tree. */
    private fun AddEditAddressActivity.fillLosAngeles(zip: String, firstName: String = "Ada") {
        // Opens the region picker; each level's list appears only after the level above it is
        // chosen, hence the settle before every tap.
        findViewById<View>(R.id.edit_country).performClick()
        for (region in listOf("United States", "California", "Los Angeles")) {
            assertTrue(settle { textView(region) != null })
            tap(region)
        }
        // Waits for the city the region pick fills in, before the other fields are typed.
        assertTrue(settle { findViewById<TextView>(R.id.edit_city).text.toString() == "Los Angeles" })
        findViewById<TextView>(R.id.edit_first_name).text = firstName
        findViewById<TextView>(R.id.edit_last_name).text = "Lovelace"
        findViewById<TextView>(R.id.edit_address).text = "12 Main Street"
        findViewById<TextView>(R.id.edit_zip).text = zip
        findViewById<TextView>(R.id.edit_phone).text = "2135550100"
        // Saving runs the editor's checks; an empty first name stops it here without sending
        // anything.
        findViewById<View>(R.id.btn_save).performClick()
    }

    @Test
    fun anOrderFromTheBagIsPlacedWithTheWebPaymentAndPaidOnceTheServerHasThePayment() {
        val user = signIn("checkout@example.com")
        val dress = Store.catalogue.products.first { it.id == 1001 }
        // Puts the dress in this user's cart on the "test-device" owner; the same owner is read
        // later to see the dress leave the bag.
        Carts.add(Carts.owner(user, "test-device"), dress.id, 6, 3, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainActivity.TAB_BAG)!!.select()
        val bag = main.findViewById<View>(R.id.shoppingGroupsList)
        assertTrue(settle { views(bag).any { it is TextView && it.text.toString() == dress.name } })
        // Advances the main looper's clock a second so that delayed work on the bag runs before
        // the checkout tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.checkoutButton).performClick()
        val confirm = next(main, OrderConfirmationActivity::class.java)

        // No address yet: the server's 5013 opens the editor; an empty first name is refused before anything is sent.
        var editor: ShadowActivity.IntentForResult? = null
        // Drains the confirmation's started-for-result intents on each retry until one targets the
        // address editor; once found, the elvis keeps it, so later retries do not consume more
        // intents.
        assertTrue(waitFor {
            editor = editor ?: generateSequence { shadowOf(confirm).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AddEditAddressActivity::class.java.name }
            editor != null
        })
        // The editor is built from the very intent the confirmation started, so it opens in the
        // mode the confirmation asked for.
        val edit = open(AddEditAddressActivity::class.java, editor!!.intent).get()
        edit.fillLosAngeles("90001", firstName = "")
        // The refusal shows as the first-name field's error, whose text is the US first-name hint.
        assertEquals(edit.getString(R.string.firstNameHintUS), edit.findViewById<TextInputLayout>(R.id.input_layout_first_name).error)
        assertTrue(Addresses.of(user).isEmpty())
        edit.findViewById<TextView>(R.id.edit_first_name).text = "Ada"
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(settle { edit.isFinishing })
        // After the second save the server holds exactly one address, marked valid with
        // is_true_addr 1.
        assertEquals(1, Addresses.of(user).single()["is_true_addr"])
        // Robolectric does not carry a result between separately built activities, so the editor's
        // code and intent are handed to the confirmation under the original request code.
        shadowOf(confirm).callOnActivityResult(editor!!.requestCode, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        // The settlement: 24.99 of goods, 5.99 of standard shipping and 1.99 of insurance; the items listed on their page.
        val total = confirm.findViewById<TextView>(R.id.text_grand_total)
        // The settle result is ignored on purpose: the assertEquals that follows reports the
        // actual total if it never arrives. 24.99 + 5.99 + 1.99 = 32.97.
        settle { total.text.toString() == "$ 32.97" }
        assertEquals("$ 32.97", total.text.toString())
        assertNotNull(confirm.textView("Standard Shipping"))
        assertNotNull(confirm.textView("$5.99"))
        touch(confirm.findViewById(R.id.includeProduct))
        val items = next(confirm, OrderConfirmProductActivity::class.java)
        // The title counts the listed items: one dress.
        assertEquals("Product List (1)", items.title)
        assertTrue(settle { items.textView(dress.name) != null })

        // PayPal: the server holds the new unpaid order, the dress has left the bag, and the web payment page opens.
        confirm.tap("PayPal")
        confirm.findViewById<View>(R.id.text_checkout).performClick()
        // started returns the intent for the payment page; open builds that page from it further
        // down.
        val payPage = started(confirm, H5PayWebActivity::class.java)
        // single fails unless placing the order created exactly one order for the user.
        val order = Orders.of(user).single()
        assertEquals(Orders.UNPAID, order.status)
        assertEquals("32.97", order.total)
        // Placing the order removed the dress from the same cart owner it was added to.
        assertTrue(Carts.of(Carts.owner(user, "test-device")).none { it.goodsId == dress.id })

        // The page reports the payment refused: the failed result, whose button opens the payment page again.
        val page = open(H5PayWebActivity::class.java, payPage).get()
        // The order is still unpaid, so the status the page reports is a refusal, and the app
        // opens the failed result.
        page.pageReports(order)
        val failed = next(page, PaymentFailedActivity::class.java)
        assertTrue(settle { failed.textView("Your payment was refused") != null })
        failed.findViewById<View>(R.id.redButton).performClick()
        // The failed screen's red button starts a new payment page, whose intent is opened for the
        // second attempt.
        val payAgain = started(failed, H5PayWebActivity::class.java)

        // Once the server has the payment, the page reports success: the success result with the order number.
        Orders.markPaid(order)
        val again = open(H5PayWebActivity::class.java, payAgain).get()
        again.pageReports(order)
        val success = next(again, PaymentSuccessActivity::class.java)
        // The success screen shows the order_number_x string formatted with the order's sn.
        assertNotNull(success.textView(success.getString(R.string.order_number_x, order.sn)))
    }

    @Test
    fun anEditedAddressKeepsTheValidityTheServerGives() {
        val user = signIn("address@example.com")
        // The map stays mutable and is added to the server as is, so the checks after saving read
        // this same map to see what the server kept.
        val wrongZip = mutableMapOf<String, Any?>(
            "address_id" to 9001L, "first_name" to "Ada", "last_name" to "Lovelace", "tel" to "2135550100",
            "address" to "12 Main Street", "apt" to "", "zipcode" to "90210", "country_id" to 4017, "country" to "United States",
            "country_code" to "1", "country_code_er" to "US", "province_id" to 5001, "province_name" to "California",
            "city_id" to 6001, "city_name" to "Los Angeles", "is_default" to 1, "is_true_addr" to 0, "wrong_level" to "zip_code",
        )
        Addresses.of(user).add(wrongZip)
        // A Gson round trip turns the server's map into the AddressData the editor's intent takes.
        val address = Gson().fromJson(Gson().toJson(wrongZip), AddressData::class.java)
        val edit = open(AddEditAddressActivity::class.java,
            AddEditAddressActivity.createIntent(ApplicationProvider.getApplicationContext(), EditAddressReq(null, address))).get()
        // The zip the server found wrong is asked for again; a zip of the right form but not Los Angeles' stays wrong.
        assertEquals(edit.getString(R.string.reselectPostcode), edit.findViewById<TextInputLayout>(R.id.input_layout_zip).error)
        // 90003 has the form of a zip, but the server still finds it wrong for this address.
        edit.fillLosAngeles("90003")
        assertTrue(settle { edit.isFinishing })
        // The server left the stored address invalid: is_true_addr is still 0 and wrong_level is
        // still zip_code.
        assertEquals(0, wrongZip["is_true_addr"])
        assertEquals("zip_code", wrongZip["wrong_level"])
        // The result the editor hands back carries the server's verdict, 0, not a value the app
        // worked out for itself.
        val result = AddEditAddressActivity.parseResult(shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertNotNull(result)
        assertEquals(0, result!!.is_true_addr)
    }

    /** A new user with a dress in the bag, a valid address and [set] done, on the confirmation once it shows the server's total. */
    private fun confirmation(email: String, set: (server.User) -> Unit = {}): Pair<server.User, OrderConfirmationActivity> {
        val user = signIn(email)
        // Its own cart owner, "checkout-test", with the same dress, 1001, that the total below
        // expects.
        Carts.add(Carts.owner(user, "checkout-test"), 1001, 6, 3, 1)
        // The address is stored already valid (is_true_addr 1, wrong_level correct), so the
        // confirmation opens without the editor.
        Addresses.of(user).add(mutableMapOf("address_id" to 9002L, "first_name" to "Ada", "last_name" to "Lovelace",
            "tel" to "2135550100", "address" to "12 Main Street", "apt" to "", "zipcode" to "90001", "country_id" to 4017,
            "country" to "United States", "country_code_er" to "US", "province_id" to 5001, "province_name" to "California",
            "city_id" to 6001, "city_name" to "Los Angeles", "is_default" to 1, "is_true_addr" to 1, "wrong_level" to "correct"))
        set(user)
        // EXTRA_GOODS_ID names the cart goods to settle, here the dress alone.
        val confirm = open(OrderConfirmationActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderConfirmationActivity::class.java).putIntegerArrayListExtra("EXTRA_GOODS_ID", arrayListOf(1001))).get()
        // 24.99 of goods, 5.99 of standard shipping and 1.99 of the shipping insurance the page takes.
        assertTrue(settle { confirm.findViewById<TextView>(R.id.text_grand_total).text.toString() == "$ 32.97" })
        return user to confirm
    }

    @Test
    fun aKlarnaPaymentThroughAdyenIsRefusedAndTheOrderStaysUnpaid() {
        val (user, confirm) = confirmation("klarna@example.com")
        confirm.tap("Klarna")
        confirm.findViewById<View>(R.id.text_checkout).performClick()
        // Choosing this method and checking out starts the redirect screen rather than the web
        // page.
        val redirect = next(confirm, PaymentRedirectActionActivity::class.java)
        // The redirect screen finishes by itself once the payment is refused.
        assertTrue(settle { redirect.isFinishing })
        // The refusal leaves the one order placed unpaid on the server.
        assertEquals(Orders.UNPAID, Orders.of(user).single().status)
        // The refusal message is looked for in the latest dialog's texts; settle retries until the
        // dialog exists and shows it.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Your payment was refused" in texts(it) } == true })
    }

    @Test
    fun couponAndPointsChangeTheTotalTheServerWorksOut() {
        // lateinit lets the set lambda give the coupon, which the coupon result below needs by id.
        lateinit var freeShipping: server.UserCoupon
        val (_, confirm) = confirmation("discount@example.com") { user ->
            freeShipping = Coupons.give(user, Store.catalogue.coupons.first { it.code == "FREESHIP" })
            Points.add(user, 500.0, "Order LW4001 completed")
        }
        val total = confirm.findViewById<TextView>(R.id.text_grand_total)

        // 300 of the 500 points, applied with the dialog's Apply button touched: 3.00 off.
        confirm.findViewById<View>(R.id.group2).performClick()
        // The points dialog is a fragment found by its tag; its view exists only once it is shown.
        assertTrue(settle { confirm.supportFragmentManager.findFragmentByTag("UsePointsDialogFragment")?.view != null })
        val points = confirm.supportFragmentManager.findFragmentByTag("UsePointsDialogFragment")!!.requireView()
        points.findViewById<TextView>(R.id.input).text = "300"
        // touch sends the tap through the window, as a finger would.
        touch(points.findViewById(R.id.applyButton))
        // 300 points take 3.00 off: 32.97 - 3.00 = 29.97.
        assertTrue(settle { total.text.toString() == "$ 29.97" })

        // The coupon list answers with the free shipping coupon chosen: the 5.99 of shipping off.
        confirm.findViewById<View>(R.id.group1).performClick()
        // The coupon list was started for a result; its request code is reused to answer it
        // directly.
        val coupons = shadowOf(confirm).nextStartedActivityForResult
        // Answers with result code 10 and a CouponResult of TYPE_USE naming the given free
        // shipping coupon's id and code.
        shadowOf(confirm).callOnActivityResult(coupons.requestCode, 10,
            Intent().putExtra("ARG_RESULT", CouponResult(CouponResult.TYPE_USE, "${freeShipping.id}", 1, "FREESHIP")))
        // The coupon takes the 5.99 shipping off: 29.97 - 5.99 = 23.98.
        assertTrue(settle { total.text.toString() == "$ 23.98" })

        // The breakdown above the total: each part the server counts, with its amount.
        assertEquals(listOf("Subtotal", "$24.99", "Shipping", "$5.99", "Shipping insurance", "$1.99", "Coupon", "$-5.99", "Points", "$-3.00"),
            texts(confirm.findViewById(R.id.summaryList)))
    }

    @Test
    fun theAddressBookOpenedFromTheConfirmationListsTheSavedAddress() {
        val (_, confirm) = confirmation("book@example.com")
        confirm.findViewById<View>(R.id.includeAddress).performClick()
        val book = next(confirm, AddressListActivity::class.java)
        // The book lists the address under its first and last name, which confirmation stored.
        assertTrue(settle { book.textView("Ada Lovelace") != null })
        // The add-address entry shows alongside the saved address.
        assertNotNull(book.textView(book.getString(R.string.address_add_title)))
    }
}
