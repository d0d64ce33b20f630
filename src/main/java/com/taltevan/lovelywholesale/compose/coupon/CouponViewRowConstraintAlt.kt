/*
 * Sets a child's horizontal span from a vertical anchor to an end edge chosen by enableSelect,
 * with its width filling that span.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewRowConstraintAlt(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val enableSelect: Boolean,
    private val checkButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideline)
        // With enableSelect false, the end goes to the parent's end and checkButton plays no part
        // in the layout of this child.
        if (enableSelect) {
            constrainAs.end.linkTo(checkButton.start)
        } else {
            constrainAs.end.linkTo(constrainAs.parent.end)
        }
        constrainAs.width = Dimension.fillToConstraints
    }
}
