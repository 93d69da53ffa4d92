/*
 * Binds the views of OrderAddProductActivity's product-picking screen into its fields and connects
 * user input to its methods. That input is clicks on the product and add tabs, the title add
 * button, the sort icon, five filter rows, scan and back, plus focus changes and edits in the
 * search field. Each interactive view is found once and used both for its field and for its
 * listener. The view is also kept in a private field, so unbind() can later null the target's
 * fields and detach each listener. The binding must be built after the layout is set and unbound
 * at most once.
 */
package com.torritor.sellers.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductActivity_ViewBinding implements Unbinder {
  private OrderAddProductActivity target;

  /**
   * Each of these View fields mirrors one view that received a listener. Scan and back have no
   * target field, so these are their only references.
   */
  private View productTvView;

  private View addTvView;

  private View btnTitleAddView;

  private View searchEtView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; a new
   * instance would not match.
   */
  private TextWatcher searchEtTextWatcher;

  private View ivSortView;

  private View filterProductView;

  private View filterSaleNumView;

  private View filterStorageView;

  private View filterInstockView;

  private View filterCreateView;

  private View scanView;

  private View backView;

  @UiThread
  public OrderAddProductActivity_ViewBinding(OrderAddProductActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddProductActivity_ViewBinding(final OrderAddProductActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the cast field and the click listener. A missing id fails here with
    // the description naming the field and the method.
    view = Utils.findRequiredView(source, R.id.product_tv, "field 'product_tv' and method 'showProductList'");
    target.product_tv = Utils.castView(view, R.id.product_tv, "field 'product_tv'", TextView.class);
    productTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'showAddList'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddList();
      }
    });
    // Display-only views are bound with findRequiredViewAsType and get no listener, so unbind()
    // only nulls them.
    target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.add_num_tv, "field 'add_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    btnTitleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    target.product_search = Utils.findRequiredViewAsType(source, R.id.product_search, "field 'product_search'", RelativeLayout.class);
    // search_et takes two listeners, one for focus changes and one for text changes, and unbind()
    // must remove both.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'searchFocusChange', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Passes only the new focus state (p1), so searchFocusChange cannot tell which view
        // changed focus.
        target.searchFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards anything. It hands the target the live Editable once per
    // edit, after the change is applied, and the other two callbacks are left empty.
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
    // refresh_layout/product_grid_rv and refresh_layout2/product_grid_rv2 are two separate
    // refreshable lists, each bound independently.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
    target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
    target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.add_list_rv, "field 'add_list_rv'", RecyclerView.class);
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
    target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
    target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_add_product_sticky, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
    target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_add_product_code, "field 'tv_add_product_code'", TextView.class);
    target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
    target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
    target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price, "field 'tv_add_product_price'", TextView.class);
    target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'tv_add_product_num'", TextView.class);
    target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
    target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
    // ll_lab is bound as a plain View without a type cast.
    target.ll_lab = Utils.findRequiredView(source, R.id.ll_lab, "field 'll_lab'");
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
    // All five filter rows call the same selectType(p0) and pass the clicked view, so the target
    // must tell the rows apart by that view, for example by its id.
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
    // Scan and back are bound only for their click handlers; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.scan, "method 'scanProduct'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
    OrderAddProductActivity target = this.target;
    // A second call finds target null and throws instead of calling methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first, then the listeners are detached through the private
    // view references, which stay valid after the target's fields are gone.
    target.product_tv = null;
    target.add_tv = null;
    target.add_num_tv = null;
    target.btn_title_add = null;
    target.rl_top_title = null;
    target.product_search = null;
    target.search_et = null;
    target.iv_sort = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.add_list_rv = null;
    target.fl_product_info = null;
    target.ll_add_product_sticky = null;
    target.sml_add_product_sticky = null;
    target.tv_add_product_code = null;
    target.ll_add_product_price = null;
    target.tv_add_product_price_tag = null;
    target.tv_add_product_price = null;
    target.tv_add_product_num = null;
    target.iv_add_product_clear = null;
    target.tv_add_product_delete = null;
    target.ll_lab = null;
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

    productTvView.setOnClickListener(null);
    productTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    ((TextView) searchEtView).setOnFocusChangeListener(null);
    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    // Nulled only after removal, since removeTextChangedListener needs the instance.
    searchEtTextWatcher = null;
    searchEtView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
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
    scanView.setOnClickListener(null);
    scanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
