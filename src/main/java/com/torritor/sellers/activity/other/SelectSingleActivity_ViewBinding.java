/*
 * Binds an activity's layout views to its fields and forwards their events to its methods: edits
 * in the search box go to searchTextChanged, and taps on the add and back buttons go to add() and
 * back(). The constructor does all lookups and listener wiring up front. The views that got
 * listeners are kept here so unbind() can detach those same listeners and clear the activity's
 * fields; unbind() may be called only once.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

public class SelectSingleActivity_ViewBinding implements Unbinder {
  private SelectSingleActivity activity;

  private View searchView;

  /**
   * Kept so unbind() can remove this exact watcher instance, since removeTextChangedListener
   * matches by reference.
   */
  private TextWatcher searchTextWatcher;

  private View addButtonView;

  private View backButtonView;

  @UiThread
  public SelectSingleActivity_ViewBinding(SelectSingleActivity activity) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectSingleActivity_ViewBinding(final SelectSingleActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method only for that error message.
    view = Utils.findRequiredView(source, R.id.search_et2, "field 'search_et' and method 'searchTextChanged'");
    activity.search_et = Utils.castView(view, R.id.search_et2, "field 'search_et'", EditText.class);
    searchView = view;
    // Only afterTextChanged forwards, passing the box's full current text after each edit.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before,
          int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        activity.searchTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_select_single_add, "field 'add_tv' and method 'add'");
    activity.add_tv = Utils.castView(view, R.id.btn_select_single_add, "field 'add_tv'", ImageButton.class);
    addButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so add() is not run twice from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.add();
      }
    });
    activity.rfl_select_single_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_single_list, "field 'rfl_select_single_list'", RefreshLayout.class);
    activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview'", RecyclerView.class);
    // The back button has no activity field, so this binding's reference is the only handle
    // unbind() has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.btn_select_single_back, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.back();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSingleActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind() call hit the exception above.
    this.activity = null;
    activity.search_et = null;
    activity.add_tv = null;
    activity.rfl_select_single_list = null;
    activity.recyclerview = null;

    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
