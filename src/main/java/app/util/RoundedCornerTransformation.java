/*
 * Glide Transformation that centre-crops a bitmap to the aspect ratio of the requested output size
 * and draws it with rounded corners, any of which can be kept square through setExceptCorner.
 * transform finds the largest crop of the source with the target's ratio, scales the corner radius
 * to that crop, draws the source through a shifted shader into a pooled bitmap, and returns it
 * wrapped for the same pool.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 圆角图片的实现类
 */
public class RoundedCornerTransformation implements Transformation {

    /**
     * Glide's pool, used both to get the output bitmap and to take it back through the returned
     * resource.
     */
    private BitmapPool bitmapPool;

    //圆角大小
    private float radius;
    //设置拐角处不显示圆角，默认显示，true 表示不显示，false 表示显示
    private boolean exceptTopLeft;//左上角不显示圆角
    private boolean exceptTopRight;//右上角不显示圆角
    private boolean exceptBottomLeft;//左下角不显示圆角
    private boolean exceptBottomRight;//右下角不显示圆角

    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {

        Bitmap source = (Bitmap) resource.get();
        int finalHeight, finalWidth;
        // For a wide target the crop keeps the full source width unless the matching height
        // exceeds the source; e.g. 200x100 from a 400x300 source gives 400x200, while from 400x150
        // it falls back to 300x150.
        if (outWidth > outHeight) {// 如果是宽图
            // 截取bitmap居中部分显示
            float ratio = (float) outHeight / (float) outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int) (finalWidth * ratio);
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (finalHeight * ((float) outWidth / (float) outHeight));
            }

        } else if (outWidth < outHeight) {// 如果是高图
            // 截取bitmap居中部分显示
            float ratio = (float) outWidth / (float) outHeight;
            // Tall targets mirror this with height first, e.g. 100x200 from a 300x400 source gives
            // 200x400.
            finalHeight = source.getHeight();
            finalWidth = (int) (finalHeight * ratio);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (finalWidth * ((float) outHeight / (float) outWidth));
            }

        } else {// 如果是正方形
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            // Both sides use the shorter side, so the crop is the centred square of the source.
            finalWidth = finalHeight;
        }
        // Scales the radius from output pixels to crop pixels; e.g. radius 10 at 100 output high
        // and a 500 high crop gives 50. The field keeps the given radius for later calls.
        float radius = this.radius * ((float) finalHeight / (float) outHeight); // 这里计算一下圆角大小

        Bitmap outBitmap = this.bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a new ARGB_8888 bitmap when the pool has none of that size.
        if (outBitmap == null)
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);

        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Offsets that centre the crop: a 400x300 source cropped to 400x200 gives dx 0 and dy 50,
        // so the shader is moved up 50 pixels.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Each excluded corner is painted back as a radius-sized square over the rounded shape,
        // with the same shader so the image continues into it.
        if (exceptTopLeft)
            canvas.drawRect(0, 0, radius, radius, paint);
        if (exceptTopRight)
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        if (exceptBottomLeft)
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        if (exceptBottomRight)
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        // Wrapping with the pool lets Glide return the bitmap to it when the resource is released.
        return BitmapResource.obtain(outBitmap, this.bitmapPool);
    }

    /**
     * 设置拐角处不需要圆角
     *
     * @param leftTop     左上角
     * @param rightTop    右上角
     * @param leftBottom  左下角
     * @param rightBottom 右下角
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // The flags apply to later transform calls; all are false by default, so every corner is
        // rounded.
        exceptTopLeft = leftTop;
        exceptTopRight = rightTop;
        exceptBottomLeft = leftBottom;
        exceptBottomRight = rightBottom;
    }
}
