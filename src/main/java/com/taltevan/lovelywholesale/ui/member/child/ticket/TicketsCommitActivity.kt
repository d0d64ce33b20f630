/*
 * A form for submitting a support ticket. It loads ticket types from the server into a dropdown.
 * The chosen type's is_order flag decides whether an order number must be picked before the
 * subject and detail fields appear. Text watchers on the subject, order and detail fields call
 * setCommitBtnEnable after every edit, so the submit button tracks which required fields are
 * filled. Pictures picked through PictureSelector live in a grid adapter and survive recreation
 * through the saved-state bundle. The order number comes back from OrderListActivity through
 * onActivityResult, and submitForm posts the ticket and shows a result dialog that leads to
 * TicketsListActivity.
 */
package com.taltevan.lovelywholesale.ui.member.child.ticket

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.GridImageAdapter
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.TicketTypeBean
import com.taltevan.lovelywholesale.databinding.ActivityTicketsCommitBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.ui.member.child.OrderListActivity
import com.taltevan.lovelywholesale.utils.GlideEngine
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class TicketsCommitActivity : BaseActivity<NoViewModel, ActivityTicketsCommitBinding>(),
    View.OnClickListener {

    companion object{
        /**
         * Key under which onActivityResult reads the picked order number from the returned intent.
         */
        const val EXTRA_ORDER_SN = "extra_order_sn"

        /**
         * Request code passed when opening OrderListActivity; onActivityResult matches it before
         * touching the order field.
         */
        const val REQUEST_CODE_ORDER = 100
    }

    /**
     * Created in onCreate and dereferenced with !! everywhere else, so nothing may use it before
     * onCreate runs.
     */
    private var mAdapter:GridImageAdapter? = null

    private var mMaterialDialog: MaterialDialog? = null

    /**
     * Set from the selected type in the dropdown listener; submitForm reads type_id from
     * myTicketTypeBean instead.
     */
    private var mTypeId:Int? = null

    /**
     * Null until a dropdown item is chosen; submitForm dereferences it with !!, so a type must be
     * picked before submitting.
     */
    private var myTicketTypeBean: TicketTypeBean? = null

    /**
     * Filled by selectQuestionType in server order; the dropdown labels are built in the same
     * order, so a dropdown position indexes straight into this list.
     */
    private var myTicketTypeBeanList: List<TicketTypeBean>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tickets_commit)

        val title = getString(R.string.tickets_submit_title)
        setTitle(title)

        showContentView()

        // Starts the ticket-type request so the dropdown has entries by the time the user opens
        // it.
        selectQuestionType()

        bindingView.editOrder.setOnClickListener(this)
        bindingView.buttonSubmit.setOnClickListener(this)
        // Each call to editTextWatcher builds a new watcher instance, so subject and order each
        // get their own listener with the same behaviour.
        bindingView.editSubject.addTextChangedListener(editTextWatcher())
        bindingView.editOrder.addTextChangedListener(editTextWatcher())
        bindingView.include.editDetail.addTextChangedListener(editTextDetailWatcher())

        // Four thumbnails per row in the picture grid.
        val gridLayoutManager = GridLayoutManager(this, 4)
        bindingView.include.recyclerView.layoutManager = gridLayoutManager
        mAdapter = GridImageAdapter(this, onAddPicClickListener)
        bindingView.include.recyclerView.adapter = mAdapter

        // Restores pictures saved by onSaveInstanceState under the same "selectorList" key.
        savedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList")?.let {
            mAdapter!!.setList(it)
        }

        bindingView.outlinedExposedDropdown.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            myTicketTypeBean = myTicketTypeBeanList!![position]
            mTypeId = myTicketTypeBean!!.type_id
            // A type with is_order 0 needs no order, so the order row is hidden and the remaining
            // fields shown at once. Any other value shows the order input and clears it; the
            // subject and detail fields then appear only once onActivityResult delivers an order.
            if(myTicketTypeBean!!.is_order == 0) {
                bindingView.textOrderTitle.visibility = View.GONE
                bindingView.inputLayoutOrder.visibility = View.GONE
                showOtherVisible()
                setCommitBtnEnable()
            }else{
                bindingView.textOrderTitle.visibility = View.VISIBLE
                bindingView.inputLayoutOrder.visibility = View.VISIBLE
                bindingView.editOrder.setText("")
            }
        }

        // Tapping a thumbnail previews it rather than removing or replacing it.
        mAdapter!!.setOnItemClickListener { position, v ->
            val selectList = mAdapter!!.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = media.mimeType
                // When getMimeType returns 2, the file goes to the external video player; every
                // other type opens in the image previewer at the tapped position.
                if (PictureMimeType.getMimeType(mimeType) == 2) {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(media.path)
                } else {
                    // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only a non-empty list; the cast assumes the adapter's data is an ArrayList,
        // otherwise it throws.
        if(mAdapter != null && mAdapter!!.data != null && mAdapter!!.data.size > 0) {
            val selectList = mAdapter!!.data
            outState.putParcelableArrayList("selectorList", selectList as ArrayList<LocalMedia>)
        }
    }

    private fun editTextDetailWatcher(): TextWatcher{
        return object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: a 501-character detail sets the error, and a later submit click then
                // only toasts check_complete. Trimming the text back to 500 clears the error.
                if(s!!.length > 500){
                    setAllTextFieldsError(
                        bindingView.include.inputLayoutQuestionDetail,
                        getString(R.string.error_length_500)
                    )
                }else{
                    setAllTextFieldsError(bindingView.include.inputLayoutQuestionDetail, null)
                }

                // Runs after the error update, so button state always reflects the latest text.
                setCommitBtnEnable()
            }

        }
    }

    private fun editTextWatcher(): TextWatcher{
        return object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setCommitBtnEnable()
            }

        }
    }

    /**
     * The parent of the layout's first child gets its first child focused when the layout does not
     * already hold focus, so the error is not left unseen on an unfocused field.
     */
    fun setAllTextFieldsError(inputLayout: TextInputLayout, error: String?) {
        val root = inputLayout[0].parent as ViewGroup
        inputLayout.error = error
        if (!inputLayout.hasFocus()) {
            root.getChildAt(0).requestFocus()
        }
    }

    /**
     * The button is enabled only when subject and detail are non-empty and, if the order row is
     * visible, the trimmed order is non-empty too. Example: subject "a", detail "b", order row
     * visible with only spaces gives a disabled grey button.
     */
    private fun setCommitBtnEnable() {
        if(bindingView.editSubject.text!!.isNotEmpty() && bindingView.include.editDetail.text!!.isNotEmpty()){
            // The order number counts only while its input is visible, i.e. for types whose
            // is_order is not 0.
            if(bindingView.inputLayoutOrder.visibility == View.VISIBLE){
                if(bindingView.editOrder.text.toString().trim().isEmpty()){
                    bindingView.buttonSubmit.isEnabled = false
                    bindingView.buttonSubmit.setBackgroundColor(resources.getColor(R.color.gray_light))
                    return
                }
            }
            bindingView.buttonSubmit.isEnabled = true
            bindingView.buttonSubmit.setBackgroundColor(resources.getColor(R.color.colorDarkRed))
        }else{
            bindingView.buttonSubmit.isEnabled = false
            bindingView.buttonSubmit.setBackgroundColor(resources.getColor(R.color.gray_light))
        }
    }

    /**
     * Reveals the subject row, the detail section and the submit button once the order question is
     * settled.
     */
    private fun showOtherVisible() {
        bindingView.textSubjectTitle.visibility = View.VISIBLE
        bindingView.inputLayoutSubject.visibility = View.VISIBLE
        bindingView.include.root.visibility = View.VISIBLE
        bindingView.buttonSubmit.visibility = View.VISIBLE
    }

    private fun selectQuestionType(){
        NetUtils.getData(
            this,
            "ec.ticket.getTicketType",
            null,
            object : RequestImpl {
                override fun loadSuccess(result: String?) {
                    Logger.d(result)
                    // The response is parsed as a JSON array of TicketTypeBean, and each type_desc
                    // becomes one dropdown label.
                    myTicketTypeBeanList =
                        JSONObject.parseArray(result, TicketTypeBean::class.java)
                    val strings: MutableList<String> = ArrayList()
                    myTicketTypeBeanList!!.forEach{
                        strings.add(it.type_desc)
                    }
                    val adapter = ArrayAdapter(
                        this@TicketsCommitActivity,
                        R.layout.item_text,
                        strings
                    )

                    bindingView.outlinedExposedDropdown.setAdapter(adapter)
                }

                override fun loadFailed() {
                    // A failed type load switches the screen to the error view, since the form
                    // cannot be used without types.
                    showError()
                }
            }
        )
    }

    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        var list: MutableList<LocalMedia>

        // Images only, up to nine, passing the current selection so the picker opens with earlier
        // choices ticked.
        val model = PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(9)
            .previewImage(true)
            .previewVideo(true)
            // 传入已选图片
            .selectionMedia(mAdapter!!.data)

        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                list = result

                for (media in list) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    }
                }
                // The returned list replaces the adapter's whole selection instead of appending to
                // it.
                mAdapter!!.setList(list)
                mAdapter!!.notifyDataSetChanged()
            }

            override fun onCancel() {}
        })

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.edit_order -> {
                val intent = Intent(this, OrderListActivity::class.java)
                intent.putExtra("extra_is_submit_ticket", true)
                // The result comes back in onActivityResult under REQUEST_CODE_ORDER.
                startActivityForResult(intent, REQUEST_CODE_ORDER)
            }
            R.id.button_submit -> {
                // Only the detail-length error blocks submission here; empty fields are already
                // stopped by the disabled button.
                if(bindingView.include.inputLayoutQuestionDetail.error != null){
                    toast(this, getString(R.string.check_complete))
                }else {
                    submitForm()
                }
            }
        }
    }

    private fun submitForm(){
        val jsonObject = JSONObject()
        val order = bindingView.editOrder.text.toString()

        // type_id always comes from the selected bean, so submitting without a chosen type throws.
        jsonObject["type_id"] = myTicketTypeBean!!.type_id
        jsonObject["title"] = bindingView.editSubject.text.toString()
        jsonObject["content"] = bindingView.include.editDetail.text.toString()
        // order_sn is sent only when an order was picked, so types with is_order 0 post no order
        // field.
        if(order.isNotEmpty()){
            jsonObject["order_sn"] = order
        }
        addSubscription(
            NetUtils.getData(
                this,
                "ec.ticket.addTicketInfo",
                jsonObject,
                object : RequestImpl {
                    override fun loadSuccess(result: String?) {
                        Logger.d(result)
                        val jsonObject = JSONObject.parseObject(result)
                        val ticketId = jsonObject.getString("ticket_id")
                        // Whether the response holds a ticket_id picks the success or failure
                        // layout. Both dialogs open TicketsListActivity and close this screen when
                        // OK is pressed.
                        if(ticketId!= null){
                            mMaterialDialog = MaterialDialog(this@TicketsCommitActivity).show {
                                // The dialog can't be dismissed by touching outside, so the user
                                // must press OK to leave the form.
                                cancelOnTouchOutside(false)
                                positiveButton(R.string.ok) {
                                    startActivity(Intent(this@TicketsCommitActivity, TicketsListActivity::class.java))
                                    finish()
                                }
                                customView(R.layout.success_submit_ticket, null, false, false, false, true)
                            }
                        }else{
                            mMaterialDialog = MaterialDialog(this@TicketsCommitActivity).show {
                                cancelOnTouchOutside(false)
                                positiveButton(R.string.ok) {
                                    startActivity(Intent(this@TicketsCommitActivity, TicketsListActivity::class.java))
                                    finish()
                                }
                                customView(R.layout.failed_submit_ticket, null, false, false, false, true)
                            }
                        }
                    }

                    override fun loadFailed() {
                        // A network failure keeps the form open with its input, so the user can
                        // submit again.
                        toast(this@TicketsCommitActivity, getString(R.string.net_failed))
                    }
                }
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or results without data leave the order field unchanged.
        if(requestCode == REQUEST_CODE_ORDER && resultCode == Activity.RESULT_OK && data != null){
            bindingView.textOrderTitle.visibility = View.VISIBLE
            // Setting the text fires the order watcher, which rechecks the submit button.
            bindingView.editOrder.setText(data.getStringExtra(EXTRA_ORDER_SN))
            showOtherVisible()
        }
    }

}
