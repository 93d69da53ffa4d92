/*
 * Connects FundAccountFilterFragment's annotated fields and handlers to the views under a given
 * root. The constructor looks up each id in source and stores the view in the fragment field. For
 * the clickable or focusable views, it installs a listener that forwards to reset, sure,
 * selectAccountType, selectStatus, clearClick or filterFocusChange. The views that carry listeners
 * are also kept here so unbind can detach them, and unbind clears the fragment's fields and may
 * run only once.
 */
package com.torritor.sellers.fragment.fundAccount;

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

public class FundAccountFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private FundAccountFilterFragment target;

  /**
   * Views that carry listeners are held so unbind can remove those listeners after the fragment
   * fields are nulled.
   */
  private View resetView;

  private View sureView;

  private View accountTypeView;

  private View accountNameView;

  private View bankNameView;

  private View paidTypeView;

  private View statusView;

  private View clearView;

  /**
   * Must run on the main thread, as it reads and changes views.
   */
  @UiThread
  public FundAccountFilterFragment_ViewBinding(final FundAccountFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field or method in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    resetView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // run reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // view_bar is used as a plain View, so no cast is needed.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.rl_account_type = Utils.findRequiredViewAsType(source, R.id.rl_account_type, "field 'rl_account_type'", RelativeLayout.class);
    target.tv_account_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_type_tag, "field 'tv_account_type_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tv_account_type' and method 'selectAccountType'");
    target.tv_account_type = Utils.castView(view, R.id.tv_account_type, "field 'tv_account_type'", TextView.class);
    accountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAccountType();
      }
    });
    target.rl_account_name = Utils.findRequiredViewAsType(source, R.id.rl_account_name, "field 'rl_account_name'", RelativeLayout.class);
    target.tv_account_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_name_tag, "field 'tv_account_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_account_name, "field 'et_account_name' and method 'filterFocusChange'");
    target.et_account_name = Utils.castView(view, R.id.et_account_name, "field 'et_account_name'", EditText.class);
    accountNameView = view;
    // Focus changes forward the view, cast to EditText, with the new focus state; all three search
    // fields share filterFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.rl_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
    target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'et_bank_name' and method 'filterFocusChange'");
    target.et_bank_name = Utils.castView(view, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    bankNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.rl_paid_type = Utils.findRequiredViewAsType(source, R.id.rl_paid_type, "field 'rl_paid_type'", RelativeLayout.class);
    target.tv_paid_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_paid_type_tag, "field 'tv_paid_type_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_paid_type, "field 'et_paid_type' and method 'filterFocusChange'");
    target.et_paid_type = Utils.castView(view, R.id.et_paid_type, "field 'et_paid_type'", EditText.class);
    paidTypeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tv_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'selectStatus'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus();
      }
    });
    // The root layout is looked up only to attach clearClick; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.rl_fund_account_filter, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundAccountFilterFragment target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so this binding no longer points at the fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.view_bar = null;
    target.rl_account_type = null;
    target.tv_account_type_tag = null;
    target.tv_account_type = null;
    target.rl_account_name = null;
    target.tv_account_name_tag = null;
    target.et_account_name = null;
    target.rl_bank_name = null;
    target.tv_bank_name_tag = null;
    target.et_bank_name = null;
    target.rl_paid_type = null;
    target.tv_paid_type_tag = null;
    target.et_paid_type = null;
    target.rl_status = null;
    target.tv_status_tag = null;
    target.tv_status = null;

    // Listeners are removed so the views no longer call back into the fragment.
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    accountNameView.setOnFocusChangeListener(null);
    accountNameView = null;
    bankNameView.setOnFocusChangeListener(null);
    bankNameView = null;
    paidTypeView.setOnFocusChangeListener(null);
    paidTypeView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
