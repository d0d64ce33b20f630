/*
 * Exposes a fixed placeholder text as read-only LiveData, backed by a private mutable holder whose
 * value is set once at creation.
 */
package com.taltevan.lovelywholesale.ui.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is me Fragment"
    }
    val text: LiveData<String> = _text
}
