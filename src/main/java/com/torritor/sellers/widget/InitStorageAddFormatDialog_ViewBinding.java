/*
 * Connects the dialog's fields to views in its layout and forwards clicks and text edits to the
 * dialog's methods. ButterKnife.bind(this) on the dialog creates this binding through its (target,
 * View) constructor. Plain views are looked up and cast in one step. Views that carry a callback
 * are looked up, cast, kept in a private field here and given a listener. unbind clears every
 * target field first, then detaches each listener through these private references, which is why
 * the views are held here as well as on the target.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the dialog's views and wires click and text callbacks to its methods; unbind() reverses
 * every step, so each listener added here needs a matching removal there.
 */
public class InitStorageAddFormatDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that unbinding has already happened.
   */
  private InitStorageAddFormatDialog target;

  private View viewFormatClose;

  private View viewFormatColor;

  private View viewFormatSize;

  /**
   * Watchers are kept so unbind can pass the same instances to removeTextChangedListener; a newly
   * created watcher would not match and would not be removed.
   */
  private TextWatcher eachBoxNumTextWatcher;

  private View viewEachBoxNum;

  private TextWatcher boxNumTextWatcher;

  private View viewBoxNum;

  private View viewSure;

  private View viewContinueAdd;

  @UiThread
  public InitStorageAddFormatDialog_ViewBinding(InitStorageAddFormatDialog target) {
    // Binding from the decor view only works once the window has its content view set, otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitStorageAddFormatDialog_ViewBinding(final InitStorageAddFormatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message, so a layout edit fails at bind time instead of later with a null view.
    view = Utils.findRequiredView(source, R.id.iv_add_format_close, "field 'iv_add_format_close' and method 'formatClose'");
    target.iv_add_format_close = Utils.castView(view, R.id.iv_add_format_close, "field 'iv_add_format_close'", ImageView.class);
    // The view is kept in a field so unbind() can detach the listener even after the target's
    // field is set to null.
    viewFormatClose = view;
    // DebouncingOnClickListener drops rapid repeat taps, so formatClose runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not the field, so it would
        // still reach the dialog after unbind clears this.target; removing the listener in unbind
        // is what stops it.
        target.formatClose();
      }
    });
    // Views without callbacks use findRequiredViewAsType, which looks up and casts in one call and
    // reports errors in the same way.
    target.ll_add_format_color = Utils.findRequiredViewAsType(source, R.id.ll_add_format_color, "field 'll_add_format_color'", LinearLayout.class);
    target.tv_add_format_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_color_tag, "field 'tv_add_format_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_color, "field 'tv_add_format_color' and method 'formatColor'");
    target.tv_add_format_color = Utils.castView(view, R.id.tv_dialog_add_format_color, "field 'tv_add_format_color'", TextView.class);
    viewFormatColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formatColor();
      }
    });
    target.ll_add_format_size = Utils.findRequiredViewAsType(source, R.id.ll_add_format_size, "field 'll_add_format_size'", LinearLayout.class);
    target.tv_add_format_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_size_tag, "field 'tv_add_format_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_size, "field 'tv_add_format_size' and method 'formatSize'");
    target.tv_add_format_size = Utils.castView(view, R.id.tv_dialog_add_format_size, "field 'tv_add_format_size'", TextView.class);
    viewFormatSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formatSize();
      }
    });
    target.ll_add_format_each_box_num = Utils.findRequiredViewAsType(source, R.id.ll_add_format_each_box_num, "field 'll_add_format_each_box_num'", LinearLayout.class);
    target.tv_add_format_each_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_each_box_num_tag, "field 'tv_add_format_each_box_num_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dialog_add_format_each_box_num, "field 'et_add_format_each_box_num' and method 'eachBoxNum'");
    target.et_add_format_each_box_num = Utils.castView(view, R.id.et_dialog_add_format_each_box_num, "field 'et_add_format_each_box_num'", EditText.class);
    viewEachBoxNum = view;
    // Only afterTextChanged forwards to the dialog; it fires on every edit, including programmatic
    // setText calls.
    eachBoxNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.eachBoxNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(eachBoxNumTextWatcher);
    target.ll_add_format_box_num = Utils.findRequiredViewAsType(source, R.id.ll_add_format_box_num, "field 'll_add_format_box_num'", LinearLayout.class);
    target.tv_add_format_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_box_num_tag, "field 'tv_add_format_box_num_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dialog_add_format_box_num, "field 'et_add_format_box_num' and method 'boxNum'");
    target.et_add_format_box_num = Utils.castView(view, R.id.et_dialog_add_format_box_num, "field 'et_add_format_box_num'", EditText.class);
    viewBoxNum = view;
    boxNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.boxNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(boxNumTextWatcher);
    target.rl_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.rl_add_format_tail_box, "field 'rl_add_format_tail_box'", RelativeLayout.class);
    target.tv_add_format_tail_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_tail_box_tag, "field 'tv_add_format_tail_box_tag'", TextView.class);
    // The tail-box switch is bound from R.id.switch_button, an id not named after its field.
    target.sb_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'sb_add_format_tail_box'", SwitchView.class);
    target.rg_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.rg_add_format_tail_box, "field 'rg_add_format_tail_box'", RadioGroup.class);
    target.rb_add_format_tail_box_yes = Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_yes, "field 'rb_add_format_tail_box_yes'", RadioButton.class);
    target.rb_add_format_tail_box_no = Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_no, "field 'rb_add_format_tail_box_no'", RadioButton.class);
    // Confirm and continue-add are separate actions that both go through the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_sure, "field 'tv_add_format_sure' and method 'sure'");
    target.tv_add_format_sure = Utils.castView(view, R.id.tv_dialog_add_format_sure, "field 'tv_add_format_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_continue_add, "field 'tv_add_format_continue_add' and method 'continueAdd'");
    target.tv_add_format_continue_add = Utils.castView(view, R.id.tv_dialog_add_format_continue_add, "field 'tv_add_format_continue_add'", TextView.class);
    viewContinueAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // continueAdd leaves the binding in place, so this listener keeps working across repeated
        // adds.
        target.continueAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the target's fields can still be cleared after this.target is set to
    // null.
    InitStorageAddFormatDialog target = this.target;
    // A second unbind() on the same binding throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step fails, a second call still throws.
    this.target = null;

    // Target fields are cleared first; the listeners are detached afterwards through this
    // binding's own view references, which do not depend on those fields.
    target.iv_add_format_close = null;
    target.ll_add_format_color = null;
    target.tv_add_format_color_tag = null;
    target.tv_add_format_color = null;
    target.ll_add_format_size = null;
    target.tv_add_format_size_tag = null;
    target.tv_add_format_size = null;
    target.ll_add_format_each_box_num = null;
    target.tv_add_format_each_box_num_tag = null;
    target.et_add_format_each_box_num = null;
    target.ll_add_format_box_num = null;
    target.tv_add_format_box_num_tag = null;
    target.et_add_format_box_num = null;
    target.rl_add_format_tail_box = null;
    target.tv_add_format_tail_box_tag = null;
    target.sb_add_format_tail_box = null;
    target.rg_add_format_tail_box = null;
    target.rb_add_format_tail_box_yes = null;
    target.rb_add_format_tail_box_no = null;
    target.tv_add_format_sure = null;
    target.tv_add_format_continue_add = null;

    // Setting the click listener to null drops the view's reference to the debounced wrapper, and
    // with it the wrapper's reference to the dialog.
    viewFormatClose.setOnClickListener(null);
    viewFormatClose = null;
    viewFormatColor.setOnClickListener(null);
    viewFormatColor = null;
    viewFormatSize.setOnClickListener(null);
    viewFormatSize = null;
    ((TextView) viewEachBoxNum).removeTextChangedListener(eachBoxNumTextWatcher);
    eachBoxNumTextWatcher = null;
    viewEachBoxNum = null;
    ((TextView) viewBoxNum).removeTextChangedListener(boxNumTextWatcher);
    boxNumTextWatcher = null;
    viewBoxNum = null;
    // Each removal touches only its own view, so the order of these last steps does not matter.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewContinueAdd.setOnClickListener(null);
    viewContinueAdd = null;
  }
}
