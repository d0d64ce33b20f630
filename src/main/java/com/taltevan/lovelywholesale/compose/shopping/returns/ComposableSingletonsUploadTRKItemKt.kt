/*
 * Four composable lambdas for the tracking-number upload item, each created once and kept as a
 * field of this object. The first draws UploadTRKItem. The others draw a downward-arrow image, a
 * submit label for a row, and a close icon. The icon-only pieces pass a null content description.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.PreviewActivity

import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.R

/**
 * Synthetic class included code to create a singleton
 *  by Compose.
 */
internal object `ComposableSingletons$UploadTRKItemKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
      key = -985531557,
      block = @Composable {
        // The PictureSelector is created against a newly constructed PreviewActivity, not an
        // activity already on screen.
        UploadTRKItem(pictureSelector = PictureSelector.create(PreviewActivity()))
      },
      tracked = false
  ) as @Composable () -> Unit

  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
      key = -985537787,
      block = @Composable {
        // With contentDescription = null, accessibility services treat the arrow as decorative and
        // do not announce it.
        Image(painter = painterResource(R.mipmap.arrow_down), contentDescription = null)
      },
      tracked = false
  ) as @Composable () -> Unit

  internal val lambda_3: @Composable RowScope.() -> Unit =
      composableLambdaInstance(
      key = -985535828,
      block = @Composable { _: RowScope ->
        Text(text =
            stringResource(R.string.lwSubmitUpperCase))
      },
      tracked = false
  ) as @Composable RowScope.() -> Unit

  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
      key = -985542540,
      block = @Composable {
        // Icons.Default.Close is the Material filled close glyph. Like the arrow above, it has no
        // content description.
        Icon(imageVector = Icons.Default.Close,
            contentDescription = null)
      },
      tracked = false
  ) as @Composable () -> Unit
}
