/*
 * Binds ProductPriceLogDialogFragment's four views by id and routes debounced clicks on tv_sure to
 * the fragment's close method. unbind clears the fields and that listener, and refuses a second
 * call.
 */
package com.torritor.sellers.fragment.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductPriceLogDialogFragment_ViewBinding implements Unbinder {
    private ProductPriceLogDialogFragment target;

    /**
     * Held only so unbind can remove the click listener from the tv_sure view.
     */
    private View sureView;

    @UiThread
    public ProductPriceLogDialogFragment_ViewBinding(final ProductPriceLogDialogFragment target, View source) {
        this.target = target;

        View view;
        target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
        target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        // tv_sure is looked up once and used both for the field, cast to TextView, and for the
        // close click handler.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'close'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductPriceLogDialogFragment target = this.target;
        // A null target means unbind already ran; the exception stops a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.frame = null;
        target.tv_cancle = null;
        target.tv_sure = null;
        target.tv_title_tag = null;

        this.sureView.setOnClickListener(null);
        this.sureView = null;
    }
}
