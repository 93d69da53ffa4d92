/*
 * Finds the views of SaleAddScanActivity2 under a source view, stores them in the activity's
 * fields and connects four clickable views to activity methods through debounced listeners. The
 * constructor does all the binding at once. unbind reverses it by nulling the fields and detaching
 * the listeners. A second unbind call throws.
 */
package com.torritor.sellers.activity.sale;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleAddScanActivity2_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private SaleAddScanActivity2 target;

    /**
     * The four clickable views are held here only so that unbind can remove their listeners.
     */
    private View viewInfoView;
    private View stickView;
    private View clearAllView;
    private View priceView;

    @UiThread
    public SaleAddScanActivity2_ViewBinding(final SaleAddScanActivity2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the source; the quoted text names
        // the field in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", RelativeLayout.class);
        // dataLayout is bound as a plain View with no cast.
        target.dataLayout = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "field 'dataLayout'");
        target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
        // The view is found once, cast into the button field, kept for unbind and given its click
        // handler; the same local is reused for each clickable view.
        view = Utils.findRequiredView(source, R.id.btn_view_info, "field 'btn_view_info' and method 'viewProdutInfo'");
        target.btn_view_info = Utils.castView(view, R.id.btn_view_info, "field 'btn_view_info'", Button.class);
        viewInfoView = view;
        // The debouncing listener drops rapid repeat clicks, so viewProdutInfo is not run twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.viewProdutInfo();
            }
        });
        target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
        target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
        // ll_stick is assigned uncast because the field takes a View.
        view = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick' and method 'stickClick'");
        target.ll_stick = view;
        stickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.stickClick();
            }
        });
        target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'tv_product_quantity'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        // The clear button and the price row are bound for clicks only; the activity gets no field
        // for either.
        view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "method 'clearAllSelect'");
        clearAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clearAllSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_price, "method 'changePriceDialog'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.changePriceDialog();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The field is copied and nulled before the target's fields are cleared, so a second call
        // fails at the check instead of clearing twice.
        SaleAddScanActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler = null;
        target.addLayout = null;
        target.dataLayout = null;
        target.tv_product_count = null;
        target.tv_product_no = null;
        target.tv_product_total_price = null;
        target.btn_view_info = null;
        target.tv_price_tag = null;
        target.tv_color_name = null;
        target.ll_stick = null;
        target.tv_product_quantity = null;
        target.tv_product_price = null;

        // Detaching each listener drops the listener's hold on the activity, and the view fields
        // are then nulled.
        viewInfoView.setOnClickListener(null);
        viewInfoView = null;
        stickView.setOnClickListener(null);
        stickView = null;
        clearAllView.setOnClickListener(null);
        clearAllView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
