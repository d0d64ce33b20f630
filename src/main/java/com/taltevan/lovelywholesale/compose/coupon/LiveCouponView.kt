package com.taltevan.lovelywholesale.compose.coupon

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.ui.shapes.WaveRoundedCornerShape

/**
 * The live room's coupon card: optional title badge and the price left of a 30% guideline, the
 * remarks and the validity dates right of it.
 */
@Composable
fun LiveCouponView(
    coupon: LiveCoupon,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .clip(WaveRoundedCornerShape(3.dp, 3.dp, 10.dp))
            .background(Color.White)
    ) {
        // Builds the content for this scope and calls it at once; the trailing () is what draws
        // it.
        LiveCouponConstraintContent(this, {}, coupon)()
    }
}
