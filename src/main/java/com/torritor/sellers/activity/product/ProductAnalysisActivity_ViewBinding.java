/*
 * Binds five views of the product analysis activity and three click handlers, then releases them
 * in unbind. The constructor finds each required view under the root and assigns it to the
 * matching target field. For the right title text, the right title button and the left title
 * button, it attaches a debouncing listener that calls showFilterPop, openProduct or back. Each
 * clicked view is kept in its own field because unbind needs it to detach the listener after
 * clearing the target's fields; unbind may run only once.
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

public class ProductAnalysisActivity_ViewBinding implements Unbinder {
    private ProductAnalysisActivity target;

    private View view2131367486;
    private View view2131361957;
    private View view2131361956;

    @UiThread
    public ProductAnalysisActivity_ViewBinding(ProductAnalysisActivity target) {
        // Looks up views under the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductAnalysisActivity_ViewBinding(final ProductAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // titile_right is both a bound field and the click source for showFilterPop.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'titile_right' and method 'showFilterPop'");
        target.titile_right = Utils.castView(view, R.id.tv_title_right, "field 'titile_right'", TextView.class);
        view2131367486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilterPop();
            }
        });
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
        // title_bar is kept as a plain View, so no cast is applied.
        target.title_bar = Utils.findRequiredView(source, R.id.layout_title, "field 'title_bar'");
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
        ProductAnalysisActivity target = this.target;
        // Calling unbind twice throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.titile_right = null;
        target.product_btn = null;
        target.frame_layout = null;
        target.title_bar = null;

        // Detaching the listeners stops the retained views from calling back into the activity.
        view2131367486.setOnClickListener(null);
        view2131367486 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
