/*
 * Binds SelectSingleFragment's view fields to views found in the given root and routes one text
 * watcher and four click handlers to the fragment's methods. Several field names differ from their
 * ids: search_et is bound to et_multiple_search, add_tv to btn_title_add, and recyclerview to
 * recyclerview2. Besides the buttons and labels, it binds a LinearLayout, a RefreshLayout, a
 * SideBar and a second TextView for that side bar. unbind, allowed once, nulls every bound field,
 * then removes the watcher and clears each click listener.
 */
package com.torritor.sellers.fragment.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectSingleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private SelectSingleFragment target;

  /**
   * Kept only so unbind can remove searchTextWatcher from the same view.
   */
  private View viewSearch;

  private TextWatcher searchTextWatcher;

  private View viewAdd;

  private View viewCancle;

  private View viewSure;

  private View viewAddGuide;

  @UiThread
  public SelectSingleFragment_ViewBinding(final SelectSingleFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, so the layout must contain every id
    // bound here.
    target.ll_title_search_card = Utils.findRequiredViewAsType(source, R.id.ll_title_search_card, "field 'll_title_search_card'", LinearLayout.class);
    // The field name and the id differ; the message text names the field search_et and the method
    // searchTextChanged.
    view = Utils.findRequiredView(source, R.id.et_multiple_search, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_multiple_search, "field 'search_et'", EditText.class);
    viewSearch = view;
    // Here only afterTextChanged forwards, passing the edited Editable to searchTextChanged,
    // whereas the radio binding forwards from onTextChanged with no argument.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.searchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // add_tv is an ImageView found by the btn_title_add id, and its clicks call add.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_tv' and method 'add'");
    target.add_tv = Utils.castView(view, R.id.btn_title_add, "field 'add_tv'", ImageView.class);
    viewAdd = view;
    // Each click handler here uses the debouncing listener, which suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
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
    target.tv_title_left_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_left_tag, "field 'tv_title_left_tag'", TextView.class);
    target.tv_title_right_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_right_tag, "field 'tv_title_right_tag'", TextView.class);
    target.rfl_select_single_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_single_list, "field 'rfl_select_single_list'", RefreshLayout.class);
    // The list field is bound to recyclerview2, not to the recyclerview id used by the radio
    // fragment's binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview'", RecyclerView.class);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    // The add hint is the last view bound; tapping it calls changeAddGuide.
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    viewAddGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddGuide();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSingleFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields set in the constructor are nulled, including those that got no listener.
    target.ll_title_search_card = null;
    target.search_et = null;
    target.add_tv = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.tv_title_left_tag = null;
    target.tv_title_right_tag = null;
    target.rfl_select_single_list = null;
    target.recyclerview = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;
    target.tv_add_guide = null;

    ((TextView) viewSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewSearch = null;
    // Clearing each click listener removes the last references from these views back to the
    // fragment.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewAddGuide.setOnClickListener(null);
    viewAddGuide = null;
  }
}
