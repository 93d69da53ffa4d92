/*
 * Connects CollectedDetailActivity's annotated fields to views found by id under a source view,
 * and routes the back button's clicks to target.back(). The constructor must run before the
 * activity touches any field. unbind then nulls every field and detaches the click listener.
 * Calling unbind a second time throws.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a later unbind sees null and throws instead of clearing the fields again.
   */
  private CollectedDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View backView;

  @UiThread
  public CollectedDetailActivity_ViewBinding(CollectedDetailActivity target) {
    // The one-argument form searches the activity's decor view, so every bound id must exist
    // somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectedDetailActivity_ViewBinding(final CollectedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing or the view has the
    // wrong type, so a layout change that drops one of these ids breaks binding at start.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.ll_discount_money = Utils.findRequiredViewAsType(source, R.id.ll_discount_money, "field 'll_discount_money'", LinearLayout.class);
    target.iv_discount_money_line = Utils.findRequiredViewAsType(source, R.id.iv_discount_money_line, "field 'iv_discount_money_line'", ImageView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    target.tv_company_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tag, "field 'tv_company_name_tag'", TextView.class);
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    // The field tv_rate_tag reads the id tv_rate_tag3, matching the activity's annotation.
    target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag3, "field 'tv_rate_tag'", TextView.class);
    target.tv_money2_tag = Utils.findRequiredViewAsType(source, R.id.tv_money2_tag, "field 'tv_money2_tag'", TextView.class);
    target.tv_discount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tag, "field 'tv_discount_money_tag'", TextView.class);
    target.tv_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_notice_tag, "field 'tv_notice_tag'", TextView.class);
    // ll_rate reads the id ll_rate2 and is kept as a plain View, so no cast is checked.
    target.ll_rate = Utils.findRequiredView(source, R.id.ll_rate2, "field 'll_rate'");
    target.ll_convet_money = Utils.findRequiredView(source, R.id.ll_convet_money, "field 'll_convet_money'");
    target.ll_company = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company'");
    target.ll_currency = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency'");
    target.tv_currency_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_name_tag, "field 'tv_currency_name_tag'", TextView.class);
    target.tv_currency_name = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tv_currency_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not call
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CollectedDetailActivity target = this.target;
    // Reading and nulling target first means any use after unbind fails at once instead of
    // touching a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.mRecycler = null;
    target.tv_client_name = null;
    target.tv_company_name = null;
    target.tv_date = null;
    target.tv_money = null;
    target.tv_rate = null;
    target.tv_money2 = null;
    target.ll_discount_money = null;
    target.iv_discount_money_line = null;
    target.tv_discount_money = null;
    target.tv_notice = null;
    target.tv_client_name_tag = null;
    target.tv_company_name_tag = null;
    target.tv_date_tag = null;
    target.tv_money_tag = null;
    target.tv_rate_tag = null;
    target.tv_money2_tag = null;
    target.tv_discount_money_tag = null;
    target.tv_notice_tag = null;
    target.ll_rate = null;
    target.ll_convet_money = null;
    target.ll_company = null;
    target.ll_currency = null;
    target.tv_currency_name_tag = null;
    target.tv_currency_name = null;

    // Removing the listener releases the button's reference to the anonymous class that holds
    // target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
