package com.taltevan.lovelywholesale.compose.coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Horizontal constraints of the live coupon's parts around its 30% guideline. Vertical placement
// comes from the chains LiveCouponConstraintContent creates.

/**
 * Title badge: centred in the left block, at its own width.
 */
internal fun constrainWaveBox(
    guideline: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(guideline)
}

/**
 * Price row: centred in the left block, at its own width.
 */
internal fun constrainRow(
    guideline: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(guideline)
}

/**
 * Remarks text: fills the right block, from the guideline to the parent's end.
 */
internal fun constrainRemarks(
    guideline: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(guideline)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}

/**
 * Remark lines and dates: fill the right block below the remarks.
 */
internal fun constrainRemarkList(
    guideline: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(guideline)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
