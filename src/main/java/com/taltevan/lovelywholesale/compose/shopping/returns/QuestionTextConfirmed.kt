/*
 * On receiving confirmed question text, sets the question dialog's visibility flag to true and
 * stores the given text in shared state.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

internal class QuestionTextConfirmed(
    private val showQuestionDialog: MutableState<Boolean>,
    private val questionText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        showQuestionDialog.value = true
        questionText.value = it
    }
}
