/*
 * Exposes a fixed home-screen string to observers as read-only LiveData, backed by a private
 * mutable holder that is set once at construction, so each new observer receives it immediately.
 */
package com.taltevan.lovelywholesale.ui.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
