/*
 * Looks up six views by id in the source view and assigns them to the product holder's fields,
 * then nulls those fields and the holder reference when unbound. The picture must be a
 * SimpleDraweeView, and the three text fields must be TextViews. The delete and data areas are
 * taken as plain Views.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShareProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private ShareProductAdapter.MyViewHolder target;

   @UiThread
   public ShareProductAdapter$MyViewHolder_ViewBinding(ShareProductAdapter.MyViewHolder target, View source) {
      this.target = target;
      target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", SimpleDraweeView.class);
      target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
      target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
      target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
      // findRequiredView does no type cast, which suits rl_delete and rl_data being declared as
      // View.
      target.rl_delete = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
      target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
   }

   @Override
   public void unbind() {
      ShareProductAdapter.MyViewHolder target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The stored reference is cleared first, so this holder cannot be unbound twice.
         this.target = null;
         target.iv_pic = null;
         target.tv_product_no = null;
         target.tv_color = null;
         target.tv_size = null;
         target.rl_delete = null;
         target.rl_data = null;
      }
   }
}
