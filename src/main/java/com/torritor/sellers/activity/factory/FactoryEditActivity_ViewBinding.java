/*
 * Binds the factory edit screen's views to fields of FactoryEditActivity and routes user input to
 * its handler methods, then undoes all of that in unbind. The constructor looks up each view by
 * resource id under a root view, stores it in a target field, and attaches either a click listener
 * or a text watcher that calls a named method on the activity. Views that carry listeners are also
 * kept in this object's own fields, along with the watcher instances, so unbind can detach exactly
 * what was attached. Construction must come first; unbind may run once, and a second call throws.
 */
package com.torritor.sellers.activity.factory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

/**
 * One instance serves one activity for the lifetime of its layout: it is created after the content
 * view exists and released by calling unbind, which leaves the activity's view fields null.
 */
public class FactoryEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the sign that bindings
     * were already cleared.
     */
    private FactoryEditActivity activity;

    /**
     * Each watcher is kept alongside its view because removeTextChangedListener needs the same
     * instance that was added; a freshly built watcher would not match and the old one would stay
     * attached.
     */
    private TextWatcher noWatcher;
    private View noView;

    private TextWatcher nameWatcher;
    private View nameView;

    private TextWatcher ivaWatcher;
    private View ivaView;

    private TextWatcher webWatcher;
    private View webView;

    private TextWatcher remindDayWatcher;
    private View remindDayView;

    private TextWatcher contactWatcher;
    private View contactView;

    private TextWatcher street1Watcher;
    private View street1View;

    private TextWatcher street2Watcher;
    private View street2View;

    private TextWatcher cityWatcher;
    private View cityView;

    private TextWatcher provincesWatcher;
    private View provincesView;

    private TextWatcher postCodeWatcher;
    private View postCodeView;

    private TextWatcher phoneWatcher;
    private View phoneView;

    private TextWatcher mobileWatcher;
    private View mobileView;

    private TextWatcher emailWatcher;
    private View emailView;

    private TextWatcher commentsWatcher;
    private View commentsView;

    /**
     * Views with click listeners only; unbind resets their listeners to null so the views stop
     * calling into the activity.
     */
    private View submitView;
    private View factoryClassView;
    private View currencyView;
    private View countryView;
    private View backView;

    /**
     * Convenience entry for an activity: uses the window's decor view as the search root, so every
     * id in the whole window can be found.
     */
    @UiThread
    public FactoryEditActivity_ViewBinding(FactoryEditActivity target) {
        // getWindow().getDecorView() needs the activity's window, so this form only works once the
        // activity has been created and its layout set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the lookups and listener wiring; target is final so the anonymous listeners below
     * can call its methods.
     */
    @UiThread
    public FactoryEditActivity_ViewBinding(final FactoryEditActivity target, View source) {
        this.activity = target;

        // Description strings like this one are used in the library's error messages, naming the
        // field that could not be bound.
        target.title_tv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // Looked up as a plain View first because the same view serves two bindings: the submit_tv
        // field and the submit click handler.
        submitView = Utils.findOptionalViewAsType(source, R.id.submit_tv, "field 'submit_tv' and method 'submit'", View.class);
        // castView checks the view against TextView and throws with the given description if the
        // layout holds another type, so a layout change surfaces here rather than later.
        target.submit_tv = Utils.castView(submitView, R.id.submit_tv, "field 'submit_tv'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap calls submit once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        // no_layout and no_hint_tv are only stored for the activity; no listener is attached to
        // them.
        target.no_layout = Utils.findOptionalViewAsType(source, R.id.no_layout, "field 'no_layout'", RelativeLayout.class);
        target.no_hint_tv = Utils.findOptionalViewAsType(source, R.id.no_hint_tv, "field 'no_hint_tv'", TextView.class);
        // Same two-step pattern as submit: keep the raw view for unbind, then cast it into the
        // activity's EditText field.
        noView = Utils.findOptionalViewAsType(source, R.id.no_et, "field 'no_et' and method 'noChanged'", View.class);
        target.no_et = Utils.castView(noView, R.id.no_et, "field 'no_et'", EditText.class);
        // Only afterTextChanged forwards anything; the other two callbacks are left empty, so the
        // activity sees the finished text after each edit, not the before and during states.
        noWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including changes made in code through setText; typing
                // "ab" calls noChanged twice, first with "a" then with "ab".
                target.noChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) noView).addTextChangedListener(noWatcher);
        // The name field follows the same hint-label plus EditText-with-watcher pattern as the no
        // field just above.
        target.name_hint_tv = Utils.findOptionalViewAsType(source, R.id.name_hint_tv, "field 'name_hint_tv'", TextView.class);
        nameView = Utils.findOptionalViewAsType(source, R.id.name_et, "field 'name_et' and method 'nameChanged'", View.class);
        target.name_et = Utils.castView(nameView, R.id.name_et, "field 'name_et'", EditText.class);
        // Watcher kept in nameWatcher so unbind can remove this exact instance.
        nameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // s is the EditText's own live Editable; a handler that edits it triggers the
                // watcher again.
                target.nameChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) nameView).addTextChangedListener(nameWatcher);
        // From here to the iva field, only plain fields are filled: labels, tags, the currency
        // icon and the SwitchView, none of which gets a listener in this class.
        target.currency_tv = Utils.findOptionalViewAsType(source, R.id.currency_tv, "field 'currency_tv'", TextView.class);
        target.currency_iv = Utils.findOptionalViewAsType(source, R.id.currency_iv, "field 'currency_iv'", ImageView.class);
        target.factory_class_name = Utils.findOptionalViewAsType(source, R.id.factory_class_name, "field 'factory_class_name'", TextView.class);
        // switch_button is typed as the app's own SwitchView; castView fails if the layout
        // declares another type under this id.
        target.switch_button = Utils.findOptionalViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        target.tv_base_info = Utils.findOptionalViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
        target.tv_factory_add_name_tag = Utils.findOptionalViewAsType(source, R.id.tv_factory_add_name_tag, "field 'tv_factory_add_name_tag'", TextView.class);
        target.rl_is_default = Utils.findOptionalViewAsType(source, R.id.rl_is_default, "field 'rl_is_default'", RelativeLayout.class);
        target.tv_is_default = Utils.findOptionalViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
        target.tv_factory_class = Utils.findOptionalViewAsType(source, R.id.tv_factory_class, "field 'tv_factory_class'", TextView.class);
        target.tv_factory_add_currency_tag = Utils.findOptionalViewAsType(source, R.id.tv_factory_add_currency_tag, "field 'tv_factory_add_currency_tag'", TextView.class);
        target.tv_factory_edit_web_tag = Utils.findOptionalViewAsType(source, R.id.tv_factory_edit_web_tag, "field 'tv_factory_edit_web_tag'", TextView.class);
        target.tv_factory_add_remind_day_tag = Utils.findOptionalViewAsType(source, R.id.tv_factory_add_remind_day_tag, "field 'tv_factory_add_remind_day_tag'", TextView.class);
        target.tv_contact_info = Utils.findOptionalViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
        target.tv_edit_contact_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_contact_tag, "field 'tv_edit_contact_tag'", TextView.class);
        target.tv_edit_street1_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_street1_tag, "field 'tv_edit_street1_tag'", TextView.class);
        target.tv_edit_street2_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_street2_tag, "field 'tv_edit_street2_tag'", TextView.class);
        target.tv_edit_city_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_city_tag, "field 'tv_edit_city_tag'", TextView.class);
        target.tv_edit_provinces_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_provinces_tag, "field 'tv_edit_provinces_tag'", TextView.class);
        target.tv_edit_country_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_country_tag, "field 'tv_edit_country_tag'", TextView.class);
        target.tv_edit_post_code_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_post_code_tag, "field 'tv_edit_post_code_tag'", TextView.class);
        target.tv_edit_phone_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_phone_tag, "field 'tv_edit_phone_tag'", TextView.class);
        target.tv_edit_mobile_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_mobile_tag, "field 'tv_edit_mobile_tag'", TextView.class);
        target.tv_edit_email_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_email_tag, "field 'tv_edit_email_tag'", TextView.class);
        target.tv_factory_add_comments_tag = Utils.findOptionalViewAsType(source, R.id.tv_factory_add_comments_tag, "field 'tv_factory_add_comments_tag'", TextView.class);
        target.tv_edit_courier_name_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_courier_name_tag, "field 'tv_edit_courier_name_tag'", TextView.class);
        target.tv_edit_company_guest_number_tag = Utils.findOptionalViewAsType(source, R.id.tv_edit_company_guest_number_tag, "field 'tv_edit_company_guest_number_tag'", TextView.class);

        // The iva field begins the second run of text inputs, each wired the same way to its own
        // handler on the activity.
        ivaView = Utils.findOptionalViewAsType(source, R.id.iva_et, "field 'iva_et' and method 'ivaChanged'", View.class);
        target.iva_et = Utils.castView(ivaView, R.id.iva_et, "field 'iva_et'", EditText.class);
        ivaWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is forwarded unchanged; any parsing or checking of it is left to
                // ivaChanged.
                target.ivaChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) ivaView).addTextChangedListener(ivaWatcher);
        // Web field binding; its tag label was bound in the plain-field block above.
        webView = Utils.findOptionalViewAsType(source, R.id.web_et, "field 'web_et' and method 'webChanged'", View.class);
        target.web_et = Utils.castView(webView, R.id.web_et, "field 'web_et'", EditText.class);
        webWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.webChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) webView).addTextChangedListener(webWatcher);
        // Remind-day input forwards text unchanged, even though the field is a number of days; an
        // empty field reaches remindDayChanged as empty text.
        remindDayView = Utils.findOptionalViewAsType(source, R.id.remind_day_et, "field 'remind_day_et' and method 'remindDayChanged'", View.class);
        target.remind_day_et = Utils.castView(remindDayView, R.id.remind_day_et, "field 'remind_day_et'", EditText.class);
        remindDayWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.remindDayChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) remindDayView).addTextChangedListener(remindDayWatcher);
        // Contact, street, city and province fields follow, each with a separate watcher and
        // handler so the activity can tell which field changed.
        contactView = Utils.findOptionalViewAsType(source, R.id.contact_et, "field 'contact_et' and method 'contactChanged'", View.class);
        target.contact_et = Utils.castView(contactView, R.id.contact_et, "field 'contact_et'", EditText.class);
        contactWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.contactChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) contactView).addTextChangedListener(contactWatcher);
        // street1 and street2 use separate watchers and handlers even though both hold address
        // lines.
        street1View = Utils.findOptionalViewAsType(source, R.id.street1_et, "field 'street1_et' and method 'street1Changed'", View.class);
        target.street1_et = Utils.castView(street1View, R.id.street1_et, "field 'street1_et'", EditText.class);
        street1Watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.street1Changed(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) street1View).addTextChangedListener(street1Watcher);
        street2View = Utils.findOptionalViewAsType(source, R.id.street2_et, "field 'street2_et' and method 'street2Changed'", View.class);
        target.street2_et = Utils.castView(street2View, R.id.street2_et, "field 'street2_et'", EditText.class);
        street2Watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.street2Changed(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) street2View).addTextChangedListener(street2Watcher);
        // City input; its handler receives the text after each edit.
        cityView = Utils.findOptionalViewAsType(source, R.id.city_et, "field 'city_et' and method 'cityChanged'", View.class);
        target.city_et = Utils.castView(cityView, R.id.city_et, "field 'city_et'", EditText.class);
        cityWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.cityChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) cityView).addTextChangedListener(cityWatcher);
        // Provinces is free text; country, next to it, is a label picked through a click instead
        // of typed.
        provincesView = Utils.findOptionalViewAsType(source, R.id.provinces_et, "field 'provinces_et' and method 'provincesChanged'", View.class);
        target.provinces_et = Utils.castView(provincesView, R.id.provinces_et, "field 'provinces_et'", EditText.class);
        provincesWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.provincesChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) provincesView).addTextChangedListener(provincesWatcher);
        // country_tv is display only; its value is chosen through the rl_country click handler
        // bound further down.
        target.country_tv = Utils.findOptionalViewAsType(source, R.id.country_tv, "field 'country_tv'", TextView.class);
        // Post code input; like all the other inputs it is bound as an EditText.
        postCodeView = Utils.findOptionalViewAsType(source, R.id.post_code_et, "field 'post_code_et' and method 'postCodeChanged'", View.class);
        target.post_code_et = Utils.castView(postCodeView, R.id.post_code_et, "field 'post_code_et'", EditText.class);
        postCodeWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.postCodeChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) postCodeView).addTextChangedListener(postCodeWatcher);
        // Phone and mobile are separate fields with separate handlers.
        phoneView = Utils.findOptionalViewAsType(source, R.id.phone_et, "field 'phone_et' and method 'phoneChanged'", View.class);
        target.phone_et = Utils.castView(phoneView, R.id.phone_et, "field 'phone_et'", EditText.class);
        phoneWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.phoneChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) phoneView).addTextChangedListener(phoneWatcher);
        // Mobile input; its watcher is kept for removal in unbind.
        mobileView = Utils.findOptionalViewAsType(source, R.id.mobile_et, "field 'mobile_et' and method 'mobileChanged'", View.class);
        target.mobile_et = Utils.castView(mobileView, R.id.mobile_et, "field 'mobile_et'", EditText.class);
        mobileWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.mobileChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) mobileView).addTextChangedListener(mobileWatcher);
        // Email input; its text is forwarded unchanged to emailChanged.
        emailView = Utils.findOptionalViewAsType(source, R.id.email_et, "field 'email_et' and method 'emailChanged'", View.class);
        target.email_et = Utils.castView(emailView, R.id.email_et, "field 'email_et'", EditText.class);
        emailWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.emailChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) emailView).addTextChangedListener(emailWatcher);
        // Comments is the last text input bound; its watcher is also the last one removed in
        // unbind.
        commentsView = Utils.findOptionalViewAsType(source, R.id.comments_et, "field 'comments_et' and method 'commentsChanged'", View.class);
        target.comments_et = Utils.castView(commentsView, R.id.comments_et, "field 'comments_et'", EditText.class);
        commentsWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.commentsChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        };
        ((TextView) commentsView).addTextChangedListener(commentsWatcher);
        // The description names only a method, because rl_class is not stored in any activity
        // field; only this object keeps a reference, for unbind.
        factoryClassView = Utils.findOptionalViewAsType(source, R.id.rl_class, "method 'selectFactoryClass'", View.class);
        // Tapping the whole class row calls selectFactoryClass, not just the factory_class_name
        // label inside it.
        factoryClassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectFactoryClass();
            }
        });
        // The currency row works like the class row; currency_tv and currency_iv were bound
        // earlier only to display the current choice.
        currencyView = Utils.findOptionalViewAsType(source, R.id.rl_currency, "method 'selectCurrency'", View.class);
        currencyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCurrency();
            }
        });
        // The country row opens the country choice; its result is shown in country_tv.
        countryView = Utils.findOptionalViewAsType(source, R.id.rl_country, "method 'selectCountry'", View.class);
        countryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCountry();
            }
        });
        // title_back_ll is bound only for its click; back is whatever navigation the activity
        // defines.
        backView = Utils.findOptionalViewAsType(source, R.id.title_back_ll, "method 'back'", View.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });

    }

    /**
     * Reverses the constructor: clears the activity's fields, detaches every watcher and click
     * listener, then drops this object's own references.
     */
    @Override
    public void unbind() {
        // Read into a local first so the check and the field clearing work on one value.
        FactoryEditActivity target = this.activity;
        // Guards against a second unbind: with activity already null, the view fields below would
        // not be reachable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so that even if a later step throws, another unbind call will
        // hit the guard instead of repeating work.
        this.activity = null;

        // Every view field set on the target in the constructor is set back to null here, so the
        // activity no longer holds its old views.
        target.title_tv = null;
        target.submit_tv = null;
        target.no_layout = null;
        target.no_hint_tv = null;
        target.no_et = null;
        target.name_hint_tv = null;
        target.name_et = null;
        target.currency_tv = null;
        target.currency_iv = null;
        target.factory_class_name = null;
        target.switch_button = null;
        target.tv_base_info = null;
        target.tv_factory_add_name_tag = null;
        target.rl_is_default = null;
        target.tv_is_default = null;
        target.tv_factory_class = null;
        target.tv_factory_add_currency_tag = null;
        target.tv_factory_edit_web_tag = null;
        target.tv_factory_add_remind_day_tag = null;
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
        target.tv_factory_add_comments_tag = null;
        target.tv_edit_courier_name_tag = null;
        target.tv_edit_company_guest_number_tag = null;
        target.iva_et = null;
        target.web_et = null;
        target.remind_day_et = null;
        target.contact_et = null;
        target.street1_et = null;
        target.street2_et = null;
        target.city_et = null;
        target.provinces_et = null;
        target.country_tv = null;
        target.post_code_et = null;
        target.phone_et = null;
        target.mobile_et = null;
        target.email_et = null;
        target.comments_et = null;

        // Detaching with null removes the debouncing listener and with it the reference to the
        // activity captured by the anonymous class.
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView) noView).removeTextChangedListener(noWatcher);
        noWatcher = null;
        noView = null;
        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        ((TextView) ivaView).removeTextChangedListener(ivaWatcher);
        ivaWatcher = null;
        ivaView = null;
        ((TextView) webView).removeTextChangedListener(webWatcher);
        webWatcher = null;
        webView = null;
        ((TextView) remindDayView).removeTextChangedListener(remindDayWatcher);
        remindDayWatcher = null;
        remindDayView = null;
        ((TextView) contactView).removeTextChangedListener(contactWatcher);
        contactWatcher = null;
        contactView = null;
        ((TextView) street1View).removeTextChangedListener(street1Watcher);
        street1Watcher = null;
        street1View = null;
        ((TextView) street2View).removeTextChangedListener(street2Watcher);
        street2Watcher = null;
        street2View = null;
        ((TextView) cityView).removeTextChangedListener(cityWatcher);
        cityWatcher = null;
        cityView = null;
        ((TextView) provincesView).removeTextChangedListener(provincesWatcher);
        provincesWatcher = null;
        provincesView = null;
        ((TextView) postCodeView).removeTextChangedListener(postCodeWatcher);
        postCodeWatcher = null;
        postCodeView = null;
        ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
        phoneWatcher = null;
        phoneView = null;
        ((TextView) mobileView).removeTextChangedListener(mobileWatcher);
        mobileWatcher = null;
        mobileView = null;
        ((TextView) emailView).removeTextChangedListener(emailWatcher);
        emailWatcher = null;
        emailView = null;
        ((TextView) commentsView).removeTextChangedListener(commentsWatcher);
        commentsWatcher = null;
        commentsView = null;

        // The four click-only rows are released last; none of them was stored on the activity, so
        // this object's fields are the only ones to clear.
        factoryClassView.setOnClickListener(null);
        factoryClassView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        // After this line every reference this object took is gone, and the only further use of
        // the object is a repeat unbind, which throws.
        backView.setOnClickListener(null);
        backView = null;
    }
}
