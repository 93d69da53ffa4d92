/*
 * Adds one fixed name and value header to every outgoing OkHttp request by building a changed copy
 * of the request and passing it on down the chain.
 */
package com.torritor.sellers.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sets one header on every request the client sends.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * Fixed when the interceptor is built, so every request gets the same pair.
     */
    private final String name;
    private final String value;

    public HeaderInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Sends the request on with the header set, replacing a value it already had. */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp requests cannot be changed in place, so newBuilder makes a copy and the copy is
        // what proceeds.
        Request request = chain.request().newBuilder().header(name, value).build();
        return chain.proceed(request);
    }
}
