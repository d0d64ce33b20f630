/*
 * Hosts the support center screen: on creation it shows either one article's detail or the support
 * home in fl_container, choosing by the article id extra. Its fragments report back through
 * SupportCenterCallback, which fills the contact panel from a ContactUs and pushes article lists
 * onto the back stack. Panel clicks go through onClick to live chat (a web view or a chain of
 * messenger fallbacks), email, a ticket form or copying the support email. A live-chat click does
 * nothing until onSupportCenterCallback has set liveContact, since liveUrl and type are only
 * filled in there.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.Contact
import com.taltevan.lovelywholesale.bean.ContactUs
import com.taltevan.lovelywholesale.bean.Open
import com.taltevan.lovelywholesale.databinding.ActivitySupportCenterBinding
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SupportCenterActivity : BaseActivity<NoViewModel, ActivitySupportCenterBinding>(), View.OnClickListener, SupportCenterCallback {
    companion object {
        /**
         * Intent extra key for the article id; when it is absent the home fragment is shown
         * instead of a detail.
         */
        const val EXTRA_ARTICLE_ID = "extra_article_id"
    }

    /**
     * Contact used by the live-chat row; it stays null until onSupportCenterCallback finds a shown
     * contact among the first two, and while null the row's clicks do nothing.
     */
    private var liveContact: Contact? = null
    /**
     * Web-view target for live chat, set only when the contact's img is "live".
     */
    private var liveUrl: String? = null
    //type = 0 跳webview= 1 messenger
    private var type = 0
    /**
     * -1 means no article and is also the default passed to getIntExtra.
     */
    private var mArticleId: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_center)
        val title = getString(R.string.lwSupportCenter)
        setTitle(title)
        showContentView()
        mArticleId = intent.getIntExtra(EXTRA_ARTICLE_ID, -1)
        // For example an extra of 42 opens SupportDetailFragment for 42 with no page tracking
        // here, while no extra opens SupportHomeFragment and logs a Service page view.
        if (mArticleId != -1) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_container, SupportDetailFragment.newInstance(mArticleId))
                    .commit()
        } else {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_container, SupportHomeFragment.newInstance())
                    .commit()
            // 统计页面浏览
            AppAnalytics.gaTrackPage(this, "Service", javaClass.name)
        }
        // The back image lives in mBaseBinding, the other four views in the included contact
        // panel, and all five share onClick.
        mBaseBinding!!.imgBack.setOnClickListener(this)
        bindingView.include.llLivechat.setOnClickListener(this)
        bindingView.include.llMessenger.setOnClickListener(this)
        bindingView.include.llTicket.setOnClickListener(this)
        bindingView.include.copyButton.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the home screen logs Service both in onCreate and again on
        // its first onResume.
        val type = if (mArticleId != -1) "Article" else "Service"
        AppAnalytics.gaTrackPage(this, type, javaClass.name)
    }

    override fun onSupportCenterCallback(contactUs: ContactUs?) {
        // A null ContactUs leaves the panel and all contact state untouched.
        if (contactUs == null) {
            return
        }
        bindingView.include.root.visibility = View.VISIBLE
        bindingView.include.firstTitle.text = contactUs.Level_title_1
        bindingView.include.secondaryTitle.text = contactUs.Level_title_2
        val contactList = contactUs.contact_list
        // Only the first two contacts are checked, and only when there are at least two; the first
        // with is_show "1" wins. For example [is_show "0", is_show "1"] picks the second, while a
        // one-item list leaves liveContact as it was.
        if (!contactList.isNullOrEmpty() && contactList.size >= 2) {
            val contact_1 = contactList[0]
            val contact_2 = contactList[1]
            if (contact_1.is_show == "1") {
                liveContact = contact_1
            } else if (contact_2.is_show == "1") {
                liveContact = contact_2
            }
        }
        if (liveContact != null) {
            bindingView.include.llLivechat.visibility = View.VISIBLE
            // img is matched ignoring case; a value that is neither "live" nor "messenger" keeps
            // the row visible but leaves the icon, liveUrl and type as they were.
            if ("live".equals(liveContact!!.img, true)) {
                // A null or empty url falls back to a fixed URL, so the web view always gets a
                // target.
                liveUrl = if (liveContact!!.url.isNullOrEmpty()) {
                    "http://vm.providesupport.com/YOUR_ACCOUNT_ID"
                }else{
                    liveContact!!.url
                }
                bindingView.include.liveIcon.setImageResource(R.mipmap.support_livechat)
                type = 0
            } else if ("messenger".equals(liveContact!!.img, true)) {
                bindingView.include.liveIcon.setImageResource(R.mipmap.support_messenger)
                type = 1
            }
            bindingView.include.liveName.text = liveContact!!.title
        } else {
            bindingView.include.llLivechat.visibility = View.GONE
        }
    }

    /**
     * Replaces the current fragment with the category's list and adds it to the back stack under
     * cat_key, so back or img_back returns to the previous fragment.
     */
    override fun onSwitchArticle(open: Open) {
        val categoryKey: String? = open.cat_key
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, SupportListFragment.newInstance(open, null))
                .addToBackStack(categoryKey)
                .commit()
    }

    /**
     * The app counts as installed when its application info can be read; NameNotFoundException
     * means it is not.
     */
    private fun isMessengerAppInstalled(): Boolean {
        return try {
            applicationContext.packageManager.getApplicationInfo("com.facebook.orca", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    //打开 FB-Messenger，打不开时提示
    private fun openMessenger() {
        // withAppendedId adds the numeric id as the last path segment of the fb-messenger user
        // URI.
        val uri = ContentUris.withAppendedId(Uri.parse("fb-messenger://user/"), 322121081135464)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            this@SupportCenterActivity.startActivity(intent)
        } catch (e: Exception) {
            toast(this@SupportCenterActivity, "Oops! Can't open Facebook messenger right now. Please try again later.")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                // Same rule as onBackPressed: pop a pushed list first, and finish only when the
                // stack is empty.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
            R.id.ll_livechat -> {
                if (liveContact != null) {
                    try {
                        //webview
                        if (type == 0) {
                            // Web-view branch passes liveUrl and the contact title through the
                            // extra_url and extra_title extras.
                            val intent = Intent(this@SupportCenterActivity, WebViewActivity::class.java)
                            intent.putExtra("extra_url", liveUrl)
                            intent.putExtra("extra_title", liveContact!!.title)
                            startActivity(intent)
                        } else {
                            //messenger
                            //1.先判断是否安装messenger,如果安装跳到messenger
                            if (isMessengerAppInstalled()) {
                                // When the app is installed, a VIEW intent on its user deep link
                                // opens the conversation directly.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(("fb-messenger://user/322121081135464" + "/"))
                                startActivity(intent)
                            } else {
                                //2 没有messenger 先测试用CCT
                                try {
                                    // Fallbacks run in order (Custom Tab, then any app that
                                    // handles the web URL, then the in-app web view), and each
                                    // runs only if the step before it throws.
                                    openCCT("https://www.messenger.com/t/322121081135464/")
                                } catch (e: Exception) {
                                    try {
                                        //3 直接 intent 到 https://www.messenger.com/t/322121081135464/"
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.messenger.com/t/322121081135464/")))
                                    } catch (e: Exception) {
                                        //4 webview
                                        val intent = Intent(this@SupportCenterActivity, WebViewActivity::class.java)
                                        intent.putExtra("extra_url", "https://www.messenger.com/t/322121081135464/")
                                        intent.putExtra("extra_title", liveContact!!.title)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            R.id.ll_messenger -> {
                // Despite its id, this row sends an email; the messenger route is reached through
                // ll_livechat when type is 1.
                sendEmail()
            }
            R.id.ll_ticket -> {
                //打开提交工单页面
                AppUtil.openCCTOrBrowser(this, "https://support.shop.example/hc/en-us/requests/new")
            }
            R.id.copyButton -> {
                copyEmail()
            }
        }
        // Runs after the when for whichever view was tapped, so each click that reaches here is
        // reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun openCCT(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(Color.BLUE)
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        try {
            val customTabsIntent = builder.build()
            // The first attempt pins the Custom Tab to one browser package; if launching throws, a
            // fresh intent without a package lets the system choose. If that also throws, the
            // exception reaches onClick and moves it to its next fallback.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(url))
        }
    }

    private fun copyEmail() {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the support email string on the clipboard as plain text and confirms with a
            // toast.
            val clip = ClipData.newPlainText("Label", getString(R.string.supportEmail))
            clipboard.setPrimaryClip(clip)
            toast(this, "Copy Success")
        } catch (e: Exception) {
        }
    }

    private fun sendEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, while the
            // recipient and a prefilled body with Order ID and Message fields go in extras.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.supportEmail)))
                val msg = "If you need any help about your orders or packages, " +
                        "please kindly leave your Order ID in below so we can help you more efficiently. " +
                        "You can get the Order ID by checking ME--My Orders in Example Shop APP.Thanks!\n\n" +
                        "Order ID:\nMessage:"
                putExtra(Intent.EXTRA_TEXT, msg)
            }
            // With no email app installed this throws ActivityNotFoundException, which gets its
            // own toast below; any other failure gets a generic one.
            startActivity(intent)
            val uri1 = intent.toUri(Intent.URI_ALLOW_UNSAFE)
            val uri2 = intent.toUri(Intent.URI_INTENT_SCHEME)
            val uri3 = intent.toURI()
            print(uri1)
            print(uri2)
            print(uri3)
        } catch (e: ActivityNotFoundException) {
            toast(this, "The mailbox client was not found.")
        } catch (e: Exception) {
            toast(this, "Something went wrong.")
        }
    }

    /**
     * Returns whether a user is signed in; when isStartLogin is true it also starts LoginActivity
     * for a signed-out user before returning false.
     */
    private fun isLogin(isStartLogin: Boolean = false): Boolean {
        if (UsersManager.getInstance().currentUser == null) {
            if (isStartLogin) {
                LoginActivity.start(this@SupportCenterActivity)
            }
            return false
        }
        return true
    }

    /**
     * Back pops pushed article lists before leaving the screen.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
