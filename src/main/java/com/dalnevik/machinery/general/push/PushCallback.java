package com.dalnevik.machinery.general.push;

/**
 * Push events, delivered on the main thread. Java so that Kotlin users may take the values as
 * String or String?.
 */
public interface PushCallback {
    default void onPushId(String cid) {
    }

    default void onCustomMessage(String data) {
    }
}
