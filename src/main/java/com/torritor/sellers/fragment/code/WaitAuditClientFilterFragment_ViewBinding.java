/*
 * Connects the views of the client filter screen to the matching fields of
 * WaitAuditClientFilterFragment, and attaches listeners that forward taps and focus changes to the
 * fragment's methods: sure, reset, focusChange, commandStatus, status and clearClick. The
 * constructor must run on the UI thread against the already-inflated root view, and it fills every
 * field before the fragment uses them. unbind reverses this exactly once: it nulls the fields,
 * then detaches the listeners through the private view references that were kept for that purpose.
 */
package com.torritor.sellers.fragment.code;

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

public class WaitAuditClientFilterFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null; a null value marks the bindings as
     * already cleared.
     */
    private WaitAuditClientFilterFragment target;

    /**
     * Each of these views keeps a listener that unbind must detach. They are stored as plain View
     * because unbind only calls setOnClickListener or setOnFocusChangeListener on them.
     */
    private View btnTitleRight2View;
    private View btnTitleRightView;
    private View etCompNameView;
    private View etCountryNameView;
    private View tvCommandStatusView;
    private View tvToHideView;
    private View etClientView;
    /**
     * Refers to the clear_relativelayout view, which has no matching field on the fragment; only
     * its clearClick handler is bound.
     */
    private View clearView;

    @UiThread
    public WaitAuditClientFilterFragment_ViewBinding(final WaitAuditClientFilterFragment target, View source) {
        this.target = target;

        // This temporary is reused for every view that needs both a field and a listener, so each
        // lookup, cast and listener set must finish before the next findRequiredView overwrites
        // it.
        View view;
        // findRequiredView throws IllegalStateException if the id is missing from the layout. The
        // quoted text names the field in that error message.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // The description names both the field and the handler, so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'sure'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        btnTitleRight2View = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a fast double tap calls sure() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The title-bar button and tv_sure both call sure(), so the two controls trigger
                // the same action.
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'reset'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        btnTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both btn_title_right and tv_reset call reset().
                target.reset();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        // This listener is set directly on the field, and no private view reference keeps it.
        target.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        target.rl_comp_name = Utils.findRequiredViewAsType(source, R.id.rl_comp_name, "field 'rl_comp_name'", RelativeLayout.class);
        target.tv_comp_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_comp_name_tag, "field 'tv_comp_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_comp_name, "field 'et_comp_name' and method 'focusChange'");
        target.et_comp_name = Utils.castView(view, R.id.et_comp_name, "field 'et_comp_name'", EditText.class);
        etCompNameView = view;
        // The three EditTexts et_comp_name, et_country_name and et_client share one focusChange
        // method, so that method must tell them apart by the view it receives.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the generic View to EditText to match focusChange's first
                // parameter, and fails with an error naming onFocusChange and focusChange if the
                // view has another type.
                target.focusChange(Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_tax_no = Utils.findRequiredViewAsType(source, R.id.rl_tax_no, "field 'rl_tax_no'", RelativeLayout.class);
        target.tv_tax_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_tax_no_tag, "field 'tv_tax_no_tag'", TextView.class);
        // Tax number, contact, mobile, email and city are bound as fields only, with no listener.
        target.et_tax_no = Utils.findRequiredViewAsType(source, R.id.et_tax_no, "field 'et_tax_no'", EditText.class);
        target.rl_contact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
        target.tv_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_contact_tag, "field 'tv_contact_tag'", TextView.class);
        target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
        target.rl_mobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rl_mobile'", RelativeLayout.class);
        target.tv_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tag, "field 'tv_mobile_tag'", TextView.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
        target.tv_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_email_tag, "field 'tv_email_tag'", TextView.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.rl_country_name = Utils.findRequiredViewAsType(source, R.id.rl_country_name, "field 'rl_country_name'", RelativeLayout.class);
        target.tv_country_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_country_name_tag, "field 'tv_country_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_country_name, "field 'et_country_name' and method 'focusChange'");
        target.et_country_name = Utils.castView(view, R.id.et_country_name, "field 'et_country_name'", EditText.class);
        etCountryNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChange(Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
        target.tv_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_city_tag, "field 'tv_city_tag'", TextView.class);
        target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
        target.rl_command_status = Utils.findRequiredViewAsType(source, R.id.rl_command_status, "field 'rl_command_status'", RelativeLayout.class);
        target.tv_command_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_command_status_tag, "field 'tv_command_status_tag'", TextView.class);
        // tv_command_status is a TextView that acts as a tappable selector, and it calls
        // commandStatus().
        view = Utils.findRequiredView(source, R.id.tv_command_status, "field 'tv_command_status' and method 'commandStatus'");
        target.tv_command_status = Utils.castView(view, R.id.tv_command_status, "field 'tv_command_status'", TextView.class);
        tvCommandStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commandStatus();
            }
        });
        target.rl_to_hide = Utils.findRequiredViewAsType(source, R.id.rl_to_hide, "field 'rl_to_hide'", RelativeLayout.class);
        target.tv_to_hide_tag = Utils.findRequiredViewAsType(source, R.id.tv_to_hide_tag, "field 'tv_to_hide_tag'", TextView.class);
        // The tv_to_hide field is wired to the fragment method named status(), not to a method
        // named after the field.
        view = Utils.findRequiredView(source, R.id.tv_to_hide, "field 'tv_to_hide' and method 'status'");
        target.tv_to_hide = Utils.castView(view, R.id.tv_to_hide, "field 'tv_to_hide'", TextView.class);
        tvToHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.status();
            }
        });
        target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
        target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_client, "field 'et_client' and method 'focusChange'");
        target.et_client = Utils.castView(view, R.id.et_client, "field 'et_client'", EditText.class);
        etClientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.focusChange(Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        // The description mentions only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.clear_relativelayout, "method 'clearClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    /**
     * Can be called only once; a second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    public void unbind() {
        WaitAuditClientFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fragment's fields, so the binding no longer refers to the
        // fragment even while the rest of unbind runs.
        this.target = null;

        // Nulling the fields stops the fragment from keeping views alive after its view hierarchy
        // is gone.
        target.view_bar = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.rl_comp_name = null;
        target.tv_comp_name_tag = null;
        target.et_comp_name = null;
        target.rl_tax_no = null;
        target.tv_tax_no_tag = null;
        target.et_tax_no = null;
        target.rl_contact = null;
        target.tv_contact_tag = null;
        target.et_contact = null;
        target.rl_mobile = null;
        target.tv_mobile_tag = null;
        target.et_mobile = null;
        target.rl_email = null;
        target.tv_email_tag = null;
        target.et_email = null;
        target.rl_country_name = null;
        target.tv_country_name_tag = null;
        target.et_country_name = null;
        target.rl_city = null;
        target.tv_city_tag = null;
        target.et_city = null;
        target.rl_command_status = null;
        target.tv_command_status_tag = null;
        target.tv_command_status = null;
        target.rl_to_hide = null;
        target.tv_to_hide_tag = null;
        target.tv_to_hide = null;
        target.rl_client_name = null;
        target.tv_client_tag = null;
        target.et_client = null;

        // The anonymous listeners capture target, so removing them breaks the link from each view
        // back to the fragment.
        btnTitleRight2View.setOnClickListener(null);
        btnTitleRight2View = null;
        btnTitleRightView.setOnClickListener(null);
        btnTitleRightView = null;
        etCompNameView.setOnFocusChangeListener(null);
        etCompNameView = null;
        etCountryNameView.setOnFocusChangeListener(null);
        etCountryNameView = null;
        tvCommandStatusView.setOnClickListener(null);
        tvCommandStatusView = null;
        tvToHideView.setOnClickListener(null);
        tvToHideView = null;
        etClientView.setOnFocusChangeListener(null);
        etClientView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
