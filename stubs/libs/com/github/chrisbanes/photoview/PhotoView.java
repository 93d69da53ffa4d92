/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, served only on JitPack): the
 * zooming view of the served PhotoView 1.2.4 (uk.co.senab.photoview) under the 2.x name, with a
 * click listener that fires on a tap, as 2.x does.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * An ImageView that zooms and pans its picture; a tap on it runs its click listener.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /** Runs l when the view is tapped (the zoom gestures take the touches, so taps are routed). */
    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(l);
        setOnViewTapListener(l == null ? null : new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                l.onClick(view);
            }
        });
    }
}
