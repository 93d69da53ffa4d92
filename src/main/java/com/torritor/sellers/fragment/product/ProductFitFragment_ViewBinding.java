/*
 * Wires the views of a product fit screen into a ProductFitFragment and routes their clicks to its
 * methods, following ButterKnife's Unbinder contract. The constructor looks up every id in the
 * inflated source view and stores views in the fragment's fields. It also keeps each clickable
 * view in a private field of its own. Clicks go through DebouncingOnClickListener to back, submit,
 * colorSelectClick, addColorSize, clear and changeBatchStatus, and several ids share one handler,
 * such as a main and a sticky copy of the same control. unbind may be called once; afterwards the
 * fragment's bound fields are null and every listener set here is detached.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductFitFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is what makes a second
     * unbind throw instead of clearing twice.
     */
    private ProductFitFragment target;

    /**
     * Each View field from here down holds a view that received a click listener, so that unbind
     * can remove the listener later. They are assigned only in the constructor.
     */
    private View titleLeftView;

    private View titleRightView;

    private View colorSelectView;

    private View colorView;

    private View stickyColorSelectView;

    private View addColorSizeView;

    private View stickyAddColorSizeView;

    private View clearView;

    private View stickyClearView;

    private View batchStatusView;

    @UiThread
    public ProductFitFragment_ViewBinding(final ProductFitFragment target, View source) {
        this.target = target;

        View view;
        // One view serves as both a bound field and a click target, so it is looked up with Utils.findRequiredView
        // and then cast with Utils.castView against the same id; the quoted text names the field and method
        // in any error about this id.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_cancle, "field 'tv_title_left_tag' and method 'back'");
        target.tv_title_left_tag = Utils.castView(view, com.torritor.sellers.R.id.tv_cancle, "field 'tv_title_left_tag'", TextView.class);
        // Kept so unbind can clear this view's listener; in unbind the fragment's own field is
        // only set to null, which leaves the listener in place.
        this.titleLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the left
        // title view runs back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_sure, "field 'tv_title_right_tag' and method 'submit'");
        target.tv_title_right_tag = Utils.castView(view, com.torritor.sellers.R.id.tv_sure, "field 'tv_title_right_tag'", TextView.class);
        this.titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        // Views that have no click handler are fetched and type-checked in one call with
        // findRequiredViewAsType.
        target.tv_title_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_product_size_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_product_size_tag, "field 'tv_product_size_tag'", TextView.class);
        target.tv_sticky_product_size_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sticky_product_size_tag, "field 'tv_sticky_product_size_tag'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_color_select, view_color and tv_sticky_color_select all call colorSelectClick, so a
        // change to that method affects all three entry points.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_color_select, "field 'tv_color_select' and method 'colorSelectClick'");
        target.tv_color_select = Utils.castView(view, com.torritor.sellers.R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
        this.colorSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorSelectClick();
            }
        });

        // This id comes from the com.google.android.material R class, the one imported at the top,
        // not from the app's R that every other lookup here uses.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.view_color, "field 'view_color' and method 'colorSelectClick'");
        // view_color is a plain View field, so it is assigned straight from findRequiredView with
        // no castView step.
        target.view_color = view;
        this.colorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorSelectClick();
            }
        });

        target.rv_batch = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.rv_batch, "field 'rv_batch'", RecyclerView.class);
        // Fields typed as plain View are fetched with Utils.findRequiredView alone, with no class check.
        target.view_batch_margin = Utils.findRequiredView(source, com.torritor.sellers.R.id.view_batch_margin, "field 'view_batch_margin'");
        target.scroll_view = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.ll_color_select = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_color_select, "field 'll_color_select'", LinearLayout.class);
        target.iv_sticky_color_sub = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_sticky_color_sub, "field 'iv_sticky_color_sub'");
        target.iv_sticky_color_add = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_sticky_color_add, "field 'iv_sticky_color_add'");
        target.tv_sticky_color_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sticky_color_num, "field 'tv_sticky_color_num'", TextView.class);
        target.iv_sticky_batch_color_sub = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_sticky_batch_color_sub, "field 'iv_sticky_batch_color_sub'");
        target.iv_sticky_batch_color_add = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_sticky_batch_color_add, "field 'iv_sticky_batch_color_add'");
        target.tv_sticky_batch_color_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sticky_batch_color_num, "field 'tv_sticky_batch_color_num'", TextView.class);
        target.rl_sticky = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_sticky, "field 'rl_sticky'");
        target.ll_sticky_color_select = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_sticky_color_select, "field 'll_sticky_color_select'");
        target.rl_sticky_color = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_sticky_color, "field 'rl_sticky_color'");
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_sticky_color_select, "field 'tv_sticky_color_select' and method 'colorSelectClick'");
        target.tv_sticky_color_select = Utils.castView(view, com.torritor.sellers.R.id.tv_sticky_color_select, "field 'tv_sticky_color_select'", TextView.class);
        this.stickyColorSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorSelectClick();
            }
        });

        target.rl_sticky_batch_color = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_sticky_batch_color, "field 'rl_sticky_batch_color'");
        target.tv_sticky_batch_color_name = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sticky_batch_color_name, "field 'tv_sticky_batch_color_name'", TextView.class);
        target.tv_sticky_color_name = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sticky_color_name, "field 'tv_sticky_color_name'", TextView.class);
        target.iv_sticky_arrow = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.iv_sticky_arrow, "field 'iv_sticky_arrow'", ImageView.class);
        // Bound for its click only: no fragment field receives this view, so the quoted text names
        // just the method.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_add_color_size, "method 'addColorSize'");
        this.addColorSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addColorSize();
            }
        });

        // v_add_color_size2 is a second entry point to addColorSize, held apart from
        // addColorSizeView so that each listener is removed on its own; v_clear and v_clear2 below
        // pair up the same way for clear.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_add_color_size2, "method 'addColorSize'");
        this.stickyAddColorSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addColorSize();
            }
        });

        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_clear, "method 'clear'");
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });

        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_clear2, "method 'clear'");
        this.stickyClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });

        // rl_sticky_batch_color_name is click-only and calls changeBatchStatus; the
        // tv_sticky_batch_color_name field bound above uses a different id.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_sticky_batch_color_name, "method 'changeBatchStatus'");
        this.batchStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeBatchStatus();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before nulling the field, so the fields below can still be
        // cleared through it. A second call finds the field already null and throws.
        ProductFitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every fragment field the constructor set, 27 in all, so the fragment holds no
        // view references after unbind.
        target.tv_title_left_tag = null;
        target.tv_title_right_tag = null;
        target.tv_title_tag = null;
        target.tv_product_size_tag = null;
        target.tv_sticky_product_size_tag = null;
        target.rv = null;
        target.tv_color_select = null;
        target.image = null;
        target.view_color = null;
        target.rv_batch = null;
        target.view_batch_margin = null;
        target.scroll_view = null;
        target.ll_color_select = null;
        target.iv_sticky_color_sub = null;
        target.iv_sticky_color_add = null;
        target.tv_sticky_color_num = null;
        target.iv_sticky_batch_color_sub = null;
        target.iv_sticky_batch_color_add = null;
        target.tv_sticky_batch_color_num = null;
        target.rl_sticky = null;
        target.ll_sticky_color_select = null;
        target.rl_sticky_color = null;
        target.tv_sticky_color_select = null;
        target.rl_sticky_batch_color = null;
        target.tv_sticky_batch_color_name = null;
        target.tv_sticky_color_name = null;
        target.iv_sticky_arrow = null;

        // Each of the ten listeners is detached before its view reference is dropped, because the
        // anonymous listeners hold the fragment through the captured target, and a view kept alive
        // elsewhere would still reach it.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        colorSelectView.setOnClickListener(null);
        colorSelectView = null;
        colorView.setOnClickListener(null);
        colorView = null;
        stickyColorSelectView.setOnClickListener(null);
        stickyColorSelectView = null;
        addColorSizeView.setOnClickListener(null);
        addColorSizeView = null;
        stickyAddColorSizeView.setOnClickListener(null);
        stickyAddColorSizeView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        stickyClearView.setOnClickListener(null);
        stickyClearView = null;
        batchStatusView.setOnClickListener(null);
        batchStatusView = null;
    }
}
