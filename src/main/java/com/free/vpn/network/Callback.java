/*
 * Single-method generic callback that receives one value of type T.
 */
package com.free.vpn.network;

/**
 * Callback
 * 回调
 */
public interface Callback<T> {
    void call(T data);
}
