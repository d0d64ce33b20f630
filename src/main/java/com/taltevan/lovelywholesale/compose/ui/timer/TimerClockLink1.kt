/*
 * Constraint block that pins a child's top edge to the parent's top edge.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.constraintlayout.compose.ConstrainScope

private object TimerClockLink1: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        with(scope) {
            top.linkTo(parent.top)
        }
    }
}
