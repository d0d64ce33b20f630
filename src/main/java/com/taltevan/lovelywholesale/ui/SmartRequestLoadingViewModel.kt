/*
 * Holds the loading dialog's status text as read-only LiveData that starts at "Loading..." and has
 * no setter.
 */
package com.taltevan.lovelywholesale.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SmartRequestLoadingViewModel : ViewModel() {
    private val _loadingStatus = MutableLiveData<CharSequence>("Loading...")


    val loadingStatus: LiveData<CharSequence> = _loadingStatus
}
