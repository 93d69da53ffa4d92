/*
 * Binds SelectRadioFragment's annotated view fields to views found in the given root, and wires
 * four click handlers plus a text watcher to the fragment's methods. The constructor fills the
 * fields and listeners; unbind, allowed once, nulls the fragment's view fields and detaches each
 * listener.
 */
package com.torritor.sellers.fragment.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectRadioFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private SelectRadioFragment target;

  /**
   * This view and the ones below it are kept only so unbind can detach the listeners set on them.
   */
  private View viewAdd;

  private View viewCancle;

  private View viewSure;

  private View viewAddGuide;

  private TextWatcher searchTextWatcher;

  private View viewSearch;

  @UiThread
  public SelectRadioFragment_ViewBinding(final SelectRadioFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names both
    // the field and the handler method.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    viewAdd = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSure();
      }
    });
    target.tv_cancle_line = Utils.findRequiredViewAsType(source, R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    target.tv_sure_line = Utils.findRequiredViewAsType(source, R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    viewAddGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_multiple_search, "field 'et_multiple_search' and method 'searchData'");
    target.et_multiple_search = Utils.castView(view, R.id.et_multiple_search, "field 'et_multiple_search'", EditText.class);
    viewSearch = view;
    // Only onTextChanged forwards, calling searchData on every edit; the other two callbacks are
    // empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.searchData();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    SelectRadioFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's own null check on tv_add_guide in
    // onDestroyView work.
    target.btn_title_add = null;
    target.recyclerview = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.tv_add_guide = null;
    target.et_multiple_search = null;

    // Detaching listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewAddGuide.setOnClickListener(null);
    viewAddGuide = null;
    ((TextView) viewSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewSearch = null;
  }
}
