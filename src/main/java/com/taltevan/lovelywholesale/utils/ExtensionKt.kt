/*
 * Top-level Android helpers that show an exception's message in a dialog, attach a count badge to
 * an icon, copy text to the clipboard, parse color strings, and open the Play Store listing. At
 * the centre is appRedirect, which turns a RedirectionParams into a screen launch, a web page or a
 * deep link. It switches first on urlType (1 for a native page chosen by urlCode, 2 for a web
 * URL), and many native pages are started only inside UsersLander login callbacks. An unknown page
 * code shows a dialog whose update button calls goToAppMarket. Context.appRedirect only forwards
 * to the plain function.
 */
package com.taltevan.lovelywholesale.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.LiveActivity
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.newversion.comment.ReviewsActivity
import com.taltevan.lovelywholesale.newversion.coupons.MyCouponsActivity
import com.taltevan.lovelywholesale.newversion.coupons.MyPointsActivity
import com.taltevan.lovelywholesale.newversion.home.data.ProductListParams
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.vip.VipActivity
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.category.child.ProductListActivity
import com.taltevan.lovelywholesale.ui.member.child.BalanceActivity
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.taltevan.lovelywholesale.ui.member.child.support.SupportCenterActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity

import java.net.URLDecoder

import q.rorbin.badgeview.QBadgeView

/**
 * Does nothing when the exception, its message or the message text is missing or empty, or when
 * the activity is finishing or destroyed. Any exception thrown while building the dialog is
 * printed, not rethrown, so callers never fail here.
 */
