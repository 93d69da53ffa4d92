/*
 * Wires the views of a cloth stock list screen into the fields of a ClothStockListActivity and
 * routes their events to its methods, then undoes that wiring. The two-argument constructor looks
 * up each view by id under a given root and stores it in the activity. For clickable views it also
 * attaches a listener that calls the matching activity method, while the search box gets a text
 * watcher instead. Views that carry listeners are kept in this object's own fields, so unbind can
 * detach exactly those listeners and drop every reference.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import com.torritor.sellers.R;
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

public class ClothStockListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ClothStockListActivity target;

  private View allBtnView;

  private View filterBtnView;

  private View searchEditText;

  /**
   * Kept so unbind can remove the very same watcher instance that was added; removing any other
   * instance would leave this one attached.
   */
  private TextWatcher searchTextWatcher;

  private View showExistView;

  private View showAllView;

  private View addProductView;

  private View bgFrameView;

  private View backView;

  @UiThread
  public ClothStockListActivity_ViewBinding(ClothStockListActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothStockListActivity_ViewBinding(final ClothStockListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is absent from the
    // layout, and castView fails likewise when the view is not of the given class, so a layout
    // change surfaces here rather than as a null field later.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_product_all_tag, "field 'all_btn' and method 'allShow'");
    target.all_btn = Utils.castView(view, R.id.btn_product_all_tag, "field 'all_btn'", TextView.class);
    allBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls allShow() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_filter, "field 'filter_btn' and method 'filter'");
    target.filter_btn = Utils.castView(view, R.id.btn_product_filter, "field 'filter_btn'", ImageButton.class);
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEditText = view;
    // Only afterTextChanged forwards to the activity, handing it the box's edited text after each
    // change; the other two callbacks are left empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(p0);
      }
    };
    ((TextView)view).addTextChangedListener(searchTextWatcher);
    // The field recyclerview is looked up under the id recyclerview3, so renaming either side must
    // keep this pairing.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exist, "field 'tv_exist' and method 'showExistData'");
    target.tv_exist = Utils.castView(view, R.id.tv_exist, "field 'tv_exist'", TextView.class);
    showExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExistData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'showAllData'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllData();
      }
    });
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.searchBar = Utils.findRequiredView(source, R.id.searchBar, "field 'searchBar'");
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_add'", ImageButton.class);
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
    target.bg_frame = Utils.castView(view, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
    bgFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    // The left title button is bound for its click only; no activity field receives it, so
    // afterwards it is reachable only through backView.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ClothStockListActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it stops holding these views after unbinding.
    target.view_bar = null;
    target.all_btn = null;
    target.filter_btn = null;
    target.search_et = null;
    target.recyclerview = null;
    target.refresh_layout = null;
    target.tv_exist = null;
    target.tv_all = null;
    target.root_view = null;
    target.searchBar = null;
    target.btn_title_add = null;
    target.frame = null;
    target.bg_frame = null;

    // Detaching each listener breaks the link from the view back to the activity that the
    // anonymous listener captured; the saved view reference is dropped after that.
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    ((TextView)searchEditText).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditText = null;
    showExistView.setOnClickListener(null);
    showExistView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    bgFrameView.setOnClickListener(null);
    bgFrameView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
