/*
 * Callback interface that receives an OkHttp ResponseBody on success or a Throwable on failure.
 */
package com.torritor.sellers.net;

import okhttp3.ResponseBody;

public interface DownloadCallBack {
    void onSuccess(ResponseBody responseBody);
    void onFail(Throwable e);
}
