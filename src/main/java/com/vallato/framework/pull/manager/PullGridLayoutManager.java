package com.vallato.framework.pull.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallato.framework.pull.adapter.BaseHolderAdapter;

/**
 * Grid in which the header, empty view and load-more footer of a BaseHolderAdapter take a full row.
 */
public class PullGridLayoutManager extends GridLayoutManager {
    private RecyclerView.Adapter<?> adapter;

    public PullGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter instanceof BaseHolderAdapter
                        && BaseHolderAdapter.isFixedViewType(adapter.getItemViewType(position))) {
                    return getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }
}
