/*
 * Hosts the login screen: a pager with a sign-in and a register page, plus Facebook, Google and
 * PayPal login buttons. Facebook and Google each get an identity from their SDK, pass it to the
 * matching UsersManager sign-in call, then reach onLoginSuccess. onLoginSuccess sets the activity
 * result, posts a UserStatusChangedEvent and invokes the callback last received from the
 * UsersLander observer. Callers can start it with createIntent and read the outcome with
 * parseResult. The activity closes itself when an EventBus event reports the user as logged in.
 * onDestroy reverses the registrations made in onCreate.
 */
package com.taltevan.lovelywholesale.ui.other

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.githang.statusbar.StatusBarCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityLoginBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.utils.SpanClickableSpan
import com.taltevan.lovelywholesale.utils.toast
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.onPageChangeListener
import java.util.Objects

/**
 * Also observes UsersLander, which holds an optional callback that takes the login type and is run
 * after a successful sign-in.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), UsersLander.OnLoginCallback, ViewPager.OnPageChangeListener,
    Observer<((Int) -> Unit)?> {
    /**
     * Keeps the latest callback posted to UsersLander so onLoginSuccess can run it. A null value
     * clears it.
     */
    override fun onChanged(onLoginCallback: ((Int) -> Unit)?) {
        mLanderAction = onLoginCallback
    }

    private var mLanderAction: ((Int) -> Unit)? = null
    /**
     * Unregisters the Facebook callback and the EventBus subscriber that onCreate set up. It then
     * drops the stored callback and resets the UsersLander value to null, so a later screen does
     * not run this one's action.
     */
    override fun onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        EventBus.getDefault().unregister(this)
        mLanderAction = null
        UsersLander.getInstance().value = null
        super.onDestroy()
    }

    /**
     * Page order matters: index 0 is the sign-in page and index 1 the register page. mTitles,
     * onPageSelected and the ARG_TYPE check all rely on these positions.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("SIGN IN", "REGISTER")
    private lateinit var mAdapter: MyPagerAdapter

    /**
     * Set from the ARG_TYPE extra. The value 1 means the register page; it also picks the
     * "Register" page name in onResume.
     */
    private var mLandType = 0

    private lateinit var googleSignInClient: GoogleSignInClient

    private val loggedPageName = "登录页"

    override val logPageName = "登录页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorWhite), true)
        title = getString(R.string.login_title)
        showContentView()

        // Both fragments get the pager itself and are added before the adapter is attached, so
        // getCount already sees two pages.
        mFragments.add(SignFragment.newInstance(bindingView.viewPager))
        mFragments.add(RegisterFragment.newInstance(bindingView.viewPager))
        val name = javaClass.name
        bindingView.viewPager.onPageChangeListener {
            onPageSelected {
                bindingView.viewPager.resetHeight(it)
                LWAnalytics().logPageInit(name, name)
            }
        }

        mAdapter = MyPagerAdapter(supportFragmentManager)
        bindingView.viewPager.adapter = mAdapter
        bindingView.viewPager.addOnPageChangeListener(this)

        // If no extra is present, getIntExtra returns its default of -1, so the pager stays on
        // page 0. For example, createIntent(ctx, 1) opens directly on the register page.
        mLandType = intent?.getIntExtra(ARG_TYPE, -1) ?: 0
        if (mLandType == 1) bindingView.viewPager.setCurrentItem(1, false)
        bindingView.slidingTab.setupWithViewPager(bindingView.viewPager)

        bindingView.facebookLogin.onClick {
            faceBookLogin()
            AppAnalytics.logButtonClick(this.loggedPageName, "center_button_FBlogin")
            LWAnalytics().logLoginClick(javaClass.name, "facebook")
        }

        bindingView.googleLogin.onClick {
            googleLogin()
            AppAnalytics.logButtonClick(this.loggedPageName, "center_button_GGlogin")
            LWAnalytics().logLoginClick(javaClass.name, "google")
        }

        bindingView.ppLogin.onClick {
            ppLogin()
            AppAnalytics.logButtonClick(this.loggedPageName, "center_button_PPlogin")
            LWAnalytics().logLoginClick(javaClass.name, "paypal")
        }

        initSpan()


        // callbackManager is a field initializer, so it already exists when this runs. Facebook
        // results reach these callbacks only through onActivityResult forwarding to it.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginResult?.let { fbLoginValidation(it) }
            }

            override fun onCancel() {
                toast(this@LoginActivity, getString(R.string.fbLoginCanceled))
            }

            override fun onError(exception: FacebookException) {
                // An authorization error logs out of the Facebook session, so the next attempt
                // starts fresh. Other errors are ignored.
                if (exception is FacebookAuthorizationException) {
                    LoginManager.getInstance().logOut()
                }
            }
        })

        // Uses the activity as both lifecycle owner and observer, so onChanged stops being
        // delivered once the activity is destroyed.
        UsersLander.getInstance().observe(this, this)

        initGoogle()
        EventBus.getDefault().register(this)
    }

    /**
     * A repeat launch of an existing instance re-reads ARG_TYPE. Unlike onCreate, it also switches
     * back to page 0 when the value is not 1.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        mLandType = intent?.getIntExtra(ARG_TYPE, -1) ?: 0
        if (mLandType == 1) bindingView.viewPager.setCurrentItem(1, false)
        else bindingView.viewPager.setCurrentItem(0, false)
    }


    private fun initGoogle() {
        // The ID token is requested for the server client ID resource. ggLoginValidation later
        // sends it to signInWithGoogle together with the email and account id.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(getString(R.string.server_client_id)).build()

        val client = GoogleSignIn.getClient(this, gso)
        googleSignInClient = client
    }

    private fun ppLogin() {
        // Waits until the activity is resumed. The finally block hides the loader whether or not
        // fetching the PayPal URL failed; a failure only prints the stack trace and opens no page.
        lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val url = UsersManager.getInstance().signInWithPaypal()
                WebViewActivity.launch(this@LoginActivity, "Sign in", url)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideMaterialLoading()
            }
        }
    }

    private fun googleLogin() {
        val signInIntent = googleSignInClient.signInIntent
        // The result returns through onActivityResult, matched by RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private val callbackManager = CallbackManager.Factory.create()

    override fun onResume() {
        super.onResume()
        AppAnalytics.gaTrackPage(this, if (mLandType == 1) "Register" else "Login", this::class.java.name)
    }


    private fun fbLoginValidation(loginResult: LoginResult) {
        showMaterialLoading()

        val parameters = Bundle()
        // Limits the Graph "me" request to the three fields read below.
        parameters.putString("fields", "id,name,email")
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
            try {
                // A missing body, a missing response or a Graph error each hide the loader and
                // stop silently, with no message to the user.
                if (jsonObject == null || response == null) {
                    hideMaterialLoading()
                    return@newMeRequest
                }
                if (response.error != null) {
                    hideMaterialLoading()
                    return@newMeRequest
                }
                // Absent fields become null instead of throwing. The name is read but not used in
                // the sign-in call.
                val email = if (jsonObject.has("email")) jsonObject.getString("email") else null
                val uid = if (jsonObject.has("id")) jsonObject.getString("id") else null
                val name = if (jsonObject.has("name")) jsonObject.getString("name") else null

                // Both the email and the Facebook id are required. Without them the user sees the
                // email failure message.
                if (email == null || uid == null) {
                    toast(this@LoginActivity, getString(R.string.fbLoginFailedForEmail))
                    hideMaterialLoading()
                    return@newMeRequest
                }
                // The Graph callback cannot suspend, so the server sign-in runs in the activity's
                // coroutine scope. The loader is hidden after the try whether sign-in succeeded or
                // threw.
                lifecycleScope.launch {
                    try {
                        val usersBean = UsersManager.getInstance().signInWithFacebook(
                            email,
                            uid
                        )
                        AppAnalytics.login(this@LoginActivity, usersBean.id.toString(), false)
                        onLoginSuccess(0)
                    } catch (e: Exception) {
                    }
                    hideMaterialLoading()
                }
            } catch (e: Exception) {
                hideMaterialLoading()
            }
        }
        request.parameters = parameters
        request.executeAsync()
    }

    private fun faceBookLogin() {
        try {
            // Only the "email" read permission is requested. The outcome comes back through
            // onActivityResult, then callbackManager, then the callback registered in onCreate.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email")
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Makes the terms phrase inside promptRegister clickable, so it opens the terms page. If the
     * phrase is not in the text, indexOf returns -1 and setSpan throws; the catch then leaves the
     * text plain.
     */
    private fun initSpan() {
        try {
            val color = resources.getColor(R.color.colorDarkRed)
            val builder = SpannableStringBuilder(bindingView.promptRegister.text)
            val span = SpanClickableSpan(color) { _, _ ->
                LWServiceCenterHelper().termsAndConditions(this)
            }
            val positionStr = getString(R.string.terms_and_conditions)
            val getText: CharSequence = bindingView.promptRegister.text
            val startIndex = getText.indexOf(positionStr)
            Logger.d(startIndex)
            Logger.d(positionStr.length)
            builder.setSpan(span, startIndex, startIndex + positionStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bindingView.promptRegister.text = builder
            // LinkMovementMethod is needed for the span to get clicks. A transparent highlight
            // stops a colored flash when the link is tapped.
            bindingView.promptRegister.movementMethod = LinkMovementMethod.getInstance()
            bindingView.promptRegister.setHighlightColor(Color.TRANSPARENT)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows test as the layout's error message; passing null clears it.
     */
    fun setAllTextFieldsError(tl: TextInputLayout, test: String?) {
        val group = Objects.requireNonNull(tl.get(0)
            .parent) as ViewGroup
        tl.error = test
        tl.hasFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Every result is first offered to the Facebook callback manager, whatever the request
            // code. Google results are then handled separately by request code.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                ggLoginValidation(account!!)

            } catch (e: ApiException) {
                e.printStackTrace()
                // Only a cancellation shows a toast. Any other Google sign-in error is just
                // printed.
                if (e.status.isCanceled || e.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    toast(this, "Google login canceled!")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun ggLoginValidation(account: GoogleSignInAccount) {
        // The loader is shown inside the coroutine and hidden after the try, so it is cleared on
        // both success and failure.
        lifecycleScope.launch {
            try {
                showMaterialLoading()
                val usersBean = UsersManager.getInstance().signInWithGoogle(
                    account.email!!,
                    account.id!!,
                    account.idToken!!
                )
                AppAnalytics.login(this@LoginActivity, usersBean.id.toString(), false)
                onLoginSuccess(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hideMaterialLoading()
        }
    }

    /**
     * Serves pages straight from mFragments and titles from mTitles by the same index, so the two
     * collections must stay the same length.
     */
    private inner class MyPagerAdapter internal constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Logs a register-tab event whenever page 1 becomes selected, whether by a swipe, a tab tap or
     * setCurrentItem.
     */
    override fun onPageSelected(position: Int) {
        if (position == 1) {
            AppAnalytics.logButtonClick(this.logPageName, "top_text_register")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The type is stored under ARG_RESULT with result code RESULT_SUCCESS, which parseResult reads
     * back. The Facebook and Google paths both pass 0.
     */
    override fun onLoginSuccess(type: Int) {
        val intent = Intent()
        intent.putExtra(ARG_RESULT, type)
        setResult(RESULT_SUCCESS, intent)
        EventBus.getDefault().post(UserStatusChangedEvent(actionType = type))

        mLanderAction?.invoke(type)
    }

    /**
     * Finishes the screen for any event that reports isLoggedIn as true, including events posted
     * by other screens. Events that are null or not logged in are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserStatusChangedEvent?) {
        if (event != null) {
            if (event.isLoggedIn == true) {
                finish()
            }
        }
    }

    companion object {

        private const val REQUEST_CODE_PROFILE_SHARING = 121
        private const val RC_SIGN_IN = 120

        private const val ARG_RESULT = "ARG_RESULT"
        private const val ARG_TYPE = "ARG_TYPE"

        private const val RESULT_SUCCESS = 10

        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /**
         * Does nothing if the fragment is not attached to a context.
         */
        fun start(fragment: Fragment) {
            val context = fragment.context
            if (context == null) {
                return
            }

            fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
        }

        /**
         * Passing 1 opens the register page. Any other value opens the sign-in page.
         */
        fun createIntent(context: Context, input: Int?): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(ARG_TYPE, input)
            return intent
        }

        /**
         * Returns the login type only when the result code is RESULT_SUCCESS and data is present.
         * For example, a user who backs out yields -1.
         */
        fun parseResult(resultCode: Int, intent: Intent?): Int {
            if (resultCode == RESULT_SUCCESS && intent != null) {
                return intent.getIntExtra(ARG_RESULT, -1)
            }
            return -1
        }
    }
}
