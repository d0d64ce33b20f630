// Stand-in for com.github.chrisbanes:PhotoView (not served): an image view that shows the whole
// image centred in its bounds (no pinch zoom).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
