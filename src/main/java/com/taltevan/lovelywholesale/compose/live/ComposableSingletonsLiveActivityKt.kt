/*
 * Keeps four composable lambdas for a picture-in-picture permission prompt as shared single
 * instances. Two are row-scoped button labels: a plain "OK" and a "NOT NOW" in TipsFontGray. The
 * other two are the title, in subtitle1 with FontBlack, and the body text.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray

@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveActivityKt {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            "NOT NOW",
            color = TipsFontGray
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            "Allow Picture-in-picture?",
            style = MaterialTheme.typography.subtitle1.copy(color = FontBlack)
        )
    }

    /**
     * The app name is read from resources during composition, so the sentence follows the current
     * locale's app_name.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        val appName = stringResource(R.string.app_name)
        Text(
            appName + " needs permission to create a picture-in-picture window in order to enable this feature."
        )
    }
}
