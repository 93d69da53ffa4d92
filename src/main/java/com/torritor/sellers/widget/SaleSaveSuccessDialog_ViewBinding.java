/*
 * Connects SaleSaveSuccessDialog's annotated fields and click methods to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each view by id. For views that have a
 * click method, it installs a debouncing listener that forwards to the dialog and keeps that view
 * in a field of its own. unbind() clears the dialog's view fields and removes those listeners; the
 * dialog calls it from close() before cancelling.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleSaveSuccessDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null target is how a second unbind is detected.
     */
    private SaleSaveSuccessDialog target;

    /**
     * Views that carry a click listener, kept so that unbind() can detach each listener and drop
     * the reference.
     */
    private View expressClick;
    private View roadOrderClick;
    private View cnClick;
    private View enClick;
    private View deClick;
    private View itClick;
    private View esClick;
    private View languageClick;

    @UiThread
    public SaleSaveSuccessDialog_ViewBinding(SaleSaveSuccessDialog target) {
        // Uses the dialog window's decor view as the root for every lookup, so the content view
        // must already be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleSaveSuccessDialog_ViewBinding(final SaleSaveSuccessDialog target, View source) {
        this.target = target;

        View resource;
        // Each required lookup fails with an error naming the quoted field when the layout lacks
        // the id or the view has another type. The description string only feeds that message.
        target.tv_instock_no = Utils.findRequiredViewAsType(source, R.id.tv_instock_no, "field 'tv_instock_no'", TextView.class);
        target.tv_save_success_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_tag, "field 'tv_save_success_tag'", TextView.class);
        target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
        target.tv_print_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_tag, "field 'tv_print_tag'", TextView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.tv_list_tag = Utils.findRequiredViewAsType(source, R.id.tv_list_tag, "field 'tv_list_tag'", TextView.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.tv_share_tag = Utils.findRequiredViewAsType(source, R.id.tv_share_tag, "field 'tv_share_tag'", TextView.class);
        target.ll_continue_add = Utils.findRequiredViewAsType(source, R.id.ll_continue_add, "field 'll_continue_add'", LinearLayout.class);
        target.tv_continue_add_tag = Utils.findRequiredViewAsType(source, R.id.tv_continue_add_tag, "field 'tv_continue_add_tag'", TextView.class);
        target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
        // tv_express is both a field and a click source. It is found once, cast for the field, and
        // given a listener routed to printType, which switches on the view id.
        resource = Utils.findRequiredView(source, R.id.tv_express, "field 'tv_express' and method 'printType'");
        target.tv_express = Utils.castView(resource, R.id.tv_express, "field 'tv_express'", TextView.class);
        expressClick = resource;
        // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
        // quick double tap does not send two print requests.
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.printType(p0);
            }
        });
        resource = Utils.findRequiredView(source, R.id.tv_road_order, "field 'tv_road_order' and method 'printType'");
        target.tv_road_order = Utils.castView(resource, R.id.tv_road_order, "field 'tv_road_order'", TextView.class);
        roadOrderClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.printType(p0);
            }
        });
        target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
        target.tv_cmr = Utils.findRequiredViewAsType(source, R.id.tv_cmr, "field 'tv_cmr'", TextView.class);
        // Bound as a plain View because only its visibility is used.
        target.ll_select_language = Utils.findRequiredView(source, R.id.ll_select_language, "field 'll_select_language'");
        // The five language entries have no fields. They appear here only as click sources for the
        // change methods.
        resource = Utils.findRequiredView(source, R.id.tv_language_cn, "method 'changeToCn'");
        cnClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToCn();
            }
        });
        resource = Utils.findRequiredView(source, R.id.tv_language_en, "method 'changeToEn'");
        enClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToEn();
            }
        });
        resource = Utils.findRequiredView(source, R.id.tv_language_de, "method 'changeToDe'");
        deClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToDe();
            }
        });
        resource = Utils.findRequiredView(source, R.id.tv_language_it, "method 'changeToIt'");
        itClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToIt();
            }
        });
        resource = Utils.findRequiredView(source, R.id.tv_language_sp, "method 'changeToSp'");
        esClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToSp();
            }
        });
        // The row that opens the language picker.
        resource = Utils.findRequiredView(source, R.id.rl_language, "method 'selectedLanguage'");
        languageClick = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedLanguage();
            }
        });
    }

    @Override
    public void unbind() {
        SaleSaveSuccessDialog target = this.target;
        // A second call throws, so callers must unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above catches any later call.
        this.target = null;
        target.tv_instock_no = null;
        target.tv_save_success_tag = null;
        target.ll_print = null;
        target.tv_print_tag = null;
        target.ll_list = null;
        target.tv_list_tag = null;
        target.ll_share = null;
        target.tv_share_tag = null;
        target.ll_continue_add = null;
        target.tv_continue_add_tag = null;
        target.tv_language = null;
        target.tv_express = null;
        target.tv_road_order = null;
        target.tv_ticket = null;
        target.tv_cmr = null;
        target.ll_select_language = null;

        // Removing the listeners stops a stray click from reaching a dialog whose view fields are
        // now null.
        expressClick.setOnClickListener(null);
        expressClick = null;
        roadOrderClick.setOnClickListener(null);
        roadOrderClick = null;
        cnClick.setOnClickListener(null);
        cnClick = null;
        enClick.setOnClickListener(null);
        enClick = null;
        deClick.setOnClickListener(null);
        deClick = null;
        itClick.setOnClickListener(null);
        itClick = null;
        esClick.setOnClickListener(null);
        esClick = null;
        languageClick.setOnClickListener(null);
        languageClick = null;
    }
}
