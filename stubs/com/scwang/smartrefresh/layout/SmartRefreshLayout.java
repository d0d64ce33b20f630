// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout v1 (not served): wraps its one content
// child. Pulling down while the content is at its top starts a refresh, pulling up while it is
// at its end (or, with auto load-more, scrolling it to its end) starts a load-more; each calls
// its listener once and lasts until finishRefresh()/finishLoadMore() (no header or footer is
// drawn). After finishLoadMoreWithNoMoreData() no load-more starts until resetNoMoreData(); a
// disabled layout starts none by itself (autoRefresh() still does).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Runs at most one action at a time: a refresh or load-more starts only when neither is running
 * and its listener is set, and the finish calls just clear the flags, with none of the library's
 * animation. Auto load-more is checked on each scroll that the view tree reports, or that a
 * RecyclerView present at attach time reports. This happens only while the layout is attached,
 * since the listeners are added and removed with the window.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::onContentScrolled;
    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled();
        }
    };
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Starts false, so reaching the end by scrolling starts no load-more until
     * setEnableAutoLoadMore(true) is called; the library's layout has auto load-more on by
     * default.
     */
    private boolean mEnableAutoLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Starts a refresh once the current message has run, so listeners set right after still get it. */
    public void autoRefresh() {
        post(this::startRefresh);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    private void startRefresh() {
        if (!mRefreshing && !mLoading && mRefreshListener != null) {
            mRefreshing = true;
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!mRefreshing && !mLoading && !mNoMoreData && mLoadMoreListener != null) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onContentScrolled() {
        if (mEnableAutoLoadMore && isEnabled() && getChildCount() > 0 && canScroll(getChildAt(0), -1)
                && !canScroll(getChildAt(0), 1)) {
            startLoadMore();
        }
    }

    /** Lists report their scrolling directly; other scrolling views through the view tree. */
    private void listenToLists(View view, boolean listen) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).removeOnScrollListener(mListScrollListener);
            if (listen) {
                ((RecyclerView) view).addOnScrollListener(mListScrollListener);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listenToLists(((ViewGroup) view).getChildAt(i), listen);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        listenToLists(this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        listenToLists(this, false);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0 || !isEnabled()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !canScroll(getChildAt(0), -1)) {
                startRefresh();
                return true;
            }
            if (dy < -mTouchSlop && !canScroll(getChildAt(0), 1)) {
                startLoadMore();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return getChildCount() > 0 || super.onTouchEvent(ev);
    }
}
