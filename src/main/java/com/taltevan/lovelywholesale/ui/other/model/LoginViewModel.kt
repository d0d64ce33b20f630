/*
 * Backs the login and registration screens. The bound email, password and share-code fields are
 * checked first, then sent to UsersManager in a coroutine on viewModelScope. Each call to sign,
 * register or sendEmail returns a new LiveData that the caller observes for the result. Field
 * errors go out through the shared loginFormState instead. Validation runs synchronously, so FAIL
 * can be set before anyone subscribes, and LiveData still delivers it on observe. The email
 * request's Rx disposable is held until onCleared.
 */
package com.taltevan.lovelywholesale.ui.other.model

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.utils.Validator
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * 登陆注册
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each verify call replaces this with a whole new LoginFormState, so only one error is shown
     * at a time.
     */
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    /**
     * A null value from get() means nothing was entered and is treated as empty.
     */
    val email: ObservableField<String> = ObservableField<String>()
    val password: ObservableField<String> = ObservableField<String>()

    val shareCode: ObservableField<String> = ObservableField<String>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Sets FAIL at once if validation fails; otherwise sets STARTING, then SUCCESS or FAIL when
     * signIn returns.
     */
    fun sign(activity: FragmentActivity?)= MutableLiveData<LoginStatus>().also { liveData ->
        var loginStatus = LoginStatus(state = LovelyState.IDLE)
        if (!verifyData()) {
            liveData.value = loginStatus.copy(state = LovelyState.FAIL)
            return@also
        }
        // Only trailing whitespace is trimmed from the email; the password is sent as typed.
        val userName: String = email.get()?.trimEnd() ?: ""
        val pwd: String = password.get() ?: ""

        // setValue inside the coroutine works because viewModelScope runs on the main dispatcher.
        liveData.value = loginStatus.copy(state = LovelyState.STARTING)

        viewModelScope.launch {
            try {
                val user= UsersManager.getInstance().signIn(userName,pwd)
                liveData.value = loginStatus.copy(state = LovelyState.SUCCESS)
                // If analytics throws after SUCCESS is set, the generic catch overwrites it with
                // FAIL.
                AppAnalytics.login(getApplication(),user.id.toString())
            } catch (e: ApiException) {
                // ApiException supplies a message for the user; any other exception gives FAIL
                // with no message.
                liveData.value = loginStatus.copy(
                    state = LovelyState.FAIL,errorMsg = e.message)
            } catch (e: Exception) {
                liveData.value = loginStatus.copy(
                    state = LovelyState.FAIL)
            }
        }
    }

    /**
     * Same flow as sign, but calls signUp with the share code and passes true to
     * AppAnalytics.login.
     */
    fun register(activity: FragmentActivity?)= MutableLiveData<LoginStatus>().also { liveData ->
        var loginStatus = LoginStatus(state = LovelyState.IDLE)
        if (!verifyData()) {
            liveData.value = loginStatus.copy(state = LovelyState.FAIL)
            return@also
        }
        val userName: String = email.get()?.trimEnd() ?: ""
        val pwd: String = password.get() ?: ""
        // The share code is optional; null is sent as an empty string.
        val shareCodeStr : String? =shareCode.get()

        liveData.value = loginStatus.copy(state = LovelyState.STARTING)

        viewModelScope.launch {
            try {
                val user= UsersManager.getInstance().signUp(userName,pwd,shareCodeStr ?: "")
                liveData.value = loginStatus.copy(state = LovelyState.SUCCESS)
                AppAnalytics.login(getApplication(),user.id.toString(),true)
            }catch (e: ApiException) {
                liveData.value = loginStatus.copy(
                    state = LovelyState.FAIL,errorMsg = e.message)
                // For errorCode "1207", the message also goes to the share-code field, which
                // replaces any other form errors.
                if (e.errorCode == "1207"){
                    _loginForm.value = LoginFormState(shareCodeErrorMsg = e.message)
                }
            } catch (e: Exception) {
                liveData.value = loginStatus.copy(
                    state = LovelyState.FAIL)
            }
        }
    }

    /**
     * activity must be non-null because of the !! check. The LiveData gets false on an invalid
     * email and true on load success; on load failure no value is set.
     */
    fun sendEmail(activity: FragmentActivity?) =
        MutableLiveData<Boolean>().also { liveData ->
            if (!verifyEmailData(activity!!)) {
                liveData.value = false
                return@also
            }
            // The request body holds a single "email" key with the trimmed address.
            val JSONdata = JSONObject()
            JSONdata["email"] = email.get()?.trimEnd()
            val disposable = NetUtils.getData(activity, "ec.send.email", JSONdata, object : RequestImpl {
                override fun loadSuccess(info: String?) {
                    Logger.d(info)
                    liveData.setValue(true)

                }

                override fun loadFailed() {
                }
            })
            // Kept so that onCleared can dispose the request if the ViewModel is cleared first.
            compositeDisposable.add(disposable)
        }

    private fun verifyEmailData(activity: FragmentActivity): Boolean {
        val userName: String = email.get()?.trimEnd() ?: ""
        if (TextUtils.isEmpty(userName) || !Validator.isEmail(userName)) {
            _loginForm.value = LoginFormState(usernameError = R.string.error_email)
            return false
        }
        _loginForm.value = LoginFormState()
        return true
    }
    /**
     * Checks the email and then the password, stopping at the first failure; for example, a blank
     * email and a blank password give only usernameError. The password is not trimmed, so a single
     * space passes.
     */
    fun verifyData(): Boolean {
        val userName: String = email.get()?.trimEnd() ?: ""
        if (TextUtils.isEmpty(userName) || !Validator.isEmail(userName)) {
            _loginForm.value = LoginFormState(usernameError = R.string.error_email)
            return false
        }
        // Active observers see this cleared state before the password result.
        _loginForm.value = LoginFormState()
        if(TextUtils.isEmpty(password.get())){
            _loginForm.value = LoginFormState(passwordError = R.string.error_password)
            return false
        }
        _loginForm.value = LoginFormState()
        return true
    }
    /**
     * Errors while clearing are swallowed so that super.onCleared always runs.
     */
    override fun onCleared() {
        try {
            compositeDisposable.clear()
        } catch (e: Exception) {
        }
        super.onCleared()
    }
}
