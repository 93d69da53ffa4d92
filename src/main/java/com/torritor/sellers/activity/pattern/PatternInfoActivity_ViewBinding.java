/*
 * Binds the views of PatternInfoActivity by resource id into its fields and attaches click
 * listeners that call its print, share, back and section-toggle methods. The constructor looks up
 * every view as required, so a missing id or wrong view type fails when binding instead of later
 * on. Each view that gets a listener is also kept in a field so unbind can remove it. unbind nulls
 * every bound field on the activity, clears those listeners and drops the target, after which a
 * second call throws.
 */
package com.torritor.sellers.activity.pattern;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private PatternInfoActivity target;

  /**
   * The eight view fields here exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View viewPrint;

  private View viewWhatsApp;

  private View viewShare;

  private View viewBack;

  private View viewClothTitle;

  private View viewAccessoryTitle;

  private View viewOtherCostTitle;

  private View viewProcessTitle;

  @UiThread
  public PatternInfoActivity_ViewBinding(PatternInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternInfoActivity_ViewBinding(final PatternInfoActivity target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    View view;
    // The description string names both the field and the method; it is used only in the error
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    // castView checks the found view against the declared type, so a layout that uses another
    // widget class for this id fails here.
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    viewPrint = view;
    // DebouncingOnClickListener ignores taps that come right after another one, so repeated taps do
    // not call print() several times. All the listeners below use the same guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    viewWhatsApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.whatsAppShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.wxShare();
      }
    });
    // Views without click handlers are only looked up and cast into the activity's fields.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.recycler_cloth = Utils.findRequiredViewAsType(source, R.id.recycler_cloth, "field 'recycler_cloth'", RecyclerView.class);
    target.rl_cloth_total = Utils.findRequiredViewAsType(source, R.id.rl_cloth_total, "field 'rl_cloth_total'", RelativeLayout.class);
    target.tv_cloth_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_total_tag, "field 'tv_cloth_total_tag'", AppCompatTextView.class);
    target.tv_cloth_total_num = Utils.findRequiredViewAsType(source, R.id.tv_cloth_total_num, "field 'tv_cloth_total_num'", TextView.class);
    target.tv_cloth_total_money = Utils.findRequiredViewAsType(source, R.id.tv_cloth_total_money, "field 'tv_cloth_total_money'", TextView.class);
    target.recycler_excipient = Utils.findRequiredViewAsType(source, R.id.recycler_excipient, "field 'recycler_excipient'", RecyclerView.class);
    target.rl_accessory_total = Utils.findRequiredViewAsType(source, R.id.rl_accessory_total, "field 'rl_accessory_total'", RelativeLayout.class);
    target.tv_accessory_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_accessory_total_tag, "field 'tv_accessory_total_tag'", AppCompatTextView.class);
    target.tv_accessory_total_num = Utils.findRequiredViewAsType(source, R.id.tv_accessory_total_num, "field 'tv_accessory_total_num'", TextView.class);
    target.tv_accessory_total_money = Utils.findRequiredViewAsType(source, R.id.tv_accessory_total_money, "field 'tv_accessory_total_money'", TextView.class);
    target.recycler_other_cost = Utils.findRequiredViewAsType(source, R.id.recycler_other_cost, "field 'recycler_other_cost'", RecyclerView.class);
    target.recycler_process = Utils.findRequiredViewAsType(source, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
    target.rl_other_cost = Utils.findRequiredViewAsType(source, R.id.rl_other_cost, "field 'rl_other_cost'", RelativeLayout.class);
    target.ll_other_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_other_cost_price, "field 'll_other_cost_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.photo_list_rv, "field 'photo_list_rv'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.rl_edit_photo = Utils.findRequiredViewAsType(source, R.id.rl_edit_photo, "field 'rl_edit_photo'", RelativeLayout.class);
    target.iv_edit_photo = Utils.findRequiredViewAsType(source, R.id.iv_edit_photo, "field 'iv_edit_photo'", ImageView.class);
    target.iv_add_cloth = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
    target.iv_add_accessory = Utils.findRequiredViewAsType(source, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
    target.iv_add_other_cost = Utils.findRequiredViewAsType(source, R.id.iv_add_other_cost, "field 'iv_add_other_cost'", ImageView.class);
    target.iv_add_process = Utils.findRequiredViewAsType(source, R.id.iv_add_process, "field 'iv_add_process'", ImageView.class);
    target.rl_import_model = Utils.findRequiredViewAsType(source, R.id.rl_import_model, "field 'rl_import_model'", RelativeLayout.class);
    target.rl_import = Utils.findRequiredViewAsType(source, R.id.rl_import, "field 'rl_import'", RelativeLayout.class);
    target.tv_total_cost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
    target.tv_profit_rate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tv_profit_rate'", TextView.class);
    target.tv_consult_offer_money = Utils.findRequiredViewAsType(source, R.id.tv_consult_offer_money, "field 'tv_consult_offer_money'", TextView.class);
    target.tv_actual_quotation = Utils.findRequiredViewAsType(source, R.id.tv_actual_quotation, "field 'tv_actual_quotation'", TextView.class);
    target.tv_pattern_comment = Utils.findRequiredViewAsType(source, R.id.tv_pattern_comment, "field 'tv_pattern_comment'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    // Back and the four section titles are looked up only to receive clicks; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_cloth, "method 'showOrHideCloth'");
    viewClothTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.showOrHideCloth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_accessory, "method 'showOrHideAccessories'");
    viewAccessoryTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.showOrHideAccessories();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_other_cost, "method 'showOrHideOtherCost'");
    viewOtherCostTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.showOrHideOtherCost();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_process, "method 'showOrHideProcess'");
    viewProcessTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.showOrHideProcess();
      }
    });
  }

  @Override
  public void unbind() {
    PatternInfoActivity target = this.target;
    // Guards against a second unbind: the target is cleared right after this check, so any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; calling the activity's
    // setters after this would dereference null.
    target.tv_title_name = null;
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.web = null;
    target.recycler_cloth = null;
    target.rl_cloth_total = null;
    target.tv_cloth_total_tag = null;
    target.tv_cloth_total_num = null;
    target.tv_cloth_total_money = null;
    target.recycler_excipient = null;
    target.rl_accessory_total = null;
    target.tv_accessory_total_tag = null;
    target.tv_accessory_total_num = null;
    target.tv_accessory_total_money = null;
    target.recycler_other_cost = null;
    target.recycler_process = null;
    target.rl_other_cost = null;
    target.ll_other_cost_price = null;
    target.tv_price = null;
    target.tv_dosage = null;
    target.ll_bottom = null;
    target.photo_list_rv = null;
    target.iv_add = null;
    target.rl_edit_photo = null;
    target.iv_edit_photo = null;
    target.iv_add_cloth = null;
    target.iv_add_accessory = null;
    target.iv_add_other_cost = null;
    target.iv_add_process = null;
    target.rl_import_model = null;
    target.rl_import = null;
    target.tv_total_cost = null;
    target.tv_profit_rate = null;
    target.tv_consult_offer_money = null;
    target.tv_actual_quotation = null;
    target.tv_pattern_comment = null;
    target.tv_product = null;

    // Each stored view loses its listener, so the anonymous listeners, which capture the target,
    // no longer keep the activity reachable through its views.
    viewPrint.setOnClickListener(null);
    viewPrint = null;
    viewWhatsApp.setOnClickListener(null);
    viewWhatsApp = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClothTitle.setOnClickListener(null);
    viewClothTitle = null;
    viewAccessoryTitle.setOnClickListener(null);
    viewAccessoryTitle = null;
    viewOtherCostTitle.setOnClickListener(null);
    viewOtherCostTitle = null;
    viewProcessTitle.setOnClickListener(null);
    viewProcessTitle = null;
  }
}
