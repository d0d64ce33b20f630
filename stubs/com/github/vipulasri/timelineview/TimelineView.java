// Stand-in for com.github.vipulasri:timelineview (not served): one step of a vertical timeline,
// a marker in the middle with a line above and below it. initLine(type) leaves out the line
// above for type 1 (first step), below for type 2 (last step), both for type 3 (only step).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private final Paint mLinePaint = new Paint();
    private final int mMarkerSize;
    private Drawable mMarker;
    private boolean mStartLine = true;
    private boolean mEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores layout attributes; TimelineView reads marker size and line colours
        // from attrs.
        float density = getResources().getDisplayMetrics().density;
        mMarkerSize = (int) (20 * density);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(2 * density);
    }

    public void initLine(int viewType) {
        mStartLine = viewType != 1 && viewType != 3;
        mEndLine = viewType != 2 && viewType != 3;
        invalidate();
    }

    public Drawable getMarker() {
        return mMarker;
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(mMarkerSize, Math.min(getWidth(), getHeight()));
        float cx = getWidth() / 2f;
        float top = (getHeight() - size) / 2f;
        if (mStartLine) {
            canvas.drawLine(cx, 0, cx, top, mLinePaint);
        }
        if (mEndLine) {
            canvas.drawLine(cx, top + size, cx, getHeight(), mLinePaint);
        }
        if (mMarker != null) {
            int left = (int) (cx - size / 2f);
            mMarker.setBounds(left, (int) top, left + size, (int) top + size);
            mMarker.draw(canvas);
        }
    }
}
