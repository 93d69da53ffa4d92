/*
 * Connects AddClassFragment's fields to the views in its layout, routes view events to its methods
 * and undoes all of it in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. It attaches a text watcher to the main search box and debounced click
 * listeners to the add button, the selected-class row and the guide. The event views and the
 * watcher are kept in fields so unbind can detach exactly those listeners; unbind works once,
 * after which the fragment's view fields are null.
 */
package com.torritor.sellers.fragment.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddClassFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already released.
   */
  private AddClassFragment target;

  private View viewEtSearch;

  /**
   * Kept so unbind can remove this same watcher instance from the search box.
   */
  private TextWatcher viewEtSearchTextWatcher;

  private View viewIvAdd;

  private View viewTvAddGuide;

  private View viewRlSelectedClass;

  @UiThread
  public AddClassFragment_ViewBinding(final AddClassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the message names the field
    // and the method that need it.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'changeSearchKey'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    viewEtSearch = view;
    // Only onTextChanged does anything: every change to the search box text, typed or set from
    // code, calls changeSearchKey.
    viewEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changeSearchKey();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSearchTextWatcher);
    target.et_search2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'et_search2'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'add'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewIvAdd = view;
    // DebouncingOnClickListener ignores further clicks that arrive while an earlier one is still
    // being handled, so rapid repeated taps call add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.ll_search2 = Utils.findRequiredView(source, R.id.ll_search2, "field 'll_search2'");
    view = Utils.findRequiredView(source, R.id.rl_selected_class, "field 'rl_selected_class' and method 'clickSelectedClass'");
    // The row is only used as a plain View, so it needs no cast.
    target.rl_selected_class = view;
    viewRlSelectedClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectedClass();
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_product_class_name = Utils.findRequiredViewAsType(source, R.id.tv_product_class_name, "field 'tv_product_class_name'", TextView.class);
    target.tv_product_class_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_class_name_tag, "field 'tv_product_class_name_tag'", TextView.class);
    target.et_searh_tag = Utils.findRequiredViewAsType(source, R.id.et_searh_tag, "field 'et_searh_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    viewTvAddGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddGuide();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the check below reject a second unbind before
    // anything is cleared.
    AddClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.et_search2 = null;
    target.recycler = null;
    target.iv_add = null;
    target.ll_search = null;
    target.ll_search2 = null;
    target.rl_selected_class = null;
    target.iv_arrow = null;
    target.tv_product_class_name = null;
    target.tv_product_class_name_tag = null;
    target.et_searh_tag = null;
    target.tv_add_guide = null;

    ((TextView) viewEtSearch).removeTextChangedListener(viewEtSearchTextWatcher);
    viewEtSearchTextWatcher = null;
    viewEtSearch = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewRlSelectedClass.setOnClickListener(null);
    viewRlSelectedClass = null;
    viewTvAddGuide.setOnClickListener(null);
    viewTvAddGuide = null;
  }
}
