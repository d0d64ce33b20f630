// Stand-in for the indexable list library (me.sanchez.indieslayout, not served): a list of the
// adapter's rows with an index bar of the header letters on the right; touching a letter scrolls
// its group to the top and shows the letter in a coloured bubble.
package me.sanchez.indieslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Here, headers scroll away with the list. The library can also keep the current group's header
 * pinned at the top of the list.
 */
public class IndexableLayout extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private final TextView mOverlay;
    private IndexableAdapter<?> mAdapter;
    private int mCompareMode;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mOverlay.setVisibility(GONE);
        int size = (int) (72 * density);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
        setOverlayStyle_MaterialDesign(Color.GRAY);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * This bubble always sits in the middle of the layout. The library's MaterialDesign style
     * shows it beside the index bar, level with the touched letter.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        mOverlay.setBackground(bubble);
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        if (mAdapter != null) {
            mAdapter.mCompareMode = mode;
        }
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mCompareMode = mCompareMode;
        adapter.mOnDataChanged = mIndexBar::update;
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mRecyclerView.setAdapter(adapter.mRealAdapter);
        mIndexBar.update();
    }

    private class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> mTitles = new ArrayList<>();
        private final List<Integer> mPositions = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
        }

        void update() {
            mTitles.clear();
            mPositions.clear();
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.mWrappers.size(); i++) {
                    EntityWrapper<?> wrapper = mAdapter.mWrappers.get(i);
                    if (!wrapper.isContent()) {
                        mTitles.add(wrapper.mIndexTitle);
                        mPositions.add(i);
                    }
                }
            }
            invalidate();
        }

        private float rowHeight() {
            return Math.min(getHeight() / (float) Math.max(1, mTitles.size()), mPaint.getTextSize() * 1.5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float row = rowHeight();
            float top = (getHeight() - row * mTitles.size()) / 2;
            for (int i = 0; i < mTitles.size(); i++) {
                canvas.drawText(mTitles.get(i), getWidth() / 2f, top + row * i + row * 0.75f, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mTitles.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mOverlay.setVisibility(GONE);
                return true;
            }
            float row = rowHeight();
            float top = (getHeight() - row * mTitles.size()) / 2;
            int index = Math.max(0, Math.min(mTitles.size() - 1, (int) ((event.getY() - top) / row)));
            mOverlay.setText(mTitles.get(index));
            mOverlay.setVisibility(VISIBLE);
            RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(mPositions.get(index), 0);
            } else {
                mRecyclerView.scrollToPosition(mPositions.get(index));
            }
            return true;
        }
    }
}
