/*
 * Collects return processing events and hides the upload dialog once an UploadTrkComplete event
 * reports success.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

import com.taltevan.lovelywholesale.compose.shopping.returns.events.ReturnProcessingEvent

import kotlinx.coroutines.flow.FlowCollector

class UploadTrkEventCollector(
    private val showUploadTrkDialog: MutableState<Boolean>
) : FlowCollector<ReturnProcessingEvent> {
    override suspend fun emit(value: ReturnProcessingEvent) {
        // A failed upload, or any other event type, leaves the dialog flag untouched.
        if (value is ReturnProcessingEvent.UploadTrkComplete && value.success) {
            showUploadTrkDialog.value = false
        }
    }
}
