/*
 * Wraps an OnHttpListener and forwards each success result or failure exception to it unchanged.
 * When the wrapped listener is null, both callbacks do nothing.
 */
package com.zenlavel.yunjiwan.helper;

import lib.base.http.listener.OnHttpListener;

/**
 * Hands a request's answer on to the screen's listener.
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener<T> listener;

    public HttpCallback(OnHttpListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSucceed(T result) {
        if (listener != null) {
            listener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }
}
