/*
 * Binds the thirteen view fields of a ProductAnalysisAdapter.ViewHolder to views found by id under
 * the given source view, and nulls them all in unbind. Each lookup is a required one, so every id
 * must exist in the source view with the expected type, or binding fails. A binding can be unbound
 * only once.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
   private ProductAnalysisAdapter.ViewHolder target;

   /**
    * Must run on the UI thread; each lookup names its field in the error raised when the view is
    * absent or of another type.
    */
   @UiThread
   public ProductAnalysisAdapter$ViewHolder_ViewBinding(ProductAnalysisAdapter.ViewHolder target, View source) {
      this.target = target;
      // ll_data is declared as a plain View, so the untyped lookup is used and no type check is
      // made.
      target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
      target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
      target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
      target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
      target.tv_sale_day = Utils.findRequiredViewAsType(source, R.id.tv_sale_day, "field 'tv_sale_day'", TextView.class);
      target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
      target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
      target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
      target.tv_sale_total_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_money, "field 'tv_sale_total_money'", TextView.class);
      // These three label views get their localized text from the adapter on each bind, not from
      // here.
      target.tv_available_for_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_available_for_sale_tag, "field 'tv_available_for_sale_tag'", TextView.class);
      target.tv_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_tag, "field 'tv_stock_tag'", TextView.class);
      target.tv_sales_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tv_sales_tag'", TextView.class);
   }

   @Override
   public void unbind() {
      ProductAnalysisAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the fields so a repeated unbind reaches the null check and
         // throws instead of silently passing.
         this.target = null;
         target.ll_data = null;
         target.iv_rank = null;
         target.tv_rank = null;
         target.iv_pic = null;
         target.tv_product_no = null;
         target.tv_sale_day = null;
         target.tv_storage_num = null;
         target.tv_sale_num = null;
         target.tv_sale_price = null;
         target.tv_sale_total_money = null;
         target.tv_available_for_sale_tag = null;
         target.tv_stock_tag = null;
         target.tv_sales_tag = null;
      }
   }
}
