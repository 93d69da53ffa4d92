/*
 * Loads an image URL as a bitmap with Glide. When it is ready, the given ScrollView is captured
 * with ViewHelper.captureScrollView and handed to WeChatShareUtils.shareImageToSession. If loading
 * fails, a localized toast is shown instead. The loaded bitmap only serves as the trigger.
 */
package app.lang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import util.ToastUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

/** 用 Glide 加载图片，加载完成后截取 ScrollView 并分享。 */
public class ScrollImageLoader {

    public static void showImageInScrollView(final Context context, final ScrollView scrollView, String imgUrl) {
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition dataSource) {
                        // The loaded resource is not drawn or shared; the capture reflects
                        // whatever the ScrollView shows at this moment.
                        Bitmap scrollBitmap = ViewHelper.captureScrollView(scrollView, 0);
                        // The same captured bitmap is passed for both bitmap arguments.
                        WeChatShareUtils.shareImageToSession(context, scrollBitmap, scrollBitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                    }
                });
    }
}
