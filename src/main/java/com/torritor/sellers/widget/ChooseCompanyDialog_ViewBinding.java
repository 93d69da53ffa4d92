/*
 * Looks up the four ChooseCompanyDialog view fields under the given root and clears them again on
 * unbind; the dialog wires its own clicks, so no listeners are held here.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseCompanyDialog_ViewBinding implements Unbinder {
  private ChooseCompanyDialog target;

  @UiThread
  public ChooseCompanyDialog_ViewBinding(ChooseCompanyDialog target) {
    // The decor view serves as the root, so the content view must be set before binding; every id
    // is required, and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompanyDialog_ViewBinding(ChooseCompanyDialog target, View source) {
    this.target = target;

    target.iv_choose_company_cancel = Utils.findRequiredViewAsType(source, R.id.iv_choose_company_cancel, "field 'iv_choose_company_cancel'", ImageView.class);
    target.tv_choose_company_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_choose_company_type_tag, "field 'tv_choose_company_type_tag'", TextView.class);
    target.tv_wholesale_trade_tag = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_trade_tag, "field 'tv_wholesale_trade_tag'", TextView.class);
    target.tv_cutting_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_cutting_company_tag, "field 'tv_cutting_company_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCompanyDialog target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_choose_company_cancel = null;
    target.tv_choose_company_type_tag = null;
    target.tv_wholesale_trade_tag = null;
    target.tv_cutting_company_tag = null;
  }
}
