/*
 * Turns a section index into display text: setIndex stores the index in a private holder, and text
 * derives a new string from each value stored there.
 */
package com.taltevan.lovelywholesale.ui.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    /**
     * Emits nothing until setIndex is first called; after setIndex(2) observers receive "Hello
     * world from section: 2".
     */
    val text: LiveData<String> = _index.map {
        "Hello world from section: $it"
    }

    fun setIndex(index: Int) {
        _index.value = index
    }
}
