/*
 * Renders a scrolling page of return photo samples from a PhotoSampleData, with its title in the
 * top bar and an email action icon whose clicks go to the caller's onActionIconClick. Body items
 * are drawn top to bottom in list order. Each one is either a bold caption or a full-width image
 * loaded through Coil, and items of any other type produce nothing. With null data the screen
 * shows an empty title and an empty body.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleData
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack

@Composable
fun PhotoSampleScreen(
    data: PhotoSampleData? = null,
    onActionIconClick:() -> Unit = {}
) {
    // The title falls back to an empty string, so the bar still lays out when data is null.
    Scaffold(topBar = {
        CommonTopAppBar(title = {
            Text(
                text = data?.Title ?:"",
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }, {}, actions = {
            IconButton(onClick = onActionIconClick) {
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = null
                )
            }
        }, 0.dp)
    }) {
        // BoxWithConstraints lets the image step below read maxWidth, which is the width left
        // inside the 15dp padding.
        BoxWithConstraints(modifier = Modifier
            .padding(15.dp)
            .fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(
                        rememberScrollState()
                    )
            ) {
                // A null data or a null Items list skips the loop. Type is matched exactly, so
                // values such as "Text" or "IMAGE" are silently ignored.
                data?.Items?.forEach {
                    when (it.Type) {
                        "text" -> {
                            Text(
                                text = it.Content, style = MaterialTheme.typography.body2.copy(
                                    color = FontBlack,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        "image" -> {
                            // Content is handed to Coil as the image request data, and the request
                            // scales with Scale.FIT.
                            val painter = rememberImagePainter(data = it.Content, builder = {
                                scale(Scale.FIT)
                            })
                            // FillWidth matches the width while keeping the aspect ratio, and
                            // heightIn caps the height at the box's maxWidth. For example, in a
                            // 360dp-wide box a 1:2 portrait image is limited to 360dp high instead
                            // of 720dp.
                            Image(
                                painter = painter,
                                null,
                                contentScale = ContentScale.FillWidth,
                                modifier = Modifier.fillMaxWidth().heightIn(max = this@BoxWithConstraints.maxWidth)
                            )
                            // Images get 15dp below them, compared with 10dp after a text item.
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }

        }
    }
}
