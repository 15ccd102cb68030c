package com.vallato.framework.pull.listener;

/**
 * Called when a list turns out to be empty.
 */
public interface OnEmptyListener {
    void onEmpty();
}
