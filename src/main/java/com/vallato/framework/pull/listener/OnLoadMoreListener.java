package com.vallato.framework.pull.listener;

/**
 * Called when the load-more footer is reached and the next page should be requested.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
