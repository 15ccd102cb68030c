/*
 * Exposes the status, message and payload of a server reply through getters. Nothing in the class
 * itself assigns these fields.
 */
package com.vallato.framework.network.bean;

/**
 * The server's envelope: {"status": "200", "message": "...", "data": ...}.
 */
public class BaseVo<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
