/*
 * Loads an image from a URI into a Fresco drawee view. It builds a request that renders
 * progressively and decodes at a reduced size, then installs a new controller on the view.
 */
package app.image;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageLoader {
    public static void loadImage(Uri uri, SimpleDraweeView simpleDraweeView) {
        // The ResizeOptions ask Fresco to decode downsampled toward 200 by 200 pixels, not at full
        // source size.
        ImageRequestBuilder rBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .setResizeOptions(new ResizeOptions(200, 200));
        ImageRequest request = rBuilder.build();

        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setTapToRetryEnabled(true)
                .setOldController(simpleDraweeView.getController())
                .setControllerListener(new BaseControllerListener())
                .build());
    }
}
