/*
 * Lets the user reply to a ticket whose id comes from the EXTRA_TICKET_ID extra, and lets them
 * pick up to 9 images shown in a 4-column grid. The submit button is enabled, and shown in dark
 * red, only while the reply text is non-empty. Submitting posts ticket_id and content to
 * "ec.ticket.addTicketReplyInfo"; the request carries only these two fields, not the chosen
 * images. A response with mes_id opens a success dialog whose OK returns RESULT_OK and finishes
 * the activity. A response without it opens a failure dialog, and a network failure shows a toast.
 */
package com.taltevan.lovelywholesale.ui.member.child.ticket

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GridImageAdapter
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityLeaveReplyBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.utils.GlideEngine
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LeaveReplyActivity : BaseActivity<NoViewModel, ActivityLeaveReplyBinding>(), View.OnClickListener {

    /**
     * Set in onCreate before any listener can fire, which the !! uses in the listeners below
     * depend on.
     */
    private var mAdapter: GridImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_reply)
        title = getString(R.string.leave_replay_title)
        showContentView()
        bindingView.editDetail.addTextChangedListener(editTextWatcher())
        bindingView.buttonSubmit.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mAdapter = GridImageAdapter(this, onAddPicClickListener)
        bindingView.recyclerView.adapter = mAdapter
        // Restores a selection saved under "selectorList" when the activity is recreated with one.
        if (savedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList") != null) {
            mAdapter?.setList(
                savedInstanceState.getParcelableArrayList<LocalMedia>(
                    "selectorList"
                ) as List<LocalMedia>
            )
        }
        mAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                val selectList: List<LocalMedia> = mAdapter!!.data
                // Taps are ignored while the list is empty; otherwise the item's mime type picks a
                // video player or the image preview opened at that position.
                if (selectList.isNotEmpty()) {
                    val media: LocalMedia = selectList[position]
                    val pictureType = media.mimeType
                    val mediaType: Int = PictureMimeType.getMimeType(pictureType)
                    when (mediaType) {
                        PictureConfig.TYPE_VIDEO ->                         //预览视频
                            PictureSelector.create(this@LeaveReplyActivity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(media.path)
                        else -> PictureSelector.create(this@LeaveReplyActivity)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        })
    }

    /**
     * Opens the gallery for images only and preselects the current items, so the user edits the
     * existing selection. The returned list then replaces the adapter's whole list.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this@LeaveReplyActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .previewImage(true)
                .previewVideo(true)
                .selectionMedia(mAdapter!!.data)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        for (media in result) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            }
                        }
                        mAdapter!!.setList(result)
                        mAdapter!!.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                })
        }

    private fun editTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            setCommitBtnEnable()
        }
    }

    private fun setCommitBtnEnable() {
        // Length greater than 0 enables the button in dark red; length 0 disables it in light
        // gray. A null text would throw at the !!.
        if (bindingView.editDetail.text?.length!! > 0) {
            bindingView.buttonSubmit.isEnabled = true
            bindingView.buttonSubmit.setBackgroundColor(
                resources.getColor(R.color.colorDarkRed)
            )
        } else if (bindingView.editDetail.text!!.length == 0) {
            bindingView.buttonSubmit.isEnabled = false
            bindingView.buttonSubmit.setBackgroundColor(
                resources.getColor(R.color.gray_light)
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_submit -> {
                submitForm()
            }
        }
        // Tracking runs after every click, including ids other than button_submit.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun submitForm() {
        // A missing extra yields ticket id 0, which is still sent.
        val ticketId = intent.getIntExtra(EXTRA_TICKET_ID, 0)
        val param = JSONObject()
        param["ticket_id"] = ticketId
        param["content"] = bindingView.editDetail.text.toString()
        NetUtils.getData(this, "ec.ticket.addTicketReplyInfo", param, object : RequestImpl {
            override fun loadSuccess(result: String) {
                Logger.d(result)
                // The reply counts as successful only if the response contains mes_id; its value
                // is never checked.
                val json = JSONObject.parseObject(result)
                val mesId = json.getString("mes_id")
                val okResId: Int = R.string.ok
                if (mesId != null) {

                    MaterialDialog(this@LeaveReplyActivity).show {
                        val context = this@LeaveReplyActivity
                        cancelOnTouchOutside(false)
                        positiveButton(res = okResId) {
                            // Hands the caller an intent addressed to MyTicketsActivity along with
                            // RESULT_OK, and the activity finishes only from this button.
                            val intent = Intent(context, MyTicketsActivity::class.java)
                            context.setResult(Activity.RESULT_OK, intent)
                            context.finish()
                        }
                        customView(
                            R.layout.success_submit_ticket,
                            scrollable = false,
                            horizontalPadding = false,
                            dialogWrapContent = true
                        )
                    }
                } else {

                    MaterialDialog(this@LeaveReplyActivity).show {
                        cancelOnTouchOutside(false)
                        // This OK button has no callback, so the activity stays open with the
                        // typed text intact.
                        positiveButton(res = okResId)
                        customView(
                            R.layout.failed_submit_ticket,
                            scrollable = false,
                            horizontalPadding = false,
                            dialogWrapContent = true
                        )
                    }

                }
            }

            // Only the network-failure path is reported here, as a short toast with the net_failed
            // string.
            override fun loadFailed() {
                Toast.makeText(
                        this@LeaveReplyActivity,
                        getString(R.string.net_failed),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        })
    }

    companion object {
        /**
         * Callers must put the ticket id under this key as an Int, because submitForm reads it
         * with getIntExtra.
         */
        const val EXTRA_TICKET_ID = "EXTRA_TICKET_ID"
    }
}
