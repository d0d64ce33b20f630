/*
 * States of the return-policy flow; each case is a singleton object, so one instance serves every
 * emission.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.events

sealed class ReturnPolicyEvent {
    object Loading : ReturnPolicyEvent()
    object ShowReturnPolicy : ReturnPolicyEvent()
    object None : ReturnPolicyEvent()
    object SubmitSuccess : ReturnPolicyEvent()
}
