/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by Maven Central): paging of an adapter.
 * When the last row is bound while more may come, the listener is asked for the next page once; the
 * page's answer ends the wait with loadMoreComplete (more may come) or loadMoreEnd (no more).
 */
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean end;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public void loadMoreComplete() {
        loading = false;
        end = false;
    }

    public void loadMoreEnd() {
        loading = false;
        end = true;
    }

    /** Called as a row is bound. */
    public void autoLoadMore(int position) {
        if (enableLoadMore && !loading && !end && listener != null && position == adapter.getData().size() - 1) {
            loading = true;
            adapter.getRecyclerView().post(listener::onLoadMore);
        }
    }
}
