/*
 * Binds ProductionAddProductFragment's view fields to views found by id in source and routes their
 * events to the fragment. Clicks on cancel, add, sort and scan go to onCancle, addProduct,
 * changeListType and openScan. The search field reports focus changes to searchFocusChange2 and
 * each finished edit to searchTextChanged. Both product grids send raw touches to isTouch, and the
 * five filter rows share selectType, which receives the clicked row. Each view given a listener is
 * also kept here, so unbind can remove exactly what was attached and then null the fragment's
 * fields.
 */
package com.torritor.sellers.fragment.production;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductionAddProductFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null target means the bindings are already cleared.
   */
  private ProductionAddProductFragment target;

  private View cancleView;

  private View addProductView;

  private View searchView;

  /**
   * Kept so unbind can remove this exact watcher instance from the search field.
   */
  private TextWatcher searchTextWatcher;

  private View sortView;

  /**
   * The two grid lists are kept separately because each has its own touch listener to remove.
   */
  private View productGridView;

  private View productGridView2;

  private View scanView;

  private View filterProductView;

  private View filterSaleNumView;

  private View filterStorageView;

  private View filterInstockView;

  private View filterCreateView;

  /**
   * The lint suppression covers the touch listeners set on the grid lists below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ProductionAddProductFragment_ViewBinding(final ProductionAddProductFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field and method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    // btn_title_add is cast to ImageView and its click calls addProduct.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    // product_search is the view with id ll_product_search, while search_et is the EditText bound
    // next; only the EditText gets listeners.
    target.product_search = Utils.findRequiredViewAsType(source, R.id.ll_product_search, "field 'product_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_product_search, "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_product_search, "field 'search_et'", EditText.class);
    searchView = view;
    // The focus listener passes the new focus state straight through, so searchFocusChange2 runs
    // both on gaining and on losing focus.
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocusChange2(p1);
      }
    });
    // Only afterTextChanged forwards the Editable; the other two callbacks are left empty.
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
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // iv_sort's click calls changeListType, and its view is kept in sortView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListType();
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.product_grid_rv, "field 'product_grid_rv' and method 'isTouch'");
    target.product_grid_rv = Utils.castView(view, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
    productGridView = view;
    // isTouch's return value is returned as is, so the fragment decides whether the grid still
    // gets the touch: false lets it scroll and handle clicks, true consumes the event.
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.product_grid_rv2, "field 'product_grid_rv2' and method 'isTouch'");
    target.product_grid_rv2 = Utils.castView(view, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
    productGridView2 = view;
    // The second grid uses the same handler as the first.
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'openScan'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScan();
      }
    });
    // These labels and arrow images get no listeners; clicks are taken by the filter rows bound
    // below.
    target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
    target.tv_instock_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_tag, "field 'tv_instock_tag'", TextView.class);
    target.tv_create_tag = Utils.findRequiredViewAsType(source, R.id.tv_create_tag, "field 'tv_create_tag'", TextView.class);
    target.iv_product_arrow = Utils.findRequiredViewAsType(source, R.id.iv_product_arrow, "field 'iv_product_arrow'", ImageView.class);
    target.iv_sale_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_num_arrow, "field 'iv_sale_num_arrow'", ImageView.class);
    target.iv_storage_arrow = Utils.findRequiredViewAsType(source, R.id.iv_storage_arrow, "field 'iv_storage_arrow'", ImageView.class);
    target.iv_instock_arrow = Utils.findRequiredViewAsType(source, R.id.iv_instock_arrow, "field 'iv_instock_arrow'", ImageView.class);
    target.iv_create_arrow = Utils.findRequiredViewAsType(source, R.id.iv_create_arrow, "field 'iv_create_arrow'", ImageView.class);
    // Filter rows are bound as plain View with no cast, and all five call selectType with the
    // clicked view, so the fragment tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'");
    target.ll_filter_product = view;
    filterProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_sale_num, "field 'll_filter_sale_num' and method 'selectType'");
    target.ll_filter_sale_num = view;
    filterSaleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_storage, "field 'll_filter_storage' and method 'selectType'");
    target.ll_filter_storage = view;
    filterStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_instock, "field 'll_filter_instock' and method 'selectType'");
    target.ll_filter_instock = view;
    filterInstockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_create, "field 'll_filter_create' and method 'selectType'");
    target.ll_filter_create = view;
    filterCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductionAddProductFragment target = this.target;
    if (target == null) {
      // Calling unbind twice throws IllegalStateException.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fragment's view fields are nulled first; the listener views are still held in this
    // object's own fields, so they can be detached afterwards.
    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.btn_title_add = null;
    target.product_search = null;
    target.search_et = null;
    target.iv_sort = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.fl_product_info = null;
    target.iv_scan = null;
    target.tv_product_tag = null;
    target.tv_sale_num_tag = null;
    target.tv_storage_tag = null;
    target.tv_instock_tag = null;
    target.tv_create_tag = null;
    target.iv_product_arrow = null;
    target.iv_sale_num_arrow = null;
    target.iv_storage_arrow = null;
    target.iv_instock_arrow = null;
    target.iv_create_arrow = null;
    target.ll_filter_product = null;
    target.ll_filter_sale_num = null;
    target.ll_filter_storage = null;
    target.ll_filter_instock = null;
    target.ll_filter_create = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    // The search field had two listeners, so both the focus listener and the text watcher are
    // removed.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    // Both grids had touch listeners, not click listeners, so they are cleared with
    // setOnTouchListener(null).
    productGridView.setOnTouchListener(null);
    productGridView = null;
    productGridView2.setOnTouchListener(null);
    productGridView2 = null;
    scanView.setOnClickListener(null);
    scanView = null;
    filterProductView.setOnClickListener(null);
    filterProductView = null;
    filterSaleNumView.setOnClickListener(null);
    filterSaleNumView = null;
    filterStorageView.setOnClickListener(null);
    filterStorageView = null;
    filterInstockView.setOnClickListener(null);
    filterInstockView = null;
    filterCreateView.setOnClickListener(null);
    filterCreateView = null;
  }
}
