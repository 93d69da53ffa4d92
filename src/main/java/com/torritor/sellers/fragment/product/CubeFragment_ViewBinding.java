/*
 * Connects a CubeFragment's views to its fields and handlers: the constructor looks up each
 * required view in source, stores it on the target, and attaches listeners. A TextWatcher on each
 * of the three dimension fields makes every edit call change(), and the cancel and finish title
 * buttons call finish() and confirm(). The binding keeps its own reference to each view that got a
 * listener, so unbind() can detach exactly those listeners after nulling the target's fields.
 * unbind() is meant to run once after construction; a second call throws IllegalStateException.
 */
package com.torritor.sellers.fragment.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CubeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is what makes a repeated
   * unbind() fail instead of detaching listeners twice.
   */
  private CubeFragment target;

  /**
   * Kept next to its watcher because removeTextChangedListener in unbind() needs the same view and
   * the same watcher instance that were paired here.
   */
  private View etCubeLongView;

  private TextWatcher etCubeLongWatcher;

  private View etCubeWidthView;

  private TextWatcher etCubeWidthWatcher;

  private View etCubeHeightView;

  private TextWatcher etCubeHeightWatcher;

  private View btnTitleCancelView;

  private View btnTitleFinishView;

  @UiThread
  public CubeFragment_ViewBinding(final CubeFragment target, View source) {
    this.target = target;

    View view;
    // Only afterTextChanged does any work, so change() runs once per edit and sees the already
    // updated text in all three fields.
    etCubeLongWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.change();
      }
    };
    // findRequiredView throws if the layout lacks this id; the message names both the field and
    // the change() handler that depend on it.
    view = Utils.findRequiredView(source, R.id.et_cube_long, "field 'et_cube_long' and method 'change'");
    target.et_cube_long = Utils.castView(view, R.id.et_cube_long, "field 'et_cube_long'", ClearEditText.class);
    etCubeLongView = view;
    ((TextView) view).addTextChangedListener(etCubeLongWatcher);
    etCubeWidthWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.change();
      }
    };
    view = Utils.findRequiredView(source, R.id.et_cube_width, "field 'et_cube_width' and method 'change'");
    target.et_cube_width = Utils.castView(view, R.id.et_cube_width, "field 'et_cube_width'", ClearEditText.class);
    etCubeWidthView = view;
    ((TextView) view).addTextChangedListener(etCubeWidthWatcher);
    etCubeHeightWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.change();
      }
    };
    view = Utils.findRequiredView(source, R.id.et_cube_height, "field 'et_cube_height' and method 'change'");
    target.et_cube_height = Utils.castView(view, R.id.et_cube_height, "field 'et_cube_height'", ClearEditText.class);
    etCubeHeightView = view;
    ((TextView) view).addTextChangedListener(etCubeHeightWatcher);
    // tv_cube only receives a reference and no listener, so unlike the edit fields no view is kept
    // for unbind().
    target.tv_cube = Utils.findRequiredViewAsType(source, R.id.tv_cube, "field 'tv_cube'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_cancel, "field 'btn_title_cancel' and method 'finish'");
    target.btn_title_cancel = Utils.castView(view, R.id.btn_title_cancel, "field 'btn_title_cancel'", TextView.class);
    btnTitleCancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished,
    // so a quick double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'confirm'");
    target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
    btnTitleFinishView = view;
    // Same debouncing as the cancel button, so a double tap on finish calls confirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_cube_long_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_long_tag, "field 'tv_cube_long_tag'", TextView.class);
    target.tv_cube_wdith_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_wdith_tag, "field 'tv_cube_wdith_tag'", TextView.class);
    target.tv_cube_height_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_height_tag, "field 'tv_cube_height_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CubeFragment target = this.target;
    // The local copy lets the method clear this.target right away while still nulling the
    // fragment's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment holds no view references
    // after its view is gone.
    target.et_cube_long = null;
    target.et_cube_width = null;
    target.et_cube_height = null;
    target.tv_cube = null;
    target.btn_title_cancel = null;
    target.btn_title_finish = null;
    target.tv_title_name = null;
    target.tv_cube_long_tag = null;
    target.tv_cube_wdith_tag = null;
    target.tv_cube_height_tag = null;

    ((TextView) etCubeLongView).removeTextChangedListener(etCubeLongWatcher);
    etCubeLongWatcher = null;
    etCubeLongView = null;
    ((TextView) etCubeWidthView).removeTextChangedListener(etCubeWidthWatcher);
    etCubeWidthWatcher = null;
    etCubeWidthView = null;
    ((TextView) etCubeHeightView).removeTextChangedListener(etCubeHeightWatcher);
    etCubeHeightWatcher = null;
    etCubeHeightView = null;

    // A View has a single click listener, so passing null removes the debouncing handler and its
    // reference to the fragment.
    btnTitleCancelView.setOnClickListener(null);
    btnTitleCancelView = null;
    btnTitleFinishView.setOnClickListener(null);
    btnTitleFinishView = null;
  }
}
