/*
 * Links a child's start to the parent's start and its end to the given vertical anchor, with no
 * top or bottom link.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewEndGuidelineAlt(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(guideline)
        // Width follows the span up to the anchor, so moving the anchor resizes the child.
        constrainAs.width = Dimension.fillToConstraints
    }
}
