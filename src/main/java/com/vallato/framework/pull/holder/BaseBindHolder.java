package com.vallato.framework.pull.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holder whose item layout is a data-binding layout; the binding is taken from the item view.
 */
public class BaseBindHolder<B extends ViewDataBinding> extends BaseViewHolder {
    protected B mBind;

    public BaseBindHolder(View itemView) {
        super(itemView);
        mBind = DataBindingUtil.bind(itemView);
    }

    public B getMBind() {
        return mBind;
    }
}
