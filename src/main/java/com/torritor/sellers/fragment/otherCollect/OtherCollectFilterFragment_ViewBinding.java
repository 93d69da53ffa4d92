/*
 * Looks up the fragment's views by id, stores them in its fields, and links clicks and the focus
 * change to its reset, sure, payDate, clearClick and filterFocusChange methods. Required lookups
 * throw if a view is missing. Click handlers go through DebouncingOnClickListener, which drops a
 * repeat click that comes right after the last one. Each view that gets a listener is also kept
 * here so that unbind() can remove the listener and clear the fragment's fields.
 */
package com.torritor.sellers.fragment.otherCollect;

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

public class OtherCollectFilterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private OtherCollectFilterFragment target;

  /**
   * The View fields below keep the views that got listeners, so unbind can detach them.
   */
  private View viewTitleRight2;

  private View viewTitleRight;

  private View viewPayDate;

  private View viewClientName;

  private View viewClear;

  @UiThread
  public OtherCollectFilterFragment_ViewBinding(final OtherCollectFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // These lookups find the view by id and cast it, and throw with the given description if the
    // id is absent.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    // The view is looked up as a plain View, then cast to ImageButton for the field, and the
    // uncast reference is kept for unbinding.
    view = Utils.findOptionalViewAsType(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'", View.class);
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'", View.class);
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.view_bar = Utils.findOptionalViewAsType(source, R.id.view_bar, "field 'view_bar'", View.class);
    target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    // The focus listener casts the reporting view to EditText before handing it and the focus flag
    // to filterFocusChange.
    view = Utils.findOptionalViewAsType(source, R.id.et_client_name, "field 'et_client_name' and method 'filterFocusChange'", View.class);
    target.et_client_name = Utils.castView(view, R.id.et_client_name, "field 'et_client_name'", EditText.class);
    viewClientName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.rl_pay_date = Utils.findRequiredViewAsType(source, R.id.rl_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
    target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_pay_date, "field 'tv_pay_date' and method 'payDate'", View.class);
    target.tv_pay_date = Utils.castView(view, R.id.tv_pay_date, "field 'tv_pay_date'", TextView.class);
    viewPayDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDate();
      }
    });
    // rl_clear is bound only for its click and has no matching field in the fragment.
    view = Utils.findOptionalViewAsType(source, R.id.rl_clear, "method 'clearClick'", View.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherCollectFilterFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.view_bar = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.et_client_name = null;
    target.rl_pay_date = null;
    target.tv_pay_date_tag = null;
    target.tv_pay_date = null;

    // Each listener is removed from the saved view before that reference is released.
    viewTitleRight2.setOnClickListener(null);
    viewTitleRight2 = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewClientName.setOnFocusChangeListener(null);
    viewClientName = null;
    viewPayDate.setOnClickListener(null);
    viewPayDate = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
