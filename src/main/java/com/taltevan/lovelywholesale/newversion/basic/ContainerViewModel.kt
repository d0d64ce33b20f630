/*
 * Holds the toolbar state that the container layout observes: title, subtitle, and visibility
 * codes for the subtitle row and back button. Title and subtitle change only through the setters,
 * while both visibility values are exposed as mutable so callers can assign them directly.
 */
package com.taltevan.lovelywholesale.newversion.basic

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContainerViewModel : ViewModel() {

    private val _title = MutableLiveData<CharSequence>()
    private val _subTitle = MutableLiveData<CharSequence>()
    /**
     * Starts hidden until a caller sets a non-empty subtitle.
     */
    private val _subTitleVisibility = MutableLiveData(View.GONE)
    private val _backButtonVisibility = MutableLiveData(View.VISIBLE)

    val title: LiveData<CharSequence>
        get() = _title

    val subTitle: LiveData<CharSequence>
        get() = _subTitle

    val subTitleVisibility: MutableLiveData<Int>
        get() = _subTitleVisibility

    val backButtonVisibility: MutableLiveData<Int>
        get() = _backButtonVisibility

    fun setTitle(c: CharSequence) {
        _title.value = c
    }

    fun setSubTitle(c: CharSequence) {
        _subTitle.value = c
    }

    fun setBackButtonEnable(b: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        _backButtonVisibility.value = if (b) View.VISIBLE else View.INVISIBLE
    }

}
