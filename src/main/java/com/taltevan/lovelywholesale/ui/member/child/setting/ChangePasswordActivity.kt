/*
 * Collects the old, new and confirmation passwords from three text fields, checks them locally and
 * sends them to the server in one request. The submit button calls performChangePwd, which first
 * clears earlier errors on fields that now have text. It then sets an error only for the first
 * check that fails, and calls postLogin once all checks pass. postLogin sends the three values
 * under the method name ec.update.password through NetUtils and shows a loading dialog while the
 * request runs. It closes the screen only when the parsed reply carries code 200.
 */
package com.taltevan.lovelywholesale.ui.member.child.setting

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityChangePasswordBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick

class ChangePasswordActivity : BaseActivity<NoViewModel, ActivityChangePasswordBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        setTitle("Change Password")
        showContentView()
        bindingView.btnSubmit.onClick {
            performChangePwd()
        }
    }

    /**
     * Sets the error under the given layout, or clears it when error is null. layout[0] is the
     * layout's first child, so group is the layout itself; when the layout lacks focus, its first
     * child takes focus.
     */
    private fun setAllTextFieldsError(view: TextInputLayout, error: String?) {
        val layout: TextInputLayout = view
        val group:ViewGroup= layout[0].parent as ViewGroup
        layout.error = error
        if (!layout.hasFocus()) {
            group.getChildAt(0).requestFocus()
        }
    }

    private fun performChangePwd() {
        val oldTv=bindingView.editOld.text.toString()
        val newTv=bindingView.editNew.text.toString()
        val confirmTv=bindingView.editConfirm.text.toString()

        // Errors are cleared only on fields that now have text. The childCount check guards the
        // layout[0] lookup in setAllTextFieldsError, which throws on a layout with no children.
        if (bindingView.inputLayoutOld.childCount != 0 && oldTv.isNotEmpty()) {
            setAllTextFieldsError(bindingView.inputLayoutOld, null)
        }
        if (bindingView.inputLayoutNew.childCount != 0 && newTv.isNotEmpty()) {
            setAllTextFieldsError(bindingView.inputLayoutNew, null)
        }
        if (bindingView.inputLayoutConfirm.childCount != 0 && confirmTv.isNotEmpty()) {
            setAllTextFieldsError(bindingView.inputLayoutConfirm, null)
        }

        Logger.d("submit${oldTv.isEmpty()}")
        // Checks run in order and stop at the first failure, so a tap sets at most one new error.
        // For example, old "abc" with new "12345" fails on the new password because its length is
        // 5, and the confirmation is never checked.
        if (oldTv.isBlank()) {
            setAllTextFieldsError(bindingView.inputLayoutOld, getString(R.string.error_password))
        } else if (newTv.isBlank() || newTv.length < 6) {
            setAllTextFieldsError(bindingView.inputLayoutNew, getString(R.string.error_new_password))
        } else if (confirmTv.isBlank() || confirmTv!=newTv) {
            setAllTextFieldsError(bindingView.inputLayoutConfirm, getString(R.string.error_confirm_password))
        } else {
            postLogin(oldTv,newTv,confirmTv)
        }


    }


    private fun postLogin(editOld: String, editNew: String, editConfirm: String) {
        // The confirmation is sent too, under the key passwd, so the server receives all three
        // typed values.
        val jsonObject = JSONObject()
        jsonObject["old_password"] = editOld
        jsonObject["password"] = editNew
        jsonObject["passwd"] = editConfirm

        // Both callbacks hide the loading dialog, so it is dismissed whether the request succeeds
        // or fails.
        showMaterialLoading()
        addSubscription(
            NetUtils.getData(
                this,
                "ec.update.password",
                jsonObject,
                object : RequestImpl {
                    override fun loadSuccess(result: String?) {
                        hideMaterialLoading()
                        // If the reply parses to null or lacks code "200", the screen stays open
                        // and no message is shown.
                        JSON.parseObject(result)?.apply {
                            if (containsKey("code") && getString("code") == "200") {
                                // Inside apply the receiver is the parsed JSONObject, whose
                                // getString takes a String key, so this Int resource id resolves
                                // to the activity's getString instead.
                                toast(this@ChangePasswordActivity, getString(R.string.success))
                                finish()
                            }
                        }
                    }

                    override fun loadFailed() {
                        hideMaterialLoading()
                    }
                }
            )
        )
    }
}
