/*
 * Screen for requesting a password reset email, backed by LoginViewModel. Typing into the input
 * clears the tlEmail error, and the view model's loginFormState sets or clears it. The submit
 * button toggles on isSend: unsent, it asks the view model to send and, once the result emits
 * true, switches the prompt and button to a resend state; sent, it restores the original prompt
 * without sending. Each resume reports a page view.
 */
package com.taltevan.lovelywholesale.ui.other

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.textfield.TextInputLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityForgetPasswordBinding
import com.taltevan.lovelywholesale.ui.other.model.LoginFormState
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmStatic

class ForgetPasswordActivity :
  BaseActivity<LoginViewModel, ActivityForgetPasswordBinding>(), View.OnClickListener {
  /**
   * False shows the initial prompt; true means the success text and resend label are showing.
   */
  private var isSend = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_forget_password)
    StatusBarCompat.setStatusBarColor(
        this as Activity, resources.getColor(R.color.colorWhite), true
    )
    val title = getString(R.string.forget_password_title)
    setTitle(title)
    showContentView()


    bindingView.submitBtn.setOnClickListener(this)
    bindingView.viewModel = viewModel
    // Only non-empty text clears the error, so emptying the field leaves any existing error in
    // place.
    bindingView.phoneNumberEditT.addTextChangedListener { email ->
      if (email.isNotEmpty()) {
        bindingView.tlEmail.setAllTextFieldsError(null)
      }
    }
    viewModel!!.loginFormState.observe(this, observerLoginFormValidation())
  }

  private fun observerLoginFormValidation() = Observer<LoginFormState?> {
    // A null state leaves the current error untouched.
    if (it == null) return@Observer
    if (it.usernameError != null) {
      bindingView.tlEmail.setAllTextFieldsError(getString(it.usernameError!!))
    } else {
      bindingView.tlEmail.setAllTextFieldsError(null)
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): RegisterFragment {
      return RegisterFragment()
    }
  }

  private fun updatePageUI(emailStr: String) {
    isSend = true
    // The success message is formatted with whatever text is in the input field.
    bindingView.promptContent.text = getString(R.string.send_email_success, emailStr)
    bindingView.submitBtn.text = getString(R.string.resent)
  }

  override fun onClick(v: View?) {
    if (v!!.id == R.id.submitBtn) {
      if (isSend) {
        bindingView.promptContent.text = getString(R.string.send_email_prompt)
        bindingView.submitBtn.text = getString(R.string.submit)
        isSend = false
      } else {
        // Only an emitted true updates the page; false or null leaves the form unsent.
        viewModel!!.sendEmail(this).observe(this) {
          if (it != null && it) {
            isSend = true
            updatePageUI(bindingView.phoneNumberEditT.text.toString())
          }
        }
      }
    }
    // Tracking runs for every click, whichever view was tapped.
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  // Sets the error and moves focus to the first field when this layout is not focused
  private fun TextInputLayout.setAllTextFieldsError(error: String?) {
    var iterate = false
    // A child's parent is this layout itself, so the focus target below is this layout's first
    // child; a layout with no children throws here.
    val group = this[0].parent as ViewGroup
    this.error = error
    iterate = this.hasFocus() || iterate
    // Clearing the error with null also moves focus when the layout is unfocused.
    if (!iterate) group.getChildAt(0).requestFocus()
  }

  /**
   * Wraps the lambda in AfterTextChangedWatcher so the caller receives only the finished text.
   */
  private fun EditText.addTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(AfterTextChangedWatcher(afterTextChanged))
  }

  override fun onResume() {
    super.onResume()
    trackGaPage()
  }

  private fun trackGaPage() {
    // The page is reported under the fixed name plus this class's name.
    AppAnalytics.gaTrackPage(this, "ForgetPassword", javaClass.name)
  }
}
