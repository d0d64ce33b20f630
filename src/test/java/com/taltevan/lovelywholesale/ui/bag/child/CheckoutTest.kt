package com.taltevan.lovelywholesale.ui.bag.child

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.payment.PaymentFailedActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressQeq
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.json.JSONObject
import org.junit.After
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
import java.time.Duration
import server.Addresses
import server.Carts
import server.Checkout
import server.Coupon
import server.Store

/** J8: the order confirmation opened from the bag, the address, the order placed and its web payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CheckoutTest : ServerTest() {

    @After
    fun signOut() = UsersManager.getInstance().logoutCurrentUser()


    /** waitFor, with the clock moving on so that page changes and dialogs finish their animations. */
    private fun settle(done: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.textView(text: String): TextView? =
        views(window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the row (the nearest clickable view) that shows [text]. */
    private fun Activity.tap(text: String) {
        var view: View? = textView(text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun Activity.started(type: Class<*>): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The web payment page's report to the app, through the page's bridge object, as its script sends it. */
    private fun H5PayWebActivity.pageReports(order: server.PlacedOrder) {
        val web = views(window.decorView).filterIsInstance<WebView>().first()
        val bridge = shadowOf(web).getJavascriptInterface("WVJBInterface")
        val message = JSONObject().put("handlerName", "payStatusToApp").put("data", JSONObject(Gson().toJson(Checkout.webStatus(order))))
        bridge.javaClass.getMethod("send", String::class.java).invoke(bridge, message.toString())
    }

    /** Fills in the editor for an address in Los Angeles, the region chosen through the region tree. */
    private fun AddEditAddressActivity.fillLosAngeles(zip: String) {
        findViewById<View>(R.id.edit_country).performClick()
        for (region in listOf("United States", "California", "Los Angeles")) {
            assertTrue(settle { textView(region) != null })
            tap(region)
        }
        assertTrue(settle { findViewById<TextView>(R.id.edit_city).text.toString() == "Los Angeles" })
        findViewById<TextView>(R.id.edit_first_name).text = "Ada"
        findViewById<TextView>(R.id.edit_last_name).text = "Lovelace"
        findViewById<TextView>(R.id.edit_address).text = "12 Main Street"
        findViewById<TextView>(R.id.edit_zip).text = zip
        findViewById<TextView>(R.id.edit_phone).text = "2135550100"
        findViewById<View>(R.id.btn_save).performClick()
    }

    @Test
    fun anEditedAddressKeepsTheValidityTheServerGives() {
        val user = signIn("address@example.com")
        val wrongZip = mutableMapOf<String, Any?>(
            "address_id" to 9001L, "first_name" to "Ada", "last_name" to "Lovelace", "tel" to "2135550100",
            "address" to "12 Main Street", "apt" to "", "zipcode" to "90210", "country_id" to 4017, "country" to "United States",
            "country_code" to "1", "country_code_er" to "US", "province_id" to 5001, "province_name" to "California",
            "city_id" to 6001, "city_name" to "Los Angeles", "is_default" to 1, "is_true_addr" to 0, "wrong_level" to "zip_code",
        )
        Addresses.of(user).add(wrongZip)
        val address = Gson().fromJson(Gson().toJson(wrongZip), AddressData::class.java)
        val edit = start(AddEditAddressActivity::class.java,
            AddEditAddressActivity.createIntent(ApplicationProvider.getApplicationContext(), EditAddressQeq(null, address)))
        // The zip the server found wrong is asked for again; a zip of the right form but not Los Angeles' stays wrong.
        assertEquals(edit.getString(R.string.reselectPostcode), edit.findViewById<TextInputLayout>(R.id.input_layout_zip).error)
        edit.fillLosAngeles("90003")
        assertTrue(settle { edit.isFinishing })
        assertEquals(0, wrongZip["is_true_addr"])
        assertEquals("zip_code", wrongZip["wrong_level"])
        val result = AddEditAddressActivity.parseResult(shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertNotNull(result)
        assertEquals(0, result!!.is_true_addr)
    }

    @Test
    fun couponAndPointsChangeTheTotalTheServerWorksOut() {
        val user = signIn("discount@example.com")
        Carts.add(Carts.owner(user, "checkout-test"), 1001, 6, 3, 1)
        Addresses.of(user).add(mutableMapOf("address_id" to 9002L, "first_name" to "Ada", "last_name" to "Lovelace",
            "tel" to "2135550100", "address" to "12 Main Street", "apt" to "", "zipcode" to "90001", "country_id" to 4017,
            "country" to "United States", "country_code_er" to "US", "province_id" to 5001, "province_name" to "California",
            "city_id" to 6001, "city_name" to "Los Angeles", "is_default" to 1, "is_true_addr" to 1, "wrong_level" to "correct"))
        Checkout.couponsOf(user).add(Coupon("C5", "SAVE5", "5 off", "5.00", "20.00"))
        Checkout.points[user.id] = 500
        val confirm = start(OrderConfirmationActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderConfirmationActivity::class.java).putIntegerArrayListExtra("EXTRA_GOODS_ID", arrayListOf(1001)))
        val total = confirm.findViewById<TextView>(R.id.text_grand_total)
        // 24.99 of goods, 5.99 of standard shipping and 1.99 of the shipping insurance the page takes.
        assertTrue(settle { total.text.toString() == "$ 32.97" })

        // 300 of the 500 points: 3.00 off.
        confirm.findViewById<View>(R.id.group2).performClick()
        assertTrue(settle { confirm.supportFragmentManager.findFragmentByTag("UsePointsDialogFragment")?.view != null })
        val points = confirm.supportFragmentManager.findFragmentByTag("UsePointsDialogFragment")!!.requireView()
        points.findViewById<TextView>(R.id.input).text = "300"
        points.findViewById<View>(R.id.applyButton).performClick()
        assertTrue(settle { total.text.toString() == "$ 29.97" })

        // The coupon list answers with the coupon chosen: 5.00 more off.
        confirm.findViewById<View>(R.id.group1).performClick()
        val coupons = shadowOf(confirm).nextStartedActivityForResult
        shadowOf(confirm).callOnActivityResult(coupons.requestCode, 10, Intent().putExtra("ARG_RESULT", CouponResult(2, "C5", 1, "SAVE5")))
        assertTrue(settle { total.text.toString() == "$ 24.97" })
    }
}
