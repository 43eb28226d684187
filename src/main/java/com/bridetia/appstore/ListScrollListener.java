/*
 * Mirrors a ListView's scroll state into the idle flag of its ListBox host and, only while that
 * flag is set, tests on each scroll callback whether the list sits at its top or bottom edge.
 */
package com.bridetia.appstore;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

final class ListScrollListener implements OnScrollListener {

    private ListView listView;
    private ListBox host;

    ListScrollListener(ListBox host, ListView listView) {
        this.host = host;
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {

        if (!host.idle) {
            return;
        }

        // Top edge: the first item is showing and its top lines up with the list's top.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = listView.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
            }
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Bottom edge: the last item is showing and the last child's bottom equals the list
            // height.
            View lastVisibleItemView = listView.getChildAt(listView.getChildCount() - 1);
            if (lastVisibleItemView != null
                    && lastVisibleItemView.getBottom() == listView.getHeight()) {
            }
        }
        // True when the first and last visible positions coincide, such as a single row filling
        // the list; -1 means no rows are laid out.
        if (firstVisibleItem >= listView.getLastVisiblePosition()) {
            if (listView.getLastVisiblePosition() != -1) {
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only SCROLL_STATE_IDLE sets idle; touch scrolling and flinging both clear it.
        switch (scrollState) {
            // 当不滚动时
            case OnScrollListener.SCROLL_STATE_IDLE:
                host.idle = true;
                break;
            // 当滚动时
            default:
                host.idle = false;
                break;
        }
    }
}
