/*
 * Wires a StorageFilterActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, stores it in the activity's fields, and attaches listeners. Clicks
 * go to back, typeClick, selectFromDate and selectToDate, and focus changes go to
 * filterFocusChange. Every view that gets a listener is also kept in a private field here, so
 * unbind can detach exactly those listeners later. This object holds the activity from
 * construction until unbind, and unbind works once only: a second call throws. Lookups are
 * required, so a layout missing any of these ids makes binding throw rather than leave a null
 * field.
 */
package com.torritor.sellers.activity.storage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so whoever holds this object can release every binding with one unbind
 * call.
 */
public class StorageFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. A null value means the bindings were
     * already released.
     */
    private StorageFilterActivity target;

    /**
     * Holds the view found for OK_tv so unbind can remove its click listener. Each of the
     * following view fields does the same for one view that carries a listener.
     */
    private View view2131367479;

    private View view2131362297;

    private View view2131362299;

    private View view2131367388;

    private View view2131362300;

    private View view2131362298;

    private View view2131367380;

    private View view2131367386;

    private View view2131362327;

    private View view2131361956;

    @UiThread
    public StorageFilterActivity_ViewBinding(StorageFilterActivity target) {
        // Searches from the window's decor view, so ids are found anywhere in the activity window.
        // The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorageFilterActivity_ViewBinding(final StorageFilterActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the cast, the stored
        // reference and the listener all act on the same instance.
        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // OK_tv and the back view bound near the end both call target.back, so the two controls
        // share one handler.
        view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
        view2131367479 = view;
        // The debouncing listener ignores repeat clicks that arrive before the main thread
        // re-enables it, so a quick double tap runs back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_no_et, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.order_no_et, "field 'order_no_et'", EditText.class);
        view2131362297 = view;
        // All five text fields share filterFocusChange. castParam checks that the event view is an
        // EditText and passes it on, so the handler can tell which field changed; p1 is true when
        // focus is gained and false when it is lost.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.order_no_tag_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tag_tv, "field 'order_no_tag_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.receipt_et, "field 'receipt_et' and method 'filterFocusChange'");
        target.receipt_et = Utils.castView(view, R.id.receipt_et, "field 'receipt_et'", EditText.class);
        view2131362299 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.tv_receipt_tag = Utils.findRequiredViewAsType(source, R.id.tv_receipt_tag, "field 'tv_receipt_tag'", TextView.class);
        // type_tv is a TextView that takes clicks rather than typed text, and it routes to
        // typeClick.
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'typeClick'");
        target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
        view2131367388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeClick();
            }
        });
        target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.supplier_et, "field 'supplier_et' and method 'filterFocusChange'");
        target.supplier_et = Utils.castView(view, R.id.supplier_et, "field 'supplier_et'", EditText.class);
        view2131362300 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.tv_supplier_tag = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tag, "field 'tv_supplier_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.product_et, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.product_et, "field 'product_et'", EditText.class);
        view2131362298 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
        // The two date fields are clickable TextViews rather than EditTexts, each routed to its
        // own handler instead of filterFocusChange.
        view = Utils.findRequiredView(source, R.id.from_date_tv, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.from_date_tv, "field 'from_date_tv'", TextView.class);
        view2131367380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFromDate();
            }
        });
        target.tv_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_from_date_tag, "field 'tv_from_date_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_date_tv, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.to_date_tv, "field 'to_date_tv'", TextView.class);
        view2131367386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToDate();
            }
        });
        target.tv_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_to_date_tag, "field 'tv_to_date_tag'", TextView.class);
        target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field 'tv_warehouse_tag'", TextView.class);
        // rl_warehouse is bound as a plain View with no listener, so it needs no private field for
        // unbind.
        target.rl_warehouse = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
        view = Utils.findRequiredView(source, R.id.et_warehouse, "field 'et_warehouse' and method 'filterFocusChange'");
        target.et_warehouse = Utils.castView(view, R.id.et_warehouse, "field 'et_warehouse'", EditText.class);
        view2131362327 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The back view is bound only for its click. No activity field receives it, so
        // view2131361956 is its only reference here.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
        // Reads and then nulls this.target before clearing anything. A second call therefore sees
        // null and throws at the check instead of clearing fields again.
        StorageFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field assigned in the constructor, so the activity no longer refers
        // to views from the released layout.
        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.order_no_tag_tv = null;
        target.receipt_et = null;
        target.tv_receipt_tag = null;
        target.type_tv = null;
        target.tv_type_tag = null;
        target.supplier_et = null;
        target.tv_supplier_tag = null;
        target.product_et = null;
        target.tv_product_tag = null;
        target.from_date_tv = null;
        target.tv_from_date_tag = null;
        target.to_date_tv = null;
        target.tv_to_date_tag = null;
        target.tv_warehouse_tag = null;
        target.rl_warehouse = null;
        target.et_warehouse = null;

        // Removes each listener before dropping the view reference. The anonymous listeners
        // capture target, so leaving them attached would keep the activity reachable from those
        // views.
        view2131367479.setOnClickListener(null);
        view2131367479 = null;
        view2131362297.setOnFocusChangeListener(null);
        view2131362297 = null;
        view2131362299.setOnFocusChangeListener(null);
        view2131362299 = null;
        view2131367388.setOnClickListener(null);
        view2131367388 = null;
        view2131362300.setOnFocusChangeListener(null);
        view2131362300 = null;
        view2131362298.setOnFocusChangeListener(null);
        view2131362298 = null;
        view2131367380.setOnClickListener(null);
        view2131367380 = null;
        view2131367386.setOnClickListener(null);
        view2131367386 = null;
        view2131362327.setOnFocusChangeListener(null);
        view2131362327 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
