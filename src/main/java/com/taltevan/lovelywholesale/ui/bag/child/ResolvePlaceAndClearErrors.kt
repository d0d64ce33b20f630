/*
 * Fills the address form from an optional place and ignores any failure. It then always hides the
 * loading indicator and clears the zip, province and city errors.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import com.google.android.libraries.places.api.model.Place

internal suspend fun AddEditAddressActivity.resolvePlaceAndClearErrors(place: Place?) {
  try {
    place?.let { resolveGooglePlace(place) }
  } catch (e: Exception) {
    // 解析失败时忽略，仍然清除输入框的错误提示
  } finally {
    hideMaterialLoading()
  }
  bindingView.inputLayoutZip.error = null
  bindingView.inputLayoutProvince.error = null
  bindingView.inputLayoutCity.error = null
}
