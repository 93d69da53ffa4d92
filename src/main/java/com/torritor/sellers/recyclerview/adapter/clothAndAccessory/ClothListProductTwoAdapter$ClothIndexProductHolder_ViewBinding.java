/*
 * Connects the view fields of ClothListProductTwoAdapter's product-row holder to the views of an
 * inflated row, and later clears them. The constructor fills all seven fields by resource id and
 * unbind nulls the same seven, so a field added to the holder needs a line in both places.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothListProductTwoAdapter$ClothIndexProductHolder_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind; a null here marks the bindings as already cleared.
    */
   private ClothListProductTwoAdapter.ClothIndexProductHolder target;

   @UiThread
   public ClothListProductTwoAdapter$ClothIndexProductHolder_ViewBinding(ClothListProductTwoAdapter.ClothIndexProductHolder target, View source) {
      this.target = target;

      // Optional lookups leave a field null when the row layout has no view of that id. This row
      // uses id swipe_layout, unlike the factory row's swipe_layout2.
      target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
      target.layout_index_product = Utils.findOptionalViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
      // The picture view is looked up as an ImageView; the other text fields are looked up as
      // TextView.
      target.tv_item_cloth_pic = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_pic, "field 'tv_item_cloth_pic'", ImageView.class);
      target.tv_item_cloth_name = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_item_cloth_name'", TextView.class);
      target.tv_item_cloth_num = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_num, "field 'tv_item_cloth_num'", TextView.class);
      target.tv_item_cloth_money = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_money, "field 'tv_item_cloth_money'", TextView.class);
      target.tv_item_cloth_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_delete, "field 'tv_item_cloth_delete'", TextView.class);
   }

   @Override
   public void unbind() {
      ClothListProductTwoAdapter.ClothIndexProductHolder target = this.target;
      // Unbinding twice throws IllegalStateException instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.swipe_layout = null;
         target.layout_index_product = null;
         target.tv_item_cloth_pic = null;
         target.tv_item_cloth_name = null;
         target.tv_item_cloth_num = null;
         target.tv_item_cloth_money = null;
         target.tv_item_cloth_delete = null;
      }
   }
}
