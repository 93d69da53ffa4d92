/*
 * Fills the three view fields of a MoneyAnalysisItemAdapter.ViewHolder from the row view and
 * clears them again on unbind. The constructor looks up each id under the given source view, and
 * unbind nulls the same fields; a second unbind throws.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MoneyAnalysisItemAdapter$ViewHolder_ViewBinding implements Unbinder {
   private MoneyAnalysisItemAdapter.ViewHolder target;

   @UiThread
   public MoneyAnalysisItemAdapter$ViewHolder_ViewBinding(MoneyAnalysisItemAdapter.ViewHolder target, View source) {
      this.target = target;
      target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
      target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
      target.iv_pay_icon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'iv_pay_icon'", ImageView.class);
   }

   @Override
   public void unbind() {
      MoneyAnalysisItemAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target before the fields means any later unbind call hits the null check and
         // throws instead of passing silently.
         this.target = null;
         target.ll_pay_type = null;
         target.tv_pay_money = null;
         target.iv_pay_icon = null;
      }
   }
}
