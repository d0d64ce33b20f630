/*
 * Holds composable lambdas for the photo gallery as fields of one object, so each lambda is built
 * once and reused instead of being recreated on every composition. The preview lambda casts the
 * current context to Activity for PictureSelector. It therefore works only where that context is
 * an Activity, and the cast throws ClassCastException anywhere else.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

object ComposableSingletonsLovelyGalleryKt {

    // Preview content for the gallery
    @OptIn(ExperimentalFoundationApi::class)
    internal val lambda1: @Composable () -> Unit = {
        LovelyGallery(Modifier.fillMaxWidth(), PictureSelector.create(LocalContext.current as Activity))
    }

    /**
     * Label for the take-photo option. It fills the row's width with 10dp of side padding and uses
     * the button typography tinted FontBlack300.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.lwTakePhoto),
            Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            style = MaterialTheme.typography.button.copy(color = FontBlack300)
        )
    }

    /**
     * Uses the same layout and style as lambda2 but shows the albums string, so a style change has
     * to be made in both.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.lwAlbums),
            Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            style = MaterialTheme.typography.button.copy(color = FontBlack300)
        )
    }
}
