/*
 * Draws page-indicator dots for a PageIndicatorAdapter, passing the snap helper and span count
 * straight to the base class. Each item is a ComposeView whose content is set in bind. An item
 * with unhighlighted IndicatorData shows an outlined 6dp circle, and a highlighted one shows a
 * filled 6dp circle.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.SnapHelper
import com.taltevan.lovelywholesale.compose.ui.theme.GrayD3
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.view.Circle

class SimplePageIndicatorAdapter(
    snapHelper: SnapHelper,
    spanCount: Int
) : PageIndicatorAdapter(
    snapHelper,
    spanCount
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndicatorViewHolder = object : IndicatorViewHolder(ComposeView(parent.context)) {

        // Each bind replaces the whole composition on the recycled ComposeView, so the holder
        // shows only the state of the data it was given last.
        override fun bind(data: IndicatorData) {
            (itemView as ComposeView).setContent {
                LovelyWholeSaleTheme {
                    // The 15dp box is wider than the 6dp dot, which leaves a gap between
                    // neighbouring dots and keeps each dot centred in its slot.
                    Box(modifier = Modifier.width(15.dp), contentAlignment = Alignment.Center) {
                        if (!data.isHighlighted) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .clip(CircleShape)
                                    .border(0.5.dp, GrayD3.copy(alpha = 0.5f), CircleShape)
                            )
                        } else {
                            Circle(diameter = 6.dp, color = GrayD3.copy(alpha = 0.9f))
                        }


                    }
                }
            }
        }

    }
}
