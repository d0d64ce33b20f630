/*
 * Handles the save-address request callbacks for AddEditAddressActivity. On success it returns the
 * input address, with the server-issued id, as result code 1 and finishes. On failure it hides the
 * loader or passes the API exception to the activity.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException

class SaveAddressRequestImpl(
  private val inputData: AddressData,
  private val activity: AddEditAddressActivity
) : RequestImpl {

  override fun loadSuccess(result: String?) {
    Logger.d("loadSuccess=$result")

    // 成功返回了地址的 id
    val jsonObject = JSONObject.parseObject(result)
    val addressIdText = jsonObject.getString("address_id")

    // 更新到 data 中
    val intent = Intent().apply {
      // The id arrives as text and is converted to Long, so "42" becomes 42L in the copied
      // address.
      putExtra("ARG_LW_OUTPUT", inputData.copy(address_id = addressIdText.toLong()))
    }
    activity.setResult(1, intent)

    // 销毁当前的页面
    activity.finish()
  }

  override fun loadFailed() {
    activity.hideMaterialLoading()
  }

  override fun onApiException(e: ApiException) {
    super.onApiException(e)
    activity.handleException(e)
  }

}
