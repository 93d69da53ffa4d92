/*
 * Binds the views of the SaleInfoActivity sale-detail layout to that activity's fields and routes
 * clicks on the pictures area and the print, WhatsApp, share and back buttons to viewPics, print,
 * whatsAppShare, wxShare and back. The two-argument constructor resolves every id under one root
 * view. It stores typed views on the target and keeps each clickable view locally so its listener
 * can be removed later. unbind clears the target reference first, then nulls each bound field and
 * detaches the five listeners; a second call throws. Every lookup is required, so the layout must
 * contain all these ids before construction.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already cleared.
     */
    private SaleInfoActivity target;
    /**
     * Clickable views are kept apart from the target's fields so their listeners can still be
     * removed after those fields are nulled. viewBack is the only reference to the back button.
     */
    private View viewPics;

    private View viewBack;
    private View viewPrint;
    private View viewWhatsApp;
    private View viewShare;

    @UiThread
    public SaleInfoActivity_ViewBinding(SaleInfoActivity target) {
        // Defaults the lookup root to the window's decor view, which covers the activity's full
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleInfoActivity_ViewBinding(final SaleInfoActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // Several fields are filled from ids with different names: pay_layout from pay_ll,
        // tax_layout from tax_ll and other_layout from other_ll.
        target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_layout'", LinearLayout.class);
        target.tax_layout = Utils.findRequiredViewAsType(source, R.id.tax_ll, "field 'tax_layout'", LinearLayout.class);
        // Bound without a type argument, so ll_tax and rl_tax_countting receive the found view as
        // a plain View with no cast to a concrete widget class.
        target.ll_tax = Utils.findRequiredView(source, R.id.ll_tax, "field 'll_tax'");
        target.rl_tax_countting = Utils.findRequiredView(source, R.id.rl_tax_countting, "field 'rl_tax_countting'");
        target.other_layout = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'other_layout'", LinearLayout.class);
        target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.product_count_tv, "field 'product_count_tv'", TextView.class);
        target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'product_price_tv'", TextView.class);
        // bottom_count_tag_tv is filled from the tv_product_count_tag id, not from an id of the
        // same name.
        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tv, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.bottom_paid_tv, "field 'bottom_paid_tv'", TextView.class);
        // The pictures area is both a field and a click target, so one lookup feeds castView for
        // the field and setOnClickListener for viewPics. The description names both uses for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.pic_rl, "field 'pics_layout' and method 'viewPics'");
        target.pics_layout = Utils.castView(view, R.id.pic_rl, "field 'pics_layout'", RelativeLayout.class);
        viewPics = view;
        // The debounced listener forwards to doClick, and doClick only calls the target method, so
        // all click behaviour lives in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewPics();
            }
        });

        target.tax_line_iv =  Utils.findRequiredViewAsType(source, R.id.tax_line_iv, "field 'tax_line_iv'", ImageView.class);
        target.other_line_iv = Utils.findRequiredViewAsType(source, R.id.other_line_iv, "field 'other_line_iv'", ImageView.class);

        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);

        // Print, WhatsApp and share follow the same pattern: a field typed as ImageButton or
        // ImageView, plus a click forwarded to the matching target method.
        view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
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

        target.tv_product_detail = Utils.findRequiredViewAsType(source,R.id.tv_product_detail,"field 'tv_product_detail'", TextView.class);
        target.tv_pay_detail = Utils.findRequiredViewAsType(source,R.id.tv_pay_detail,"field 'tv_pay_detail'", TextView.class);

        target.tv_check_pic = Utils.findRequiredViewAsType(source, R.id.tv_check_pic, "field 'tv_check_pic'", TextView.class);
        target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);

        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);

        target.ll_sale_info_surcharge = Utils.findRequiredViewAsType(source, R.id.ll_sale_info_surcharge, "field 'll_sale_info_surcharge'", LinearLayout.class);
        target.rv_sale_info_surcharge = Utils.findRequiredViewAsType(source, R.id.rv_sale_info_surcharge, "field 'rv_sale_info_surcharge'", RecyclerView.class);

        target.tv_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_tax_tag, "field 'tv_tax_tag'", TextView.class);
        target.tv_tax_counting_tag = Utils.findRequiredViewAsType(source, R.id.tv_tax_counting_tag, "field 'tv_tax_counting_tag'", TextView.class);
        // ll_bottom_money, ll_collected_money and ll_product_money are bound as plain View fields.
        // The same holds later for rl_product_price, ll_iva, rl_pay and ll_pay.
        target.ll_bottom_money = Utils.findRequiredView(source, R.id.ll_bottom_money, "field 'll_bottom_money'");
        target.ll_collected_money = Utils.findRequiredView(source, R.id.ll_collected_money, "field 'll_collected_money'");
        target.ll_product_money = Utils.findRequiredView(source, R.id.ll_product_money, "field 'll_product_money'");

        target.tv_product_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_money_tag, "field 'tv_product_money_tag'", TextView.class);
        target.tv_product_money = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tv_product_money'", TextView.class);
        target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");

        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        target.tv_iva = Utils.findRequiredViewAsType(source, R.id.tv_iva, "field 'tv_iva'", TextView.class);

        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ll_iva = Utils.findRequiredView(source, R.id.ll_iva, "field 'll_iva'");

        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.tv_discount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tag, "field 'tv_discount_money_tag'", TextView.class);

        target.rl_pay = Utils.findRequiredView(source, R.id.rl_pay, "field 'rl_pay'");
        target.ll_pay = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay'");

        // Back has only a method binding and no field, so the view goes straight to viewBack.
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
        SaleInfoActivity target = this.target;
        // Guards against a second unbind, since the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later step throws, this binding already counts
        // as unbound and a retry fails at the guard.
        this.target = null;

        // Nulling every field stops the activity from holding views of a layout it no longer uses.
        // This list mirrors the constructor's assignments one for one.
        target.title_tv = null;
        target.main_layout = null;
        target.recyclerview = null;
        target.pay_layout = null;
        target.tax_layout = null;
        target.ll_tax = null;
        target.rl_tax_countting = null;
        target.other_layout = null;
        target.product_count_tv = null;
        target.product_price_tv = null;
        target.bottom_count_tag_tv = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.bottom_paid_tv = null;
        target.pics_layout = null;
        target.tax_line_iv = null;
        target.other_line_iv = null;
        target.web = null;
        target.btn_title_right_print = null;
        target.btn_title_right_whatsapp = null;
        target.btn_title_right_share = null;
        target.tv_product_detail = null;
        target.tv_pay_detail = null;


        target.tv_check_pic = null;
        target.rv_add_pic = null;

        target.tv_after_discount = null;
        target.tv_had_pay = null;

        target.ll_sale_info_surcharge = null;
        target.rv_sale_info_surcharge = null;

        target.tv_tax_tag = null;
        target.tv_tax_counting_tag = null;
        target.ll_bottom_money = null;
        target.ll_collected_money = null;
        target.ll_product_money = null;

        target.tv_product_money_tag = null;
        target.tv_product_money = null;
        target.rl_product_price = null;

        target.tv_should_collect = null;
        target.tv_iva = null;
        target.tv_tax = null;
        target.nestedScrollView = null;
        target.ll_iva = null;

        target.tv_discount_money = null;
        target.tv_discount_money_tag = null;

        target.rl_pay = null;
        target.ll_pay = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture the target, so leaving them attached would keep the activity reachable from
        // these views.
        viewPics.setOnClickListener(null);
        viewPics = null;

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
