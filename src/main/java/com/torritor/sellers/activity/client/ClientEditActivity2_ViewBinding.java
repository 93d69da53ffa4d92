/*
 * Binds the client edit activity's layout into the activity. Each required view is looked up by id
 * under a root view, cast to its field's type and stored on the activity. Views that drive
 * behaviour also get listeners that forward to activity methods: submit, selectEmployee, the
 * per-field ...Changed handlers, filterFocusChange, selectCountry, selectComments and back. Calls
 * must come in order: the constructor binds everything in one pass, then unbind() runs once to
 * null the activity's fields and detach each listener through references held here; a second
 * unbind() throws.
 */
package com.torritor.sellers.activity.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the client edit screen's views into the activity's fields and attaches its click, focus
 * and text listeners. Each view that gets a listener is also kept in a private field here, so unbind()
 * can detach exactly the listener that was attached, even after the activity's own fields have
 * been nulled. One instance serves one bind and one clear.
 */
public class ClientEditActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set once by the constructor and nulled first in unbind(),
   * where a null value is the sign that bindings were already cleared.
   */
  private ClientEditActivity2 target;

  /**
   * Each ...View field holds a view that got a click or focus listener. unbind() uses it to set
   * that listener back to null without reading the activity's field, which it has already nulled.
   */
  private View tvSaveView;

  private View btnSaveView;

  private View employeeView;

  /**
   * Each watcher field holds the exact TextWatcher instance added to its paired view.
   * removeTextChangedListener matches by instance, so a newly built watcher would leave this one
   * attached.
   */
  private TextWatcher noWatcher;

  /**
   * Typed as View rather than TextView, so the binding code casts it back to TextView both when
   * adding and when removing the watcher.
   */
  private View noEditText;

  private TextWatcher nameWatcher;

  private View nameEditText;

  /**
   * Holds et_employee, which gets a focus listener instead of a text watcher, so it has no paired
   * watcher field.
   */
  private View employeeFocusView;

  private TextWatcher taxWatcher;

  private View taxEditText;

  private TextWatcher ivaWatcher;

  private View ivaEditText;

  private TextWatcher webWatcher;

  private View webEditText;

  private TextWatcher remindDayWatcher;

  private View remindDayEditText;

  private TextWatcher remindMoneyWatcher;

  private View remindMoneyEditText;

  private TextWatcher discountWatcher;

  private View discountEditText;

  private TextWatcher contactWatcher;

  private View contactEditText;

  private TextWatcher street1Watcher;

  private View street1EditText;

  private TextWatcher street2Watcher;

  private View street2EditText;

  private TextWatcher cityWatcher;

  private View cityEditText;

  private TextWatcher provincesWatcher;

  private View provincesEditText;

  private TextWatcher postCodeWatcher;

  private View postCodeEditText;

  private TextWatcher phoneWatcher;

  private View phoneEditText;

  private TextWatcher mobileWatcher;

  private View mobileEditText;

  private TextWatcher emailWatcher;

  private View emailEditText;

  private TextWatcher courierNameWatcher;

  private View courierNameEditText;

  private TextWatcher companyGuestNumberWatcher;

  private View companyGuestNumberEditText;

  /**
   * Like commentsView and backView, this view has no activity field, so this reference is the only
   * way unbind() can reach its listener.
   */
  private View selectCountryView;

  private View commentsView;

  private View backView;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole
   * window. The layout must already be in the window (after setContentView), or the first required
   * lookup throws.
   */
  @UiThread
  public ClientEditActivity2_ViewBinding(ClientEditActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order on the main thread. A missing id or a view of the wrong class makes the
   * ButterKnife Utils helpers throw IllegalStateException carrying the given description. For
   * example, a layout without R.id.btn_save fails with an error naming field 'btn_save' and method
   * 'submit'. Nothing is rolled back, so fields and listeners set before the failing lookup stay
   * in place.
   */
  @UiThread
  public ClientEditActivity2_ViewBinding(final ClientEditActivity2 target, View source) {
    // Stored only for unbind(). The listeners below call the final constructor parameter they
    // capture, not this field.
    this.target = target;

    // Reused for every view that needs both a field and a listener, so it is reassigned by each
    // findRequiredView before the kept reference and listener are taken from it.
    View view;
    // Lookup and cast are split here, unlike plain fields, because the uncast View is still needed
    // for the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'submit'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Kept before the listener is attached so unbind() can clear the listener on this exact view.
    tvSaveView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // finished the previous one, so a quick double tap calls submit() once. Its suppression is
    // shared by all DebouncingOnClickListener instances, so tapping tv_save and then btn_save in
    // quick succession also yields a single submit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the activity captured from the constructor parameter. When unbind() removes this
        // listener, the closure and its hold on the activity are dropped with it.
        target.submit();
      }
    });
    // Plain field binding with no listener, so unbind() only nulls this field and has nothing to
    // detach.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // btn_save forwards to the same submit() as tv_save, so both controls lead to one save path.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", ImageButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    // A plain lookup like this throws at bind time if the id is absent or the view is not a
    // NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.client_type_layout = Utils.findRequiredViewAsType(source, R.id.client_type_layout, "field 'client_type_layout'", RelativeLayout.class);
    // rl_employee is assigned as a bare View with no cast, so any view class under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.rl_employee, "field 'rl_employee' and method 'selectEmployee'");
    target.rl_employee = view;
    employeeView = view;
    // The debounced click on the employee row is the only route from this class to
    // selectEmployee().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectEmployee();
      }
    });
    // The radio group and its three buttons are bound as fields only. No checked-change listener
    // is attached here.
    target.type_rg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'type_rg'", RadioGroup.class);
    target.wholesale_rb = Utils.findRequiredViewAsType(source, R.id.wholesale_rb, "field 'wholesale_rb'", RadioButton.class);
    target.retail_rb = Utils.findRequiredViewAsType(source, R.id.retail_rb, "field 'retail_rb'", RadioButton.class);
    target.sale_rb = Utils.findRequiredViewAsType(source, R.id.sale_rb, "field 'sale_rb'", RadioButton.class);
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'no_layout'", RelativeLayout.class);
    // The description names both field and method, so a missing no_et fails with an error that
    // points at the noChanged handler too.
    view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et' and method 'noChanged'");
    target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", CursorEditText.class);
    noEditText = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the activity
    // sees each edit after it has been applied.
    noWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Receives the live Editable, so edits the handler makes to it re-enter this watcher.
        // TextView also fires watchers on setText, so filling the form from code calls noChanged
        // as well.
        target.noChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(noWatcher);
    target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.no_hint_tv, "field 'no_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et' and method 'nameChanged'");
    target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", CursorEditText.class);
    nameEditText = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Same pattern as no_et: nameChanged receives the name field's Editable after each change,
        // including changes made from code.
        target.nameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    // et_employee is cast to ClearEditText for the field, but its focus handler receives it as a
    // plain EditText.
    view = Utils.findRequiredView(source, R.id.et_employee, "field 'et_employee' and method 'filterFocusChange'");
    target.et_employee = Utils.castView(view, R.id.et_employee, "field 'et_employee'", ClearEditText.class);
    employeeFocusView = view;
    // Only focus changes are forwarded for et_employee; its text changes reach no handler from
    // this class.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        // castParam turns the View argument into the EditText that filterFocusChange takes. If the
        // view is not an EditText it throws IllegalStateException naming argument 0 of
        // onFocusChange and parameter 0 of filterFocusChange. hasFocus is true on gaining focus
        // and false on losing it.
        target.filterFocusChange(Utils.castParam(focusedView, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.name_hint_tv, "field 'name_hint_tv'", TextView.class);
    // Tax, iva and web fields below follow the watcher pattern: view kept, watcher stored, then
    // added.
    view = Utils.findRequiredView(source, R.id.tax_et, "field 'tax_et' and method 'taxChanged'");
    target.tax_et = Utils.castView(view, R.id.tax_et, "field 'tax_et'", CursorEditText.class);
    taxEditText = view;
    taxWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Forwards the raw Editable; nothing in this class parses or limits the tax text before
        // taxChanged sees it.
        target.taxChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(taxWatcher);
    view = Utils.findRequiredView(source, R.id.iva_et, "field 'iva_et' and method 'ivaChanged'");
    target.iva_et = Utils.castView(view, R.id.iva_et, "field 'iva_et'", CursorEditText.class);
    ivaEditText = view;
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
    // The web field's watcher is stored in webWatcher so the same instance can be removed in
    // unbind().
    view = Utils.findRequiredView(source, R.id.web_et, "field 'web_et' and method 'webChanged'");
    target.web_et = Utils.castView(view, R.id.web_et, "field 'web_et'", CursorEditText.class);
    webEditText = view;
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
    // country_tv is bound for display only. The country row is clicked through select_country_rl,
    // bound near the end.
    target.country_tv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'country_tv'", TextView.class);
    // The reminder day and reminder money fields forward their raw text; any number parsing
    // happens in the activity's handlers, not in this binding.
    view = Utils.findRequiredView(source, R.id.remind_day_et, "field 'remind_day_et' and method 'remindDayChanged'");
    target.remind_day_et = Utils.castView(view, R.id.remind_day_et, "field 'remind_day_et'", CursorEditText.class);
    remindDayEditText = view;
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
    view = Utils.findRequiredView(source, R.id.remind_money_et, "field 'remind_money_et' and method 'remindMoneyChanged'");
    target.remind_money_et = Utils.castView(view, R.id.remind_money_et, "field 'remind_money_et'", CursorEditText.class);
    remindMoneyEditText = view;
    remindMoneyWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.remindMoneyChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(remindMoneyWatcher);
    // The id and field here start with et_ rather than ending in _et, but binding and unbinding
    // work the same as for the other inputs.
    view = Utils.findRequiredView(source, R.id.et_discount, "field 'et_discount' and method 'discountChanged'");
    target.et_discount = Utils.castView(view, R.id.et_discount, "field 'et_discount'", CursorEditText.class);
    discountEditText = view;
    discountWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.discountChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(discountWatcher);
    // Contact and address fields from here to email each get their own watcher, so one handler per
    // field is called with only that field's Editable.
    view = Utils.findRequiredView(source, R.id.contact_et, "field 'contact_et' and method 'contactChanged'");
    target.contact_et = Utils.castView(view, R.id.contact_et, "field 'contact_et'", CursorEditText.class);
    contactEditText = view;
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
    view = Utils.findRequiredView(source, R.id.street1_et, "field 'street1_et' and method 'street1Changed'");
    target.street1_et = Utils.castView(view, R.id.street1_et, "field 'street1_et'", CursorEditText.class);
    street1EditText = view;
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
    view = Utils.findRequiredView(source, R.id.street2_et, "field 'street2_et' and method 'street2Changed'");
    target.street2_et = Utils.castView(view, R.id.street2_et, "field 'street2_et'", CursorEditText.class);
    street2EditText = view;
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
    view = Utils.findRequiredView(source, R.id.city_et, "field 'city_et' and method 'cityChanged'");
    target.city_et = Utils.castView(view, R.id.city_et, "field 'city_et'", CursorEditText.class);
    cityEditText = view;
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
    // provinces_et forwards to provincesChanged; its label view is bound separately further down
    // as a plain field.
    view = Utils.findRequiredView(source, R.id.provinces_et, "field 'provinces_et' and method 'provincesChanged'");
    target.provinces_et = Utils.castView(view, R.id.provinces_et, "field 'provinces_et'", CursorEditText.class);
    provincesEditText = view;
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
    // postCodeChanged sees the text after every keystroke, not only the final value, because
    // afterTextChanged fires on each change.
    view = Utils.findRequiredView(source, R.id.post_code_et, "field 'post_code_et' and method 'postCodeChanged'");
    target.post_code_et = Utils.castView(view, R.id.post_code_et, "field 'post_code_et'", CursorEditText.class);
    postCodeEditText = view;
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
    // Phone and mobile are separate inputs with separate handlers; an edit in one never calls the
    // other's handler.
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'phone_et' and method 'phoneChanged'");
    target.phone_et = Utils.castView(view, R.id.phone_et, "field 'phone_et'", CursorEditText.class);
    phoneEditText = view;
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
    view = Utils.findRequiredView(source, R.id.mobile_et, "field 'mobile_et' and method 'mobileChanged'");
    target.mobile_et = Utils.castView(view, R.id.mobile_et, "field 'mobile_et'", CursorEditText.class);
    mobileEditText = view;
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
    // email_et is the last address-section watcher before the run of label bindings.
    view = Utils.findRequiredView(source, R.id.email_et, "field 'email_et' and method 'emailChanged'");
    target.email_et = Utils.castView(view, R.id.email_et, "field 'email_et'", CursorEditText.class);
    emailEditText = view;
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
    // comments_tv is display only. Editing comments is reached through the rl_comments click bound
    // later.
    target.comments_tv = Utils.findRequiredViewAsType(source, R.id.comments_tv, "field 'comments_tv'", TextView.class);
    // switch_button gets a field but no listener from this class.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    // The label views from here on are bound as fields only and receive no listeners, so unbind()
    // just nulls them.
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_client_edit_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_tag, "field 'tv_client_edit_name_tag'", TextView.class);
    target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
    target.tv_client_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_tax_tag, "field 'tv_client_edit_tax_tag'", TextView.class);
    target.tv_client_edit_iva_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_iva_tag, "field 'tv_client_edit_iva_tag'", TextView.class);
    target.tv_client_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_web_tag, "field 'tv_client_edit_web_tag'", TextView.class);
    target.tv_client_edit_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_day_tag, "field 'tv_client_edit_remind_day_tag'", TextView.class);
    target.tv_client_edit_remind_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_money_tag, "field 'tv_client_edit_remind_money_tag'", TextView.class);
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
    target.tv_client_edit_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_discount_tag, "field 'tv_client_edit_discount_tag'", TextView.class);
    target.tv_courier_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_courier_name_tag, "field 'tv_courier_name_tag'", TextView.class);
    // The courier name input is bound after the labels but uses the same watcher pattern and is
    // unbound the same way.
    view = Utils.findRequiredView(source, R.id.et_address_courier_name, "field 'et_address_courier_name' and method 'courierNameChanged'");
    target.et_address_courier_name = Utils.castView(view, R.id.et_address_courier_name, "field 'et_address_courier_name'", CursorEditText.class);
    courierNameEditText = view;
    courierNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.courierNameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(courierNameWatcher);
    target.tv_company_guest_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_guest_number_tag, "field 'tv_company_guest_number_tag'", TextView.class);
    // The guest number input forwards each change to companyGuestNumberChanged through its own
    // stored watcher.
    view = Utils.findRequiredView(source, R.id.et_company_guest_number, "field 'et_company_guest_number' and method 'companyGuestNumberChanged'");
    target.et_company_guest_number = Utils.castView(view, R.id.et_company_guest_number, "field 'et_company_guest_number'", CursorEditText.class);
    companyGuestNumberEditText = view;
    companyGuestNumberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.companyGuestNumberChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(companyGuestNumberWatcher);
    // The last plain field; only listener-only views follow.
    target.tv_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_employee_tag, "field 'tv_employee_tag'", TextView.class);
    // The next three views are bound only for their click handlers. No activity field is assigned,
    // so unbind() has no activity field to null for them, only the kept reference.
    view = Utils.findRequiredView(source, R.id.select_country_rl, "method 'selectCountry'");
    selectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectCountry();
      }
    });
    // rl_comments forwards to selectComments() and, like the country row, has no activity field.
    view = Utils.findRequiredView(source, R.id.rl_comments, "method 'selectComments'");
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectComments();
      }
    });
    // back_bt forwards to back() through a debounced click, so a rapid double tap calls back()
    // only once.
    view = Utils.findRequiredView(source, R.id.back_bt, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  /**
   * Clears in two phases: first the activity's fields, then the listeners, through this object's
   * own references. It must run once after a successful bind; a second call throws
   * IllegalStateException("Bindings already cleared.").
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled two lines down, before the activity's
    // fields are cleared.
    ClientEditActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above instead of
    // nulling things twice.
    this.target = null;

    // Nulls each activity field the constructor assigned, in the same order. Listener-only views
    // have no field here.
    target.tv_save = null;
    target.title_tv = null;
    target.btn_save = null;
    target.scrollView = null;
    target.client_type_layout = null;
    target.rl_employee = null;
    target.type_rg = null;
    target.wholesale_rb = null;
    target.retail_rb = null;
    target.sale_rb = null;
    target.no_layout = null;
    target.no_et = null;
    target.no_hint_tv = null;
    target.name_et = null;
    target.et_employee = null;
    target.name_hint_tv = null;
    target.tax_et = null;
    target.iva_et = null;
    target.web_et = null;
    target.country_tv = null;
    target.remind_day_et = null;
    target.remind_money_et = null;
    target.et_discount = null;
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
    target.tv_base_info = null;
    target.tv_client_edit_name_tag = null;
    target.tv_is_default = null;
    target.tv_client_edit_tax_tag = null;
    target.tv_client_edit_iva_tag = null;
    target.tv_client_edit_web_tag = null;
    target.tv_client_edit_remind_day_tag = null;
    target.tv_client_edit_remind_money_tag = null;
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
    target.tv_client_edit_discount_tag = null;
    target.tv_courier_name_tag = null;
    target.et_address_courier_name = null;
    target.tv_company_guest_number_tag = null;
    target.et_company_guest_number = null;
    target.tv_employee_tag = null;

    // Listener removal uses the kept references, which stay valid even though the activity fields
    // were nulled above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    employeeView.setOnClickListener(null);
    employeeView = null;
    ((TextView) noEditText).removeTextChangedListener(noWatcher);
    // Nulling the watcher releases the activity reference its closure captured, as far as this
    // binding is concerned.
    noWatcher = null;
    noEditText = null;
    ((TextView) nameEditText).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameEditText = null;
    // Passing null removes the focus listener; et_employee has no text watcher to remove.
    employeeFocusView.setOnFocusChangeListener(null);
    employeeFocusView = null;
    ((TextView) taxEditText).removeTextChangedListener(taxWatcher);
    taxWatcher = null;
    taxEditText = null;
    ((TextView) ivaEditText).removeTextChangedListener(ivaWatcher);
    ivaWatcher = null;
    ivaEditText = null;
    ((TextView) webEditText).removeTextChangedListener(webWatcher);
    webWatcher = null;
    webEditText = null;
    ((TextView) remindDayEditText).removeTextChangedListener(remindDayWatcher);
    remindDayWatcher = null;
    remindDayEditText = null;
    ((TextView) remindMoneyEditText).removeTextChangedListener(remindMoneyWatcher);
    remindMoneyWatcher = null;
    remindMoneyEditText = null;
    ((TextView) discountEditText).removeTextChangedListener(discountWatcher);
    discountWatcher = null;
    discountEditText = null;
    ((TextView) contactEditText).removeTextChangedListener(contactWatcher);
    contactWatcher = null;
    contactEditText = null;
    ((TextView) street1EditText).removeTextChangedListener(street1Watcher);
    street1Watcher = null;
    street1EditText = null;
    ((TextView) street2EditText).removeTextChangedListener(street2Watcher);
    street2Watcher = null;
    street2EditText = null;
    ((TextView) cityEditText).removeTextChangedListener(cityWatcher);
    cityWatcher = null;
    cityEditText = null;
    ((TextView) provincesEditText).removeTextChangedListener(provincesWatcher);
    provincesWatcher = null;
    provincesEditText = null;
    ((TextView) postCodeEditText).removeTextChangedListener(postCodeWatcher);
    postCodeWatcher = null;
    postCodeEditText = null;
    ((TextView) phoneEditText).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneEditText = null;
    ((TextView) mobileEditText).removeTextChangedListener(mobileWatcher);
    mobileWatcher = null;
    mobileEditText = null;
    ((TextView) emailEditText).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailEditText = null;
    ((TextView) courierNameEditText).removeTextChangedListener(courierNameWatcher);
    courierNameWatcher = null;
    courierNameEditText = null;
    ((TextView) companyGuestNumberEditText).removeTextChangedListener(companyGuestNumberWatcher);
    companyGuestNumberWatcher = null;
    companyGuestNumberEditText = null;
    // The three listener-only click views are cleared last, in the order they were bound.
    selectCountryView.setOnClickListener(null);
    selectCountryView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    // After this line this binding holds no view, watcher or activity reference.
    backView.setOnClickListener(null);
    backView = null;

  }
}
