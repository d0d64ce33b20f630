/*
 * Constrains a child to the box left of a vertical anchor, from parent start to anchor
 * horizontally and parent top to bottom vertically.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewFillToGuideline(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(guideline)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With both dimensions set to fillToConstraints, a 300 dp tall parent gives a 300 dp tall
        // child.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
