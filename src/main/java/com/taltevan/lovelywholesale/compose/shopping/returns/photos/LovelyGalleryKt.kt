/*
 * Shows a photo-attachment section: a header with the current photo count against the limit, an
 * optional underlined sample link, a red hint when photos are required but none are attached, and
 * a TakePhotoView driven by the shared GalleryState. When TakePhotoView calls its onUploadRequest,
 * LovelyGallery flips a remembered flag that shows TakePhotoDialog. That dialog offers camera or
 * album through PictureSelector, closes itself as soon as a picker is launched, and later hands
 * back file paths. LovelyGallery then adds those paths one by one into the same GalleryState,
 * which recomposes the header, hint and TakePhotoView.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Red800
import com.taltevan.lovelywholesale.utils.GlideEngine

@Preview
@Composable
@ExperimentalFoundationApi
fun LovelyGalleryPreview() {
    LovelyWholeSaleTheme {

    }
}

/**
 * state is both read (photos, maxCount) and changed through add when the dialog returns paths, so
 * a caller that needs the chosen photos should create and pass its own GalleryState instead of
 * relying on the default. columnCount is only forwarded to TakePhotoView.
 */
@Composable
@ExperimentalFoundationApi
fun LovelyGallery(
    modifier: Modifier = Modifier,
    pictureSelector: PictureSelector,
    state: GalleryState = rememberGalleryState(),
    required: Boolean = false,
    showSample: Boolean = false,
    columnCount: Int = 5,
    onShowPhotoSampleRequest: () -> Unit = {}
) {
    val space = 10.dp

    // Set to true by TakePhotoView's upload request and back to false by the dialog's
    // onDismissRequest. Both dialog buttons call that right after launching the picker, so the
    // dialog is already gone when photos come back.
    var openDialog by remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // Formatted with the current photo count and the limit, for example 2 and 5, and
                // kept to one ellipsized line so the sample link on the right stays visible.
                Text(
                    text = stringResource(
                        id = R.string.uploadPhotoLimitCount,
                        state.photos.size,
                        state.maxCount
                    ),
                    style = MaterialTheme.typography.body2.copy(
                        color = FontBlack300,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The link only reports the tap through onShowPhotoSampleRequest; showing the
                // sample is up to the caller.
                if(showSample){
                    Text(
                        text = stringResource(id = R.string.uploadPhotoSample),
                        modifier = Modifier.clickable {
                            onShowPhotoSampleRequest()
                        },
                        style = MaterialTheme.typography.body2.copy(
                            color = FontBlack300,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.Underline
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // Shown only while required is true and no photo is attached. Because state.photos is
            // read during composition, the hint disappears once the first path is added.
            if (required && state.photos.isEmpty()){
                Text(
                    text = stringResource(id = R.string.uploadPhotoTips),
                    modifier = Modifier,
                    style = MaterialTheme.typography.body2.copy(
                        color = Red800,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            TakePhotoView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                columnCount = columnCount,
                onUploadRequest = { openDialog = true }
            )
        }
    }

    if (openDialog) {
        // Only allow picking as many photos as there are free slots left
        TakePhotoDialog(
            maxCount = state.maxCount - state.photos.size,
            pictureSelector = pictureSelector,
            onDismissRequest = { openDialog = false }
        ) { photos ->
            for (photo in photos) {
                // Paths are added in the order the picker returned them; whatever checks
                // GalleryState applies happen inside add.
                state.add(photo)
            }
        }
    }
}

/**
 * Both buttons follow the same sequence: configure PictureSelector for images with original-image
 * control, the Glide engine and compression, start it with a result listener, then call
 * onDismissRequest at once. onResult therefore runs later from the picker callback, not while the
 * dialog is showing. maxCount is applied only to the album picker through maxSelectNum, so the
 * camera branch does not receive the free-slot limit.
 */
@Composable
fun TakePhotoDialog(
    maxCount: Int = 1,
    pictureSelector: PictureSelector,
    onDismissRequest: () -> Unit,
    onResult: (List<String>) -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Column {
                TextButton(
                    onClick = {
                        pictureSelector.openCamera(PictureMimeType.ofImage())
                            .isOriginalImageControl(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isOriginalImageControl(true)
                            .compress(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Each LocalMedia is turned into a path string. On Android 10 (API
                                // 29, Q) and newer androidQToPath is used, on older versions path.
                                override fun onResult(photos: MutableList<LocalMedia>) {
                                onResult(
                                    photos.map {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath else it.path
                                    }
                                )
                                }

                                // Cancelling does nothing; since the dialog was already dismissed,
                                // the gallery simply stays as it was.
                                override fun onCancel() {}
                            })
                        onDismissRequest()
                    }
                )
                {
                    Text(text = stringResource(id = R.string.takePhotoUseCamera), style = MaterialTheme.typography.body1)
                }
                // Limits the selection to maxCount, which LovelyGallery sets to the free slots
                // left.
                TextButton(
                    onClick = {
                        pictureSelector
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxCount)
                            .isOriginalImageControl(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isOriginalImageControl(true)
                            .compress(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Same path mapping and cancel handling as the camera branch,
                                // applied to every item the user selected.
                                override fun onResult(photos: MutableList<LocalMedia>) {
                                onResult(
                                    photos.map {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath else it.path
                                    }
                                )
                                }

                                override fun onCancel() {}
                            })
                        onDismissRequest()
                    }
                ) {
                    Text(text = stringResource(id = R.string.takePhotoUseAlbum), style = MaterialTheme.typography.body1)
                }
            }
        }
    )
}
