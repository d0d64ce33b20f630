/*
 * Pins a ConstraintLayout child to the parent's end edge and centers it vertically, without
 * setting its width or height.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope

internal class CouponViewEndCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
