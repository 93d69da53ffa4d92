/*
 * Connects an AddFactoryActivity to the views in its layout and routes their events back to it.
 * The constructor looks up each required view by resource id in the source view and stores it in a
 * field of the target. Where a view also drives a method, it attaches a debounced click listener
 * or a TextWatcher that calls that method on the target, and keeps the view (and watcher) in a
 * field of this class. unbind runs once after construction: it nulls the target's view fields and
 * detaches every listener and watcher this class attached, and a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.activity.other;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

public class AddFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and events; set by the constructor and set back to null by
   * unbind, so null here means the bindings were already cleared.
   */
  private AddFactoryActivity target;

  /**
   * This and the next four View fields (and backView) hold views that only got a click listener,
   * so unbind can reach them again to remove it.
   */
  private View submitView;

  private View factoryClassLayout;

  private View currencyLayout;

  private View countryLayout;

  private View commentsLayout;

  private View backView;

  /**
   * Must run on the UI thread because it touches views and attaches listeners. Every lookup is
   * "required": ButterKnife's Utils fails with an exception naming the quoted field or method when
   * the id is missing from source or the view has the wrong type, so a layout change that drops or
   * retypes one of these ids breaks binding here.
   */
  @UiThread
  public AddFactoryActivity_ViewBinding(final AddFactoryActivity target, View source) {
    this.target = target;

    // Views that only need a field are found and cast in one step and are not kept by this class;
    // unbind reaches them through the target.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    View view;
    // Lookup and cast are split here because the same view also needs a listener. The untyped View
    // is kept for unbind, while the cast copy goes into the target field.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'submit_tv' and method 'submit'");
    target.submit_tv = Utils.castView(view, R.id.tv_title_right, "field 'submit_tv'", TextView.class);
    // Kept so unbind can clear the click listener on this exact view.
    submitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_factory_add_no, "field 'no_layout'", RelativeLayout.class);
    target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_no_hint, "field 'no_hint_tv'", TextView.class);
    // The number field gets both a target field and a text handler; the view is kept in
    // noEditView, declared at the end of the class, which Java allows.
    view = Utils.findRequiredView(source, R.id.et_factory_add_no, "field 'no_et' and method 'noChanged'");
    target.no_et = Utils.castView(view, R.id.et_factory_add_no, "field 'no_et'", CursorEditText.class);
    noEditView = view;
    // Only afterTextChanged forwards, handing the target the whole Editable after each change; the
    // other two callbacks are empty. Because the watcher is attached during binding, any text the
    // activity sets on this field later, including through setText, also reaches noChanged.
    noWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.noChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(noWatcher);
    // Same pattern as the number field: hint label first, then the name field with a watcher that
    // calls nameChanged after each edit.
    target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_hint, "field 'name_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_factory_add_name, "field 'name_et' and method 'nameChanged'");
    target.name_et = Utils.castView(view, R.id.et_factory_add_name, "field 'name_et'", CursorEditText.class);
    nameEditView = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.nameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    // From here to the comments tag, views get a field on the target but no listener, so nothing
    // about them needs undoing in unbind except nulling the field.
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency, "field 'currency_tv'", TextView.class);
    target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'country_tv'", TextView.class);
    target.factory_class_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_class_name, "field 'factory_class_name'", TextView.class);
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments, "field 'comments_tv'", TextView.class);
    // The switch is typed as the app's SwitchView; if the layout id points at any other class the
    // required lookup fails.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_factory_add_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_tag, "field 'tv_factory_add_name_tag'", TextView.class);
    target.rl_is_default = Utils.findRequiredViewAsType(source, R.id.rl_is_default, "field 'rl_is_default'", RelativeLayout.class);
    target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
    target.tv_factory_class = Utils.findRequiredViewAsType(source, R.id.tv_factory_class, "field 'tv_factory_class'", TextView.class);
    target.tv_factory_add_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency_tag, "field 'tv_factory_add_currency_tag'", TextView.class);
    target.tv_factory_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit_web_tag, "field 'tv_factory_edit_web_tag'", TextView.class);
    target.tv_factory_add_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_remind_day_tag, "field 'tv_factory_add_remind_day_tag'", TextView.class);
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
    target.tv_factory_add_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments_tag, "field 'tv_factory_add_comments_tag'", TextView.class);
    // Method-only bindings: the clickable rows get no target field, and their only reference lives
    // in this class so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_factory_class, "method 'selectFactoryClass'");
    factoryClassLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFactoryClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_factory_add_currency, "method 'selectCurrency'");
    currencyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
    countryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_factory_add_comments, "method 'selectComments'");
    commentsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    // The title bar's left button is bound to back with the same debouncing, so repeated taps call
    // it once.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The VAT-style field is bound only to a method: the target gets no field for it, and the View
    // is cast to TextView just to attach the watcher, so the id must refer to a TextView or
    // subclass.
    view = Utils.findRequiredView(source, R.id.et_factory_add_iva, "method 'ivaChanged'");
    ivaEditView = view;
    ivaWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.ivaChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(ivaWatcher);
    // The web, remind-day and contact-address fields below repeat the iva pattern: keep the view,
    // build a watcher whose afterTextChanged forwards the Editable, attach it.
    view = Utils.findRequiredView(source, R.id.et_factory_edit_web, "method 'webChanged'");
    webEditView = view;
    webWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.webChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(webWatcher);
    view = Utils.findRequiredView(source, R.id.et_factory_add_remind_day, "method 'remindDayChanged'");
    remindDayEditView = view;
    remindDayWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.remindDayChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(remindDayWatcher);
    // Contact and address fields each forward to their own handler on the target; the country
    // value is not an edit field here but a TextView chosen through selectCountry.
    view = Utils.findRequiredView(source, R.id.et_edit_contact, "method 'contactChanged'");
    contactEditView = view;
    contactWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.contactChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(contactWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_street1, "method 'street1Changed'");
    street1EditView = view;
    street1Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.street1Changed(editable);
      }
    };
    ((TextView) view).addTextChangedListener(street1Watcher);
    view = Utils.findRequiredView(source, R.id.et_edit_street2, "method 'street2Changed'");
    street2EditView = view;
    street2Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.street2Changed(editable);
      }
    };
    ((TextView) view).addTextChangedListener(street2Watcher);
    view = Utils.findRequiredView(source, R.id.et_edit_city, "method 'cityChanged'");
    cityEditView = view;
    cityWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.cityChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cityWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_provinces, "method 'provincesChanged'");
    provincesEditView = view;
    provincesWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.provincesChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(provincesWatcher);
    // Post code, phone, mobile and email follow the same watcher pattern, and unbind detaches them
    // in the same order they were attached.
    view = Utils.findRequiredView(source, R.id.et_edit_post_code, "method 'postCodeChanged'");
    postCodeEditView = view;
    postCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.postCodeChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(postCodeWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_phone, "method 'phoneChanged'");
    phoneEditView = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.phoneChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_mobile, "method 'mobileChanged'");
    mobileEditView = view;
    mobileWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.mobileChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(mobileWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_email, "method 'emailChanged'");
    emailEditView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.emailChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
  }

  /**
   * Subclasses overriding unbind must call this implementation so the listeners attached above are
   * detached.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a second
    // call sees null and throws instead of running the cleanup twice.
    AddFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every target field drops the activity's references to the layout's views; any code
    // in the activity that touches them after unbind will see null.
    target.title_tv = null;
    target.submit_tv = null;
    target.no_layout = null;
    target.no_hint_tv = null;
    target.no_et = null;
    target.name_hint_tv = null;
    target.name_et = null;
    target.currency_tv = null;
    target.country_tv = null;
    target.factory_class_name = null;
    target.comments_tv = null;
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

    // Clearing the listener removes the anonymous listener, which holds the target, from the view
    // before the reference here is dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) noEditView).removeTextChangedListener(noWatcher);
    // The removal just before this needed the same watcher instance that was passed to
    // addTextChangedListener, which is why each watcher is kept in a field; only after removal are
    // the watcher and view references dropped.
    noWatcher = null;
    noEditView = null;
    ((TextView) nameEditView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameEditView = null;
    // The clickable rows and the back button only lose their listeners; the target never held
    // fields for them, so there is nothing to null there.
    factoryClassLayout.setOnClickListener(null);
    factoryClassLayout = null;
    currencyLayout.setOnClickListener(null);
    currencyLayout = null;
    countryLayout.setOnClickListener(null);
    countryLayout = null;
    commentsLayout.setOnClickListener(null);
    commentsLayout = null;
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) ivaEditView).removeTextChangedListener(ivaWatcher);
    ivaWatcher = null;
    ivaEditView = null;
    ((TextView) webEditView).removeTextChangedListener(webWatcher);
    webWatcher = null;
    webEditView = null;
    ((TextView) remindDayEditView).removeTextChangedListener(remindDayWatcher);
    remindDayWatcher = null;
    remindDayEditView = null;
    ((TextView) contactEditView).removeTextChangedListener(contactWatcher);
    contactWatcher = null;
    contactEditView = null;
    ((TextView) street1EditView).removeTextChangedListener(street1Watcher);
    street1Watcher = null;
    street1EditView = null;
    ((TextView) street2EditView).removeTextChangedListener(street2Watcher);
    street2Watcher = null;
    street2EditView = null;
    ((TextView) cityEditView).removeTextChangedListener(cityWatcher);
    cityWatcher = null;
    cityEditView = null;
    ((TextView) provincesEditView).removeTextChangedListener(provincesWatcher);
    provincesWatcher = null;
    provincesEditView = null;
    ((TextView) postCodeEditView).removeTextChangedListener(postCodeWatcher);
    postCodeWatcher = null;
    postCodeEditView = null;
    ((TextView) phoneEditView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneEditView = null;
    ((TextView) mobileEditView).removeTextChangedListener(mobileWatcher);
    mobileWatcher = null;
    mobileEditView = null;
    ((TextView) emailEditView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailEditView = null;
  }

  /**
   * Edit fields and their watchers are stored in pairs from here down: the view is needed to reach
   * removeTextChangedListener, and the watcher is the exact object to remove.
   */
  private View noEditView;

  /**
   * Created once in the constructor and set to null in unbind; after unbind, none of these watcher
   * fields refers to a watcher anymore.
   */
  private TextWatcher noWatcher;

  private View nameEditView;

  private TextWatcher nameWatcher;

  /**
   * Pairs for fields bound only to methods start here; the target has no field for these views, so
   * this class holds their only binding-side reference.
   */
  private View ivaEditView;

  private TextWatcher ivaWatcher;

  private View webEditView;

  private TextWatcher webWatcher;

  private View remindDayEditView;

  private TextWatcher remindDayWatcher;

  private View contactEditView;

  private TextWatcher contactWatcher;

  private View street1EditView;

  private TextWatcher street1Watcher;

  private View street2EditView;

  private TextWatcher street2Watcher;

  private View cityEditView;

  private TextWatcher cityWatcher;

  private View provincesEditView;

  private TextWatcher provincesWatcher;

  private View postCodeEditView;

  private TextWatcher postCodeWatcher;

  private View phoneEditView;

  private TextWatcher phoneWatcher;

  private View mobileEditView;

  private TextWatcher mobileWatcher;

  /**
   * The email pair closes the list; each pair declared here is filled in the constructor and
   * cleared in unbind in the same order.
   */
  private View emailEditView;

  private TextWatcher emailWatcher;
}
