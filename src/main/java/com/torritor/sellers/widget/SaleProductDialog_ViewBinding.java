/*
 * Connects SaleProductDialog's annotated fields and handlers to the views under the dialog's decor
 * view, and detaches them again. The constructor finds each required view by id and assigns it to
 * the dialog's field. It attaches TextWatchers that forward afterTextChanged to priceChanged,
 * quantityChanged and discountChanged. It also attaches debounced click listeners that forward to
 * the click handlers. Every view given a listener is kept so unbind can remove exactly those
 * listeners and set the dialog's view fields to null.
 */
package com.torritor.sellers.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleProductDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks a binding that has already been cleared.
     */
    private SaleProductDialog target;

    /**
     * These views and watchers are kept only so unbind can detach the same listener objects it
     * attached.
     */
    private View priceView;
    private TextWatcher priceWatcher;
    private View quantityView;
    private TextWatcher quantityWatcher;
    private View capabilityView;
    private View discountView;
    private TextWatcher discountWatcher;
    private View countSubView;
    private View countAddView;
    private View bgView;
    private View submitView;

    /**
     * Searches the window's decor view, so it can only find views after the dialog's content view
     * has been set.
     */
    @UiThread
    public SaleProductDialog_ViewBinding(SaleProductDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleProductDialog_ViewBinding(final SaleProductDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or of the wrong type; the string names the field in that
        // message.
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'no_tv'", TextView.class);
        target.params_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'params_tv'", TextView.class);
        target.tail_box_iv = Utils.findRequiredViewAsType(source, R.id.tv_tail_box, "field 'tail_box_iv'", TextView.class);
        target.product_quantity_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_cart_product_quantity_tag, "field 'product_quantity_tag_tv'", TextView.class);
        // Found once, then cast, so the same view reference serves both the field and the stored
        // listener view.
        view = Utils.findRequiredView(source, R.id.et_product_price, "field 'price_et' and method 'priceChanged'");
        target.price_et = Utils.castView(view, R.id.et_product_price, "field 'price_et'", EditText.class);
        priceView = view;
        // Only afterTextChanged forwards to the dialog; the other two callbacks do nothing.
        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.priceChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(priceWatcher);
        view = Utils.findRequiredView(source, R.id.et_product_quantity, "field 'quantity_et' and method 'quantityChanged'");
        target.quantity_et = Utils.castView(view, R.id.et_product_quantity, "field 'quantity_et'", EditText.class);
        quantityView = view;
        quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.quantityChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(quantityWatcher);
        // Clicking the capacity row opens the dialog's capacity popup.
        view = Utils.findRequiredView(source, R.id.ll_product_capability, "field 'capability_layout' and method 'capabilityClick'");
        target.capability_layout = Utils.castView(view, R.id.ll_product_capability, "field 'capability_layout'", LinearLayout.class);
        capabilityView = view;
        // Debounced, so a repeated tap arriving before the previous click's re-enable runs is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.capabilityClick();
            }
        });
        // Field only; no listener is attached to this view.
        target.capability_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_capability, "field 'capability_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_product_discount, "field 'discount_et' and method 'discountChanged'");
        target.discount_et = Utils.castView(view, R.id.et_product_discount, "field 'discount_et'", EditText.class);
        discountView = view;
        discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.discountChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(discountWatcher);
        target.tv_sale_product_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_discount_tag, "field 'tv_sale_product_discount_tag'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_price, "field 'tv_price'", TextView.class);
        target.tv_box_per = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_box_per, "field 'tv_box_per'", TextView.class);
        // Handler only; the minus button gets no dialog field.
        view = Utils.findRequiredView(source, R.id.sub_iv, "method 'countSubClick'");
        countSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.countSubClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_iv, "method 'countAddClick'");
        countAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.countAddClick();
            }
        });
        // Background taps forward to bgClick, which closes without saving.
        view = Utils.findRequiredView(source, R.id.main_layout, "method 'bgClick'");
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    /**
     * Throws on a second call; the target is cleared first, then its view fields are nulled, then
     * each stored listener is removed.
     */
    @Override
    public void unbind() {
        SaleProductDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_tv = null;
        target.params_tv = null;
        target.tail_box_iv = null;
        target.product_quantity_tag_tv = null;
        target.price_et = null;
        target.quantity_et = null;
        target.capability_layout = null;
        target.capability_tv = null;
        target.discount_et = null;
        target.tv_sale_product_discount_tag = null;
        target.tv_price = null;
        target.tv_box_per = null;

        ((TextView) priceView).removeTextChangedListener(priceWatcher);
        priceWatcher = null;
        priceView = null;
        ((TextView) quantityView).removeTextChangedListener(quantityWatcher);
        quantityWatcher = null;
        quantityView = null;
        // Clearing the click listener here is harmless even when bindData already cleared it for a
        // single storage entry.
        capabilityView.setOnClickListener(null);
        capabilityView = null;
        ((TextView) discountView).removeTextChangedListener(discountWatcher);
        discountWatcher = null;
        discountView = null;
        countSubView.setOnClickListener(null);
        countSubView = null;
        countAddView.setOnClickListener(null);
        countAddView = null;
        bgView.setOnClickListener(null);
        bgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
