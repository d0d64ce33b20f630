/*
 * Opens a payment's redirect URL in whatever browser or app handles it, and later turns the URI
 * the user returns with into payment details for the component's observers. handleActionInternal
 * receives the redirect action and starts the page. When the return URI reaches the host, the host
 * has to call handleRedirectResponse itself. Instances are ViewModels obtained through PROVIDER,
 * so they outlive configuration changes of their owner.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.adyen.checkout.base.ActionComponentProvider
import com.adyen.checkout.base.component.BaseActionComponent
import com.adyen.checkout.base.model.payments.response.Action
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.redirect.RedirectUtil

/**
 * Adyen's redirect component, but the redirect page is opened for a result
 * (REDIRECT_REQUEST_CODE), so the calling screen learns when the user comes back without one.
 */
class LWRedirectComponent(application: Application) : BaseActionComponent(application) {

    /**
     * Declares redirect as the one action type this component handles.
     */
    override fun getSupportedActionTypes(): List<String> = listOf(RedirectAction.ACTION_TYPE)

    override fun handleActionInternal(activity: Activity, action: Action) {
        // The cast assumes a RedirectAction; any other action type fails here with a
        // ClassCastException.
        val url = (action as RedirectAction).url
        if (url.isNullOrEmpty()) {
            // A null or empty URL is reported as a ComponentException before any activity is
            // started.
            throw ComponentException("Redirect URL is empty.")
        }
        try {
            // The host's onActivityResult has to match this request code to tell this return apart
            // from its other results.
            activity.startActivityForResult(RedirectUtil.createRedirectIntent(activity, Uri.parse(url)), REDIRECT_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            // When no installed app can open the URL, the error is rethrown as a
            // ComponentException with the cause attached.
            throw ComponentException("Redirect to app failed.", e)
        }
    }

    fun handleRedirectResponse(data: Uri) {
        try {
            // Parse failures reach the error observers through notifyException instead of
            // propagating to the caller.
            notifyDetails(RedirectUtil.parseRedirectResult(data))
        } catch (e: CheckoutException) {
            notifyException(e)
        }
    }

    companion object {
        /**
         * Shared with the host's result handling, so it must not clash with other request codes
         * that host uses.
         */
        const val REDIRECT_REQUEST_CODE = 77

        @JvmField
        val PROVIDER: ActionComponentProvider<LWRedirectComponent> = object : ActionComponentProvider<LWRedirectComponent> {
            // Keyed by class in the activity's ViewModelStore, so every call during the activity's
            // life returns the same component.
            override fun get(activity: FragmentActivity): LWRedirectComponent =
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))[LWRedirectComponent::class.java]

            // Scoped to the fragment's own store, while the factory comes from its activity's
            // application; requireActivity throws if the fragment is detached.
            override fun get(fragment: Fragment): LWRedirectComponent =
                ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application))[LWRedirectComponent::class.java]
        }
    }
}
