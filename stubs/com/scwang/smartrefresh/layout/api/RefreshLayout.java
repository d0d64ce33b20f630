// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout v1 (not served): what a refresh or
// load-more listener is handed, to end the refresh or load-more it started.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    ViewGroup getLayout();

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
