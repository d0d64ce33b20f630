/*
 * Places a child just past the end edge of the digits reference. Its top and bottom both link to
 * the digits, so it centres vertically beside them.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TimerClockLink3(val digitsView: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        with(scope) {
            top.linkTo(digitsView.top)
            bottom.linkTo(digitsView.bottom)
            start.linkTo(digitsView.end)
        }
    }
}
