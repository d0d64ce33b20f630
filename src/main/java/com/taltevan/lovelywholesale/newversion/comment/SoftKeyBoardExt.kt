package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The host activity when it is an AppCompatActivity; null while detached.
 */
val Fragment.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

/**
 * Focuses the view and shows the soft keyboard for it.
 */
fun AppCompatActivity.openSoftKeyBoard(view: View) {
    // Focus comes first because the input method only accepts showSoftInput for the focused view.
    // SHOW_IMPLICIT is a request the system may decline, and nothing happens if the service is
    // missing.
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
