/*
 * Four composable lambdas for the returns screen, each built once through composableLambdaInstance
 * with a fixed key and held as a field of this object, so callers reuse the same instance. The
 * first draws ReturnableScreen with no data. The second is a lazy-list item showing a pink box
 * with a two-part tip. The third is a grey hint label, and the fourth is a one-line submit label
 * for use inside a row. All text comes from string resources and uses body2 at 12sp.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.compose.ui.theme.Orange800
import com.taltevan.lovelywholesale.compose.ui.theme.Pink200

/**
 * Synthetic class included code to create a singleton
 *  by Compose.
 */
internal object `ComposableSingletons$ReturnableScreenKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
      key = -985532339,
      block = @Composable {
        // Passes null, Modifier.Companion, an empty PaddingValues and false, so the screen is
        // drawn without any supplied data or padding.
        ReturnableScreen(null, Modifier.Companion, PaddingValues(), false)
      },
      tracked = false
  ) as @Composable () -> Unit

  internal val lambda_2: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(
      key = -985538020,
      block = @Composable { _: LazyItemScope ->
        Box(
            modifier = Modifier.background(Pink200),
            contentAlignment = Alignment.TopStart
        ) {
          // The two tip strings share one ParagraphStyle, so they lay out as a single paragraph.
          // The first is coloured FontBlack300 and the second Orange800, with one unstyled space
          // between them.
          val text = buildAnnotatedString {
            withStyle(ParagraphStyle()) {
              withStyle(SpanStyle(color = FontBlack300)) {
                append(stringResource(R.string.finalAmountTips1))
              }
              append(" ")
              withStyle(SpanStyle(color = Orange800)) {
                append(stringResource(R.string.finalAmountTips2))
              }
            }
          }
          // The Text fills the top-start of the Pink200 box, and its padding is applied inside
          // that background, so the pink extends under the padding.
          Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
          )
        }
      },
      tracked = false
  ) as @Composable LazyItemScope.() -> Unit

  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
      key = -985542409,
      block = @Composable {
        // Martin overrides the theme's body2 colour here, while the font size drops to 12sp as in
        // the other labels.
        Text(
            text = stringResource(R.string.describeYourQuestion),
            style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp)
        )
      },
      tracked = false
  ) as @Composable () -> Unit

  /**
   * maxLines = 1 with Ellipsis means a submit label longer than the row allows is cut off with "…"
   * instead of wrapping to a second line.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit =
      composableLambdaInstance(
      key = -985539018,
      block = @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.lwSubmitUpperCase),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
        )
      },
      tracked = false
  ) as @Composable RowScope.() -> Unit
}
