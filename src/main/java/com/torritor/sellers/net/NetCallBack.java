/*
 * Callback interface that receives a String response on success or a Throwable on failure.
 */
package com.torritor.sellers.net;

public interface NetCallBack {
    void onSuccess(String response);
    void onFail(Throwable e);
}
