/*
 * Draws one coupon as a card inside a ConstraintLayout. A coloured value block sits left of a
 * vertical guideline at 30% of the width, and a column of remarks and validity dates sits right of
 * it. Coupons selectable at payment also get a check icon at the end. The coupon style decides the
 * block and text colours, whether the card is clickable, whether the icon appears and whether the
 * shop-now button appears. The coupon type only picks the teal block for shipping coupons.
 */
package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.shapes.WaveRoundedCornerShape
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.GrayCB
import com.taltevan.lovelywholesale.compose.ui.theme.Green300
import com.taltevan.lovelywholesale.compose.ui.theme.PrimaryOrange2
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray
import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A coupon card cut by [WaveRoundedCornerShape]: the value on a coloured block left of a 30%
 * guideline (teal for shipping, red for cash or discount, grey when unavailable), the remarks
 * and the validity dates on the right.
 *
 * AvailableForPayment adds a check mark at the end and makes the card clickable ([onClick]);
 * AvailableUnused adds a button for [onClickButton]. A null coupon draws nothing.
 */
@Composable
fun CouponView(
    modifier: Modifier = Modifier,
    coupon: LWCoupon?,
    couponStyle: CouponStyle,
    couponType: CouponType,
    waveRadius: Dp = 3.dp,
    waveDistance: Dp = waveRadius,
    cornerRadius: Dp = 10.dp,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    onClickButton: () -> Unit = {}
) {
    // Returns before anything is emitted, so a null coupon takes no space in its parent.
    if (coupon == null) return
    // Only AvailableForPayment makes the card clickable and shows the check icon; for other styles
    // onClick and isSelected have no effect.
    val enableSelect = couponStyle == CouponStyle.AvailableForPayment
    // Unavailability is checked first, so an unavailable shipping coupon is grey rather than teal.
    val blockColor = when {
        !couponStyle.isAvailable() -> GrayCB
        couponType == CouponType.Shipping -> Green300
        else -> PrimaryOrange2
    }
    ConstraintLayout(
        modifier = modifier
            .clip(WaveRoundedCornerShape(waveRadius, waveDistance, cornerRadius))
            .background(Color.White)
            .clickable(enabled = enableSelect, onClick = onClick)
    ) {
        // The guideline is placed at 30% of the layout's width, measured from its start edge.
        val guideline = createGuidelineFromStart(0.3f)
        // refCheck is always created and is passed, with enableSelect, to the remarks constraint,
        // even when no icon is constrained to it.
        val (refValue, refRemarks, refCheck) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(refValue, CouponViewFillToGuideline(guideline))
                .background(blockColor)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The server-formatted price comes first. Without it, currency and dkPrice are joined
            // with no space: currency "$" and dkPrice 5 give "$5".
            Text(
                text = coupon.dkPriceFormatted ?: "${coupon.currency}${coupon.dkPrice}",
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            // An empty or null couponOff adds no line, so the block shrinks to fit its content.
            if (!coupon.couponOff.isNullOrEmpty()) {
                Text(
                    text = coupon.couponOff,
                    style = MaterialTheme.typography.caption.copy(color = Color.White)
                )
            }
            if (!coupon.couponTitle.isNullOrEmpty()) {
                Text(
                    text = coupon.couponTitle,
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(refRemarks, CouponViewRowConstraint(guideline, enableSelect, refCheck))
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Text turns grey together with the block when the style is not available.
            val textColor = if (couponStyle.isAvailable()) FontBlack else TipsFontGray
            Text(
                text = coupon.couponRemarks ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2.copy(
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Only non-empty extra remarks pass the filter, so the !! below cannot fail; with both
            // null, the dates follow the main remark directly.
            listOf(coupon.couponRemarks1, coupon.couponRemarks2).filter { !it.isNullOrEmpty() }.forEach {
                Text(
                    text = it!!,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption.copy(color = textColor)
                )
            }
            // start_date and end_date are epoch seconds.
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
            // Seconds are multiplied by 1000 because Date takes milliseconds, so a value of 90
            // becomes 90000 ms. The formatter uses the US locale, so month names are English
            // whatever the device language.
            Text(
                text = stringResource(
                    R.string.x_to_y,
                    dateFormat.format(Date(coupon.startDate * 1000)),
                    dateFormat.format(Date(coupon.endDate * 1000))
                ),
                style = MaterialTheme.typography.caption.copy(
                    color = textColor,
                    fontWeight = FontWeight.Light
                )
            )
            // Only AvailableUnused gets the shop-now button, with its text tinted in the block
            // colour. Its click goes through CouponViewRequestUseAction, which is given
            // onClickButton, rather than straight to onClickButton.
            if (couponStyle == CouponStyle.AvailableUnused) {
                TextButton(onClick = CouponViewRequestUseAction(onClickButton)) {
                    Text(
                        text = stringResource(R.string.shop_now),
                        style = MaterialTheme.typography.button.copy(color = blockColor)
                    )
                }
            }
        }

        // When isSelected, the icon is highlighted and tinted with the theme's primary colour;
        // otherwise it is dimmed and grey. Its null content description makes accessibility
        // services treat it as decoration.
        if (enableSelect) {
            Icon(
                painter = painterResource(
                    if (isSelected) R.drawable.ic_arrow_yes_highlight else R.drawable.ic_arrow_yes_dim
                ),
                contentDescription = null,
                tint = if (isSelected) MaterialTheme.colors.primary else GrayCB,
                modifier = Modifier
                    .constrainAs(refCheck, CouponViewEndCenter())
                    .padding(8.dp)
            )
        }
    }
}
