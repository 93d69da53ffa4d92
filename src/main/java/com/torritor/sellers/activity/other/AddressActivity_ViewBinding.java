/*
 * Finds the address form's views under a layout root, stores them into the activity's fields, and
 * attaches click, editor-action and text-change listeners that forward to the activity's methods.
 * The constructor runs on the UI thread and needs the layout already in place. Each view that gets
 * a listener, and each watcher, is also kept in a field here so unbind can detach those same
 * instances later. unbind clears the activity's view fields, then detaches listeners and drops the
 * kept references; a null target marks the binding as finished, so a second unbind throws.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Binds the views and listeners of AddressActivity.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It is non-null from construction until unbind, which treats
   * null as "bindings already cleared".
   */
  private AddressActivity target;

  /**
   * Views that receive a listener are kept in fields like this one so unbind can reach them
   * without another lookup.
   */
  private View okView;

  private View contactView;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added; a watcher created inline could not be detached later.
   */
  private TextWatcher contactWatcher;

  private View street1View;

  private TextWatcher street1Watcher;

  private View street2View;

  private TextWatcher street2Watcher;

  private View cityView;

  private TextWatcher cityWatcher;

  private View provincesView;

  private TextWatcher provincesWatcher;

  private View postCodeView;

  private TextWatcher postCodeWatcher;

  private View phoneView;

  private TextWatcher phoneWatcher;

  private View mobileView;

  private TextWatcher mobileWatcher;

  private View emailView;

  private TextWatcher emailWatcher;

  private View courierNameView;

  private TextWatcher courierNameWatcher;

  private View companyGuestNumberView;

  private TextWatcher companyGuestNumberWatcher;

  /**
   * countryView and backView only get click listeners, so they have no matching watcher field and
   * no activity field is assigned for them.
   */
  private View countryView;

  private View backView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each lookup; every block copies it into its own field before
    // the next lookup overwrites it.
    View view;
    // The description string only feeds the error message that Utils raises when the id is
    // missing. castView raises a similar error if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_O_ok, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_O_ok, "field 'OK_tv'", TextView.class);
    okView = view;
    // DebouncingOnClickListener routes clicks through doClick. The OK button and btn_O_back both end
    // in target.back(), so the two buttons behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    // title_tv gets no listener, so no kept reference is needed and unbind only nulls the activity
    // field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_O_title, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_address_contact, "field 'contact_et' and method 'contactChanged'");
    target.contact_et = Utils.castView(view, R.id.et_address_contact, "field 'contact_et'", CursorEditText.class);
    contactView = view;
    // Only afterTextChanged forwards, passing the Editable after each edit, so contactChanged sees
    // the final text. Text set from code through setText also reaches the watcher and calls
    // contactChanged.
    contactWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.contactChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(contactWatcher);
    // Street 1 follows the same lookup, cast, store and watch pattern as the contact field.
    view = Utils.findRequiredView(source, R.id.et_address_street1, "field 'street1_et' and method 'street1Changed'");
    target.street1_et = Utils.castView(view, R.id.et_address_street1, "field 'street1_et'", CursorEditText.class);
    street1View = view;
    street1Watcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.street1Changed(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(street1Watcher);
    // Street 2 uses the same pattern, forwarding to street2Changed.
    view = Utils.findRequiredView(source, R.id.et_address_street2, "field 'street2_et' and method 'street2Changed'");
    target.street2_et = Utils.castView(view, R.id.et_address_street2, "field 'street2_et'", CursorEditText.class);
    street2View = view;
    street2Watcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.street2Changed(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(street2Watcher);
    // City uses the same pattern, forwarding to cityChanged.
    view = Utils.findRequiredView(source, R.id.et_address_city, "field 'city_et' and method 'cityChanged'");
    target.city_et = Utils.castView(view, R.id.et_address_city, "field 'city_et'", CursorEditText.class);
    cityView = view;
    cityWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.cityChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(cityWatcher);
    // The provinces field is the only one with two listeners: an editor-action listener and a text
    // watcher. unbind must clear both.
    view = Utils.findRequiredView(source, R.id.et_address_provinces, "field 'provinces_et', method 'provincesOnEditorAction', and method 'provincesChanged'");
    target.provinces_et = Utils.castView(view, R.id.et_address_provinces, "field 'provinces_et'", CursorEditText.class);
    provincesView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's return value passes straight back to TextView: true marks the IME action
        // as handled, false lets the default action run.
        return target.provincesOnEditorAction(p0, p1, p2);
      }
    });
    provincesWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.provincesChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(provincesWatcher);
    // country_tv is bound without a listener; country taps are handled by the rl_address_country
    // container bound near the end.
    target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_address_country, "field 'country_tv'", TextView.class);
    // Post code, phone, mobile and email below each repeat the watcher pattern, with one changed
    // method on the activity per field.
    view = Utils.findRequiredView(source, R.id.et_address_post_code, "field 'post_code_et' and method 'postCodeChanged'");
    target.post_code_et = Utils.castView(view, R.id.et_address_post_code, "field 'post_code_et'", CursorEditText.class);
    postCodeView = view;
    postCodeWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.postCodeChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(postCodeWatcher);
    view = Utils.findRequiredView(source, R.id.et_address_phone, "field 'phone_et' and method 'phoneChanged'");
    target.phone_et = Utils.castView(view, R.id.et_address_phone, "field 'phone_et'", CursorEditText.class);
    phoneView = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.phoneChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_address_mobile, "field 'mobile_et' and method 'mobileChanged'");
    target.mobile_et = Utils.castView(view, R.id.et_address_mobile, "field 'mobile_et'", CursorEditText.class);
    mobileView = view;
    mobileWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.mobileChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileWatcher);
    view = Utils.findRequiredView(source, R.id.et_address_email, "field 'email_et' and method 'emailChanged'");
    target.email_et = Utils.castView(view, R.id.et_address_email, "field 'email_et'", CursorEditText.class);
    emailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.emailChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    // These tag labels get no listeners; they are only assigned to the activity and nulled again
    // in unbind.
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
    target.tv_courier_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_courier_name_tag, "field 'tv_courier_name_tag'", TextView.class);
    // The courier name field follows the same watcher pattern, forwarding to courierNameChanged.
    view = Utils.findRequiredView(source, R.id.et_address_courier_name, "field 'et_address_courier_name' and method 'courierNameChanged'");
    target.et_address_courier_name = Utils.castView(view, R.id.et_address_courier_name, "field 'et_address_courier_name'", CursorEditText.class);
    courierNameView = view;
    courierNameWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.courierNameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(courierNameWatcher);
    target.tv_company_guest_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_guest_number_tag, "field 'tv_company_guest_number_tag'", TextView.class);
    // The company guest number field follows the same watcher pattern, forwarding to
    // companyGuestNumberChanged.
    view = Utils.findRequiredView(source, R.id.et_company_guest_number, "field 'et_company_guest_number' and method 'companyGuestNumberChanged'");
    target.et_company_guest_number = Utils.castView(view, R.id.et_company_guest_number, "field 'et_company_guest_number'", CursorEditText.class);
    companyGuestNumberView = view;
    companyGuestNumberWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.companyGuestNumberChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(companyGuestNumberWatcher);
    // The description names only a method because the activity gets no field for this container;
    // the lookup exists only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_address_country, "method 'selectCountry'");
    countryView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls selectCountry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectCountry();
      }
    });
    // The back button gets no activity field; only its click listener is set, and it is later
    // cleared through backView.
    view = Utils.findRequiredView(source, R.id.btn_O_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  /**
   * Must run on the same object that did the binding, at most once, after which the activity's
   * view fields are null and none of the listeners added here remain attached.
   */
  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Reading the field into a local first, then checking it, makes a second call fail with a
    // clear message instead of failing later on a field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is set before any clearing, so a failure partway through still leaves the binding
    // marked as used.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code that
    // touches these fields after unbind will see null.
    target.OK_tv = null;
    target.title_tv = null;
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
    target.tv_courier_name_tag = null;
    target.et_address_courier_name = null;
    target.tv_company_guest_number_tag = null;
    target.et_company_guest_number = null;

    // Listeners are detached before their views are dropped. The anonymous listeners hold the
    // constructor's target parameter, not this.target, so if they stayed attached they would keep
    // calling the activity. Each watcher must also be removed while its field still holds it;
    // passing null would leave the old watcher in place.
    okView.setOnClickListener(null);
    okView = null;
    ((TextView) contactView).removeTextChangedListener(contactWatcher);
    // The watcher field is nulled only after the remove call above used it.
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
    ((TextView) provincesView).setOnEditorActionListener(null);
    ((TextView) provincesView).removeTextChangedListener(provincesWatcher);
    // Both the editor-action listener and the watcher on the provinces view have been cleared
    // above, matching the two listeners added during binding.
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
    ((TextView) courierNameView).removeTextChangedListener(courierNameWatcher);
    courierNameWatcher = null;
    courierNameView = null;
    ((TextView) companyGuestNumberView).removeTextChangedListener(companyGuestNumberWatcher);
    companyGuestNumberWatcher = null;
    companyGuestNumberView = null;
    // The country container and back button had only click listeners, so setting them to null is
    // all the cleanup they need.
    countryView.setOnClickListener(null);
    countryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
