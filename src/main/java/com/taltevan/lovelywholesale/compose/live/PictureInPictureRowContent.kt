/*
 * Draws a small row of icon buttons for the live screen: an optional picture-in-picture icon
 * followed by a close icon, each forwarding its tap to the callback given at construction. The
 * class holds no state of its own, and Content reads the constructor flags on each composition.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.R

internal class PictureInPictureRowContent(
    private val supportPictureInPicture: Boolean,
    private val isFacebook: Boolean,
    private val onRequestPictureInPicture: () -> Unit,
    private val onCloseClicked: () -> Unit
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .height(25.dp)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shown only when picture-in-picture is supported and isFacebook is false; otherwise
            // the close icon sits alone at the row start.
            if (supportPictureInPicture && !isFacebook) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_picture_in_picture),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(onClick = onRequestPictureInPicture)
                )
                // The gap between the two icons; it goes away together with the picture-in-picture
                // icon.
                Spacer(Modifier.size(25.dp))
            }
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_vector_white),
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .clickable(onClick = onCloseClicked)
            )
        }
    }
}
