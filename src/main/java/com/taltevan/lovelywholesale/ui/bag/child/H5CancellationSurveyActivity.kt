/*
 * Hosts a cancellation survey web page and gives it the order number through the "toQuestionnaire"
 * bridge handler. launch stores the order number in the intent. handleIntent copies it into
 * orderNumber in onCreate, and again in onNewIntent, so the page always gets the latest one. Back
 * always opens the home tab.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.ui.WebViewActivity

import org.json.JSONObject

class H5CancellationSurveyActivity : WebViewActivity(), WVJBWebView.WVJBHandler {
    companion object {
        private const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"
        fun launch(context: Context, orderNumber: String?) {
            val intent = createIntent(context)
            intent.putExtra(ARG_ORDER_NUMBER, orderNumber)
            context.startActivity(intent)
        }

        private fun createIntent(context: Context): Intent {
            val intent = Intent(context, H5CancellationSurveyActivity::class.java)
            intent.putExtra("extra_title", "Cancellation Survey")
            intent.putExtra("extra_url", "https://m.shop.example/app_html.php?act=html&name=app_question")
            return intent
        }
    }

    private var orderNumber: String? = null
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, handleIntent would keep reading the first intent's order number.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        orderNumber = intent?.getStringExtra(ARG_ORDER_NUMBER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        // The handler is registered after handleIntent, so orderNumber is already set when the
        // page first calls it.
        mX5WebView.registerHandler("toQuestionnaire", this)
    }

    override fun onDestroy() {
        // The handler is unregistered before super.onDestroy, which pairs it with the registration
        // in onCreate.
        mX5WebView.unregisterHandler("toQuestionnaire", this)
        super.onDestroy()
    }

    /**
     * 返回时跳转到主页面
     */
    override fun handleGoBack(): Boolean {
        // Back always goes to the home tab and never to the previous screen or web
        // history.
        MainActivity.start(this, MainActivity.TAB_HOME)
        return true
    }

    override fun onBackPressed() {
        // super is not called, so the back press does not finish this activity.
        handleGoBack()
    }

    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback?) {
        val obj = JSONObject()
        // With org.json, putting a null value removes the key, so a missing order number sends an
        // empty object.
        obj.put("order_sn", orderNumber)
        // If the page passed no callback, nothing is sent back.
        callback?.callback(obj)
    }
}
