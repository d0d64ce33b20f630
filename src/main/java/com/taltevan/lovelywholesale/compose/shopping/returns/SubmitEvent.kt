/*
 * Lists the possible outcomes of submitting a return. Success carries an id, and the reason and
 * photo failures carry an index.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

sealed class SubmitEvent {
    object NotReady : SubmitEvent()
    object Submitting : SubmitEvent()
    object SubmitRedirect : SubmitEvent()
    data class SubmitReturnSuccess(val id: Int) : SubmitEvent()
    data class InvalidReason(val index: Int) : SubmitEvent()
    data class InvalidPhotos(val index: Int) : SubmitEvent()
    object NoItemSelect : SubmitEvent()
    object Fail : SubmitEvent()
}
