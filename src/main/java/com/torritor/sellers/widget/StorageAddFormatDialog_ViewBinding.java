/*
 * Connects StorageAddFormatDialog's annotated fields to views in its window and routes view events
 * to its methods. Clicks on the colour, size and confirm views call formatColor, formatSize and
 * sure, and text changes in the two number fields call eachBoxNum and boxNum. Each lookup is
 * required and checks the view type, so a missing id or a wrong class fails during binding. Views
 * that got a listener are kept in fields so unbind can detach exactly those listeners and then
 * null the dialog's fields. After unbind the binder cannot be used again.
 */
package com.torritor.sellers.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddFormatDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private StorageAddFormatDialog target;

  /**
   * Views that received a listener and the watchers added to them, held only so unbind can remove
   * them.
   */
  private View boxNumView;

  private TextWatcher boxNumWatcher;

  private View eachBoxView;

  private TextWatcher eachBoxWatcher;

  private View colorView;

  private View sizeView;

  private View sureView;

  /**
   * Uses the window's decor view as the root, so the dialog's content view must already be set;
   * onCreate binds after setContentView.
   */
  @UiThread
  public StorageAddFormatDialog_ViewBinding(StorageAddFormatDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageAddFormatDialog_ViewBinding(final StorageAddFormatDialog target, View source) {
    this.target = target;

    View view;
    // Views without a handler are looked up and type-checked in one call.
    target.ll_add_format_color = (Utils.findRequiredViewAsType(source, R.id.ll_add_format_color, "field 'll_add_format_color'", LinearLayout.class));
    target.tv_add_format_color_tag = (Utils.findRequiredViewAsType(source, R.id.tv_add_format_color_tag, "field 'tv_add_format_color_tag'", TextView.class));
    // Views with a handler are found first as plain views and then cast, so the same reference can
    // receive the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add_format_color, "field 'tv_add_format_color' and method 'formatColor'");
    target.tv_add_format_color = (Utils.castView(view, R.id.tv_add_format_color, "field 'tv_add_format_color'", TextView.class));
    colorView = view;
    // DebouncingOnClickListener drops clicks that arrive while another debounced click is being
    // handled, so a double tap cannot open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatColor();
      }
    });
    target.ll_add_format_size = (Utils.findRequiredViewAsType(source, R.id.ll_add_format_size, "field 'll_add_format_size'", LinearLayout.class));
    target.tv_add_format_size_tag = (Utils.findRequiredViewAsType(source, R.id.tv_add_format_size_tag, "field 'tv_add_format_size_tag'", TextView.class));
    view = Utils.findRequiredView(source, R.id.tv_add_format_size, "field 'tv_add_format_size' and method 'formatSize'");
    target.tv_add_format_size = (Utils.castView(view, R.id.tv_add_format_size, "field 'tv_add_format_size'", TextView.class));
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatSize();
      }
    });
    target.ll_add_format_each_box_num = (Utils.findRequiredViewAsType(source, R.id.ll_add_format_each_box_num, "field 'll_add_format_each_box_num'", LinearLayout.class));
    target.tv_add_format_each_box_num_tag = (Utils.findRequiredViewAsType(source, R.id.tv_add_format_each_box_num_tag, "field 'tv_add_format_each_box_num_tag'", TextView.class));
    view = Utils.findRequiredView(source, R.id.et_add_format_each_box_num, "field 'et_add_format_each_box_num' and method 'eachBoxNum'");
    target.et_add_format_each_box_num = (Utils.castView(view, R.id.et_add_format_each_box_num, "field 'et_add_format_each_box_num'", ClearEditText.class));
    eachBoxView = view;
    // Only afterTextChanged forwards, passing the whole Editable, so the dialog sees the final
    // text of each edit rather than the changed span.
    eachBoxWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.eachBoxNum(p0);
      }
    };
    ((TextView) view).addTextChangedListener(eachBoxWatcher);
    target.ll_add_format_box_num = (Utils.findRequiredViewAsType(source, R.id.ll_add_format_box_num, "field 'll_add_format_box_num'", LinearLayout.class));
    target.tv_add_format_box_num_tag = (Utils.findRequiredViewAsType(source, R.id.tv_add_format_box_num_tag, "field 'tv_add_format_box_num_tag'", TextView.class));
    view = Utils.findRequiredView(source, R.id.et_add_format_box_num, "field 'et_add_format_box_num' and method 'boxNum'");
    target.et_add_format_box_num = (Utils.castView(view, R.id.et_add_format_box_num, "field 'et_add_format_box_num'", ClearEditText.class));
    boxNumView = view;
    boxNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.boxNum(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boxNumWatcher);
    // The radio group is bound without a listener here; the dialog adds its own in initViews.
    target.ll_add_format_tail_box = (Utils.findRequiredViewAsType(source, R.id.ll_add_format_tail_box, "field 'll_add_format_tail_box'", LinearLayout.class));
    target.tv_add_format_tail_box_tag = (Utils.findRequiredViewAsType(source, R.id.tv_add_format_tail_box_tag, "field 'tv_add_format_tail_box_tag'", TextView.class));
    target.rg_add_format_tail_box = (Utils.findRequiredViewAsType(source, R.id.rg_add_format_tail_box, "field 'rg_add_format_tail_box'", RadioGroup.class));
    target.rb_add_format_tail_box_yes = (Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_yes, "field 'rb_add_format_tail_box_yes'", RadioButton.class));
    target.rb_add_format_tail_box_no = (Utils.findRequiredViewAsType(source, R.id.rb_add_format_tail_box_no, "field 'rb_add_format_tail_box_no'", RadioButton.class));
    // The confirm view gets the same debounced click handling as the two pickers.
    view = Utils.findRequiredView(source, R.id.tv_add_format_sure, "field 'tv_add_format_sure' and method 'sure'");
    target.tv_add_format_sure = (Utils.castView(view, R.id.tv_add_format_sure, "field 'tv_add_format_sure'", TextView.class));
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  /**
   * Can run only once: a second call throws IllegalStateException before touching any view.
   */
  @Override
  public void unbind() {
    StorageAddFormatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field of the dialog, so dialog code that may run later, such as its
    // delayed keyboard call, has to check for null.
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
    target.ll_add_format_tail_box = null;
    target.tv_add_format_tail_box_tag = null;
    target.rg_add_format_tail_box = null;
    target.rb_add_format_tail_box_yes = null;
    target.rb_add_format_tail_box_no = null;
    target.tv_add_format_sure = null;

    // Listeners and watchers are removed from the kept views, so those views no longer hold
    // callbacks that reach the dialog.
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    ((TextView) eachBoxView).removeTextChangedListener(eachBoxWatcher);
    eachBoxWatcher = null;
    eachBoxView = null;
    ((TextView) boxNumView).removeTextChangedListener(boxNumWatcher);
    boxNumWatcher = null;
    boxNumView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
