/*
 * Connects ProductionCommentDialog's view fields to its layout and sends taps on the confirm,
 * close and auto-out views to submit, onClose and autoOut. Each clickable view is looked up once
 * as a plain View, cast into its field and kept in its own member so unbind can remove its
 * listener. unbind clears the target first, then every field and every listener, and refuses a
 * second call.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductionCommentDialog_ViewBinding implements Unbinder {
  private ProductionCommentDialog target;

  /**
   * Held only so unbind can detach listeners after the dialog's fields are cleared.
   */
  private View okView;
  private View cancelView;
  private View autoOutView;

  @UiThread
  public ProductionCommentDialog_ViewBinding(ProductionCommentDialog target) {
    // Uses the window's decor view as root, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionCommentDialog_ViewBinding(final ProductionCommentDialog target, View source) {
    this.target = target;

    target.rl_title_card = Utils.findOptionalViewAsType(source, R.id.rl_title_card, "field 'rl_title_card'", RelativeLayout.class);
    target.title_tv= Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The description names both the field and the bound method, so a lookup or cast error points
    // at either.
    View view = Utils.findOptionalViewAsType(source, R.id.OK_tv, "field 'OK_tv' and method 'submit'", View.class);
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    okView = view;
    // The debouncing listener drops further taps until the first has been handled, so a quick
    // double tap on confirm calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClose'", View.class);
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose();
      }
    });
    target.edit_et = Utils.findOptionalViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    view = Utils.findOptionalViewAsType(source, R.id.ll_auto_out, "field 'll_auto_out' and method 'autoOut'", View.class);
    target.ll_auto_out = Utils.castView(view, R.id.ll_auto_out, "field 'll_auto_out'", LinearLayout.class);
    autoOutView = view;
    // A tap on the row runs autoOut, which toggles the checkbox inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.autoOut();
      }
    });
    target.cb_auto_out = Utils.findOptionalViewAsType(source, R.id.cb_auto_out, "field 'cb_auto_out'", CheckBox.class);
    target.tv_auto_out_tag = Utils.findOptionalViewAsType(source, R.id.tv_auto_out_tag, "field 'tv_auto_out_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionCommentDialog target = this.target;
    // A second call throws because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_card = null;
    target.title_tv = null;
    target.OK_tv = null;
    target.tv_cancle = null;
    target.edit_et = null;
    target.ll_auto_out = null;
    target.cb_auto_out = null;
    target.tv_auto_out_tag = null;

    // Removing the listeners stops the views from calling back into the dialog once its fields are
    // null.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    autoOutView.setOnClickListener(null);
    autoOutView = null;
  }
}
