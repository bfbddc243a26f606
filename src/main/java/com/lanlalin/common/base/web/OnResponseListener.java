/*
 * Abstract callback for the outcome of one API call.
 */
package com.lanlalin.common.base.web;

/**
 * Callback of one API call: onSuccess with the parsed data, onError for an answer the server gave
 * with an error code, onServerError for a failed exchange (HTTP status or transport).
 */
public abstract class OnResponseListener<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String message);

    public abstract void onServerError(int code);

    /**
     * By default drops the throwable and forwards only the code; override it to see the cause.
     */
    public void onServerError(int code, Throwable throwable) {
        onServerError(code);
    }
}
