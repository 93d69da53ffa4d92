/*
 * Connects FactoryListActivity's annotated fields and handlers to views found under a root view.
 * Each view is looked up by id and cast to its field's type. Clicks go through
 * DebouncingOnClickListener to the activity's handler methods, and the search box gets a
 * TextWatcher that calls nameChanged after each change. Views carrying listeners are kept in
 * fields so that unbind can detach them. unbind clears every bound field and listener and can run
 * only once.
 */
package com.torritor.sellers.activity.factory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FactoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private FactoryListActivity target;

  /**
   * Each view field like this one keeps a view that received a listener, so unbind can remove that
   * listener.
   */
  private View view2131362360;

  private View view2131361956;

  private View view2131362433;

  private View view2131361952;

  private View view2131365616;

  private View view2131362153;

  /**
   * Kept so the same watcher instance that was added can be removed from the search box in unbind.
   */
  private TextWatcher view2131362153TextWatcher;

  @UiThread
  public FactoryListActivity_ViewBinding(FactoryListActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryListActivity_ViewBinding(final FactoryListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, and the quoted text names the
    // field in the error message.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newFactory'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    view2131361952 = view;
    // The debouncing listener suppresses clicks that arrive in quick succession; newFactory and
    // filter also apply their own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFactory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
    view2131365616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_list_search, "field 'et_list_search' and method 'nameChanged'");
    target.et_list_search = Utils.castView(view, R.id.et_list_search, "field 'et_list_search'", EditText.class);
    view2131362153 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // nameChanged; the Editable is passed through as received.
    view2131362153TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362153TextWatcher);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    view2131362360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    // btn_back and btn_title_filter have no field in the activity, so only the listener is
    // attached and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_filter, "method 'filter'");
    view2131362433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryListActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releases the activity's references to its views; any later use of these fields sees null.
    target.view_list_title_bar = null;
    target.title_tv = null;
    target.btn_title_add = null;
    target.tv_list_select_all = null;
    target.et_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;

    // Each listener is detached from its kept view before that view reference is dropped.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131365616.setOnClickListener(null);
    view2131365616 = null;
    ((TextView) view2131362153).removeTextChangedListener(view2131362153TextWatcher);
    // The watcher is removed using the same instance that was added.
    view2131362153TextWatcher = null;
    view2131362153 = null;
    view2131362360.setOnClickListener(null);
    view2131362360 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362433.setOnClickListener(null);
    view2131362433 = null;
  }
}
