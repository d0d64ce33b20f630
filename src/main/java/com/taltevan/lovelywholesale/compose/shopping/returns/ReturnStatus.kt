/*
 * Maps return status aliases from strings to singleton ReturnStatus cases, and UPLOAD_TRK holds
 * the same alias that selects UploadTRK.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

/** The status alias of a return waiting for the customer's tracking number. */
const val UPLOAD_TRK = "upload_trk"

sealed class ReturnStatus {

  object Unknown : ReturnStatus()

  object ProcessingReturn : ReturnStatus()

  object UploadTRK : ReturnStatus()

  object ProcessingRefund : ReturnStatus()

  object Refunded : ReturnStatus()

  object Closed : ReturnStatus()

  object Canceled : ReturnStatus()

  companion object {

    /**
     * Matching is exact and case-sensitive, so an alias such as "Refunded" or any unlisted value
     * yields Unknown.
     */
    fun of(alias: String) = when (alias) {

      "processing_return" -> ProcessingReturn

      "upload_trk" -> UploadTRK

      "processing_refund" -> ProcessingRefund

      "refunded" -> Refunded

      "closed" -> Closed

      "canceled" -> Canceled

      else -> Unknown
    }
  }
}
