/*
 * Connects the filter screen's layout to ClientFilterActivity. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches listeners that call the
 * activity's handlers; unbind undoes all of it. Clicks go through DebouncingOnClickListener, and
 * focus changes go to filterFocusChange with the view cast to EditText. Text edits reach the
 * per-field handlers only from afterTextChanged. Views and watchers that carry listeners are kept
 * in fields so unbind can detach exactly those instances, and unbind may run only once.
 */
package com.torritor.sellers.activity.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ClientFilterActivity target;

  /**
   * Each view that carries a listener is held here, separate from the activity's own fields, so
   * unbind can still reach it after nulling those.
   */
  private View okClickView;

  private View typeClickView;

  private View noEditView;

  /**
   * Each watcher instance is kept so removeTextChangedListener receives the same object that was
   * added.
   */
  private TextWatcher noTextWatcher;

  private View nameEditView;

  private TextWatcher nameTextWatcher;

  private View countryEditView;

  private TextWatcher countryTextWatcher;

  private View statusClickView;

  private View employeeEditView;

  private TextWatcher employeeTextWatcher;

  private View backClickView;

  @UiThread
  public ClientFilterActivity_ViewBinding(ClientFilterActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientFilterActivity_ViewBinding(final ClientFilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the message names the
    // field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // ok_tv is wired to back() as well, so if it were made visible it would return the filter the
    // same way the back button does.
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.ok_tv, "field 'OK_tv'", TextView.class);
    okClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a handler is not triggered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'typeClick'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et', method 'filterFocusChange', and method 'noTextChanged'");
    target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", EditText.class);
    noEditView = view;
    // The focus callback casts the view to EditText before calling filterFocusChange; the field
    // was already checked to be an EditText by castView above.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // Only afterTextChanged forwards, passing the Editable to noTextChanged. The other two
    // callbacks are empty.
    noTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.noTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(noTextWatcher);
    // Same pattern as the number field: focus goes to filterFocusChange and edits go to
    // nameTextChanged.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'name_et', method 'filterFocusChange', and method 'nameTextChanged'");
    target.name_et = Utils.castView(view, R.id.name_et, "field 'name_et'", EditText.class);
    nameEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    nameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Same pattern again, with edits going to countryTextChanged.
    view = Utils.findRequiredView(source, R.id.country_et, "field 'country_et', method 'filterFocusChange', and method 'countryTextChanged'");
    target.country_et = Utils.castView(view, R.id.country_et, "field 'country_et'", EditText.class);
    countryEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    countryTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.countryTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(countryTextWatcher);
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
    statusClickView = view;
    // Tapping the status view opens the status menu through statusClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick();
      }
    });
    // These label views have no listeners, so no reference to them is kept for unbind.
    target.tv_client_filter_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_type_tag, "field 'tv_client_filter_type_tag'", TextView.class);
    target.tv_client_filter_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_no_tag, "field 'tv_client_filter_no_tag'", TextView.class);
    target.tv_client_filter_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_name_tag, "field 'tv_client_filter_name_tag'", TextView.class);
    target.tv_client_filter_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_country_tag, "field 'tv_client_filter_country_tag'", TextView.class);
    target.tv_client_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_status_tag, "field 'tv_client_filter_status_tag'", TextView.class);
    target.tv_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_employee_tag, "field 'tv_employee_tag'", TextView.class);
    // The salesman field gets the same focus and text wiring as the other three edit fields.
    view = Utils.findRequiredView(source, R.id.et_employee, "field 'et_employee', method 'filterFocusChange', and method 'employeeTextChanged'");
    target.et_employee = Utils.castView(view, R.id.et_employee, "field 'et_employee'", EditText.class);
    employeeEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    employeeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.employeeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(employeeTextWatcher);
    // Bound as a plain View because the activity only toggles its visibility.
    target.rl_employee = Utils.findRequiredView(source, R.id.rl_employee, "field 'rl_employee'");
    // back_tv has no activity field; only its click is wired, to the same back() as ok_tv.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ClientFilterActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so this binding no longer points at the activity.
    this.target = null;

    // Nulls every view field on the activity so it stops holding the layout.
    target.title_tv = null;
    target.OK_tv = null;
    target.type_tv = null;
    target.no_et = null;
    target.name_et = null;
    target.country_et = null;
    target.status_tv = null;
    target.tv_client_filter_type_tag = null;
    target.tv_client_filter_no_tag = null;
    target.tv_client_filter_name_tag = null;
    target.tv_client_filter_country_tag = null;
    target.tv_client_filter_status_tag = null;
    target.tv_employee_tag = null;
    target.et_employee = null;
    target.rl_employee = null;

    // Removing each listener drops the view's link back to the activity before the binding's own
    // reference is cleared.
    okClickView.setOnClickListener(null);
    okClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    // Edit fields need both their focus listener and their text watcher removed.
    noEditView.setOnFocusChangeListener(null);
    ((TextView) noEditView).removeTextChangedListener(noTextWatcher);
    noTextWatcher = null;
    noEditView = null;
    nameEditView.setOnFocusChangeListener(null);
    ((TextView) nameEditView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditView = null;
    countryEditView.setOnFocusChangeListener(null);
    ((TextView) countryEditView).removeTextChangedListener(countryTextWatcher);
    countryTextWatcher = null;
    countryEditView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    employeeEditView.setOnFocusChangeListener(null);
    ((TextView) employeeEditView).removeTextChangedListener(employeeTextWatcher);
    employeeTextWatcher = null;
    employeeEditView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
