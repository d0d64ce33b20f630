/*
 * Constrains a ConstraintLayout child to the box between a vertical anchor and the parent's end,
 * spanning the parent's full height.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CouponViewBoxFill(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideline)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints makes the child take exactly the space between its linked edges
        // instead of its content size.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
