package com.vallato.framework.pull.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallato.framework.R;
import com.vallato.framework.pull.listener.OnLoadMoreListener;

/**
 * Load-more footer state of a BaseHolderAdapter. The footer is shown while a listener is set,
 * next loads are enabled and the data is not empty; reaching it calls onLoadMore.
 */
public class LoadMoreModule {
    static final int STATUS_COMPLETE = 0;
    static final int STATUS_LOADING = 1;
    static final int STATUS_END = 2;
    static final int STATUS_FAIL = 3;

    private final BaseHolderAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = STATUS_COMPLETE;
    private boolean mNextLoadEnable = true;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;

    LoadMoreModule(BaseHolderAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isMNextLoadEnable() {
        return mNextLoadEnable;
    }

    public void setMNextLoadEnable(boolean enable) {
        if (mNextLoadEnable == enable) return;
        mNextLoadEnable = enable;
        adapter.notifyDataSetChanged();
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return enableLoadMoreIfNotFullPage;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        enableLoadMoreIfNotFullPage = enable;
    }

    public void loadMoreFail() {
        setStatus(STATUS_FAIL);
    }

    boolean hasFooter() {
        return listener != null && mNextLoadEnable && !adapter.getData().isEmpty();
    }

    void setStatus(int status) {
        this.status = status;
        if (!hasFooter()) return;
        int position = adapter.getFooterPosition();
        if (position < adapter.getItemCount()) adapter.notifyItemChanged(position);
    }

    void reset() {
        status = STATUS_COMPLETE;
    }

    void bindFooter(View footer) {
        show(footer);
        if (autoLoadMore && status == STATUS_COMPLETE && (enableLoadMoreIfNotFullPage || isFullPage())) {
            load(footer);
        }
    }

    void onFooterClick(View footer) {
        if (status == STATUS_FAIL || (status == STATUS_COMPLETE && !autoLoadMore)) {
            load(footer);
        }
    }

    private void load(View footer) {
        status = STATUS_LOADING;
        show(footer);
        footer.post(() -> {
            if (listener != null) listener.onLoadMore();
        });
    }

    private boolean isFullPage() {
        RecyclerView recyclerView = adapter.getRecyclerView();
        return recyclerView != null
                && (recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1));
    }

    private void show(View footer) {
        footer.findViewById(R.id.load_more_loading_view).setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        footer.findViewById(R.id.load_more_load_complete_view).setVisibility(status == STATUS_COMPLETE ? View.VISIBLE : View.GONE);
        footer.findViewById(R.id.load_more_load_end_view).setVisibility(status == STATUS_END ? View.VISIBLE : View.GONE);
        footer.findViewById(R.id.load_more_load_fail_view).setVisibility(status == STATUS_FAIL ? View.VISIBLE : View.GONE);
    }
}
