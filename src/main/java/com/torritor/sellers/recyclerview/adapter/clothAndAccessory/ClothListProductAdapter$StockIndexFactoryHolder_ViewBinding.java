/*
 * Connects the view fields of ClothListProductAdapter's factory-row holder to the views of an
 * inflated row, and later clears them. The constructor fills each field by resource id and unbind
 * releases them. The two must run in that order, once each, on the UI thread as annotated.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothListProductAdapter$StockIndexFactoryHolder_ViewBinding implements Unbinder {
   /**
    * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
    */
   private ClothListProductAdapter.StockIndexFactoryHolder target;

   @UiThread
   public ClothListProductAdapter$StockIndexFactoryHolder_ViewBinding(ClothListProductAdapter.StockIndexFactoryHolder target, View source) {
      this.target = target;

      // The lookup is optional, so a layout without a view of this id leaves the field null
      // instead of failing; the id read here is swipe_layout2, not swipe_layout.
      target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout2, "field 'swipe_layout'", SwipeMenuLayout.class);
      target.ll_index_top = Utils.findOptionalViewAsType(source, R.id.ll_index_top, "field 'll_index_top'", LinearLayout.class);
      target.tv_factory_name = Utils.findOptionalViewAsType(source, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
      target.tv_total_money = Utils.findOptionalViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
      target.btn_index_delete = Utils.findOptionalViewAsType(source, R.id.btn_index_delete, "field 'btn_index_delete'", TextView.class);
      target.rv_item_product_list = Utils.findOptionalViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      ClothListProductAdapter.StockIndexFactoryHolder target = this.target;
      // A second call finds target already null and throws rather than clearing twice.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.swipe_layout = null;
         target.ll_index_top = null;
         target.tv_factory_name = null;
         target.tv_total_money = null;
         target.btn_index_delete = null;
         target.rv_item_product_list = null;
      }
   }
}
