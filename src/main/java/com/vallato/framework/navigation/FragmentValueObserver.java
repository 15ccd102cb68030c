/*
 * Single callback delivering an arbitrary value with an integer code.
 */
package com.vallato.framework.navigation;

public interface FragmentValueObserver {

    public void onFragmentValue(int code, Object value);
}
