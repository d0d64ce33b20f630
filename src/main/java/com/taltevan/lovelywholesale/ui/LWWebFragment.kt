/*
 * Hosts a web view under a title bar whose back button is shown unless the arguments disable it.
 * newInstance stores the title, the URL and two flags in arguments, which onViewCreated reads to
 * set up the view, load the page and drive the progress bar. The back button either navigates web
 * history itself or defers to an interceptor registered by the host, which is cleared when the
 * view is destroyed.
 */
package com.taltevan.lovelywholesale.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentLwWebviewBinding
import com.taltevan.lovelywholesale.newversion.viewBinding
import com.qmuiteam.qmui.kotlin.onClick

class LWWebFragment :
    Fragment(R.layout.fragment_lw_webview) {

    private val binding by viewBinding(FragmentLwWebviewBinding::bind)

    /**
     * Receives whether the web view can go back, and its Boolean result is ignored by the back
     * button.
     */
    private var goBackInterceptor: ((Boolean) -> Boolean)? = null

    companion object {

        private const val ARG_URL = "ARG_URL"
        private const val ARG_DISABLE_BACK = "ARG_DISABLE_BACK"
        private const val ARG_SHOULD_HANDLE_BACK = "ARG_SHOULD_HANDLE_BACK"

        fun newInstance(
            title: String,
            url: String,
            disableBackButton: Boolean = false,
            shouldHandleGoBack: Boolean = false
        ): LWWebFragment {
            val fragment = LWWebFragment()
            val args = Bundle().apply {
                putString("ARG_LW_INPUT", title)
                putString(ARG_URL, url)
                putBoolean(ARG_DISABLE_BACK, disableBackButton)
                putBoolean(ARG_SHOULD_HANDLE_BACK, shouldHandleGoBack)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("ARG_LW_INPUT")
        val url = arguments?.getString(ARG_URL)
        val disableBackButton = arguments?.getBoolean(ARG_DISABLE_BACK, false) ?: false
        val shouldHandleGoBack = arguments?.getBoolean(ARG_SHOULD_HANDLE_BACK, false) ?: false

        binding.goBack.isVisible = !disableBackButton

        binding.titleView.text = title
        binding.webView.loadAndSyncAppStatus(url)
        binding.webView.onProgressChanged {
            updateProgress(it)
        }

        binding.goBack.onClick {
            // With shouldHandleGoBack, a page with history just goes back. Otherwise, or when
            // there is no history, the interceptor runs, and in the no-history case it gets false.
            if (shouldHandleGoBack && goBack()) {
                return@onClick
            }
            goBackInterceptor?.invoke(canWebGoBack())
        }
    }

    fun registerGoBackInterceptor(block: (canWebGoBack: Boolean) -> Boolean) {
        goBackInterceptor = block
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        // Pauses the web view before the fragment's own pause, mirroring onResume, which resumes
        // it after.
        binding.webView.onPause()
        super.onPause()
    }

    private fun canWebGoBack(): Boolean {
        // A fragment that is not visible reports no history, so goBack does nothing and
        // interceptors receive false.
        val canGoBack = if (isVisible) {
            binding.webView.canGoBack()
        } else {
            false
        }
        return canGoBack
    }

    fun goBack(): Boolean {
        val canGoBack = canWebGoBack()
        if (canGoBack) {
            binding.webView.goBack()
        }
        return canGoBack
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        // Drops the host's lambda together with the view so it is not kept past the view's
        // lifetime.
        goBackInterceptor = null
        super.onDestroyView()
    }

    private fun updateProgress(progress: Int) {
        try {
            // The bar hides once progress reaches 80: at 79 it is shown, at 85 it is hidden.
            binding.progressBar.visibility = if (progress < 80) View.VISIBLE else View.GONE
            binding.progressBar.progress = progress
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
