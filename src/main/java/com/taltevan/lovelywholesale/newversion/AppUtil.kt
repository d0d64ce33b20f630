/*
 * Collects app helpers: two HTML rewrites applied to strings before display, a URL opener, theme
 * and clipboard helpers, a deep-link builder and a version check. The URL opener falls back from
 * Chrome Custom Tabs, to any Custom Tabs handler, to a plain view intent. checkLatestVersion waits
 * until the activity is resumed, asks ConfigManager for the latest version and, if it differs,
 * shows a MaterialDialog whose buttons depend on the force-update flag. Most helpers swallow
 * exceptions and return a default or partial result instead of throwing.
 */
package com.taltevan.lovelywholesale.newversion

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppVersion
import com.taltevan.lovelywholesale.utils.HtmlAdapter
import com.taltevan.lovelywholesale.utils.goToAppMarket
import com.taltevan.lovelywholesale.utils.toast
import java.lang.ref.WeakReference

object AppUtil {

    //将html中的div替换为span
    fun trimHtml2(s: String): String {
        var html: String = s.trimIndent()

        try {
            // Replaces every occurrence of the text, so tag names and any other "div" in the
            // content both become "span"; if the color rewrite below throws, the result still
            // keeps this replacement.
            html = html.replace("div", "span")
            html = HtmlAdapter().replaceRGBColorsWithHex(html)
        } catch (e: Exception) {
        }

        return html
    }

    //过滤html中的font
    fun trimHtml1(s: String): String {
        var html: String = s.trimIndent()

        try {
            // Strips a wrapping paragraph only when the string starts with <p> and ends with </p>:
            // for "<p>Hi</p>", removing the first tag leaves "Hi</p>" of length 6, and lastIndex
            // is 2 = 6 - 4, so the result is "Hi".
            if (html.indexOf("<p>") == 0) {
                html = html.replaceFirst("<p>", "")
                val lastIndex: Int = html.lastIndexOf("</p>")
                if (lastIndex > 0 && lastIndex == html.length - 4) {
                    html = html.substring(0, lastIndex)
                }
            }
            html = html.replace("font", "span")
            html = HtmlAdapter().replaceRGBColorsWithHex(html)
        } catch (e: Exception) {
            // The fallback still turns font into span on whatever html holds at this point,
            // skipping only the color rewrite.
            return html.replace("font","span")

        }

        return html

    }

    fun openCCTOrBrowser(context: Context, url: String) {
        var customTabsIntent = CustomTabsIntent.Builder()
        customTabsIntent.setToolbarColor(Color.BLACK)
        customTabsIntent.setExitAnimations(
            context,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )

        try {
            val customTabIntent = customTabsIntent.build()
            // Pinning the Chrome package makes the launch throw when Chrome is missing. The next
            // blocks retry with any Custom Tabs handler and then with a plain ACTION_VIEW intent.
            // If all three fail, the failure is ignored.
            customTabIntent.intent.setPackage("com.android.chrome")
            customTabIntent.launchUrl(context, Uri.parse(url))
        } catch (e: java.lang.Exception) {

            try {
                val customTabIntent = customTabsIntent.build()
                customTabIntent.launchUrl(context, Uri.parse(url))
            } catch (e: java.lang.Exception) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: java.lang.Exception) {
                }
            }

        }
    }


    fun Context.getActionBarSize(): Int {

        var result: Int = 0
        var styledAttributes: TypedArray? = null

        try {
            val typedValue = TypedValue()
            // Reads actionBarSize from the style that the theme's textAppearanceLarge points to;
            // the result stays 0 when the attribute is missing or any step throws.
            this.theme.resolveAttribute(android.R.attr.textAppearanceLarge, typedValue, true)
            val actionBarSize = intArrayOf(android.R.attr.actionBarSize)
            styledAttributes = obtainStyledAttributes(typedValue.resourceId, actionBarSize)
            result = styledAttributes.getDimensionPixelSize(0, 0)
        } catch (e: Exception) {
        } finally {
            styledAttributes?.recycle()
        }
        return result
    }

    fun String.copyToClipboard(context : Context) : Boolean{
        try {
            val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            // Returns true only after the clip is set and the toast is shown; any exception along
            // the way yields false.
            val clip = ClipData.newPlainText("Label", this)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
            return true
        }catch (ex : Exception){
            return false
        }
    }

    /**
     * Builds the app's deep link; url_id comes before url_code in the query, whatever the argument
     * order.
     */
    fun createURIScheme(
        urlType: String
        , urlCode: String
        , urlId: String
        , title: String
        , url: String
    ): String {

        // Parameters are URL encoded, so values containing & or = stay within their own parameter.
        val strUrl = "shpinlovelywholesale://lwhomepage?url_type=" + Uri.encode(urlType) +
                "&url_id=" + Uri.encode(urlId) + "&url_code=" + Uri.encode(urlCode) +
                "&index_topic_title=" + Uri.encode(title) + "&index_topic_url=" + Uri.encode(url)
        return strUrl
    }


    fun checkLatestVersion(activity: FragmentActivity, isShowMessage: Boolean = false) {

        activity.lifecycleScope.launchWhenResumed {
            // The update button's handler captures only this weak reference, not the activity
            // itself.
            val activityRef = WeakReference<Activity>(activity)

            val result = try {
                // A failed check ends the coroutine silently, with no dialog or toast even when
                // isShowMessage is true.
                ConfigManager.getInstance().checkAppVersion()
            } catch (e: Exception) {
                return@launchWhenResumed
            }
            try {
                if (result != AppVersion.currentVersion) {//判断是不是最新版

                    val msg =
                        "${activity.getString(R.string.version_title)} v ${result.version}"

                    MaterialDialog(activity).show {
                        title(text = msg)
                        message(text = result.releaseNotes)

                        positiveButton(R.string.update) {
                            val context = activityRef.get() ?: return@positiveButton
                            goToAppMarket(context, result.marketUrl)
                        }

                        cancelOnTouchOutside(false)
                        // Only an explicit false adds a Cancel button; true or null leaves Update
                        // as the only button, and the dialog can't be dismissed by back press or
                        // by touching outside it.
                        if (result.feature.isForceUpdate == false) {
                            negativeButton(R.string.cancel) {
                            }
                        } else {
                            cancelable(false)
                        }
                    }

                } else if (isShowMessage) {
                    toast(activity, "This is the latest version")
                }
            } catch (e: Exception) {
            }
        }
    }
}
