// Stand-in for com.github.chrisbanes:PhotoView (not served): called on a tap outside the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
