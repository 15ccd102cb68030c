/*
 * Single-method callback that receives the index of a selected item.
 */
package com.dalnevik.commons.view.wheelview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
