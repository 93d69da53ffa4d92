/*
 * Connects the activity's fields and click handlers to views found under a root view, and later
 * disconnects them. The constructor looks up each required view and stores it on the target. For
 * the two clickable views, it installs a debouncing listener that forwards to openProduct or back,
 * and keeps each view in a field so unbind can remove its listener. unbind clears everything once
 * and throws if called again.
 */
package com.torritor.sellers.activity.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductAnalysisActivity2_ViewBinding implements Unbinder {
    private ProductAnalysisActivity2 target;

    private View view2131361957;
    private View view2131361956;

    @UiThread
    public ProductAnalysisActivity2_ViewBinding(ProductAnalysisActivity2 target) {
        // Uses the window's decor view as the lookup root, so the activity must already have set
        // its content view or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductAnalysisActivity2_ViewBinding(final ProductAnalysisActivity2 target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The same view is stored in product_btn and wired to openProduct, so the lookup
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'product_btn' and method 'openProduct'");
        target.product_btn = Utils.castView(view, R.id.btn_title_right, "field 'product_btn'", ImageButton.class);
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openProduct();
            }
        });
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ProductAnalysisActivity2 target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.product_btn = null;
        target.frame_layout = null;

        // Removing the listeners stops the retained views from calling back into the activity.
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
