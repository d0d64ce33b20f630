/*
 * Places a child below the digits reference. Its start and end both link to the digits' edges, so
 * it centres horizontally under them.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TimerClockLink4(val digitsView: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        with(scope) {
            start.linkTo(digitsView.start)
            end.linkTo(digitsView.end)
            top.linkTo(digitsView.bottom)
        }
    }
}
