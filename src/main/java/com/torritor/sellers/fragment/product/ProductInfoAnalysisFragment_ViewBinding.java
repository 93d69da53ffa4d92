/*
 * Binds the views of a product analysis layout to fields of ProductInfoAnalysisFragment and later
 * releases them, in the ButterKnife view-binding style. The constructor looks up each view by
 * resource id in a source view, casts it to the field's type, stores it on the fragment, and
 * attaches a debounced click listener that forwards taps to the fragment's showTopData(). unbind()
 * reverses this by nulling every field and detaching that listener. The binding is used once:
 * construct it when the layout exists, then call unbind() exactly once, since a second call
 * throws.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.MarginViewPager;

/**
 * Keeps the fragment and the single clickable view, so that unbind() can undo both the field
 * assignments and the listener.
 */
public class ProductInfoAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and a null value is how
   * it detects a repeated call.
   */
  private ProductInfoAnalysisFragment target;

  /**
   * The click target is stored in no fragment field, so this reference is the only way unbind()
   * can reach it to remove the listener.
   */
  private View showTopDataView;

  /**
   * The source must be a view whose hierarchy contains every id below with a matching type.
   * Lookups run in order, so if one fails and throws, the fields assigned before it stay set and
   * the click listener is never attached.
   */
  @UiThread
  public ProductInfoAnalysisFragment_ViewBinding(ProductInfoAnalysisFragment target, View source) {
    this.target = target;

    // Holds only the click target found at the end; the field lookups assign straight to the
    // fragment.
    View view;
    // Each quoted description is used in the exception that findRequiredViewAsType throws when the
    // id is absent or the view has another type. For example, a layout without top_data_layout
    // fails here, before any other field is set.
    target.top_data_layout = Utils.findRequiredViewAsType(source, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
    target.sale_quantity_layout = Utils.findRequiredViewAsType(source, R.id.sale_quantity_layout, "field 'sale_quantity_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
    target.client_total_layout = Utils.findRequiredViewAsType(source, R.id.client_total_layout, "field 'client_total_layout'", LinearLayout.class);
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
    target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_quantity_tv, "field 'pre_sale_quantity_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_growth_tv, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
    target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_money_tv, "field 'pre_sale_money_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
    target.client_total_tv = Utils.findRequiredViewAsType(source, R.id.client_total_tv, "field 'client_total_tv'", TextView.class);
    target.client_total_iv = Utils.findRequiredViewAsType(source, R.id.client_total_iv, "field 'client_total_iv'", ImageView.class);
    target.pre_client_total_tv = Utils.findRequiredViewAsType(source, R.id.pre_client_total_tv, "field 'pre_client_total_tv'", TextView.class);
    target.client_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.client_total_growth_tv, "field 'client_total_growth_tv'", TextView.class);
    target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_tv, "field 'avg_sale_money_tv'", TextView.class);
    target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_iv, "field 'avg_sale_money_iv'", ImageView.class);
    target.reorder_rate_tv = Utils.findRequiredViewAsType(source, R.id.reorder_rate_tv, "field 'reorder_rate_tv'", TextView.class);
    target.reorder_rate_iv = Utils.findRequiredViewAsType(source, R.id.reorder_rate_iv, "field 'reorder_rate_iv'", ImageView.class);
    target.sun_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sun_quantity_tv, "field 'sun_quantity_tv'", TextView.class);
    target.real_quantity_tv = Utils.findRequiredViewAsType(source, R.id.real_quantity_tv, "field 'real_quantity_tv'", TextView.class);
    target.inventory_amount_tv = Utils.findRequiredViewAsType(source, R.id.inventory_amount_tv, "field 'inventory_amount_tv'", TextView.class);
    target.load_quantity_tv = Utils.findRequiredViewAsType(source, R.id.load_quantity_tv, "field 'load_quantity_tv'", TextView.class);
    target.last_instock_date_tv = Utils.findRequiredViewAsType(source, R.id.last_instock_date_tv, "field 'last_instock_date_tv'", TextView.class);
    // These three quan/quantity containers are cast to RelativeLayout, not LinearLayout like the
    // layouts above, so the XML must declare them with a compatible type.
    target.sale_quan_layout = Utils.findRequiredViewAsType(source, R.id.sale_quan_layout, "field 'sale_quan_layout'", RelativeLayout.class);
    target.gross_margin_tv = Utils.findRequiredViewAsType(source, R.id.gross_margin_tv, "field 'gross_margin_tv'", TextView.class);
    target.sale_quan_tv = Utils.findRequiredViewAsType(source, R.id.sale_quan_tv, "field 'sale_quan_tv'", TextView.class);
    target.real_quan_layout = Utils.findRequiredViewAsType(source, R.id.real_quan_layout, "field 'real_quan_layout'", RelativeLayout.class);
    target.real_quan_tv = Utils.findRequiredViewAsType(source, R.id.real_quan_tv, "field 'real_quan_tv'", TextView.class);
    target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", RelativeLayout.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    // The cast requires the layout to declare MarginViewPager or a subclass at this id; a plain
    // ViewPager would fail the lookup.
    target.analysis_vp = Utils.findRequiredViewAsType(source, R.id.analysis_vp, "field 'analysis_vp'", MarginViewPager.class);
    target.dot1_iv = Utils.findRequiredViewAsType(source, R.id.dot1_iv, "field 'dot1_iv'", ImageView.class);
    target.dot2_iv = Utils.findRequiredViewAsType(source, R.id.dot2_iv, "field 'dot2_iv'", ImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_analysis_sale_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_tag, "field 'tv_analysis_sale_quantity_tag'", TextView.class);
    target.tv_analysis_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money_tag, "field 'tv_analysis_sale_money_tag'", TextView.class);
    target.tv_analysis_client_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_client_total_tag, "field 'tv_analysis_client_total_tag'", TextView.class);
    target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
    target.tv_analysis_reorder_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_reorder_rate_tag, "field 'tv_analysis_reorder_rate_tag'", TextView.class);
    target.tv_analysis_sun_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sun_quantity_tag, "field 'tv_analysis_sun_quantity_tag'", TextView.class);
    target.tv_analysis_real_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quantity_tag, "field 'tv_analysis_real_quantity_tag'", TextView.class);
    target.tv_analysis_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_inventory_amount_tag, "field 'tv_analysis_inventory_amount_tag'", TextView.class);
    target.tv_analysis_load_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_load_quantity_tag, "field 'tv_analysis_load_quantity_tag'", TextView.class);
    target.tv_analysis_last_instock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_instock_date_tag, "field 'tv_analysis_last_instock_date_tag'", TextView.class);
    target.tv_analysis_gross_margin_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_gross_margin_tag, "field 'tv_analysis_gross_margin_tag'", TextView.class);
    target.tv_analysis_real_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quan_tag, "field 'tv_analysis_real_quan_tag'", TextView.class);
    target.tv_analysis_sale_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quan_tag, "field 'tv_analysis_sale_quan_tag'", TextView.class);
    target.tv_analysis_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity_tag, "field 'tv_analysis_quantity_tag'", TextView.class);
    // Uses the untyped lookup because the view only needs setOnClickListener, which every View
    // has. The id must still exist, or construction fails after all the fields have already been
    // assigned.
    view = Utils.findRequiredView(source, R.id.showTopData, "method 'showTopData'");
    // Saved before the listener is attached, so the reference that unbind() uses always points to
    // the view that holds the listener.
    showTopDataView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. This means a
    // quick double tap calls showTopData() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Called by DebouncingOnClickListener for each click it accepts, not for every raw click.
      @Override
      public void doClick(View v) {
        // Calls the fragment passed to the constructor, captured by this anonymous class, rather
        // than the target field. This is why unbind() has to remove the listener: nulling the
        // field alone would not cut this path.
        target.showTopData();
      }
    });
  }

  /**
   * Ends the binding. It must run after the constructor has fully completed, since it assumes
   * showTopDataView is set.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    ProductInfoAnalysisFragment target = this.target;
    // A second call finds the field already null and throws here, so the unbinding is never
    // repeated silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are touched, so any later call is rejected even though
    // the work below has already run.
    this.target = null;

    // After this block, every bound field on the fragment is null. Fragment code that reads one of
    // them after unbind() will see null rather than a stale view from the old layout.
    target.top_data_layout = null;
    target.sale_quantity_layout = null;
    target.sale_money_layout = null;
    target.client_total_layout = null;
    target.sale_quantity_tv = null;
    target.sale_quantity_iv = null;
    target.pre_sale_quantity_tv = null;
    target.sale_quantity_growth_tv = null;
    target.sale_money_tv = null;
    target.sale_money_iv = null;
    target.pre_sale_money_tv = null;
    target.sale_money_growth_tv = null;
    target.client_total_tv = null;
    target.client_total_iv = null;
    target.pre_client_total_tv = null;
    target.client_total_growth_tv = null;
    target.avg_sale_money_tv = null;
    target.avg_sale_money_iv = null;
    target.reorder_rate_tv = null;
    target.reorder_rate_iv = null;
    target.sun_quantity_tv = null;
    target.real_quantity_tv = null;
    target.inventory_amount_tv = null;
    target.load_quantity_tv = null;
    target.last_instock_date_tv = null;
    target.sale_quan_layout = null;
    target.gross_margin_tv = null;
    target.sale_quan_tv = null;
    target.real_quan_layout = null;
    target.real_quan_tv = null;
    target.quantity_layout = null;
    target.quantity_tv = null;
    target.analysis_vp = null;
    target.dot1_iv = null;
    target.dot2_iv = null;
    target.tv_day = null;
    target.tv_analysis_sale_quantity_tag = null;
    target.tv_analysis_sale_money_tag = null;
    target.tv_analysis_client_total_tag = null;
    target.tv_analysis_avg_sale_money_tag = null;
    target.tv_analysis_reorder_rate_tag = null;
    target.tv_analysis_sun_quantity_tag = null;
    target.tv_analysis_real_quantity_tag = null;
    target.tv_analysis_inventory_amount_tag = null;
    target.tv_analysis_load_quantity_tag = null;
    target.tv_analysis_last_instock_date_tag = null;
    target.tv_analysis_gross_margin_tag = null;
    target.tv_analysis_real_quan_tag = null;
    target.tv_analysis_sale_quan_tag = null;
    target.tv_analysis_quantity_tag = null;

    // Detaching the listener drops the view's reference to the anonymous listener, and so to the
    // fragment it captured. Without this, the view would keep the fragment reachable.
    showTopDataView.setOnClickListener(null);
    // Releases the last view reference held by this binding object.
    showTopDataView = null;
  }
}
