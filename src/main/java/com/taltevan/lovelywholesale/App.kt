package com.taltevan.lovelywholesale

import com.google.firebase.messaging.FirebaseMessaging
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.google.android.libraries.places.api.Places
import com.orhanobut.hawk.Hawk
import com.stripe.android.PaymentConfiguration
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.ads.repository.AdsRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /**
         * Reading instance before onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var app: App

        // The getter is renamed on the JVM so that getInstance() can stand beside it.
        val instance: App
            @JvmName("instance") get() = app

        fun getInstance(): App = app

        /**
         * Screen width and height in pixels, taken at start.
         */
        var w: Int = 0
            private set
        var h: Int = 0
            private set
    }

    private val mainScope = MainScope()

    override fun onCreate() {
        // This is set before super.onCreate, which runs Hilt injection, so App.instance already
        // works while Hilt injects.
        app = this
        super.onCreate()
        resources.displayMetrics.let {
            w = it.widthPixels
            h = it.heightPixels
        }
        Utils.init(this)
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
        FacebookSdk.sdkInitialize(this)
        // The address editor's place search (its client is made when the editor opens).
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.places_api_key))
        PaymentConfiguration.init(this, getString(R.string.stripe_publishable_key))
        AppAnalytics.initialize(this)
        registerActivityLifecycleCallbacks(TopActivityWatcher)
        fetchStartUpData()
    }

    /**
     * Configuration, the ads the next screens show from cache, and the push token. Each step may
     * fail on its own (no network, no server): the app then starts with what it has.
     */
    private fun fetchStartUpData() {
        mainScope.launch {
            val config = ConfigManager.instance
            // currency, device token, then the config upload
            runCatching { config.fetchRemoteConfig() }
            // the latest version and its features (login tips)
            runCatching { config.checkAppVersion() }
            config.refreshPushToken()

            val ads = AdsRepository()
            // Each ad fetch is wrapped on its own, so one failure does not stop the others. They
            // run one after another.
            runCatching { ads.fetchSplashAd(this@App) }
            runCatching { ads.fetchLogoAd() }
            runCatching { ads.fetchCenterTabAd() }
        }
        // Without a configured Firebase app there is no token to send.
        runCatching {
            // getInstance is inside runCatching because it throws when no Firebase app is
            // configured. The token arrives later, and it is stored in a separate coroutine.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                mainScope.launch { ConfigManager.instance.setPushToken(token) }
            }
        }
    }
}
