/*
 * Connects ClothStockListFilterFragment to the views of its inflated layout, and unbind undoes it.
 * The constructor finds each view by id in source, checks it against the expected widget type and
 * stores it in the matching fragment field. It also attaches click or focus listeners that pass
 * events to fragment methods. Views that carry a listener are also kept in private fields so
 * unbind can detach those listeners later. The constructor runs once per view hierarchy and unbind
 * may run only once, because a second call throws.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClothStockListFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings were already cleared.
     */
    private ClothStockListFilterFragment target;
    /**
     * Private fields like this exist only for views with a handler; unbind needs them to remove
     * listeners after the fragment fields are nulled.
     */
    private View titleLeftView;
    private View titleRight2View;
    private View titleRightView;
    private View filterNameView;
    private View filterFactoryNameView;
    private View filterStatusView;
    private View warehouseNameView;
    private View clearView;

    /**
     * Utils.findRequiredView throws if an id is absent from source; the quoted text names the
     * field or method, so a failure shows which binding broke.
     */
    @UiThread
    public ClothStockListFilterFragment_ViewBinding(final ClothStockListFilterFragment target,
            View source) {
        this.target = target;

        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
        View view;
        // One view serves as both a field and a click source: it is looked up once, cast for the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        titleLeftView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so back() is not triggered
        // twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        titleRight2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        // The filter name, factory name and warehouse name inputs all report to the single
        // filterFocusChange method, which gets the EditText that changed focus.
        view = Utils.findRequiredView(source, R.id.et_filter_name, "field 'et_filter_name' and method 'filterFocusChange'");
        target.et_filter_name = Utils.castView(view, R.id.et_filter_name, "field 'et_filter_name'", EditText.class);
        filterNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText; on a type mismatch the
                // quoted listener and method names go into the error.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_filter_factory_name = Utils.findRequiredViewAsType(source, R.id.rl_filter_factory_name, "field 'rl_filter_factory_name'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_filter_factory_name, "field 'et_filter_factory_name' and method 'filterFocusChange'");
        target.et_filter_factory_name = Utils.castView(view, R.id.et_filter_factory_name, "field 'et_filter_factory_name'", EditText.class);
        filterFactoryNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // These three views have no handler, so they are only stored on the fragment and need no
        // private field here.
        target.rl_quantity = Utils.findRequiredViewAsType(source, R.id.rl_quantity, "field 'rl_quantity'", RelativeLayout.class);
        target.tv_filter_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_filter_quantity_tag, "field 'tv_filter_quantity_tag'", TextView.class);
        target.et_filter_quantity = Utils.findRequiredViewAsType(source, R.id.et_filter_quantity, "field 'et_filter_quantity'", EditText.class);
        // The status row is a TextView that acts as a button and calls statusClick on tap.
        view = Utils.findRequiredView(source, R.id.tv_filter_status, "field 'tv_filter_status' and method 'statusClick'");
        target.tv_filter_status = Utils.castView(view, R.id.tv_filter_status, "field 'tv_filter_status'", TextView.class);
        filterStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
        target.rl_warehouse_name = Utils.findRequiredViewAsType(source, R.id.rl_warehouse_name, "field 'rl_warehouse_name'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_cloth_warehouse_name, "field 'et_cloth_warehouse_name' and method 'filterFocusChange'");
        target.et_cloth_warehouse_name = Utils.castView(view, R.id.et_cloth_warehouse_name, "field 'et_cloth_warehouse_name'", EditText.class);
        warehouseNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // This view is bound only for its click method; no fragment field receives it, so
        // clearView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.v_clear_click, "method 'clearClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    /**
     * Detaches everything set up by the constructor, so the fragment no longer holds views after
     * its view hierarchy goes away.
     */
    @Override
    public void unbind() {
        ClothStockListFilterFragment target = this.target;
        // A second unbind finds target already null and fails here instead of hitting null private
        // fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work starts, so even an unbind that fails partway marks the bindings
        // as released.
        this.target = null;

        // Each fragment field bound in the constructor is nulled here, including the views without
        // handlers.
        target.view_bar = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.et_filter_name = null;
        target.rl_filter_factory_name = null;
        target.et_filter_factory_name = null;
        target.rl_quantity = null;
        target.tv_filter_quantity_tag = null;
        target.et_filter_quantity = null;
        target.tv_filter_status = null;
        target.rl_status = null;
        target.rl_warehouse_name = null;
        target.et_cloth_warehouse_name = null;

        // The listeners capture target, so removing them stops the views from keeping the fragment
        // reachable.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRight2View.setOnClickListener(null);
        titleRight2View = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        filterNameView.setOnFocusChangeListener(null);
        filterNameView = null;
        filterFactoryNameView.setOnFocusChangeListener(null);
        filterFactoryNameView = null;
        filterStatusView.setOnClickListener(null);
        filterStatusView = null;
        warehouseNameView.setOnFocusChangeListener(null);
        warehouseNameView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
