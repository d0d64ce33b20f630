/*
 * Composable lambdas for the photo sample screen, held in one object so each one is built only
 * once.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

object ComposableSingletonsPhotoSampleScreenKt {

    /**
     * Draws nothing, filling a composable slot with empty content.
     */
    internal val lambda1: @Composable () -> Unit = {}

    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = null, tint = FontBlack300)
    }
}
