/*
 * Connects the client edit screen's layout to a ClientEditActivity: each view the activity needs
 * is looked up by resource id and stored on the activity, and taps and text edits are forwarded to
 * the activity's handler methods. The constructor finds every required view, assigns it to the
 * activity's field and attaches listeners, keeping each listened-to view and its listener in this
 * object. unbind reverses that once: it clears the activity's fields and removes exactly the
 * listener instances that were attached, so the activity and views stop referencing each other.
 */
package com.torritor.sellers.activity.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

/**
 * Implements ButterKnife's Unbinder, so the activity keeps the returned instance and calls unbind
 * when its views go away; the only state is the target plus one view/listener pair per bound
 * event.
 */
public class ClientEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; being null is the only sign that the
     * bindings have already been released.
     */
    private ClientEditActivity target;

    /**
     * Held only so unbind can detach the submit click listener; the same view is also stored on
     * the activity as submit_tv.
     */
    private View submitView;
    /**
     * Each EditText binding keeps both the view and its watcher, because removeTextChangedListener
     * needs the very watcher instance that was added, not an equal new one.
     */
    private View noEtView;
    private TextWatcher noEtTextWatcher;
    private View nameEtView;
    private TextWatcher nameEtTextWatcher;
    private View taxEtView;
    private TextWatcher taxEtTextWatcher;
    private View ivaEtView;
    private TextWatcher ivaEtTextWatcher;
    private View webEtView;
    private TextWatcher webEtTextWatcher;
    private View remindDayEtView;
    private TextWatcher remindDayEtTextWatcher;
    private View remindMoneyEtView;
    private TextWatcher remindMoneyEtTextWatcher;
    private View discountEtView;
    private TextWatcher discountEtTextWatcher;
    private View contactEtView;
    private TextWatcher contactEtTextWatcher;
    private View street1EtView;
    private TextWatcher street1EtTextWatcher;
    private View street2EtView;
    private TextWatcher street2EtTextWatcher;
    private View cityEtView;
    private TextWatcher cityEtTextWatcher;
    private View provincesEtView;
    private TextWatcher provincesEtTextWatcher;
    private View postCodeEtView;
    private TextWatcher postCodeEtTextWatcher;
    private View phoneEtView;
    private TextWatcher phoneEtTextWatcher;
    private View mobileEtView;
    private TextWatcher mobileEtTextWatcher;
    private View emailEtView;
    private TextWatcher emailEtTextWatcher;
    private View courierNameEtView;
    private TextWatcher courierNameEtTextWatcher;
    private View companyGuestNumberEtView;
    private TextWatcher companyGuestNumberEtTextWatcher;
    /**
     * These three views are never stored on the activity; they exist here only so unbind can clear
     * their click listeners.
     */
    private View selectCountryView;
    private View selectCommentsView;
    private View backView;

    /**
     * Convenience entry for an activity: it uses the window's decor view as the root to search, so
     * every id below must be inside the activity's content view and setContentView must already
     * have run.
     */
    @UiThread
    public ClientEditActivity_ViewBinding(ClientEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every required view under source and wires the handlers; any missing id or wrong
     * view type stops the binding with an exception naming the field or method from the
     * description string, so no half-bound screen is left silently.
     */
    @UiThread
    public ClientEditActivity_ViewBinding(final ClientEditActivity target, View source) {
        this.target = target;

        // One reusable local; each findRequiredView result is stored both on the activity and,
        // where a listener is attached, in the matching field of this object.
        View view;
        // findRequiredViewAsType both finds and casts, so a view whose class isn't TextView fails
        // here rather than later in the activity.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // Lookup and cast are split because this view needs two things: a typed field on the
        // activity and a plain View reference kept here for the click listener.
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'submit'");
        target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
        submitView = view;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // debounced, so a fast double tap does not call submit twice back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls straight into the activity; submit must be callable by this same-package
                // class, like every field assigned on target.
                target.submit();
            }
        });
        // The scroll container and the layouts below are bound without listeners; the activity
        // reads or changes them directly.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.client_type_layout = Utils.findRequiredViewAsType(source, R.id.client_type_layout, "field 'client_type_layout'", RelativeLayout.class);
        // The group and its three buttons are bound separately; no check listener is attached
        // here, so the activity reads the checked button itself or sets its own listener.
        target.type_rg = Utils.findRequiredViewAsType(source, R.id.rg_supplier_client_type, "field 'type_rg'", RadioGroup.class);
        target.wholesale_rb = Utils.findRequiredViewAsType(source, R.id.rb_supplier_client_type_wholesale, "field 'wholesale_rb'", RadioButton.class);
        target.retail_rb = Utils.findRequiredViewAsType(source, R.id.rb_supplier_client_type_retail, "field 'retail_rb'", RadioButton.class);
        target.sale_rb = Utils.findRequiredViewAsType(source, R.id.rb_supplier_client_type_sale, "field 'sale_rb'", RadioButton.class);
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'no_layout'", RelativeLayout.class);
        // The description names both the field and the handler, so if no_et is absent the error
        // message shows which field and method depended on it.
        view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et' and method 'noChanged'");
        target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", CursorEditText.class);
        noEtView = view;
        // Only afterTextChanged does work; the other two callbacks are required by the TextWatcher
        // interface and left empty, so the activity sees the final text once per edit.
        noEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                // Hands the live Editable to the activity; if noChanged edits it, Android calls
                // afterTextChanged again, so the handler must guard against calling itself without
                // end.
                target.noChanged(p0);
            }

            // Empty by design: no handler exists for the text before a change.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(noEtTextWatcher);
        // A plain label beside no_et with no listener; the activity shows or hides it based on
        // what noChanged receives.
        target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.no_hint_tv, "field 'no_hint_tv'", TextView.class);
        // Same pattern as no_et: find, cast to CursorEditText, keep the view, add a watcher that
        // forwards to nameChanged.
        view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'nameChanged'");
        target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", CursorEditText.class);
        nameEtView = view;
        nameEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.nameChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(nameEtTextWatcher);
        // Paired hint label for the name field, bound without any handler.
        target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.name_hint_tv, "field 'name_hint_tv'", TextView.class);
        // Unlike no and name, the tax field has no hint label bound here, only its watcher
        // forwarding to taxChanged.
        view = Utils.findRequiredView(source, R.id.tax_et, "field 'tax_et' and method 'taxChanged'");
        target.tax_et = Utils.castView(view, R.id.tax_et, "field 'tax_et'", CursorEditText.class);
        taxEtView = view;
        taxEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.taxChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(taxEtTextWatcher);
        // Every edited field follows one order: lookup, cast and store on target, keep the view
        // here, then create and add the watcher; unbind depends on both kept fields being set.
        view = Utils.findRequiredView(source, R.id.iva_et, "field 'iva_et' and method 'ivaChanged'");
        target.iva_et = Utils.castView(view, R.id.iva_et, "field 'iva_et'", CursorEditText.class);
        ivaEtView = view;
        ivaEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.ivaChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(ivaEtTextWatcher);
        // Forwards edits of web_et to webChanged; the Editable passed is the field's own text, not
        // a copy.
        view = Utils.findRequiredView(source, R.id.web_et, "field 'web_et' and method 'webChanged'");
        target.web_et = Utils.castView(view, R.id.web_et, "field 'web_et'", CursorEditText.class);
        webEtView = view;
        webEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.webChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(webEtTextWatcher);
        // The country is shown in a read-only TextView with no watcher; it is changed through the
        // selectCountry click bound near the end.
        target.country_tv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'country_tv'", TextView.class);
        // Numeric-looking reminder fields still get the raw Editable; any parsing or range check
        // is left to remindDayChanged and remindMoneyChanged.
        view = Utils.findRequiredView(source, R.id.remind_day_et, "field 'remind_day_et' and method 'remindDayChanged'");
        target.remind_day_et = Utils.castView(view, R.id.remind_day_et, "field 'remind_day_et'", CursorEditText.class);
        remindDayEtView = view;
        remindDayEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.remindDayChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(remindDayEtTextWatcher);
        // Bound exactly like remind_day_et; a missing remind_money_et id aborts the whole binding.
        view = Utils.findRequiredView(source, R.id.remind_money_et, "field 'remind_money_et' and method 'remindMoneyChanged'");
        target.remind_money_et = Utils.castView(view, R.id.remind_money_et, "field 'remind_money_et'", CursorEditText.class);
        remindMoneyEtView = view;
        remindMoneyEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.remindMoneyChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(remindMoneyEtTextWatcher);
        // discountChanged receives every edit, including the empty text when the field is cleared.
        view = Utils.findRequiredView(source, R.id.discount_et, "field 'discount_et' and method 'discountChanged'");
        target.discount_et = Utils.castView(view, R.id.discount_et, "field 'discount_et'", CursorEditText.class);
        discountEtView = view;
        discountEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.discountChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(discountEtTextWatcher);
        // The contact and address fields from here to email_et repeat the same binding pattern,
        // each with its own watcher field pair.
        view = Utils.findRequiredView(source, R.id.contact_et, "field 'contact_et' and method 'contactChanged'");
        target.contact_et = Utils.castView(view, R.id.contact_et, "field 'contact_et'", CursorEditText.class);
        contactEtView = view;
        contactEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.contactChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(contactEtTextWatcher);
        // street1 and street2 are separate views with separate watchers, so each handler sees only
        // its own line.
        view = Utils.findRequiredView(source, R.id.street1_et, "field 'street1_et' and method 'street1Changed'");
        target.street1_et = Utils.castView(view, R.id.street1_et, "field 'street1_et'", CursorEditText.class);
        street1EtView = view;
        street1EtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.street1Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(street1EtTextWatcher);
        view = Utils.findRequiredView(source, R.id.street2_et, "field 'street2_et' and method 'street2Changed'");
        target.street2_et = Utils.castView(view, R.id.street2_et, "field 'street2_et'", CursorEditText.class);
        street2EtView = view;
        street2EtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.street2Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(street2EtTextWatcher);
        // Forwards edits of city_et to cityChanged.
        view = Utils.findRequiredView(source, R.id.city_et, "field 'city_et' and method 'cityChanged'");
        target.city_et = Utils.castView(view, R.id.city_et, "field 'city_et'", CursorEditText.class);
        cityEtView = view;
        cityEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.cityChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(cityEtTextWatcher);
        // Forwards edits of provinces_et to provincesChanged.
        view = Utils.findRequiredView(source, R.id.provinces_et, "field 'provinces_et' and method 'provincesChanged'");
        target.provinces_et = Utils.castView(view, R.id.provinces_et, "field 'provinces_et'", CursorEditText.class);
        provincesEtView = view;
        provincesEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.provincesChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(provincesEtTextWatcher);
        // Forwards edits of post_code_et to postCodeChanged.
        view = Utils.findRequiredView(source, R.id.post_code_et, "field 'post_code_et' and method 'postCodeChanged'");
        target.post_code_et = Utils.castView(view, R.id.post_code_et, "field 'post_code_et'", CursorEditText.class);
        postCodeEtView = view;
        postCodeEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.postCodeChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(postCodeEtTextWatcher);
        // phone and mobile each get their own view and watcher, so the activity can treat them
        // differently.
        view = Utils.findRequiredView(source, R.id.phone_et, "field 'phone_et' and method 'phoneChanged'");
        target.phone_et = Utils.castView(view, R.id.phone_et, "field 'phone_et'", CursorEditText.class);
        phoneEtView = view;
        phoneEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.phoneChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.mobile_et, "field 'mobile_et' and method 'mobileChanged'");
        target.mobile_et = Utils.castView(view, R.id.mobile_et, "field 'mobile_et'", CursorEditText.class);
        mobileEtView = view;
        mobileEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.mobileChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(mobileEtTextWatcher);
        // Last watcher of the main form; email_et edits go to emailChanged.
        view = Utils.findRequiredView(source, R.id.email_et, "field 'email_et' and method 'emailChanged'");
        target.email_et = Utils.castView(view, R.id.email_et, "field 'email_et'", CursorEditText.class);
        emailEtView = view;
        emailEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.emailChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }
        };
        ((TextView) view).addTextChangedListener(emailEtTextWatcher);
        // Like country_tv, comments are shown in a read-only TextView and set after the
        // selectComments click.
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.comments_tv, "field 'comments_tv'", TextView.class);
        // The SwitchView is only bound, with no listener attached here, so any toggle handling
        // lives in the activity.
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        // The labels from here on are bound only so the activity can set their text; none has a
        // listener, so unbind just nulls them.
        target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
        target.tv_client_edit_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_tag, "field 'tv_client_edit_name_tag'", TextView.class);
        target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
        target.tv_client_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_tax_tag, "field 'tv_client_edit_tax_tag'", TextView.class);
        target.tv_client_edit_iva_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_iva_tag, "field 'tv_client_edit_iva_tag'", TextView.class);
        target.tv_client_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_web_tag, "field 'tv_client_edit_web_tag'", TextView.class);
        target.tv_client_edit_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_day_tag, "field 'tv_client_edit_remind_day_tag'", TextView.class);
        target.tv_client_edit_remind_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_money_tag, "field 'tv_client_edit_remind_money_tag'", TextView.class);
        target.tv_client_edit_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_discount_tag, "field 'tv_client_edit_discount_tag'", TextView.class);
        target.tv_contact_info = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
        target.tv_edit_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_tag, "field 'tv_edit_contact_tag'", TextView.class);
        target.tv_edit_street1_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street1_tag, "field 'tv_edit_street1_tag'", TextView.class);
        target.tv_edit_street2_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street2_tag, "field 'tv_edit_street2_tag'", TextView.class);
        target.tv_edit_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_city_tag, "field 'tv_edit_city_tag'", TextView.class);
        target.tv_edit_provinces_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_provinces_tag, "field 'tv_edit_provinces_tag'", TextView.class);
        target.tv_edit_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_country_tag, "field 'tv_edit_country_tag'", TextView.class);
        target.tv_edit_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_post_code_tag, "field 'tv_edit_post_code_tag'", TextView.class);
        target.tv_edit_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone_tag, "field 'tv_edit_phone_tag'", TextView.class);
        target.tv_edit_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile_tag, "field 'tv_edit_mobile_tag'", TextView.class);
        target.tv_edit_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_email_tag, "field 'tv_edit_email_tag'", TextView.class);
        target.tv_client_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_comments_tag, "field 'tv_client_edit_comments_tag'", TextView.class);
        target.tv_client_edit_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_type_tag, "field 'tv_client_edit_type_tag'", TextView.class);
        // The courier and company guest fields are bound after the labels, but each follows the
        // same lookup-then-watcher pattern as the fields above.
        target.tv_courier_name_tag = Utils.findRequiredViewAsType(source,R.id.tv_courier_name_tag,"field 'tv_courier_name_tag'", TextView.class);

        // The resource id and the activity field name differ in style from the other fields, but
        // the handler is courierNameChanged as the description string says.
        view = Utils.findRequiredView(source, R.id.et_address_courier_name, "field 'et_address_courier_name' and method 'courierNameChanged'");
        target.et_address_courier_name = Utils.castView(view, R.id.et_address_courier_name, "field 'et_address_courier_name'", CursorEditText.class);
        courierNameEtView = view;
        // Stored in a field, like every other watcher, so unbind can remove this exact instance
        // from the view.
        courierNameEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.courierNameChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(courierNameEtTextWatcher);


        // Label for the guest number field, bound without a listener.
        target.tv_company_guest_number_tag = Utils.findRequiredViewAsType(source,R.id.tv_company_guest_number_tag, "field 'tv_company_guest_number_tag'", TextView.class);

        // Last edited field; companyGuestNumberChanged receives every text change of
        // et_company_guest_number.
        view = Utils.findRequiredView(source, R.id.et_company_guest_number, "field 'et_company_guest_number' and method 'companyGuestNumberChanged'");
        target.et_company_guest_number = Utils.castView(view, R.id.et_company_guest_number, "field 'et_company_guest_number'", CursorEditText.class);
        companyGuestNumberEtView = view;
        companyGuestNumberEtTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.companyGuestNumberChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(companyGuestNumberEtTextWatcher);

        // The clickable area for choosing a country has its own id and is not stored on the
        // activity; a tap calls selectCountry, which is expected to fill country_tv.
        view = Utils.findRequiredView(source, R.id.v_get_district_code, "method 'selectCountry'");
        selectCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCountry();
            }
        });
        // The whole comments_layout row is the click target, not comments_tv itself, so a tap
        // anywhere in the row calls selectComments.
        view = Utils.findRequiredView(source, R.id.comments_layout, "method 'selectComments'");
        selectCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectComments();
            }
        });
        // The title bar's left button calls back; like the other click listeners it is debounced
        // against quick repeat taps.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Must run once, after the activity's views are no longer needed, typically when the activity
     * is destroyed; a second call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the activity's fields are reset
        // below.
        ClientEditActivity target = this.target;
        // Guards against double unbinding: after the first call target is null, so a second call
        // fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a call that fails partway still counts as unbound, and a
        // retry hits the guard above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views; any activity code that
        // reads these fields after unbind gets null.
        target.title_tv = null;
        target.submit_tv = null;
        target.scrollView = null;
        target.client_type_layout = null;
        target.type_rg = null;
        target.wholesale_rb = null;
        target.retail_rb = null;
        target.sale_rb = null;
        target.no_layout = null;
        target.no_et = null;
        target.no_hint_tv = null;
        target.name_et = null;
        target.name_hint_tv = null;
        target.tax_et = null;
        target.iva_et = null;
        target.web_et = null;
        target.country_tv = null;
        target.remind_day_et = null;
        target.remind_money_et = null;
        target.discount_et = null;
        target.contact_et = null;
        target.street1_et = null;
        target.street2_et = null;
        target.city_et = null;
        target.provinces_et = null;
        target.post_code_et = null;
        target.phone_et = null;
        target.mobile_et = null;
        target.email_et = null;
        target.comments_tv = null;
        target.switch_button = null;

        // The label fields are cleared as well, even though no listener was ever attached to them.
        target.tv_base_info = null;
        target.tv_client_edit_name_tag = null;
        target.tv_is_default = null;
        target.tv_client_edit_tax_tag = null;
        target.tv_client_edit_iva_tag = null;
        target.tv_client_edit_web_tag = null;
        target.tv_client_edit_remind_day_tag = null;
        target.tv_client_edit_remind_money_tag = null;
        target.tv_client_edit_discount_tag = null;
        target.tv_contact_info = null;
        target.tv_edit_contact_tag = null;
        target.tv_edit_street1_tag = null;
        target.tv_edit_street2_tag = null;
        target.tv_edit_city_tag = null;
        target.tv_edit_provinces_tag = null;
        target.tv_edit_country_tag = null;
        target.tv_edit_post_code_tag = null;
        target.tv_edit_phone_tag = null;
        target.tv_edit_mobile_tag = null;
        target.tv_edit_email_tag = null;
        target.tv_client_edit_comments_tag = null;
        target.tv_client_edit_type_tag = null;
        target.tv_courier_name_tag = null;
        target.et_address_courier_name = null;
        target.tv_company_guest_number_tag = null;
        target.et_company_guest_number = null;

        // Listeners are removed from the views kept in this object, not from the activity's
        // fields, which are already null at this point.
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView) noEtView).removeTextChangedListener(noEtTextWatcher);
        // The watcher is nulled only after removal, because removeTextChangedListener needs the
        // same instance that was added; reversing these lines would leave the watcher attached.
        noEtTextWatcher = null;
        noEtView = null;
        ((TextView) nameEtView).removeTextChangedListener(nameEtTextWatcher);
        nameEtTextWatcher = null;
        nameEtView = null;
        ((TextView) taxEtView).removeTextChangedListener(taxEtTextWatcher);
        taxEtTextWatcher = null;
        taxEtView = null;
        ((TextView) ivaEtView).removeTextChangedListener(ivaEtTextWatcher);
        ivaEtTextWatcher = null;
        ivaEtView = null;
        ((TextView) webEtView).removeTextChangedListener(webEtTextWatcher);
        webEtTextWatcher = null;
        webEtView = null;
        ((TextView) remindDayEtView).removeTextChangedListener(remindDayEtTextWatcher);
        remindDayEtTextWatcher = null;
        remindDayEtView = null;
        ((TextView) remindMoneyEtView).removeTextChangedListener(remindMoneyEtTextWatcher);
        remindMoneyEtTextWatcher = null;
        remindMoneyEtView = null;
        ((TextView) discountEtView).removeTextChangedListener(discountEtTextWatcher);
        discountEtTextWatcher = null;
        discountEtView = null;
        ((TextView) contactEtView).removeTextChangedListener(contactEtTextWatcher);
        contactEtTextWatcher = null;
        contactEtView = null;
        ((TextView) street1EtView).removeTextChangedListener(street1EtTextWatcher);
        street1EtTextWatcher = null;
        street1EtView = null;
        ((TextView) street2EtView).removeTextChangedListener(street2EtTextWatcher);
        street2EtTextWatcher = null;
        street2EtView = null;
        ((TextView) cityEtView).removeTextChangedListener(cityEtTextWatcher);
        cityEtTextWatcher = null;
        cityEtView = null;
        ((TextView) provincesEtView).removeTextChangedListener(provincesEtTextWatcher);
        provincesEtTextWatcher = null;
        provincesEtView = null;
        ((TextView) postCodeEtView).removeTextChangedListener(postCodeEtTextWatcher);
        postCodeEtTextWatcher = null;
        postCodeEtView = null;
        ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
        phoneEtTextWatcher = null;
        phoneEtView = null;
        ((TextView) mobileEtView).removeTextChangedListener(mobileEtTextWatcher);
        mobileEtTextWatcher = null;
        mobileEtView = null;
        ((TextView) emailEtView).removeTextChangedListener(emailEtTextWatcher);
        emailEtTextWatcher = null;
        emailEtView = null;
        ((TextView) courierNameEtView).removeTextChangedListener(courierNameEtTextWatcher);
        courierNameEtTextWatcher = null;
        courierNameEtView = null;
        ((TextView) companyGuestNumberEtView).removeTextChangedListener(companyGuestNumberEtTextWatcher);
        companyGuestNumberEtTextWatcher = null;
        companyGuestNumberEtView = null;

        // These three views are reachable only through this object, so clearing their click
        // listeners here is the only place that detaches those handlers from the activity.
        selectCountryView.setOnClickListener(null);
        selectCountryView = null;
        selectCommentsView.setOnClickListener(null);
        selectCommentsView = null;
        // Last step: with the back listener cleared, none of the views bound here keeps a listener
        // that points to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }

}
