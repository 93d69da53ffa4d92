/*
 * Binds SaleAnalysisActivity's title views, title bar and frame to its fields. It also hooks the
 * right title button and the back button to showFilterPop and back, using debounced clicks. unbind
 * may be called only once: it nulls those fields and removes both listeners so the views release
 * the activity.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleAnalysisActivity_ViewBinding implements Unbinder {
    private SaleAnalysisActivity target;

    private View viewTitileRight;

    private View viewBack;

    @UiThread
    public SaleAnalysisActivity_ViewBinding(SaleAnalysisActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleAnalysisActivity_ViewBinding(final SaleAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // titile_right is both a field and a click target, so its view is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.titile_right, "field 'titile_right' and method 'showFilterPop'");
        target.titile_right = Utils.castView(view, R.id.titile_right, "field 'titile_right'", TextView.class);
        viewTitileRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showFilterPop();
            }
        });
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
        // title_bar is stored untyped; the activity uses it as the anchor for the filter popup.
        target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        // The back button has no field on the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.titile_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SaleAnalysisActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.titile_right = null;
        target.frame_layout = null;
        target.title_bar = null;

        viewTitileRight.setOnClickListener(null);
        viewTitileRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
