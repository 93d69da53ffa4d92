/*
 * Binds ProcessAddProductFragment's views by id and wires its listeners. Clicks on cancel, add and
 * sort reach onCancle, addProduct and changeListType. Focus and text changes on the search field
 * reach searchFocusChange2 and searchTextChanged. Touches on both grids reach isTouch. unbind
 * reverses all of this: it nulls the fragment's view fields and detaches each listener it set.
 */
package com.torritor.sellers.fragment.process;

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

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessAddProductFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields; it is null after unbind.
   */
  private ProcessAddProductFragment target;

  private View tvCancleView;

  private View btnTitleAddView;

  private TextWatcher searchEtTextWatcher;

  private View searchEtView;

  private View ivSortView;

  private View productGridRv2View;

  private View productGridRvView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ProcessAddProductFragment_ViewBinding(final ProcessAddProductFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the id, and its message
    // names this field and method. castView throws if the view is of a different type.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleView = view;
    // DebouncingOnClickListener drops repeat clicks that come too fast, on top of the fragment's own
    // ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    btnTitleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.product_search = Utils.findRequiredViewAsType(source, R.id.product_search, "field 'product_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEtView = view;
    // Focus changes go straight to searchFocusChange2 with the new focus state.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocusChange2(p1);
      }
    });
    // Only afterTextChanged forwards, so searchTextChanged gets the whole Editable once per edit,
    // including edits made in code.
    searchEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListType();
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.product_grid_rv, "field 'product_grid_rv' and method 'isTouch'");
    target.product_grid_rv = Utils.castView(view, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
    productGridRvView = view;
    // The touch result is whatever isTouch returns, which is always false, so the grid still
    // receives the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.product_grid_rv2, "field 'product_grid_rv2' and method 'isTouch'");
    target.product_grid_rv2 = Utils.castView(view, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
    productGridRv2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
    // ll_lab needs no cast because its field is a plain View.
    target.ll_lab = Utils.findRequiredView(source, R.id.ll_lab, "field 'll_lab'");
  }

  @Override
  public void unbind() {
    ProcessAddProductFragment target = this.target;
    // A second unbind throws. target is cleared first, which keeps this check reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ll_lab = null;

    // The views are held in their own fields because the fragment's fields are nulled above. Each
    // listener is detached before its reference is dropped.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    // The focus listener and the text watcher are detached together. Removing the watcher needs
    // the same instance, which is why it is kept in searchEtTextWatcher.
    searchEtView.setOnFocusChangeListener(null);
    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    productGridRvView.setOnTouchListener(null);
    productGridRvView = null;
    productGridRv2View.setOnTouchListener(null);
    productGridRv2View = null;
  }
}
