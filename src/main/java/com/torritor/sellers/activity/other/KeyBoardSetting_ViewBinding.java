/*
 * Wires KeyBoardSetting's annotated fields and click handlers to views in its layout, and undoes
 * that wiring in unbind. The constructor looks up each id under the source view and stores it in
 * the activity field. It also attaches debouncing click listeners that forward to click(View) or
 * back(). The clickable views are kept here so unbind can detach their listeners. unbind clears
 * target first and rejects a second call.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KeyBoardSetting_ViewBinding implements Unbinder {
  private KeyBoardSetting target;

  private View viewNormalKeyboard;

  private View viewNumberKeyboard;

  private View viewBack;

  @UiThread
  public KeyBoardSetting_ViewBinding(KeyBoardSetting target) {
    // Uses the window's decor view as the search root, so each id is looked up across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyBoardSetting_ViewBinding(final KeyBoardSetting target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // findRequiredView throws an exception naming this description if the id is missing, so a
    // layout lacking one of these ids stops binding.
    view = Utils.findRequiredView(source, R.id.tv_normal_keyboard, "field 'tv_normal_keyboard' and method 'click'");
    target.tv_normal_keyboard = Utils.castView(view, R.id.tv_normal_keyboard, "field 'tv_normal_keyboard'", TextView.class);
    viewNormalKeyboard = view;
    // Both keyboard rows forward the clicked view itself, which click passes to selectKeyboard so
    // the rows can be told apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_keyboard, "field 'tv_number_keyboard' and method 'click'");
    target.tv_number_keyboard = Utils.castView(view, R.id.tv_number_keyboard, "field 'tv_number_keyboard'", TextView.class);
    viewNumberKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_keyboard_tag = Utils.findRequiredViewAsType(source, R.id.tv_keyboard_tag, "field 'tv_keyboard_tag'", TextView.class);
    // The back view has no field on the activity; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KeyBoardSetting target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_normal_keyboard = null;
    target.tv_number_keyboard = null;
    target.tv_keyboard_tag = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewNormalKeyboard.setOnClickListener(null);
    viewNormalKeyboard = null;
    viewNumberKeyboard.setOnClickListener(null);
    viewNumberKeyboard = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