inline fun FragmentActivity.showAlert(
    exception: Exception?,
) {
    try {
        val message = exception?.message ?: return
        if (message.isEmpty()) {
            return
        }
        // Skips showing a dialog on an activity that is already going away.
        if (!isFinishing && !isDestroyed) {
            MaterialDialog(this).show {
                title(R.string.oops)
                message(text = message)
                // The empty click handler adds no action of its own to the OK button.
                positiveButton(R.string.ok) {}
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * 显示QBadgeView
 */
fun setQBadgeView(activity: Activity, view: ImageView, count: Int): QBadgeView {
    // A new badge view is created on each call, and the returned view must be kept to change the
    // count later. END or TOP puts the badge at the top-end corner of the image.
    val badgeView = QBadgeView(activity)
    badgeView.bindTarget(view)
            .setBadgeGravity(Gravity.END or Gravity.TOP)
            .setBadgeTextSize(9F, true)
            .setBadgeNumber(count)
    return badgeView
}

/**
 * Copies the text under the clip label "Label" and then shows a toast. Any failure is swallowed
 * silently, and in that case no toast appears.
 */
fun copyString(context: Context, str: String) {
    try {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label",str))
        var toast = Toast.makeText(context,"Copy Success",Toast.LENGTH_SHORT)
        toast.show()
    } catch (e: Exception) {
    }
}


/**
 * Returns 0 for null, empty or unparseable input, so a failure can't be told apart from a valid
 * fully transparent color. A missing leading "#" is added first, so "FF0000" parses the same as
 * "#FF0000".
 */
fun tryParseColor(colorString: String?): Int {
    if (colorString.isNullOrEmpty()) {
        return 0
    }
    return if (!colorString.startsWith("#")) {
        try {
            val value = "#$colorString"
            Color.parseColor(value)
        } catch (ex: Exception) {
            0
        }
    } else {
        try {
            Color.parseColor(colorString)
        } catch (ex: Exception) {
            0
        }
    }
}

fun appRedirect(
    context: Context,
    redirectionParams: RedirectionParams,
    isUserClick: Boolean? = false,
): Boolean {
    when (redirectionParams.urlType) {
        1 -> { // 构造跳转参数
            // A null or non-numeric urlCode becomes null and falls to the else branch, which shows
            // the update dialog.
            when (redirectionParams.urlCode?.toIntOrNull()) {
                // Codes 1 and 2 open the same product list and differ only in the analytics list
                // name. For example, code 2 with title "Dresses" and urlId "12" gives
                // "VCategory_Dresses_12", while code 1 gives "Category_Dresses_12". A null title
                // or id is written into the name as the text null.
                1,
                2 -> {
                    val params = ProductListParams(
                        categoryId = redirectionParams.urlId?.toIntOrNull(),
                        categoryType = redirectionParams.urlCode?.toIntOrNull(),
                        categoryTitle = redirectionParams.title,
                        day = redirectionParams.day,
                        topCategoryId = redirectionParams.topCategoryId,
                        externalSource = redirectionParams.externalSource,
                        gaListName = "${if (redirectionParams.urlCode?.toIntOrNull() == 2) "VCategory_" else "Category_"}${redirectionParams.title}_${redirectionParams.urlId}",
                        defaultFilterType = redirectionParams.filterType,
                        isUserClick = isUserClick
                    )
                    ProductListActivity.launch(context, params)
                }
                3 -> {
                    // A missing or non-numeric product id returns false before anything is
                    // launched.
                    val detailId = redirectionParams.urlId?.toIntOrNull()
                            ?: return false
                    ProductDetailActivity.launch(
                        context,
                        detailId,
                        redirectionParams.externalSource
                    )
                }
                4 -> {
                    // Code 4 always sets defaultFilterType to 2 and isNew, ignoring the filterType
                    // carried by the params.
                    val params = ProductListParams(
                        categoryId = redirectionParams.urlId?.toIntOrNull(),
                        categoryType = redirectionParams.urlCode?.toIntOrNull(),
                        categoryTitle = redirectionParams.title,
                        day = redirectionParams.day,
                        topCategoryId = redirectionParams.topCategoryId,
                        externalSource = redirectionParams.externalSource,
                        gaListName = "NewArrivals_New_${redirectionParams.urlId}",
                        defaultFilterType = 2,
                        isNew = true,
                        isUserClick = isUserClick
                    )
                    ProductListActivity.launch(context, params)
                }
                5 -> {
                    // Code 5 is a keyword search: urlId becomes the keyword, and categoryId is
                    // left unset.
                    val params = ProductListParams(
                        categoryType = redirectionParams.urlCode?.toIntOrNull(),
                        keyword = redirectionParams.urlId,
                        categoryTitle = redirectionParams.title,
                        day = redirectionParams.day,
                        topCategoryId = redirectionParams.topCategoryId,
                        externalSource = redirectionParams.externalSource,
                        gaListName = "SEARCH KEYWORD",
                        defaultFilterType = redirectionParams.filterType,
                        isUserClick = isUserClick
                    )
                    ProductListActivity.launch(context, params)
                }
                6 -> {
                    val intent = Intent(context, SupportCenterActivity::class.java)
                    // The article id extra is added only when urlId is non-empty. A non-numeric
                    // urlId still adds the extra, but with a null value.
                    if(!redirectionParams.urlId.isNullOrEmpty()){
                        intent.putExtra(
                            "extra_article_id",
                            redirectionParams.urlId?.toIntOrNull()
                        )
                    }
                    context.startActivity(intent)
                }
                7 -> {
                    // Order ids are parsed as Long, unlike the Int ids used elsewhere; a
                    // non-numeric id returns false.
                    val orderSn = redirectionParams.urlId?.toLongOrNull() ?: return false
                    OrderDetailActivity.launch(context, orderSn)

                }
                8 -> {
                    MainActivity.start(context, 4)
                }
                9 -> {
                    // The launch is passed to loginIfNeeded as a callback. appRedirect itself
                    // returns true straight away, whether or not that callback ever runs.
                    UsersLander.instance.loginIfNeeded(context) {
                        MyCouponsActivity.createIntent(context, null).run {
                            context.startActivity(this)
                        }
                    }

                }
                10 -> {
                    UsersLander.instance.loginIfNeeded(context) {
                        MyPointsActivity.createIntent(context).run {
                            context.startActivity(this)
                        }
                    }

                }
                11 -> {
                    UsersLander.instance.loginIfNeeded(context) {
                        val intent = Intent(context, WishListActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                12 -> {
                    UsersLander.instance.loginIfNeeded(context) {
                        val intent = Intent(context, BalanceActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                13 -> {
                    // No callback is passed here, so this code only triggers the login step.
                    UsersLander.instance.loginIfNeeded(context)

                }
                14 -> {
                    // Like code 13, but it only triggers the registration step.
                    UsersLander.instance.registerIfNeeded(context)
                }
                15 -> {
                    val intent = Intent(context, BagActivity::class.java)
                    context.startActivity(intent)
                    return false
                }
                16 -> {
                    UsersLander.instance.loginIfNeeded(context) {
                        ReviewsActivity.launch(context)
                    }
                }
                17 -> {
                    try {
                        // The redirect URL is URL-decoded as UTF-8, parsed, and handed to
                        // UrlSchemeHelper, whose result is returned directly. A missing URL, or a
                        // decode or parse exception such as a malformed percent escape, returns
                        // false.
                        val redirectUrl = redirectionParams.redirectUrl ?: return false
                        val decodeRedirectUrl = URLDecoder.decode(redirectUrl, "UTF-8")
                        val uri = Uri.parse(decodeRedirectUrl)
                        return UrlSchemeHelper().handleDeepLinkUri(context,uri, null)
                    } catch (e: Exception) {
                        return false
                    }
                }
                18 -> {
                    UsersLander.instance.loginIfNeeded(context) { VipActivity.launch(context) }
                }
                19 -> {
                    MainActivity.start(context, MainActivity.TAB_HOME)
                }
                20 -> {
                    // A missing filterType becomes status 0 before it is mapped through
                    // OrderStatus.of.
                    val status = redirectionParams.filterType ?: 0
                    OrderListActivity.launch(context, OrderStatus.of(status))
                }
                21 -> {
                    val productId = redirectionParams.urlId?.toIntOrNull() ?: return false
                    ProductDetailActivity.launch(
                        context,
                        productId,
                        redirectionParams.externalSource
                    )
                }
                22 -> {
                    // The live id must parse as Int, otherwise false is returned and no screen
                    // opens.
                    val liveId = redirectionParams.urlId?.toIntOrNull() ?: return false
                    LiveActivity.launch(context, liveId)

                }

                else -> {
                    // Unknown page code: offer to update the app
                    MaterialDialog(context).show {
                        title(R.string.oops)
                        message(R.string.pageNotFound)
                        negativeButton(R.string.cancel) { it.dismiss() }
                        // The update button opens the store listing through goToAppMarket with its
                        // default URI, then closes the dialog.
                        positiveButton(R.string.update) {
                            goToAppMarket(context)
                            it.dismiss()
                        }
                    }
                    // Returns false as soon as the dialog is shown, without waiting for the user's
                    // choice.
                    return false
                }

            }
            // Every native-page branch that doesn't return early ends here with true, including
            // the login-gated branches.
            return true
        }
        2 -> { // url跳转
            val url = redirectionParams.redirectUrl
            // For web redirects, a null or empty URL returns false. A null title is passed to the
            // web view as an empty string.
            if (url.isNullOrEmpty()) {
                return false
            }
            WebViewActivity.launch(context, redirectionParams.title ?: "", url)
        }
        else -> {
            return false
        }
    }
    return true
}

/**
 * Both the extension and the plain function compile to static methods taking Context,
 * RedirectionParams and Boolean. The separate JVM name keeps those two signatures from clashing.
 */
@JvmName("appRedirectFrom")
fun Context.appRedirect(redirectionParams: RedirectionParams, isUserClick: Boolean? = false): Boolean =
    appRedirect(this, redirectionParams, isUserClick)

/**
 * Same behavior as copyString, except the clip label is "simple text"; failures are swallowed and
 * no toast is shown.
 */
fun copyClipboard(context: Context, url: String) {
    try {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", url));
        Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
    }
}



/**
 * First tries the given URI restricted to the Play Store app package, checking resolveActivity so
 * nothing is started when that app can't handle it. The browser fallback builds its link from the
 * running app's package name, not from uriString, so a custom URI is not used there. If neither
 * intent resolves, nothing happens, and an ActivityNotFoundException is only logged.
 */
fun goToAppMarket(context: Context,uriString:String = "https://play.google.com/store/apps/details?id=com.taltevan.lovelywholesale") {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse(uriString)
        intent.data = data
        intent.setPackage("com.android.vending")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}")
            if (browserIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(browserIntent)
            }
        }
    } catch (e: ActivityNotFoundException) {
        Log.e("123=","GoogleMarket Intent not found")
    }
}
