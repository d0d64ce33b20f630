// Stand-in for com.github.chrisbanes:PhotoView (not served): called on a tap on the photo, with
// the tap's position relative to the photo (0..1 on each axis).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
