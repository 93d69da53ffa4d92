/*
 * Connects ProductDataAnalysisFrag's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks up each id in source and writes the result straight into
 * the fragment's package-visible fields. unbind nulls those same fields in the same order and
 * drops the reference to the fragment. Three lookups are optional and may leave null; the others
 * must find a view of the stated type. The constructor must run before the fragment touches any
 * bound view, and unbind may run only once.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Unbinder for one fragment instance; it holds the fragment until unbind, so that a second unbind
 * can be detected.
 */
public class ProductDataAnalysisFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which also serves as the already-cleared marker.
   */
  private ProductDataAnalysisFrag target;

  /**
   * Runs on the UI thread over the root view of the fragment's layout; the string passed with each
   * id names the field in error messages.
   */
  @UiThread
  public ProductDataAnalysisFrag_ViewBinding(ProductDataAnalysisFrag target, View source) {
    this.target = target;

    // Optional lookup: rl_viewpager, ll_recycler and table_date may be null when the layout lacks
    // those ids, and they are typed as plain View.
    target.rl_viewpager = Utils.findOptionalViewAsType(source, R.id.rl_viewpager, "field 'rl_viewpager'", View.class);
    // Required lookup: ButterKnife throws if the id is missing or the view is not a ViewPager, so
    // a layout change to such an id fails at bind time rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
    target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
    target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
    target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    target.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
    target.tv_can_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num, "field 'tv_can_sale_num'", TextView.class);
    target.tv_storage_product_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_product_num, "field 'tv_storage_product_num'", TextView.class);
    // Bound as plain View, so the fragment can use only View methods such as setVisibility on it.
    target.ll_recycler = Utils.findOptionalViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", View.class);
    target.iv_dot_quantity = Utils.findRequiredViewAsType(source, R.id.iv_dot_quantity, "field 'iv_dot_quantity'", ImageView.class);
    target.iv_dot_money = Utils.findRequiredViewAsType(source, R.id.iv_dot_money, "field 'iv_dot_money'", ImageView.class);
    // Required as a NestedScrollView; the fragment calls scrollTo and setVisibility on it during
    // each refresh.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
    target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
    target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
    target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
    target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
    target.tv_actual_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_actual_inventory_amount_tag, "field 'tv_actual_inventory_amount_tag'", TextView.class);
    target.tv_can_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_sale_num_tag, "field 'tv_can_sale_num_tag'", TextView.class);
    target.tv_products_in_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_products_in_stock_tag, "field 'tv_products_in_stock_tag'", TextView.class);
    target.tv_product_category_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_category_tag, "field 'tv_product_category_tag'", TextView.class);
    target.tv_serial_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_serial_number_tag, "field 'tv_serial_number_tag'", TextView.class);
    target.tv_classification_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_classification_name_tag, "field 'tv_classification_name_tag'", TextView.class);
    target.tv_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_tag, "field 'tv_sale_money_tag'", TextView.class);
    target.tv_percentage_tag = Utils.findRequiredViewAsType(source, R.id.tv_percentage_tag, "field 'tv_percentage_tag'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The fragment shows or hides ll_can_sale_num and iv_can_sale_num_line together from one
    // config flag.
    target.ll_can_sale_num = Utils.findRequiredViewAsType(source, R.id.ll_can_sale_num, "field 'll_can_sale_num'", LinearLayout.class);
    target.iv_can_sale_num_line = Utils.findRequiredViewAsType(source, R.id.iv_can_sale_num_line, "field 'iv_can_sale_num_line'", ImageView.class);
    // table_date is optional; the fragment adds it to the comparative views whose visibility it
    // toggles.
    target.table_date = Utils.findOptionalViewAsType(source, R.id.table_date, "field 'table_date'", View.class);
  }

  /**
   * Clears the bindings so the fragment no longer references the old view tree; the target is
   * detached before the fields are nulled.
   */
  @Override
  public void unbind() {
    ProductDataAnalysisFrag target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call fails fast even though this one
    // continues.
    this.target = null;

    // Fields are nulled in the same order they were assigned; after this, the fragment must not
    // touch bound views until a new binding is made.
    target.rl_viewpager = null;
    target.viewPager = null;
    target.recycler = null;
    target.tv_pr_periods = null;
    target.tv_periods = null;
    target.tv_pr_sale_money = null;
    target.tv_sale_money = null;
    target.tv_sale_money_rate = null;
    target.tv_pr_sale_num = null;
    target.tv_sale_num = null;
    target.tv_sale_num_rate = null;
    target.tv_storage_num = null;
    target.tv_storage_money = null;
    target.tv_can_sale_num = null;
    target.tv_storage_product_num = null;
    target.ll_recycler = null;
    target.iv_dot_quantity = null;
    target.iv_dot_money = null;
    target.scrollView = null;
    target.tv_comparative_data_tag = null;
    target.tv_last_half_tag = null;
    target.tv_this_period_tag = null;
    target.tv_growth_rate_tag = null;
    target.tv_sales_amount_tag = null;
    target.tv_sale_num_tag = null;
    target.tv_operating_data_tag = null;
    target.tv_storage_num_tag = null;
    target.tv_actual_inventory_amount_tag = null;
    target.tv_can_sale_num_tag = null;
    target.tv_products_in_stock_tag = null;
    target.tv_product_category_tag = null;
    target.tv_serial_number_tag = null;
    target.tv_classification_name_tag = null;
    target.tv_sale_money_tag = null;
    target.tv_percentage_tag = null;
    target.tv_no_data = null;
    target.ll_can_sale_num = null;
    target.iv_can_sale_num_line = null;
    // Last field reset; the fragment's own non-view state, such as the pie-chart list and the
    // adapters, is left untouched.
    target.table_date = null;
  }
}
