/*
 * Draws a loading card: a white, raised Surface with medium rounded corners holding a centred
 * column of a 40dp image from R.mipmap.loading above a caption. The preview centres one instance
 * inside a Box.
 */
package com.taltevan.lovelywholesale.compose.ui.lw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.Shapes

@Preview
@Composable
fun LWLoadingPreview() {

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // align is only available in BoxScope, and here it overrides the Box's TopStart alignment
        // for this one child.
        LWLoading(Modifier.align(Alignment.Center))
    }
}

/**
 * 标准自定义加载指示器
 *
 * @param text 加载提示文字
 */
@Composable
fun LWLoading(
    modifier: Modifier = Modifier,
    text: String = "Loading\u2026",
    elevation: Dp = 10.dp,
    size: Dp = 80.dp
) {
    // The indicator is never drawn smaller than 80dp
    val pendingSize = if (size < 80.dp) 80.dp else size

    // The caller's modifier goes on the Surface, not the Column, so outside placement and padding
    // apply around the card and its elevation shadow.
    Surface(modifier = modifier, shape = Shapes.medium, color = Color.White, elevation = elevation) {


        // A square of pendingSize, for example size = 60.dp gives 80dp and 100.dp gives 100dp,
        // while the content inside stays a 40dp image, a 5dp gap and one text style.
        Column(
            modifier = Modifier.size(pendingSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val context = LocalContext.current
            val imageLoader = LocalImageLoader.current

            // The painter is remembered, so recompositions keep the same painter instead of
            // creating a new one each time.
            val painter = rememberImagePainter(
                ImageRequest.Builder(context).data(R.mipmap.loading).build(),
                imageLoader
            )
            // A null content description is used because the caption text already says what is
            // happening.
            Image(painter = painter, null, modifier = Modifier.size(40.dp))


            Spacer(Modifier.height(5.dp))
            Text(text = text, style = MaterialTheme.typography.body2.copy(color = FontBlack))
        }
    }

}
