/*
 * Connects the four view fields of ClothListTimeAdapter's day-row holder to an inflated row and
 * clears them again. The constructor must run before unbind, and unbind may run only once.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClothListTimeAdapter$ClothListTimeHolder_ViewBinding implements Unbinder {
   /**
    * Null after unbind, which is how a second unbind is detected.
    */
   private ClothListTimeAdapter.ClothListTimeHolder target;

   @UiThread
   public ClothListTimeAdapter$ClothListTimeHolder_ViewBinding(ClothListTimeAdapter.ClothListTimeHolder target, View source) {
      this.target = target;

      // Optional lookups: a missing id leaves the field null instead of throwing.
      target.rv_item_cloth_list = Utils.findOptionalViewAsType(source, R.id.rv_item_cloth_list, "field 'rv_item_cloth_list'", RecyclerView.class);
      target.tv_cloth_time = Utils.findOptionalViewAsType(source, R.id.tv_cloth_time, "field 'tv_cloth_time'", TextView.class);
      target.tv_total_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_total_num_tag, "field 'tv_total_num_tag'", TextView.class);
      target.tv_total_money_tag = Utils.findOptionalViewAsType(source, R.id.tv_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
   }

   @Override
   public void unbind() {
      ClothListTimeAdapter.ClothListTimeHolder target = this.target;
      if(target == null) {
         // A repeated unbind throws rather than returning quietly.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rv_item_cloth_list = null;
         target.tv_cloth_time = null;
         target.tv_total_num_tag = null;
         target.tv_total_money_tag = null;
      }
   }
}
