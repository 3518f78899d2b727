/* Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by Maven Central): the list reached its end, load the next page. */
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
