/*
 * Stand-in for Fresco's imagepipeline-okhttp3 module (not served on Maven Central for Fresco
 * 2.6.0): builds an image pipeline configuration whose network fetches go through OkHttp.
 */
package com.facebook.imagepipeline.backends.okhttp3;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/**
 * Factory of image pipeline configurations that download with a given OkHttp client.
 */
public final class OkHttpImagePipelineConfigFactory {

    private OkHttpImagePipelineConfigFactory() {
    }

    /** Returns a configuration builder whose network fetcher uses okHttpClient. */
    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }
}
