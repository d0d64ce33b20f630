/*
 * Shows the registration form inside the login screen and connects its fields, sign button and
 * invitation-code link to a shared LoginViewModel and to the hosting activity. When the view is
 * created it is handed to an optional NestedViewPager2 as page 1. After the activity is created,
 * config decides whether the tips banner shows, and text watchers clear field errors as the user
 * types. Form-state updates from the view model set or clear those errors through the host when it
 * is a LoginActivity. Tapping sign observes the register result, toggles a loading indicator and
 * reports success through the attached OnLoginCallback.
 */
package com.taltevan.lovelywholesale.ui.other

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager2
import com.taltevan.lovelywholesale.ui.other.model.LoginFormState
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel
import com.taltevan.lovelywholesale.ui.other.model.LovelyState
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  register
 */
@AndroidEntryPoint
class RegisterFragment(private val vp: NestedViewPager2? = null) : Hilt_RegisterFragment(), View.OnClickListener {

    /**
     * Set in onAttach only when the host implements OnLoginCallback and cleared in onDetach; while
     * it is null a successful register reports to no one.
     */
    private var mLoginCallback: UsersLander.OnLoginCallback? = null

    /**
     * Page name sent to AppAnalytics with the register button click.
     */
    private val logPageName = "登录页"

    companion object {
        @JvmStatic
        fun newInstance(vp: NestedViewPager2) = RegisterFragment(vp)
    }

    /**
     * Injected by Hilt and used only by whatsInvitationCode to fetch the invitation link.
     */
    @Inject
    lateinit var adsRepository: AdsRemoteDataSource


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null rather than throwing when the host lacks the callback interface.
        mLoginCallback = context as? UsersLander.OnLoginCallback
    }

    override fun onDetach() {
        // Dropped so the fragment keeps no reference to the host after detaching.
        mLoginCallback = null
        super.onDetach()
    }

    override fun setContent() = R.layout.fragment_register

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registers the inflated root as the view of page index 1 when a pager was passed in.
        vp?.setObjectForPosition(view!!, 1)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        val versionFeature = ConfigManager.instance.versionFeature
        // The banner is hidden when the feature config is null or its loginTips is null or ""; any
        // other text is shown.
        if(!versionFeature?.loginTips.isNullOrEmpty()){
            bindingView!!.tipsLayer.visibility = View.VISIBLE
            bindingView!!.registerTips.text = versionFeature?.loginTips
        }else{
            bindingView!!.tipsLayer.visibility = View.GONE
        }
        // Runs performRegister through the QMUI click helper, which takes 500 as its interval
        // argument.
        bindingView!!.btnSign.onClick(500) {
            performRegister()
        }
        // The cast expects the shared view model to be a LoginViewModel, which lets the layout's
        // binding expressions use it.
        bindingView!!.viewModel = viewModel as LoginViewModel
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.loginFormState.observe(viewLifecycleOwner, observerLoginFormValidation())
        // Only non-empty text clears the error, so an error stays while the field is empty; the
        // code field below clears on any change, even to empty.
        bindingView!!.phoneNumberEditT.addTextChangedListener {
            if (it.isNotEmpty() && activity is LoginActivity) (activity as LoginActivity).setAllTextFieldsError(
                bindingView!!.tlEmail,
                null
            )
        }
        bindingView!!.validationCodeInput.addTextChangedListener {
            if (activity is LoginActivity) (activity as LoginActivity).setAllTextFieldsError(
                bindingView!!.validationCodeLayout,
                null
            )
        }
        bindingView!!.passwordEditT.addTextChangedListener {
            if (it.isNotEmpty() && activity is LoginActivity) (activity as LoginActivity).setAllTextFieldsError(
                bindingView!!.tlPwd,
                null
            )
        }
        whatsInvitationCode()
    }

    private fun whatsInvitationCode(){
        // The block runs only while the view is at least RESUMED and is cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val url = adsRepository.whatsInvitationCode()
                // Stops if the binding or the link view no longer exists when the fetch returns.
                val tx = bindingView ?: return@launchWhenResumed
                val txt = tx.whatsInvitationCode ?: return@launchWhenResumed
                txt.onClick {
                    // Title and url are passed through as they are, even when the fetch returned
                    // null.
                    appRedirect(requireActivity(), RedirectionParams.h5Params(url?.title, url?.url))
                }
            }catch (e:Exception){
                // A failed fetch is only logged, and the link then has no click action.
                e.printStackTrace()
            }
        }
    }

    private fun performRegister() {
        AppAnalytics.logButtonClick(logPageName, "center_button_register")
        // Each tap observes a new result from register: STARTING shows the loading indicator, FAIL
        // hides it, and any other state is ignored.
        viewModel.register(activity).observe(viewLifecycleOwner) {
            when (it.state) {
                LovelyState.SUCCESS -> {
                    Toast.makeText(requireActivity(), "Register Success", Toast.LENGTH_SHORT)
                        .show()
                    // Passes 1 to the host's onLoginSuccess; nothing is called when no callback is
                    // attached.
                    mLoginCallback?.onLoginSuccess(1)
                }
                LovelyState.FAIL -> {
                    hideMaterialLoading()
                }
                LovelyState.STARTING -> {
                    showMaterialLoading()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Private overload that hands the lambda the text after each change as a String; a null
     * Editable becomes the text "null".
     */
    private fun EditText.addTextChangedListener(afterTextChanged: (editable: String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }


    /**
     * Ignores null states; each of the three fields gets its error set when present and cleared
     * when absent, so a later valid state wipes earlier errors.
     */
    private fun observerLoginFormValidation() = Observer<LoginFormState?> { state ->
        if (state == null) {
            return@Observer
        }
        // usernameError and passwordError are string resource ids resolved with getString.
        if(state.usernameError != null && activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.tlEmail,
                test = getString(state.usernameError!!)
            )
        }else if(activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.tlEmail,
                test = null
            )
        }
        if(state.passwordError != null && activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.tlPwd,
                test = getString(state.passwordError!!)
            )
        }else if(activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.tlPwd,
                test = null
            )
        }
        // This error is already text, and an empty string counts as no error.
        if(!state.shareCodeErrorMsg.isNullOrEmpty() && activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.validationCodeLayout,
                test = state.shareCodeErrorMsg
            )
        }else if(activity is LoginActivity){
            (activity as LoginActivity).setAllTextFieldsError(
                tl = bindingView!!.validationCodeLayout,
                test = null
            )
        }

    }

    /**
     * The when block matches no ids, so the click is only forwarded to the Sensors Data
     * auto-tracking helper.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
