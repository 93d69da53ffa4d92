/*
 * Binds the holder's tv_item field to the TextView with id tv_item inside the given source view,
 * and on unbind clears both that field and the stored holder reference.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SharePlateformAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private SharePlateformAdapter.MyViewHolder target;

   @UiThread
   public SharePlateformAdapter$MyViewHolder_ViewBinding(SharePlateformAdapter.MyViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType fails with an error naming "field 'tv_item'" if the view is absent
      // or is not a TextView.
      target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
   }

   @Override
   public void unbind() {
      SharePlateformAdapter.MyViewHolder target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tv_item = null;
      }
   }
}
