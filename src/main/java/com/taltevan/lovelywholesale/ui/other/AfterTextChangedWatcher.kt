/*
 * Adapts a lambda to TextWatcher: only the after-change callback forwards the text, and the other
 * two callbacks do nothing.
 */
package com.taltevan.lovelywholesale.ui.other

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val afterTextChanged: (String) -> Unit) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    // A null Editable becomes the string "null" through Kotlin's nullable toString.
    afterTextChanged.invoke(s.toString())
  }

  override fun beforeTextChanged(
    s: CharSequence,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    s: CharSequence,
    start: Int,
    before: Int,
    count: Int
  ) {
  }
}
