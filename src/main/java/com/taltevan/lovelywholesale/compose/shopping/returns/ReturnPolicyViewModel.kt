/*
 * Loads a return policy from the repository on an IO coroutine, keeps it as Compose state and
 * reports the outcome through a shared event stream. A refresh first emits Loading, then stores
 * the policy and emits None or ShowReturnPolicy based on its isPopup flag. Choosing a policy sends
 * the code to the repository and emits no event. Exceptions on either path are printed and
 * otherwise dropped.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyPopupData
import com.taltevan.lovelywholesale.compose.shopping.returns.events.ReturnPolicyEvent
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class ReturnPolicyViewModel @Inject constructor(
    private val repository: ReturnRepository
) : ViewModel() {

    /**
     * With no replay, events emitted while nothing collects are lost. With collectors attached, up
     * to 16 are buffered, emit never suspends, and the oldest event is discarded first.
     */
    private val _eventFlow = MutableSharedFlow<ReturnPolicyEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var policy: PolicyPopupData? by mutableStateOf(null)
        private set


    val eventFlow: Flow<ReturnPolicyEvent>
        get() = _eventFlow


    fun refreshReturnPolicy() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getReturnPolicy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun getReturnPolicy(): PolicyPopupData {
        _eventFlow.emit(ReturnPolicyEvent.Loading)

        val data = repository.getReturnOptions().PolicyPopup
        // The policy is stored before the None or ShowReturnPolicy event is emitted, so a
        // collector reacting to that event already reads the new value.
        policy = data

        if (!data.isPopup) {
            _eventFlow.emit(ReturnPolicyEvent.None)
        } else {
            _eventFlow.emit(
                ReturnPolicyEvent.ShowReturnPolicy
            )
        }

        return data
    }


    fun chooseReturnPolicy(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.chooseReturnPolicy(code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
