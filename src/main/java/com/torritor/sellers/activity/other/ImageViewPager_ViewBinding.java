/*
 * Binds ImageViewPager's pager, save icon and dot container to its fields, and sends clicks on the
 * back area to back(). The save icon's listener is set by the activity itself, not here. unbind()
 * nulls the fields and clears the back listener, and a second call throws.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ImageViewPager_ViewBinding implements Unbinder {
    private ImageViewPager target;

    /**
     * Kept only so unbind() can remove its click listener, since rl_back has no field in the
     * activity.
     */
    private View backView;

    @UiThread
    public ImageViewPager_ViewBinding(ImageViewPager target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewPager_ViewBinding(final ImageViewPager target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Bound only as a field. Its click handling is attached later by the activity's initData.
        target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
        target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ImageViewPager target = this.target;
        // A null target means the binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.iv_save = null;
        target.ll_dot = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
