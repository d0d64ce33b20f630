/*
 * Holds one composable lambda, run in a RowScope, that shows a Text with the localized R.string.ok
 * label; the object keeps one shared instance.
 */
package com.taltevan.lovelywholesale.compose.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltevan.lovelywholesale.R

internal object `ComposableSingletons$MessageDialogFragmentKt` {
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
            {
                Text(text = stringResource(R.string.ok))
            }
}
