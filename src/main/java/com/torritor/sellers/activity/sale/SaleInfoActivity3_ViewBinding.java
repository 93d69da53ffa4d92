/*
 * Binds the views of a SaleInfoActivity3 layout to that activity's fields and routes clicks on the
 * back, print, WhatsApp and share buttons to back, print, whatsAppShare and wxShare. The
 * constructor looks up each id under one root view, assigns the typed view to the target field,
 * and attaches a debounced click listener wherever a method is bound. unbind reverses all of this.
 * Every lookup is required, so the layout must already contain each id when the binding is built,
 * and unbind may run only once per instance.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleInfoActivity3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private SaleInfoActivity3 target;

    /**
     * Views that carry a click listener are kept here so unbind can detach the listener after the
     * target's fields are cleared. The back button has no field on the target, so viewBack is its
     * only reference.
     */
    private View viewBack;
    private View viewPrint;
    private View viewWhatsApp;
    private View viewShare;

    @UiThread
    public SaleInfoActivity3_ViewBinding(SaleInfoActivity3 target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's window
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleInfoActivity3_ViewBinding(final SaleInfoActivity3 target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The field name and the layout id differ here: bottom_count_tag_tv is filled from
        // tv_product_count_tag.
        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tv, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.bottom_paid_tv, "field 'bottom_paid_tv'", TextView.class);

        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // One lookup serves both the field and the click handler, and the description string names
        // both so a missing id reports which binding failed.
        View view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
        target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
        viewPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.print();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
        target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
        viewWhatsApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.whatsAppShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wxShare();
            }
        });

        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);

        target.rl_stick = Utils.findRequiredViewAsType(source, R.id.rl_stick, "field 'rl_stick'", RelativeLayout.class);

        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);


        // Back is bound only as a click method, so the view is looked up without a cast and never
        // stored on the target.
        view = Utils.findRequiredView(source, R.id.btn_title_left_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SaleInfoActivity3 target = this.target;
        // The target reference is cleared before the fields, so a repeated call fails here instead
        // of touching an already-unbound activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields nulled here mirror the constructor's assignments one for one, so the activity
        // keeps no views after unbinding.
        target.title_tv = null;
        target.recyclerview = null;
        target.bottom_count_tag_tv = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.bottom_paid_tv = null;
        target.web = null;
        target.btn_title_right_print = null;
        target.btn_title_right_whatsapp = null;
        target.btn_title_right_share = null;

        target.delete = null;


        target.rl_stick = null;

        target.tv_after_discount = null;
        target.tv_had_pay = null;
        target.tv_num_tag = null;
        target.tv_money_tag = null;

        // Each anonymous listener captures the target, so removing it stops the clicked view from
        // keeping the activity reachable.
        viewPrint.setOnClickListener(null);
        viewPrint = null;
        viewWhatsApp.setOnClickListener(null);
        viewWhatsApp = null;
        viewShare.setOnClickListener(null);
        viewShare = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
