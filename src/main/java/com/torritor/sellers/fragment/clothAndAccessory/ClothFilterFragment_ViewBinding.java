/*
 * Connects the cloth filter fragment to its layout: the constructor finds each view in the source,
 * stores it on the fragment and attaches handlers, and unbind releases all of it. Title-bar
 * buttons route clicks to back, sure and reset, the date text goes to selectFromDate, and a clear
 * row goes to clearClick. Ten filter EditTexts all report focus changes to one filterFocusChange
 * method. Row containers and the title text are looked up optionally and may be null, while every
 * EditText and button is required. The constructor must run on the UI thread before the fragment
 * reads these fields, and unbind exactly once afterwards.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClothFilterFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set by the constructor and nulled in unbind so that a repeated unbind is
     * detected.
     */
    private ClothFilterFragment target;

    /**
     * Each listener-bearing view is kept here so unbind can remove exactly the listener type it
     * was given: click for the buttons, the date text and the clear row, and focus for the
     * EditTexts.
     */
    private View view2131361956;
    private View view2131361958;
    private View view2131361957;
    private View view2131362097;
    private View view2131362099;
    private View view2131362098;
    private View view2131362095;
    private View view2131365219;
    private View view2131362096;
    private View view2131362226;
    private View view2131362175;
    private View view2131362101;
    private View view2131362196;
    private View view2131362238;
    private View view2131364175;

    @UiThread
    public ClothFilterFragment_ViewBinding(final ClothFilterFragment target, View source) {
        this.target = target;

        // A plain required lookup: the view is stored as a View, so no cast or type check applies.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // An optional lookup returns null when the layout lacks this id, so fragment code must
        // null-check title_tv before use.
        target.title_tv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // One lookup serves both the field and the click handler; castView then checks the type
        // and throws IllegalStateException naming the field if the view is not an ImageButton.
        View view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Same pattern as the back button; this one calls sure, which takes no argument, so the
        // clicked view is ignored.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'sure'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        view2131361958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        // The third title-bar button, routed to reset with no argument.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'reset'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        // Row containers are optional: if a layout omits a row, its field stays null while the
        // matching EditText below is still required and bound.
        target.rl_receipt_no = Utils.findOptionalViewAsType(source, R.id.rl_receipt_no, "field 'rl_receipt_no'", RelativeLayout.class);
        target.rl_add_user = Utils.findOptionalViewAsType(source, R.id.rl_add_user, "field 'rl_add_user'", RelativeLayout.class);
        // All ten filter EditTexts share filterFocusChange; the handler receives the EditText
        // itself, so it can tell which field gained or lost focus.
        view = Utils.findRequiredView(source, R.id.et_cloth_instock_no, "field 'et_cloth_instock_no' and method 'filterFocusChange'");
        target.et_cloth_instock_no = Utils.castView(view, R.id.et_cloth_instock_no, "field 'et_cloth_instock_no'", EditText.class);
        view2131362097 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam casts the listener's View to EditText and throws if it is some other
                // type. p1 is true when the view gains focus and false when it loses it. Example:
                // moving from the name field to the receipt field gives one call with the name
                // field and false, and one with the receipt field and true.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // Each view gets its own anonymous listener, but the bodies are identical, so changing the
        // signature of filterFocusChange means changing all ten.
        view = Utils.findRequiredView(source, R.id.et_cloth_receipt_no, "field 'et_cloth_receipt_no' and method 'filterFocusChange'");
        target.et_cloth_receipt_no = Utils.castView(view, R.id.et_cloth_receipt_no, "field 'et_cloth_receipt_no'", EditText.class);
        view2131362099 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_cloth_name, "field 'et_cloth_name' and method 'filterFocusChange'");
        target.et_cloth_name = Utils.castView(view, R.id.et_cloth_name, "field 'et_cloth_name'", EditText.class);
        view2131362098 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The add-user EditText is required even though its row, rl_add_user, is optional.
        view = Utils.findRequiredView(source, R.id.et_cloth_add_user, "field 'et_cloth_add_user' and method 'filterFocusChange'");
        target.et_cloth_add_user = Utils.castView(view, R.id.et_cloth_add_user, "field 'et_cloth_add_user'", EditText.class);
        view2131362095 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The date text is a TextView and reacts to clicks, not focus; selectFromDate gets no
        // argument.
        view = Utils.findRequiredView(source, R.id.tv_cloth_filter_date, "field 'tv_cloth_filter_date' and method 'selectFromDate'");
        target.tv_cloth_filter_date = Utils.castView(view, R.id.tv_cloth_filter_date, "field 'tv_cloth_filter_date'", TextView.class);
        view2131365219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFromDate();
            }
        });
        // Optional like the other row containers; null when absent from the layout.
        target.rl_cloth_factory = Utils.findOptionalViewAsType(source, R.id.rl_cloth_factory, "field 'rl_cloth_factory'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_cloth_factory, "field 'et_cloth_factory' and method 'filterFocusChange'");
        target.et_cloth_factory = Utils.castView(view, R.id.et_cloth_factory, "field 'et_cloth_factory'", EditText.class);
        view2131362096 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_processing_factory = Utils.findOptionalViewAsType(source, R.id.rl_processing_factory, "field 'rl_processing_factory'", RelativeLayout.class);
        // Another required EditText in the shared focus handler; a missing id here throws even
        // when its optional row is absent.
        view = Utils.findRequiredView(source, R.id.et_processing_factory, "field 'et_processing_factory' and method 'filterFocusChange'");
        target.et_processing_factory = Utils.castView(view, R.id.et_processing_factory, "field 'et_processing_factory'", EditText.class);
        view2131362226 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_internal_no = Utils.findOptionalViewAsType(source, R.id.rl_internal_no, "field 'rl_internal_no'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_internal_no, "field 'et_internal_no' and method 'filterFocusChange'");
        target.et_internal_no = Utils.castView(view, R.id.et_internal_no, "field 'et_internal_no'", EditText.class);
        view2131362175 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_warehouse_name = Utils.findOptionalViewAsType(source, R.id.rl_warehouse_name, "field 'rl_warehouse_name'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_cloth_warehouse_name, "field 'et_cloth_warehouse_name' and method 'filterFocusChange'");
        target.et_cloth_warehouse_name = Utils.castView(view, R.id.et_cloth_warehouse_name, "field 'et_cloth_warehouse_name'", EditText.class);
        view2131362101 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_operator = Utils.findOptionalViewAsType(source, R.id.rl_operator, "field 'rl_operator'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_operator, "field 'et_operator' and method 'filterFocusChange'");
        target.et_operator = Utils.castView(view, R.id.et_operator, "field 'et_operator'", EditText.class);
        view2131362196 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_product_no = Utils.findOptionalViewAsType(source, R.id.rl_product_no, "field 'rl_product_no'", RelativeLayout.class);
        // The last of the ten focus bindings; adding a field means adding a stored view here and a
        // matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.et_product_no, "field 'et_product_no' and method 'filterFocusChange'");
        target.et_product_no = Utils.castView(view, R.id.et_product_no, "field 'et_product_no'", EditText.class);
        view2131362238 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The clear row binds only a method: no fragment field holds it, so only view2131364175
        // references it for unbinding.
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'clearClick'");
        view2131364175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before anything else makes a second
        // unbind throw IllegalStateException.
        ClothFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be collected once the fragment's view is gone,
        // even if the fragment instance lives on.
        target.view_bar = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.rl_receipt_no = null;
        target.rl_add_user = null;
        target.et_cloth_instock_no = null;
        target.et_cloth_receipt_no = null;
        target.et_cloth_name = null;
        target.et_cloth_add_user = null;
        target.tv_cloth_filter_date = null;
        target.rl_cloth_factory = null;
        target.et_cloth_factory = null;
        target.rl_processing_factory = null;
        target.et_processing_factory = null;
        target.rl_internal_no = null;
        target.et_internal_no = null;
        target.rl_warehouse_name = null;
        target.et_cloth_warehouse_name = null;
        target.rl_operator = null;
        target.et_operator = null;
        target.rl_product_no = null;
        target.et_product_no = null;

        // Each view is detached with the same setter that attached its listener; clearing a focus
        // listener with setOnClickListener would leave the handler and its fragment reference in
        // place.
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131361958.setOnClickListener(null);
        view2131361958 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131362097.setOnFocusChangeListener(null);
        view2131362097 = null;
        view2131362099.setOnFocusChangeListener(null);
        view2131362099 = null;
        view2131362098.setOnFocusChangeListener(null);
        view2131362098 = null;
        view2131362095.setOnFocusChangeListener(null);
        view2131362095 = null;
        // The date text had a click listener, not a focus one, so it is cleared with
        // setOnClickListener in the middle of the focus clears.
        view2131365219.setOnClickListener(null);
        view2131365219 = null;
        view2131362096.setOnFocusChangeListener(null);
        view2131362096 = null;
        view2131362226.setOnFocusChangeListener(null);
        view2131362226 = null;
        view2131362175.setOnFocusChangeListener(null);
        view2131362175 = null;
        view2131362101.setOnFocusChangeListener(null);
        view2131362101 = null;
        view2131362196.setOnFocusChangeListener(null);
        view2131362196 = null;
        view2131362238.setOnFocusChangeListener(null);
        view2131362238 = null;
        // The clear row is the last listener to drop; after this the binding holds no views and no
        // fragment.
        view2131364175.setOnClickListener(null);
        view2131364175 = null;
    }
}
