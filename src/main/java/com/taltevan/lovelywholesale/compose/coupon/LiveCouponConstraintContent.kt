/*
 * Lays out a live coupon card inside a ConstraintLayout scope that the caller supplies: a title
 * badge, a price row, a remarks line and a remarks column are each placed against a guideline at
 * 30% of the width. invoke first records the scope's helper hash, then resets the scope and
 * creates fresh refs, chains and children. Afterwards it compares the hash again and calls
 * onHelpersChanged when the value differs. Coupon fields decide which texts appear, whether a
 * currency code leads the price, and whether the price is drawn blue or orange.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.ui.shapes.WaveRoundedCornerShape
import com.taltevan.lovelywholesale.compose.ui.theme.Blue500
import com.taltevan.lovelywholesale.compose.ui.theme.Blue600
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.PrimaryOrange2

/**
 * Holds the target scope, the change callback and the coupon to draw. Because invoke is an
 * operator, an instance is called like a function from within the owning ConstraintLayout content.
 */
class LiveCouponConstraintContent internal constructor(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val coupon: LiveCoupon
) {
    @Composable
    operator fun invoke() {
        // If the helpersHashCode doesn't match the "current truth", the ConstraintLayout content has
        // changed and the helper positions might have changed. If so, we signal that a change
        // happened, so [ConstraintLayout] will recompose & relayout.
        val helpersHashCode = scope.helpersHashCode
        // The reset must come after the hash is read. Otherwise the comparison at the end would be
        // made against the already cleared state, and a changed layout would go unreported.
        scope.reset()

        with(scope) {
            // Marks 30% of the width from the start edge. Every region is constrained relative to
            // this guideline.
            val guideline = createGuidelineFromStart(0.3f)

            val (refCouponTitle, refCouponPrice, refCouponNotice) = createRefs()

            // The chain references refCouponTitle even when the title Box is skipped for a null or
            // empty title. refCouponNotice is placed by nothing, so it stays out of the chain: an
            // unplaced chain member fails the layout.
            createVerticalChain(
                refCouponTitle,
                refCouponPrice,
                chainStyle = ChainStyle.SpreadInside,
            )

            // A type equal to 1 takes the discount branch, which puts the currency code before the
            // price and suppresses couponOff. A discountObject equal to 1 switches all price texts
            // from PrimaryOrange2 to Blue600.
            val isDiscount: Boolean = coupon.type == 1
            val isLiveDiscount: Boolean = coupon.discountObject == 1

            // The title badge takes several sizes from this 2dp radius: 4 × 2 = 8dp of outer
            // padding, an 8dp minimum height and 2dp of inner vertical padding.
            val waveRoundedCornerRadius = 2F.dp
            // Used twice: doubled to 6dp as the middle argument of the wave shape, and as the 3dp
            // gap between lines in the remarks column.
            val lineCount = 3.dp
            //region Coupon Title
            if (!coupon.couponTitle.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .constrainAs(refCouponTitle) {
                            // constrainWaveBox returns a block, and the trailing call runs it at
                            // once inside this constrainAs scope.
                            constrainWaveBox(guideline)()
                        }
                        .padding(Dp(4 * waveRoundedCornerRadius.value))
                        .heightIn(min = Dp(4 * waveRoundedCornerRadius.value))
                        .clip(WaveRoundedCornerShape(
                            waveRoundedCornerRadius,
                            Dp(lineCount.value * 2),
                            waveRoundedCornerRadius))
                        .background(Blue500.copy(alpha = 0.13f))
                        .padding(vertical = waveRoundedCornerRadius),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The null-or-empty check that guards this Box makes the non-null assertion
                    // hold.
                    Text(
                        text = coupon.couponTitle!!,
                        modifier = Modifier
                            .align(Alignment.Center),
                        style = MaterialTheme.typography.body2.copy(
                            color = Blue600,
                            fontSize = 9.sp,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
            }
            //endregion

            //region Coupon Price
            Row(
                modifier = Modifier
                    .constrainAs(refCouponPrice) {
                        // Same returned-block pattern as the title, here constraining the price
                        // row against the guideline.
                        constrainRow(guideline)()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Both the currency text and the Column below align by baseline. The Column
                // contributes the first baseline of its first child, the price, so the small
                // currency code sits on the price's baseline.
                if (isDiscount) {
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = coupon.currencyCode,
                        style = MaterialTheme.typography.caption.copy(
                            color = if (isLiveDiscount) Blue600 else PrimaryOrange2
                        ),
                    )
                }
                // Stacks the price above the optional couponOff text, centred horizontally.
                Column(
                    modifier = Modifier.alignByBaseline(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = coupon.dkPrice,
                        style = MaterialTheme.typography.h5.copy(
                            color = if (isLiveDiscount) Blue600 else PrimaryOrange2,
                            fontSize = 25.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    // Shown only for non-discount coupons with a non-empty couponOff. A discount
                    // coupon never shows it, even when couponOff is set.
                    if (!isDiscount && !coupon.couponOff.isNullOrEmpty()) {
                        Text(
                            text = coupon.couponOff!!,
                            style = MaterialTheme.typography.h5.copy(
                                color = if (isLiveDiscount) Blue600 else PrimaryOrange2,
                                fontSize = 14.sp
                            )
                        )
                    }
                }
            }
            //endregion

            //region Coupon Notice
            val (refCouponRemarks, refCouponRemarkList) = createRefs()
            // A second chain, separate from the title and price chain, spreads the remarks line
            // and the remarks column across the height.
            createVerticalChain(
                refCouponRemarks,
                refCouponRemarkList,
                chainStyle = ChainStyle.SpreadInside,
            )
            // couponRemarks is passed through without a null check, and anything longer than two
            // lines is cut with an ellipsis.
            Text(
                text = coupon.couponRemarks,
                modifier = Modifier
                    .constrainAs(refCouponRemarks) {
                        constrainRemarks(guideline)()
                    }
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
            Column(modifier = Modifier
                .constrainAs(refCouponRemarkList) {
                    constrainRemarkList(guideline)()
                }
                .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(lineCount),
                horizontalAlignment = Alignment.Start
            ) {
                // Each optional remark is skipped when it is null or empty, so the column can
                // shrink to the date line alone.
                if (!coupon.couponRemarks1.isNullOrEmpty())
                    Text(
                        text = coupon.couponRemarks1!!,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption.copy(
                            color = FontBlack
                        ),
                    )
                // Follows the same skip rule as couponRemarks1.
                if (!coupon.couponRemarks2.isNullOrEmpty())
                    Text(
                        text = coupon.couponRemarks2!!,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption.copy(
                            color = FontBlack
                        ),
                    )
                // Always present. The x_to_y resource formats startDate and endDate into one range
                // string.
                Text(
                    text = stringResource(R.string.x_to_y, coupon.startDate, coupon.endDate),
                    style = MaterialTheme.typography.caption.copy(
                        color = FontBlack,
                        fontWeight = FontWeight.Light
                    ),
                )
            }
            //endregion
        }
        // A differing hash means this pass changed the helpers. The callback lets the owning
        // ConstraintLayout recompose and lay out again.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
