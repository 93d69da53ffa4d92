/*
 * Connects the fragment to its layout: each required view is looked up, cast and stored on the
 * fragment. Clicks, focus changes and text changes are forwarded to addNow, clickSelectAll,
 * changeAddGuide, searchFocusChange and searchFactory. unbind may run once; it clears both the
 * fragment's view fields and every listener installed here.
 */
package com.torritor.sellers.fragment.process;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SideBar;

public class ProcessSelectMultipleColorSizeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ProcessSelectMultipleColorSizeFragment target;

  /**
   * Views that received listeners are kept so unbind can detach them later.
   */
  private View view2131361952;

  private View view2131361994;

  private View view2131362304;

  /**
   * The same watcher instance is kept because removing a text listener needs the exact object that
   * was added.
   */
  private TextWatcher view2131362304TextWatcher;

  private View view2131367191;

  @UiThread
  public ProcessSelectMultipleColorSizeFragment_ViewBinding(ProcessSelectMultipleColorSizeFragment target,
                                                            View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    view2131361952 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers addNow
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNow();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'clickSelectAll'");
    target.cb_select_all = Utils.castView(view, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange', and method 'searchFactory'");
    target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
    view2131362304 = view;
    // Gaining and losing focus both reach searchFocusChange, which shows or hides the keyboard.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocusChange(p1);
      }
    });
    // Only onTextChanged is forwarded, so searchFactory runs on every edit.
    view2131362304TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchFactory();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362304TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    view2131367191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddGuide();
      }
    });
  }

  @Override
  public void unbind() {
    ProcessSelectMultipleColorSizeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_title_add = null;
    target.recyclerview = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;
    target.cb_select_all = null;
    target.et_title_search = null;
    target.tv_add_guide = null;

    // Each stored view has its listeners removed before the reference is dropped, so the views no
    // longer call into the fragment.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131362304.setOnFocusChangeListener(null);
    ((TextView) view2131362304).removeTextChangedListener(view2131362304TextWatcher);
    view2131362304TextWatcher = null;
    view2131362304 = null;
    view2131367191.setOnClickListener(null);
    view2131367191 = null;
  }
}
