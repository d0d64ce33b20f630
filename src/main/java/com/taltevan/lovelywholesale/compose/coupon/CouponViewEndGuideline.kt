/*
 * Constrains a child horizontally from the parent's start to a vertical anchor, and links no
 * vertical edge.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewEndGuideline(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(guideline)
        // Width is the gap between parent start and anchor, so an anchor 90 dp from the start
        // gives a 90 dp wide child.
        constrainAs.width = Dimension.fillToConstraints
    }
}
