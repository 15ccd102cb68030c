package com.vallato.framework.pull.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PullLinearLayoutManager extends LinearLayoutManager {

    public PullLinearLayoutManager(Context context) {
        super(context);
    }
}
