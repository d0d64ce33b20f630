/*
 * Builds horizontal constraints for a child that begins at a vertical anchor and ends either at a
 * check button's start or at the parent's end.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewRowConstraint(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val enableSelect: Boolean,
    private val checkButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideline)
        // When enableSelect is true the child's width ends where checkButton begins; otherwise it
        // runs to the parent's end.
        if (enableSelect) {
            constrainAs.end.linkTo(checkButton.start)
        } else {
            constrainAs.end.linkTo(constrainAs.parent.end)
        }
        constrainAs.width = Dimension.fillToConstraints
    }
}
