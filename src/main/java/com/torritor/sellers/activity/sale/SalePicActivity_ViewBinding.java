/*
 * Binds SalePicActivity's title, delete label and pager to its fields and sends back-button clicks
 * to back(). unbind nulls those fields, removes the listener, and throws if called a second time.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SalePicActivity_ViewBinding implements Unbinder {
    private SalePicActivity target;

    /**
     * The back button has no field on the target, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View viewBack;

    @UiThread
    public SalePicActivity_ViewBinding(SalePicActivity target) {
        // Looks up ids under the window's decor view, which covers the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalePicActivity_ViewBinding(final SalePicActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
        target.pic_vp = Utils.findRequiredViewAsType(source, R.id.pic_vp, "field 'pic_vp'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.btn_title_left_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SalePicActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.delete_tv = null;
        target.pic_vp = null;

        // The listener captures the target, so it is removed before the reference is dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
