/*
 * Connects ClientActivity's annotated fields and handlers to the views under a layout root. The
 * constructor looks up each required view and stores it in the activity. It also attaches
 * debounced click listeners to all_btn, filter and back, and a text watcher to search_et.
 * References to those views are kept so that unbind can detach the listeners and null every bound
 * field. unbind may run only once per instance, and a second call throws.
 */
package com.torritor.sellers.activity.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  private View allBtnView;

  private View searchEtView;

  private TextWatcher searchEtTextWatcher;

  private View filterView;

  private View backView;

  @UiThread
  public ClientActivity_ViewBinding(ClientActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientActivity_ViewBinding(final ClientActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException, naming the field or method, when an id
    // is missing; a layout lacking any of these ids therefore fails here rather than later.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'showAllData'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    allBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap runs showAllData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllData();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEtView = view;
    // Only afterTextChanged is forwarded, once per edit, carrying the resulting text.
    searchEtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ClientActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.all_btn = null;
    target.search_et = null;
    target.recyclerview = null;
    target.refresh_layout = null;

    // The listeners are removed so the views no longer hold callbacks that reach the activity.
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
