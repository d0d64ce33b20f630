/*
 * Shows the user's saved addresses, fetched from "ec.region.getUserRegionList", and lets the user
 * add, edit, delete or pick one. When it is started through createIntent with a SelectAddressReq,
 * tapping an address whose is_true_addr is 1 calls "ec.region.switch" and returns that address
 * with CODE_SUCCESS, which parseResult reads back. In every other case, tapping opens the editor.
 * Any non-null editor result reloads the whole list. All three requests pass an ApiException to
 * handleException, which closes the screen on an auth failure.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.AddressListAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.databinding.ActivityAddressListBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressContract
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressReq
import com.taltevan.lovelywholesale.newversion.shopping.contract.SelectAddressReq
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * 地址列表
 */
class AddressListActivity : BaseActivity<NoViewModel, ActivityAddressListBinding>(), View.OnClickListener {

    companion object {
        /**
         * The value 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a back press can
         * never be mistaken for a chosen address.
         */
        private const val CODE_SUCCESS = 1
        fun createIntent(context: Context, input: SelectAddressReq?): Intent {
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra("ARG_LW_INPUT", input)
            return intent
        }

        /**
         * The address is returned only for CODE_SUCCESS with an intent. For example, backing out
         * gives code 0, so the result is null.
         */
        fun parseResult(resultCode: Int, intent: Intent?): AddressData? {
            return if (resultCode == CODE_SUCCESS && intent != null) {
                intent.getParcelableExtra("ARG_LW_OUTPUT")
            } else null
        }
    }

    /**
     * When this is non-null the screen is in selection mode. When it is null the screen only
     * manages addresses.
     */
    private var mInput: SelectAddressReq? = null
    private val mAdapter = AddressListAdapter(R.layout.address_item)

    /**
     * 编辑收货地址
     */
    private val editShippingAddressLauncher: ActivityResultLauncher<EditAddressReq?> =
        registerForActivityResult(EditAddressContract()) { data ->
            data?.let {
                // The list is fetched again instead of patching one row. A null result, such as a
                // cancelled edit, leaves the list unchanged.
                loadData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        val title = getString(R.string.address_title)
        setTitle(title)
        showContentView()

        getBindingView().theRecyclerView.adapter = mAdapter
        mInput = intent?.getParcelableExtra("ARG_LW_INPUT")
        getBindingView().addAddressBtn.setOnClickListener(this)
        // The adapter delivers child clicks only for the view ids registered here.
        mAdapter.addChildClickViewIds(R.id.deleteTv2)
        mAdapter.addChildClickViewIds(R.id.rightArrow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data
            when (view.id) {
                R.id.deleteTv2 -> {
                    (data[position] as AddressData).let {
                        // A row whose address_id is null offers no delete dialog.
                        it.address_id?.let { id -> askToDelete(id, position) }
                    }
                }
                R.id.rightArrow -> {
                    (data[position] as AddressData).let {
                        editShippingAddressLauncher.launch(EditAddressReq(null, it))
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as AddressData
            // For example, in selection mode a tap on a row with is_true_addr = 0 still opens the
            // editor. Only is_true_addr = 1 selects the row.
            if (mInput == null || data.is_true_addr != 1) {
                editShippingAddressLauncher.launch(EditAddressReq(null, data))
            } else {
                switchAddress(data)
            }


        }
        // This is the first fetch. Later fetches happen only after the editor returns a result.
        loadData()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(this, "Address", javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        trackGaPage()
    }


    /**
     * The delete request is sent only from the positive button. Cancel just closes the dialog.
     */
    private fun askToDelete(addressId: Long, position: Int) {
        MaterialDialog(this).show {
            message(R.string.delete_address)
            positiveButton(R.string.delete) {
                deleteAddress(addressId, position)
            }
            negativeButton(R.string.cancel) {

            }
        }
    }

    private fun switchAddress(addressData: AddressData) {
        val regionId = addressData.address_id
        val data = JSONObject()
        data.put("address_id", regionId)
        // The result is set and the screen finished only after the server accepts the switch. On
        // failure, the screen stays open with no result.
        addSubscription(NetUtils.getData(this, "ec.region.switch", data, object : RequestImpl {


            override fun loadSuccess(result: String) {
                val intent = Intent()
                intent.putExtra("ARG_LW_OUTPUT", addressData)
                setResult(CODE_SUCCESS, intent)
                finish()
            }

            override fun loadFailed() {

            }

            override fun onApiException(e: ApiException) {
                super.onApiException(e)
                handleException(e)
            }
        }))
    }

    /**
     * 登录失效时关闭页面并通知用户状态变更
     */
    fun handleException(e: ApiException) {
        // Only AuthException is handled here. Other API errors are left to the base handling in
        // RequestImpl.
        if (e is ApiException.AuthException) {
            finish()
            EventBus.getDefault().post(UserStatusChangedEvent())
        }
    }


    private fun deleteAddress(addressId: Long, position: Int) {
        val jsonObject = JSONObject()
        jsonObject["address_id"] = addressId
        addSubscription(NetUtils.getData(this, "ec.region.delUserRegion", jsonObject, object : RequestImpl {
            override fun loadSuccess(result: String) {
                // This removes the row at the position captured when the delete icon was tapped.
                // The list is not fetched again.
                mAdapter.remove(position)
            }

            override fun loadFailed() {
            }

            override fun onApiException(e: ApiException) {
                super.onApiException(e)
                handleException(e)
            }
        }))
    }

    private fun loadData() {
        addSubscription(NetUtils.getData(this, "ec.region.getUserRegionList", null, object : RequestImpl {
            override fun loadSuccess(result: String) {
                val list = JSONObject.parseArray(result, AddressData::class.java)
                // setNewData replaces all rows. The empty layout is attached afterwards, so it
                // shows whenever the fetched list is empty.
                mAdapter.setNewData(list)
                mAdapter.setEmptyView(R.layout.layout_address_empty)
            }

            override fun loadFailed() {
            }

            override fun onApiException(e: ApiException) {
                super.onApiException(e)
                handleException(e)
            }
        }))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.addAddressBtn -> {
                // This opens the editor with no request, unlike edits, which pass the tapped
                // address.
                editShippingAddressLauncher.launch(null)
            }
        }
        // The click is reported to analytics after it has been handled, whichever view it came
        // from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
