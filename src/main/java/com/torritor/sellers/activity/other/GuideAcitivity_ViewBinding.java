/*
 * Binds GuideAcitivity's image and two labels to its fields. Taps on the image go to nextImage(),
 * and taps on the skip text go to back(). Only the two clickable views are kept here, and unbind()
 * uses them to clear their listeners and null the activity's fields. A second unbind() throws.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class GuideAcitivity_ViewBinding implements Unbinder {
    private GuideAcitivity target;

    /**
     * Holds the image view so its click listener can be cleared in unbind().
     */
    private View imageView;

    private View finishView;

    @UiThread
    public GuideAcitivity_ViewBinding(GuideAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideAcitivity_ViewBinding(final GuideAcitivity target, View source) {
        this.target = target;

        View view;
        // The guide image is both a field and the tap target for paging.
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'nextImage'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'back'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // tv_sure is bound only as a field. No click listener is attached to it here.
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling target first makes a repeated unbind() fail fast.
        GuideAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.tv_finish = null;
        target.tv_sure = null;

        // Clears both listeners so the views stop calling into the activity.
        imageView.setOnClickListener(null);
        imageView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
