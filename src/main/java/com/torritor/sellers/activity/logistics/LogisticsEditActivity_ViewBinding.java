/*
 * Binds the logistics edit screen's views to the activity in the ButterKnife pattern. It finds
 * each view by id under a root, stores it in the activity's annotated field, and wires click
 * listeners and TextWatchers that call the activity's handler methods. Each view that carries a
 * listener is also kept here together with its watcher, so unbind can detach exactly those
 * instances. The constructor must run on the UI thread once the layout exists, and unbind may run
 * only once; it nulls the activity's fields and drops every listener.
 */
package com.torritor.sellers.activity.logistics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogisticsEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private LogisticsEditActivity target;

  /**
   * Each view and watcher pair is held so that unbind can pass the same watcher instance back to
   * removeTextChangedListener.
   */
  private View nameView;

  private TextWatcher nameTextWatcher;

  private View taxView;

  private TextWatcher taxTextWatcher;

  private View ivaView;

  private TextWatcher ivaTextWatcher;

  private View repaymentDaysView;

  private TextWatcher repaymentDaysTextWatcher;

  private View contactView;

  private TextWatcher contactTextWatcher;

  private View street1View;

  private TextWatcher street1TextWatcher;

  private View street2View;

  private TextWatcher street2TextWatcher;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View provincesView;

  private TextWatcher provincesTextWatcher;

  private View postCodeView;

  private TextWatcher postCodeTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View mobileView;

  private TextWatcher mobileTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View commentsView;

  /**
   * These click-bound views are kept only so that unbind can clear their listeners.
   */
  private View titleRightView;

  private View countryView;

  private View backView;

  /**
   * Convenience constructor for binding straight to the activity.
   */
  @UiThread
  public LogisticsEditActivity_ViewBinding(LogisticsEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsEditActivity_ViewBinding(final LogisticsEditActivity target, View source) {
    this.target = target;

    // The required-view helpers throw when the id is absent or the view has another type, and they
    // name the quoted description in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    View view;
    // The view is looked up once and then cast, because it serves both as the activity field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'submit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run again
    // after the first click, which keeps a double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'nameChanged'");
    target.et_name = Utils.castView(view1, R.id.et_name, "field 'et_name'", CursorEditText.class);
    // The view is kept beside its watcher so that unbind can later remove this watcher from this
    // exact view.
    nameView = view1;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // nameChanged; the other two methods are empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setName with the whole field text.
        target.nameChanged(p0);
      }
    };
    ((TextView) view1).addTextChangedListener(nameTextWatcher);
    target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rl_tax'", RelativeLayout.class);
    View view2;
    // Edits here end in taxChanged and then presenter.setTax.
    view2 = Utils.findRequiredView(source, R.id.et_tax, "field 'et_tax' and method 'taxChanged'");
    target.et_tax = Utils.castView(view2, R.id.et_tax, "field 'et_tax'", CursorEditText.class);
    taxView = view2;
    taxTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.taxChanged(p0);
      }
    };
    ((TextView) view2).addTextChangedListener(taxTextWatcher);
    target.rl_iva = Utils.findRequiredViewAsType(source, R.id.rl_iva, "field 'rl_iva'", RelativeLayout.class);
    View view3;
    // Edits here end in ivaChanged and then presenter.setIva.
    view3 = Utils.findRequiredView(source, R.id.et_iva, "field 'et_iva' and method 'ivaChanged'");
    target.et_iva = Utils.castView(view3, R.id.et_iva, "field 'et_iva'", CursorEditText.class);
    ivaView = view3;
    ivaTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.ivaChanged(p0);
      }
    };
    ((TextView) view3).addTextChangedListener(ivaTextWatcher);
    target.rl_repayment_days = Utils.findRequiredViewAsType(source, R.id.rl_repayment_days, "field 'rl_repayment_days'", RelativeLayout.class);
    View view4;
    // The repayment days field is routed to remindDayChanged, which calls presenter.setRemind_day.
    view4 = Utils.findRequiredView(source, R.id.et_repayment_days, "field 'et_repayment_days' and method 'remindDayChanged'");
    target.et_repayment_days = Utils.castView(view4, R.id.et_repayment_days, "field 'et_repayment_days'", CursorEditText.class);
    repaymentDaysView = view4;
    repaymentDaysTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.remindDayChanged(p0);
      }
    };
    ((TextView) view4).addTextChangedListener(repaymentDaysTextWatcher);
    // The contact, street, city, province, post code, phone, mobile and email fields have no row
    // layout bound, only the edit field and its watcher.
    View view5;
    view5 = Utils.findRequiredView(source, R.id.et_contact, "field 'et_contact' and method 'contactChanged'");
    target.et_contact = Utils.castView(view5, R.id.et_contact, "field 'et_contact'", CursorEditText.class);
    contactView = view5;
    contactTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setContact through contactChanged.
        target.contactChanged(p0);
      }
    };
    ((TextView) view5).addTextChangedListener(contactTextWatcher);
    View view6;
    view6 = Utils.findRequiredView(source, R.id.et_street1, "field 'et_street1' and method 'street1Changed'");
    target.et_street1 = Utils.castView(view6, R.id.et_street1, "field 'et_street1'", CursorEditText.class);
    street1View = view6;
    street1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setStreet1 through street1Changed.
        target.street1Changed(p0);
      }
    };
    ((TextView) view6).addTextChangedListener(street1TextWatcher);
    View view7;
    view7 = Utils.findRequiredView(source, R.id.et_street2, "field 'et_street2' and method 'street2Changed'");
    target.et_street2 = Utils.castView(view7, R.id.et_street2, "field 'et_street2'", CursorEditText.class);
    street2View = view7;
    street2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setStreet2 through street2Changed.
        target.street2Changed(p0);
      }
    };
    ((TextView) view7).addTextChangedListener(street2TextWatcher);
    // The country text is bound as a field with no listener; its clicks are taken by the
    // rl_country row further down.
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    View view8;
    // The city field's id is et_cityt; its edits reach cityChanged and then presenter.setCity.
    view8 = Utils.findRequiredView(source, R.id.et_cityt, "field 'et_cityt' and method 'cityChanged'");
    target.et_cityt = Utils.castView(view8, R.id.et_cityt, "field 'et_cityt'", CursorEditText.class);
    cityView = view8;
    cityTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.cityChanged(p0);
      }
    };
    ((TextView) view8).addTextChangedListener(cityTextWatcher);
    View view9;
    view9 = Utils.findRequiredView(source, R.id.et_provinces, "field 'et_provinces' and method 'provincesChanged'");
    target.et_provinces = Utils.castView(view9, R.id.et_provinces, "field 'et_provinces'", CursorEditText.class);
    provincesView = view9;
    provincesTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setProvinces through provincesChanged.
        target.provincesChanged(p0);
      }
    };
    ((TextView) view9).addTextChangedListener(provincesTextWatcher);
    View view10;
    view10 = Utils.findRequiredView(source, R.id.et_post_code, "field 'et_post_code' and method 'postCodeChanged'");
    target.et_post_code = Utils.castView(view10, R.id.et_post_code, "field 'et_post_code'", CursorEditText.class);
    postCodeView = view10;
    postCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setPostCode through postCodeChanged.
        target.postCodeChanged(p0);
      }
    };
    ((TextView) view10).addTextChangedListener(postCodeTextWatcher);
    View view11;
    view11 = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'phoneChanged'");
    target.et_phone = Utils.castView(view11, R.id.et_phone, "field 'et_phone'", CursorEditText.class);
    phoneView = view11;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setPhone through phoneChanged.
        target.phoneChanged(p0);
      }
    };
    ((TextView) view11).addTextChangedListener(phoneTextWatcher);
    View view12;
    view12 = Utils.findRequiredView(source, R.id.et_mobile, "field 'et_mobile' and method 'mobileChanged'");
    target.et_mobile = Utils.castView(view12, R.id.et_mobile, "field 'et_mobile'", CursorEditText.class);
    mobileView = view12;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setMobile through mobileChanged.
        target.mobileChanged(p0);
      }
    };
    ((TextView) view12).addTextChangedListener(mobileTextWatcher);
    View view13;
    view13 = Utils.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'emailChanged'");
    target.et_email = Utils.castView(view13, R.id.et_email, "field 'et_email'", CursorEditText.class);
    emailView = view13;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Reaches presenter.setEmail through emailChanged.
        target.emailChanged(p0);
      }
    };
    ((TextView) view13).addTextChangedListener(emailTextWatcher);
    View view14;
    // The comments row is both an activity field and a click target; tapping it opens the comments
    // editor through selectComments.
    view14 = Utils.findRequiredView(source, R.id.rl_comments, "field 'rl_comments' and method 'selectComments'");
    target.rl_comments = Utils.castView(view14, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    commentsView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComments();
      }
    });
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.scroll_logistics_edit = Utils.findRequiredViewAsType(source, R.id.scroll_logistics_edit, "field 'scroll_logistics_edit'", NestedScrollView.class);
    View view15;
    // rl_country has no field in the activity, so countryView is the only reference to it, kept
    // for unbind.
    view15 = Utils.findRequiredView(source, R.id.rl_country, "method 'selectCountry'");
    countryView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    View view16;
    // The title back button likewise has no field; its clicks go to back and from there to the
    // exit check.
    view16 = Utils.findRequiredView(source, R.id.btn_title, "method 'back'");
    backView = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must be called at most once, after which this object holds no views.
   */
  @Override
  public void unbind() {
    LogisticsEditActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above still holds even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the activity must
    // not use them after unbind.
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.rl_name = null;
    target.et_name = null;
    target.rl_tax = null;
    target.et_tax = null;
    target.rl_iva = null;
    target.et_iva = null;
    target.rl_repayment_days = null;
    target.et_repayment_days = null;
    target.et_contact = null;
    target.et_street1 = null;
    target.et_street2 = null;
    target.tv_country = null;
    target.et_cityt = null;
    target.et_provinces = null;
    target.et_post_code = null;
    target.et_phone = null;
    target.et_mobile = null;
    target.et_email = null;
    target.rl_comments = null;
    target.tv_comments = null;
    target.scroll_logistics_edit = null;

    // Listeners are removed before the held references are dropped, because removal needs both the
    // view and the exact listener or watcher instance.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) taxView).removeTextChangedListener(taxTextWatcher);
    taxTextWatcher = null;
    taxView = null;
    ((TextView) ivaView).removeTextChangedListener(ivaTextWatcher);
    ivaTextWatcher = null;
    ivaView = null;
    ((TextView) repaymentDaysView).removeTextChangedListener(repaymentDaysTextWatcher);
    repaymentDaysTextWatcher = null;
    repaymentDaysView = null;
    ((TextView) contactView).removeTextChangedListener(contactTextWatcher);
    contactTextWatcher = null;
    contactView = null;
    ((TextView) street1View).removeTextChangedListener(street1TextWatcher);
    street1TextWatcher = null;
    street1View = null;
    ((TextView) street2View).removeTextChangedListener(street2TextWatcher);
    street2TextWatcher = null;
    street2View = null;
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    ((TextView) provincesView).removeTextChangedListener(provincesTextWatcher);
    provincesTextWatcher = null;
    provincesView = null;
    ((TextView) postCodeView).removeTextChangedListener(postCodeTextWatcher);
    postCodeTextWatcher = null;
    postCodeView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    // The click-only views are cleared last; none of them has a watcher.
    commentsView.setOnClickListener(null);
    commentsView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
