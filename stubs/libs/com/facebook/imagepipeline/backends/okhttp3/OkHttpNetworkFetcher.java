/*
 * Stand-in for Fresco's imagepipeline-okhttp3 module (not served on Maven Central for Fresco
 * 2.6.0): the network fetcher that downloads images with OkHttp.
 */
package com.facebook.imagepipeline.backends.okhttp3;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches image bytes over HTTP(S) with an OkHttp client and hands the stream to Fresco.
 */
public class OkHttpNetworkFetcher extends BaseNetworkFetcher<FetchState> {

    private final OkHttpClient client;

    public OkHttpNetworkFetcher(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        // A plain FetchState, so no queue or fetch timings are recorded; Fresco's OkHttp fetcher
        // keeps them in its own state and reports them as extras.
        return new FetchState(consumer, context);
    }

    /** Starts the download of the state's URI; cancelling the request cancels the call. */
    @Override
    public void fetch(final FetchState fetchState, final NetworkFetcher.Callback callback) {
        final Call call;
        try {
            // Sends a plain GET; Fresco's fetcher also sets no-store cache control, and a Range
            // header for partial fetches.
            call = client.newCall(new Request.Builder().url(fetchState.getUri().toString()).get().build());
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            return;
        }
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                call.cancel();
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) {
                    callback.onCancellation();
                } else {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        callback.onFailure(new IOException("Unexpected HTTP code " + response.code()));
                        return;
                    }
                    long length = body.contentLength();
                    callback.onResponse(body.byteStream(), length < 0 || length > Integer.MAX_VALUE ? -1 : (int) length);
                } catch (Exception e) {
                    callback.onFailure(e);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }
}
