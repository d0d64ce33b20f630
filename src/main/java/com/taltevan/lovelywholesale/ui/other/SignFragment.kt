/*
 * Runs the email-and-password login page that sits inside a NestedViewPager2 and reports a
 * successful sign-in to its host. The fragment registers its root view as page 0 of the pager,
 * binds LoginViewModel into the layout and observes the form state to set or clear the error on
 * each field. A tap on the sign button starts viewModel.sign and follows its LovelyState stream to
 * show or hide loading. Field errors are shown only when the host activity is a LoginActivity, and
 * success is reported only when the host context implements UsersLander.OnLoginCallback.
 */
package com.taltevan.lovelywholesale.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.databinding.FragmentPasswordBinding
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager2
import com.taltevan.lovelywholesale.ui.other.model.LoginFormState
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel
import com.taltevan.lovelywholesale.ui.other.model.LovelyState
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Because vp has a default value, Kotlin also emits a no-argument constructor, so a fragment the
 * system re-creates gets a null vp and skips pager registration.
 */
class SignFragment(private val vp: NestedViewPager2? = null) : BaseFragment<LoginViewModel, FragmentPasswordBinding>(),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(vp: NestedViewPager2): SignFragment {
            return SignFragment(vp)
        }
    }

    private var mLoginCallback: UsersLander.OnLoginCallback? = null

    private val logPageName = "登录页"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast stores null when the host lacks the callback interface, so a successful
        // login then notifies nobody.
        mLoginCallback = context as? UsersLander.OnLoginCallback
    }

    override fun onDetach() {
        // Cleared before super so the fragment keeps no reference to the detached host.
        mLoginCallback = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = super.onCreateView(inflater, container, savedInstanceState)
        // The !! throws if the base class returns no view while a pager is set.
        vp?.setObjectForPosition(inflate!!, 0)
        return inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        bindingView!!.btnSign.onClick {
            performLogin()
        }
        bindingView!!.textForget.setOnClickListener(this)
        bindingView!!.viewModel = viewModel
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.loginFormState.observe(viewLifecycleOwner, observerLoginFormValidation())


        // Typing clears the field's error once the text is non-empty, and deleting all text leaves
        // any current error in place.
        bindingView!!.phoneNumberEditT.addTextChangedListener {
            if (it.length > 0 && activity is LoginActivity) {
                (activity as LoginActivity).setAllTextFieldsError(bindingView!!.tlEmail, null)
            }
        }

        bindingView!!.passwordEditT.addTextChangedListener {
            if (it.length > 0 && activity is LoginActivity) {
                (activity as LoginActivity).setAllTextFieldsError(bindingView!!.tlPwd, null)
            }
        }
    }

    private fun observerLoginFormValidation() =
        Observer<LoginFormState> {
            // A null state changes nothing, so errors already shown stay.
            if (it == null) {
                return@Observer
            }
            // Each field is handled on its own: with usernameError set and passwordError null,
            // tlEmail shows the resolved message and tlPwd is cleared.
            if (it.usernameError != null && activity is LoginActivity) {
                (activity as LoginActivity).setAllTextFieldsError(
                    bindingView!!.tlEmail,
                    getString(it.usernameError!!)
                )
            } else {
                if (activity is LoginActivity) {
                    (activity as LoginActivity).setAllTextFieldsError(bindingView!!.tlEmail, null)
                }
            }
            if (it.passwordError != null && activity is LoginActivity) {
                (activity as LoginActivity).setAllTextFieldsError(
                    bindingView!!.tlPwd,
                    getString(it.passwordError!!)
                )
            } else {
                if (activity is LoginActivity) {
                    (activity as LoginActivity).setAllTextFieldsError(bindingView!!.tlPwd, null)
                }
            }
        }

    private fun performLogin() {
        AppAnalytics.logButtonClick(logPageName, "center_button_login")
        LWAnalytics().logLoginClick(javaClass.name, "email")
        // sign returns a LiveData observed here: STARTING shows loading, SUCCESS passes 0 to the
        // login callback, FAIL hides loading, and other states are ignored.
        viewModel.sign(activity).observe(
            viewLifecycleOwner,
            {
                when (it.state) {
                    LovelyState.STARTING -> {
                        showMaterialLoading()
                    }
                    LovelyState.SUCCESS -> {
                        mLoginCallback?.onLoginSuccess(0)
                    }
                    LovelyState.FAIL -> {
                        hideMaterialLoading()
                    }
                    else -> Unit
                }
            }
        )
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; ids other than text_forget fall through to tracking only.
        when (v!!.id) {
            R.id.text_forget -> {
                startActivity(Intent(requireActivity(), ForgetPasswordActivity::class.java))
            }
        }
        // Runs after the click is handled, for every id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun EditText.addTextChangedListener(afterTextChanged: (String) -> Unit) {
        // Takes a (String) -> Unit lambda, so Kotlin selects this overload over the platform one
        // that takes a TextWatcher, and the lambda is wrapped in AfterTextChangedWatcher.
        this.addTextChangedListener(AfterTextChangedWatcher(afterTextChanged))
    }

    override fun setContent(): Int {
        // BaseFragment inflates this layout in its onCreateView.
        return R.layout.fragment_password
    }
}
