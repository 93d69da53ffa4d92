/*
 * Connects StorageActivity's annotated fields to the layout's views and routes five clicks to its
 * methods: "All", add, filter, search and back. Only three views are kept as fields (two of them
 * also clickable); the filter, search and back buttons are held here only so their listeners can
 * be removed later. unbind reverses all of this and can run only once.
 */
package com.torritor.sellers.activity.storage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds the views and click handlers of StorageActivity. Each click goes through
 * DebouncingOnClickListener, which drops rapid repeat taps.
 */
public class StorageActivity_ViewBinding implements Unbinder {
  private StorageActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener.
   */
  private View view2131367353;

  private View view2131361952;

  private View view2131361949;

  private View view2131363947;

  private View view2131361956;

  @UiThread
  public StorageActivity_ViewBinding(StorageActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageActivity_ViewBinding(final StorageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView… fails with the given description if the layout has no view with that id.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'showAll'");
    target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
    view2131367353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    target.tv_storage_search = Utils.findRequiredViewAsType(source, R.id.tv_storage_search, "field 'tv_storage_search'", TextView.class);
    target.rv_storage_list = Utils.findRequiredViewAsType(source, R.id.rv_storage_list, "field 'rv_storage_list'", RecyclerView.class);
    target.rl_storage_refresh = Utils.findRequiredViewAsType(source, R.id.rl_storage_refresh, "field 'rl_storage_refresh'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addStorage'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStorage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_filter, "method 'filter'");
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_search, "method 'clientSearch'");
    view2131363947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StorageActivity target = this.target;
    // A second unbind call is rejected, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_all_tag = null;
    target.tv_storage_search = null;
    target.rv_storage_list = null;
    target.rl_storage_refresh = null;
    target.btn_title_add = null;

    // Listeners are detached so the views no longer point back at the activity after unbinding.
    view2131367353.setOnClickListener(null);
    view2131367353 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131363947.setOnClickListener(null);
    view2131363947 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
