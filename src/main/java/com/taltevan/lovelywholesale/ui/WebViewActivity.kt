/*
 * Shows a web page in a CustomWebView, taking the title and address from intent extras that the
 * companion helpers fill in. onCreate sets up the toolbar, status bar and progress bar, then loads
 * the address. Back navigation walks the page history before leaving. Image picks for web file
 * inputs go out through a system chooser, and onActivityResult hands the chosen URIs back to the
 * page. The activity also reports its title and class name to the analytics tracker.
 */
package com.taltevan.lovelywholesale.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.githang.statusbar.StatusBarCompat
import com.jaeger.library.StatusBarUtil
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityWebViewBinding
import com.taltevan.lovelywholesale.utils.CommonUtils
import com.taltevan.lovelywholesale.view.CustomWebView
import com.taltevan.lovelywholesale.view.FileChooser
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

open class WebViewActivity : BaseActivity<NoViewModel, ActivityWebViewBinding>(),
    ScreenAutoTracker, FileChooser {
    companion object {
        /**
         * Key for the toolbar title; a missing or empty value makes onCreate hide the toolbar.
         */
        const val EXTRA_TITLE = "extra_title"
        const val extra_url = "extra_url"

        fun launch(context: Context, title: String, url: String) {
            context.startActivity(createIntent(context, title, url))
        }

        fun createIntent(context: Context, title: String, url: String): Intent{
            val mIntent = Intent(context, WebViewActivity::class.java)
            mIntent.putExtra(EXTRA_TITLE, title)
            mIntent.putExtra(extra_url, url)
            return mIntent
        }

        /**
         * Passes no title, so the page opens without a toolbar.
         */
        fun aboutUs(activity: FragmentActivity) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(extra_url, "https://m.shop.example/article-8-About+US.html")
            activity.startActivity(intent)
        }

        fun aboutUs(fragment: Fragment) {
            val context = fragment.context
            // Does nothing when the fragment has no context, since no intent can be built without
            // one.
            context?.let {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(extra_url, "https://m.shop.example/article-8-About+US.html")
                fragment.startActivity(intent)
            }
        }

        /**
         * Passes a title, so unlike aboutUs this page keeps its toolbar.
         */
        fun serviceCenter(activity: FragmentActivity) {
            activity.startActivity(
                createIntent(
                    activity,
                    "Service Center",
                    "https://support.shop.example/hc/en-us"
                )
            )
        }
    }

    /**
     * Fed by the web view's progress callback; once progress reaches 80 the bar is hidden, so a
     * value of 85 hides it and 60 only moves it.
     */
    private fun updateProgress(newProgress: Int) {
        try{
            bindingView.progressBar.progress = newProgress
            if(newProgress >= 80){
                bindingView.progressBar.visibility = View.GONE
            }
        } catch (e : Exception){
        }
    }
    lateinit var mX5WebView: CustomWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // This local title shadows the activity title. It is applied only when non-null, and the
        // toolbar is dropped when it is null or empty.
        var title = intent.getStringExtra(EXTRA_TITLE)

        title?.apply { setTitle(this) }
        if (title.isNullOrEmpty()) {
            setNoToolBar()
        }
        showContentView()

        // Both status bar libraries are given white, so the bar matches the white page background
        // whichever one takes effect.
        run {
            StatusBarCompat.setStatusBarColor(
                this,
                resources.getColor(R.color.colorWhite),
                true
            )

            StatusBarUtil.setColor(
                this, CommonUtils.getColor(R.color.colorWhite), 0
            )
        }

        // Progress updates must be hooked up before loading starts so that the first progress
        // values reach the bar.
        mX5WebView = findViewById<CustomWebView>(R.id.webView).apply {
            onProgressChanged { updateProgress(it) }
        }
        var url: String? = intent.getStringExtra(extra_url)

        mX5WebView.loadAndSyncAppStatus(url)
    }

    /**
     * Steps back through the web history first and only closes the activity when there is none
     * left.
     */
    override fun onBackPressed() {
        if (mX5WebView.canGoBack()) {
            mX5WebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns true when it consumed the back action by going back in the page history, and
     * otherwise defers to the base class.
     */
    override fun handleGoBack(): Boolean {
        if (mX5WebView.canGoBack()) {
            mX5WebView.goBack()
            return true
        }
        return super.handleGoBack()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of its extras, such as in
        // getTrackProperties, see the new values.
        setIntent(intent)
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("\$title", intent.getStringExtra(EXTRA_TITLE))
        }
    }

    override fun getScreenUrl(): String? {
        // Uses the runtime class name, so subclasses report their own screen name.
        return javaClass.name
    }

    override fun onResume() {
        super.onResume()
        trackGaPage()
    }

    private fun trackGaPage() {
        // Here title is the activity title set in onCreate from EXTRA_TITLE, so only pages opened
        // with that exact title are tracked as FlashSale.
        if (title == "FLASH SALE") {
            AppAnalytics.gaTrackPage(
                this,
                "FlashSale",
                javaClass.name
            )
        }
    }

    /**
     * Kept from onShowFileChooser until onActivityResult answers it, then cleared so it is never
     * answered twice.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val FILE_CHOOSER_RESULT_CODE = 201;
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        //filePathCallback 选取的path的回调
        try {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE
            )
            mFilePathCallback = filePathCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returning true tells the web view that this activity handles the chooser and will call
        // the callback.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The web view gets every result first, whatever the request code, before the image
        // chooser result is checked.
        mX5WebView.handleActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            var results: MutableList<Uri> = mutableListOf()

            // Check that the response is a good one
            // 是一个有效的响应结果
            val filePathCallback = mFilePathCallback

            if (filePathCallback == null) {
                return
            }
            // A cancelled or failed pick leaves results empty, and the page still gets an empty
            // array so its file input is released.
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    var dataString = dataString
                    var clipData = clipData
                    // 判断有没有数据返回
                    if (clipData != null) {
                        for (index in 0 until clipData.itemCount) {
                            results.add(clipData.getItemAt(index).uri)
                        }
                    }
                    // 因为单选模式，只会对应一个数据
                    if (dataString != null) {
                        // A data string replaces any clip items, so a result with three clip items
                        // and a data string yields one URI.
                        results = mutableListOf(Uri.parse(dataString))
                    }
                }
            }

            filePathCallback.onReceiveValue(results.toTypedArray())
            mFilePathCallback = null
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mX5WebView.removeAllViews()
        mX5WebView.destroy()
    }
}
