package com.vallato.framework.pull.listener;

import android.view.View;

import com.vallato.framework.pull.adapter.BaseHolderAdapter;

/**
 * Item click of a BaseHolderAdapter; position is the index in the adapter's data.
 */
public interface OnItemClickListener {
    void onItemClick(BaseHolderAdapter<?, ?> adapter, View view, int position);
}
