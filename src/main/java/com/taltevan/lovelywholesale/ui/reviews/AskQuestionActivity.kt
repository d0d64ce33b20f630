/*
 * Shows a product summary and lets the user type a question about it, then posts that question to
 * the server. onCreate fills the header from intent extras whose keys come from
 * QuestionListActivity, and turns the toolbar's right text into a submit button. A click there
 * runs submitForm, which sends the goods id and the trimmed text through NetUtils. A reply with
 * code 200 opens a dialog whose OK button closes the activity, and a network failure only shows a
 * toast.
 */
package com.taltevan.lovelywholesale.ui.reviews

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityAskQuestionBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.utils.GlideUtil
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AskQuestionActivity : BaseActivity<NoViewModel, ActivityAskQuestionBinding>(), View.OnClickListener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_question)
        showContentView()
        title = "Ask a question"
        updateUiFromIntent()
        // The right toolbar text is the submit control, and its clicks are routed through onClick
        // to submitForm.
        mBaseBinding!!.rightTextToolbar.text = getString(R.string.submit_lowercase)
        mBaseBinding!!.rightTextToolbar.setOnClickListener(this)
    }

    private fun updateUiFromIntent() {
        GlideUtil.showImg(
                bindingView.imageView,
                intent.getStringExtra(QuestionListActivity.EXTRA_PRODUCT_IMG)
        )
        bindingView.textName.text = intent.getStringExtra(QuestionListActivity.EXTRA_PRODUCT_NAME)
        // If the colour extra is absent, the string template prints the literal text null after
        // the label.
        bindingView.textSize.text = "Color:${intent.getStringExtra(QuestionListActivity.EXTRA_PRODUCT_COLOR)}"

        // If no currency extra was passed, the configured currency code is used. A missing price
        // is shown as 0.0.
        val currency = intent.getStringExtra(QuestionListActivity.EXTRA_PRODUCT_CURRENCY)
                ?: ConfigManager.getInstance().currency.code
        // Currency and price are joined with no space, using Double's default formatting, so "$"
        // and 12.5 give "$12.5".
        bindingView.textPrice.text = "${currency}${
            intent.getDoubleExtra(QuestionListActivity.EXTRA_PRODUCT_PRICE, 0.0
            )
        }"
    }

    override fun onClick(v: View?) {
        // Only the submit id triggers a request, but every click is still reported to the tracking
        // helper below.
        when (v!!.id) {
            R.id.right_text_toolbar -> {
                submitForm()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //保存form
    private fun submitForm() {
        val json = JSONObject()
        // When the goods id extra is missing, 0 is sent as the id.
        json["id_value"] = intent.getIntExtra(QuestionListActivity.EXTRA_GOODS_ID, 0)
        // The text is trimmed, and an empty question is sent as it stands.
        json["content"] = bindingView.editContent.text.toString().trim()
        json["status"] = 0
        json["parent_id"] = 0
        NetUtils.getData(this, "ec.add.data", json, object : RequestImpl {
            override fun loadSuccess(result: String?) {
                Logger.d(result)
                val rs = JSONObject.parseObject(result)
                // Replies with any other code leave the screen unchanged and give no message.
                if (rs.getIntValue("code") == 200) {
                    MaterialDialog(this@AskQuestionActivity).show {
                        // Touching outside does not close the dialog, so the activity only
                        // finishes through the OK button.
                        cancelOnTouchOutside(false)
                        positiveButton(R.string.ok) {
                            this@AskQuestionActivity.finish()
                        }
                        customView(
                                R.layout.success_submit_ticket,
                                scrollable = false,
                                horizontalPadding = false,
                                dialogWrapContent = true
                        )
                    }

                }
            }

            override fun loadFailed() {
                // The activity stays open with the typed text, so the user can submit again.
                toast(getString(R.string.net_failed))
            }
        })
    }
}
