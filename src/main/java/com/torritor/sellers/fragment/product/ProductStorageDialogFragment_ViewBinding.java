/*
 * Connects a ProductStorageDialogFragment to the views under a given root: it fills the dialog's
 * view fields and routes four clicks, sending the left tab to seletLeftFragment, the right tab to
 * selectStorageFragment, the confirm button to reset and the cancel button to back. The clickable
 * views are also held here so unbind can clear their listeners after nulling the dialog's fields,
 * and unbind may run only once.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductStorageDialogFragment_ViewBinding implements Unbinder {
    private ProductStorageDialogFragment target;
    private View titleLeftView;
    private View titleRightView;
    private View sureView;
    private View cancelView;

    @UiThread
    public ProductStorageDialogFragment_ViewBinding(final ProductStorageDialogFragment target, View source) {
        this.target = target;
        target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
        target.rl_title_select = Utils.findRequiredView(source, R.id.rl_title_select, "field 'rl_title_select'");
        // Each clickable view is found once and used twice: castView checks it is a TextView for
        // the typed field, while the untyped view is kept for removing the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_select_left, "field 'tv_title_select_left' and method 'seletLeftFragment'");
        target.tv_title_select_left = Utils.castView(view, R.id.tv_title_select_left, "field 'tv_title_select_left'", TextView.class);
        titleLeftView = view;
        // The handlers take no view argument because each target method serves a single control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.seletLeftFragment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_select_right, "field 'tv_title_select_right' and method 'selectStorageFragment'");
        target.tv_title_select_right = Utils.castView(view, R.id.tv_title_select_right, "field 'tv_title_select_right'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectStorageFragment();
            }
        });
        target.tv_title_select_show = Utils.findRequiredView(source, R.id.tv_title_select_show, "field 'tv_title_select_show'");
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'reset'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = view;
        // Wired even while tv_sure is hidden, because the dialog only toggles its visibility per
        // tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'back'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.rl_title_card = Utils.findRequiredView(source, R.id.rl_title_card, "field 'rl_title_card'");
    }

    @Override
    public void unbind() {
        ProductStorageDialogFragment target = this.target;
        // A repeated unbind throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.frame = null;
        target.rl_title_select = null;
        target.tv_title_select_left = null;
        target.tv_title_select_right = null;
        target.tv_title_select_show = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.rl_title_card = null;

        // Listeners are removed through the kept views because the target fields were nulled just
        // above; this also frees the anonymous listeners' reference to the dialog.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
