/*
 * Return-processing events: singleton progress markers for the tracking upload and for cancelling,
 * each paired with a completion that carries a success flag, plus the loaded return detail.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.events

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderDetail

sealed class ReturnProcessingEvent {
    object UploadingTrk : ReturnProcessingEvent()
    /**
     * These are plain classes, not data classes, so two completions with the same success flag are
     * still not equal.
     */
    class UploadTrkComplete(val success: Boolean) : ReturnProcessingEvent()
    object Canceling : ReturnProcessingEvent()
    class CancelComplete(val success: Boolean) : ReturnProcessingEvent()
    /**
     * The return's detail as it was loaded.
     */
    class ReturnDetail(val rtn: ReturnOrderDetail) : ReturnProcessingEvent()
}
