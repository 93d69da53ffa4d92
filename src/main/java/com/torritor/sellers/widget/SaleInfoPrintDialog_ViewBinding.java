/*
 * Wires a SaleInfoPrintDialog to its layout: the constructor looks up each view by id under a root
 * view, stores the ones the dialog keeps as fields, and attaches debounced click listeners that
 * call back into the dialog. Five print rows (road, cmr, ticket, A4, teal) all go to printType
 * with the clicked view, and the five language labels go to their own changeTo methods. The
 * remaining clickable views go to the edit, delete, share, back and language-selection methods.
 * Clickable views are also kept in this object's own fields so unbind can later detach their
 * listeners and null the dialog's fields, and unbind may run only once.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

/**
 * Holds the binding state for one dialog instance; once unbind has run, this object cannot be
 * reused, and binding again needs a new instance.
 */
public class SaleInfoPrintDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value is what makes a
     * second unbind call throw.
     */
    private SaleInfoPrintDialog target;

    /**
     * Each of these holds a clickable view only so unbind can remove its listener; road, cmr,
     * ticket, edit and delete are also stored on the dialog, while the rest exist only here.
     */
    private View roadView;
    private View cmrView;
    private View ticketView;
    private View editOrderView;
    private View deleteOrderView;
    private View wechatShareView;
    private View whatsappShareView;
    private View printA4View;
    private View printTealView;
    private View backView;
    private View chineseView;
    private View englishView;
    private View germanView;
    private View italianView;
    private View spanishView;
    private View selectLanguageView;

    @UiThread
    public SaleInfoPrintDialog_ViewBinding(SaleInfoPrintDialog target) {
        // Searches the dialog window's decor view, so the dialog's content must already be set
        // when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleInfoPrintDialog_ViewBinding(final SaleInfoPrintDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not a
        // TextView; the quoted text only names the field in that error message.
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_wechat_tag = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tag, "field 'tv_wechat_tag'", TextView.class);
        target.tv_whatsapp_tag = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp_tag, "field 'tv_whatsapp_tag'", TextView.class);
        target.tv_print_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_tag, "field 'tv_print_tag'", TextView.class);
        target.tv_cmr = Utils.findRequiredViewAsType(source, R.id.tv_cmr, "field 'tv_cmr'", TextView.class);
        target.tv_express = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tv_express'", TextView.class);
        target.tv_road_order = Utils.findRequiredViewAsType(source, R.id.tv_road_order, "field 'tv_road_order'", TextView.class);
        target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
        target.tv_sale_order = Utils.findRequiredViewAsType(source, R.id.tv_sale_order, "field 'tv_sale_order'", TextView.class);
        // For views that are both a field and a click target, one lookup serves both: the view is
        // stored on the dialog, kept in roadView for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.ll_road, "field 'll_road' and method 'printType'");
        target.ll_road = view;
        roadView = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been handled, so a quick double tap does not run printType twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // printType gets the clicked view itself, which is how it can tell the road, cmr,
                // ticket, A4 and teal rows apart, since all five share this method.
                target.printType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cmr, "field 'll_cmr' and method 'printType'");
        target.ll_cmr = view;
        cmrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.printType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ticket, "field 'll_ticket' and method 'printType'");
        target.ll_ticket = view;
        ticketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.printType(v);
            }
        });
        target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
        // The five no-data views are bound as plain View fields with no listener, so they need no
        // entry in unbind's listener cleanup.
        target.ll_no_data = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
        target.ll_no_data2 = Utils.findRequiredView(source, R.id.ll_no_data2, "field 'll_no_data2'");
        target.ll_no_data3 = Utils.findRequiredView(source, R.id.ll_no_data3, "field 'll_no_data3'");
        target.ll_no_data4 = Utils.findRequiredView(source, R.id.ll_no_data4, "field 'll_no_data4'");
        target.ll_no_data5 = Utils.findRequiredView(source, R.id.ll_no_data5, "field 'll_no_data5'");
        view = Utils.findRequiredView(source, R.id.ll_edit_order, "field 'll_edit_order' and method 'editOrder'");
        target.ll_edit_order = view;
        editOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete_order, "field 'll_delete_order' and method 'deleteOrder'");
        target.ll_delete_order = view;
        deleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteOrder();
            }
        });
        // ll_select_language is only stored on the dialog; the clickable language row further down
        // is a separate id, ll_select_lan.
        target.ll_select_language = Utils.findRequiredView(source, R.id.ll_select_language, "field 'll_select_language'");
        // Views bound only for a method are not written to any dialog field; the field here is the
        // sole reference unbind can use to clear the listener.
        view = Utils.findRequiredView(source, R.id.ll_wechat_share, "method 'shareWechat'");
        wechatShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_whatsapp_share, "method 'shareWhatsapp'");
        whatsappShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWhatsapp();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_print_a4, "method 'printType'");
        printA4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.printType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_print_teal, "method 'printType'");
        printTealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.printType(v);
            }
        });
        // The back button calls toColse exactly as it is declared on the dialog, so renaming that
        // method requires the same change here.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'toColse'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toColse();
            }
        });
        // Each language label calls its own no-argument method, so unlike printType these handlers
        // do not receive the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_chinese, "method 'changeToCn'");
        chineseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToCn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_english, "method 'changeToEn'");
        englishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToEn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_german, "method 'changeToDe'");
        germanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToDe();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_italian, "method 'changeToIt'");
        italianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToIt();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spanish, "method 'changeToSp'");
        spanishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToSp();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_lan, "method 'selectedLanguage'");
        selectLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectedLanguage();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before any cleanup means a second call
        // sees null and throws IllegalStateException instead of touching cleared views.
        SaleInfoPrintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields releases its references to the view tree; after this, any
        // dialog code that reads them gets null.
        target.tv_edit = null;
        target.tv_delete = null;
        target.tv_wechat_tag = null;
        target.tv_whatsapp_tag = null;
        target.tv_print_tag = null;
        target.tv_cmr = null;
        target.tv_express = null;
        target.tv_road_order = null;
        target.tv_ticket = null;
        target.tv_sale_order = null;
        target.ll_road = null;
        target.ll_cmr = null;
        target.ll_ticket = null;
        target.tv_language = null;
        target.ll_no_data = null;
        target.ll_no_data2 = null;
        target.ll_no_data3 = null;
        target.ll_no_data4 = null;
        target.ll_no_data5 = null;
        target.ll_edit_order = null;
        target.ll_delete_order = null;
        target.ll_select_language = null;

        // Removing each listener also drops the anonymous listener's captured reference to the
        // dialog; every view field used here was set in the constructor, so none is null on the
        // first unbind.
        roadView.setOnClickListener(null);
        roadView = null;
        cmrView.setOnClickListener(null);
        cmrView = null;
        ticketView.setOnClickListener(null);
        ticketView = null;
        editOrderView.setOnClickListener(null);
        editOrderView = null;
        deleteOrderView.setOnClickListener(null);
        deleteOrderView = null;
        wechatShareView.setOnClickListener(null);
        wechatShareView = null;
        whatsappShareView.setOnClickListener(null);
        whatsappShareView = null;
        printA4View.setOnClickListener(null);
        printA4View = null;
        printTealView.setOnClickListener(null);
        printTealView = null;
        backView.setOnClickListener(null);
        backView = null;
        chineseView.setOnClickListener(null);
        chineseView = null;
        englishView.setOnClickListener(null);
        englishView = null;
        germanView.setOnClickListener(null);
        germanView = null;
        italianView.setOnClickListener(null);
        italianView = null;
        spanishView.setOnClickListener(null);
        spanishView = null;
        selectLanguageView.setOnClickListener(null);
        selectLanguageView = null;
    }
}
