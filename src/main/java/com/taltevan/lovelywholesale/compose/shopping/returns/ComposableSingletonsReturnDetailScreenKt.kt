/*
 * Defines three reusable row-content blocks for the return detail screen. One wraps an externally
 * defined instance through composableLambdaInstance, one shows the cancel confirmation text in a
 * smaller font, and one shows the OK label.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R

object `ComposableSingletons$ReturnDetailScreenKt` {
    /**
     * The unchecked cast is needed because composableLambdaInstance returns a general composable
     * lambda, while callers invoke it with a RowScope receiver, the current Composer and an Int of
     * change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985545763,
        false,
        `ComposableSingletons$ReturnDetailScreenKt$1`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Copying body2 changes only the font size to 12sp and keeps the theme's other text style
     * values.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirmToCancel),
            style = MaterialTheme.typography.body2.copy(
                fontSize = 12.sp
            )
        )
    }

    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok)
        )
    }
}
