/*
 * Shows a wrapping grid of photos read from a GalleryState, followed by an upload tile while there
 * is still room. Each entry in state.photos is opened as a File and loaded by Coil. The grid only
 * reads the state, except that a tap on a photo's close badge calls state.delete with that photo's
 * position. Adding photos is left to the caller: a tap on the upload tile just invokes
 * onUploadRequest.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.accompanist.flowlayout.FlowRow
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import java.io.File

/**
 * Shared app padding; half of it insets each photo on the top and end so the close badge can
 * overlap that corner.
 */
private val contentPadding = LWUIDefaults.contentPadding

/**
 * 照片网格：每张照片带删除按钮，未达到上限时显示上传按钮
 */
@Composable
fun TakePhotoView(
    modifier: Modifier = Modifier,
    state: GalleryState = rememberGalleryState(),
    columnCount: Int = 4,
    onUploadRequest: () -> Unit = {},
) {
    // Diameter of the close badge, also used to inset the upload tile by half of it.
    val size = 16.dp
    // Coil applies this radius in pixels, not dp, to all four corners of each loaded photo.
    val cornerRadius = 5f
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Cells are sized from the maximum width the parent allows, so every cell is the same
        // size. For example, a 320dp maximum with 4 columns gives 80dp cells.
        val cellWidth = maxWidth / columnCount
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The index is the photo's position in the list at this composition and is what delete
            // receives.
            state.photos.forEachIndexed { index, item ->
                Box(modifier = Modifier.size(cellWidth)) {
                    // Coil loads the file asynchronously and the painter is remembered across
                    // recompositions.
                    val painter = rememberImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(File(item))
                            .transformations(
                                RoundedCornersTransformation(
                                    topLeft = cornerRadius,
                                    topRight = cornerRadius,
                                    bottomLeft = cornerRadius,
                                    bottomRight = cornerRadius
                                )
                            )
                            .build()
                    )
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(top = contentPadding / 2, end = contentPadding / 2)
                            .fillMaxSize()
                    )

                    // The badge is pushed in from the top and end by half the difference between
                    // its 16dp size and contentPadding.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_clcle_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = (size - contentPadding) / 2, end = (size - contentPadding) / 2)
                            .align(Alignment.TopEnd)
                            .size(size)
                            .clip(CircleShape)
                            .clickable {
                                // Removes by position, so the photos after it shift down one index
                                // when the grid recomposes.
                                state.delete(index)
                            }
                    )
                }
            }
            // Upload tile appears only while photos are fewer than maxCount; with maxCount 3,
            // three photos hide it.
            if (state.maxCount > state.photos.size) {
                Box(modifier = Modifier.size(cellWidth)) {
                    val painter = painterResource(id = R.mipmap.ic_camera_upload)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(top = size / 2, end = size / 2)
                            .fillMaxSize()
                            .clickable {
                                // Nothing is added here; the caller must put the new photo into
                                // state so the grid grows.
                                onUploadRequest()
                            }
                    )
                }
            }
        }
    }
}
