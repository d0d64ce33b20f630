/*
 * Stretches a child horizontally from the parent's start edge to a vertical anchor and sets no
 * vertical constraints.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewStartGuideline(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(guideline)
        // If the anchor sits at the parent start, the child ends up zero wide.
        constrainAs.width = Dimension.fillToConstraints
    }
}
