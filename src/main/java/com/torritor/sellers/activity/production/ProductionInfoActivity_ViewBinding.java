/*
 * Binds the views of a production-info screen to fields of a ProductionInfoActivity and wires four
 * click handlers (print, WhatsApp share, share and back), using ButterKnife's lookup helpers
 * against one root view. The constructor must run on the UI thread after the layout exists,
 * because every lookup is required and fails when an id is missing or its view has the wrong type.
 * The binding keeps the activity and the four clickable views so that unbind can later null every
 * field and detach the listeners. Unbind succeeds once; a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.activity.production;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProductionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value is the marker that bindings were already
   * cleared.
   */
  private ProductionInfoActivity activity;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its listener
   * after that field is nulled.
   */
  private View printView;

  private View whatsAppView;

  private View shareView;

  private View backView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, or the required lookups fail.
   */
  @UiThread
  public ProductionInfoActivity_ViewBinding(ProductionInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds against any root view whose subtree holds every id used below. Lookups run in a fixed
   * order and the first failure aborts the rest, leaving earlier fields bound and later ones
   * unset.
   */
  @UiThread
  public ProductionInfoActivity_ViewBinding(final ProductionInfoActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view, because each one needs both a typed field and a listener
    // from the same lookup.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    // The cast is checked against ImageButton, so a layout that declares another view type fails
    // here with a described error rather than later.
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    printView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its shared enabled flag
    // is reset on the main thread, so a rapid double tap reaches print once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, so the listener holds the activity until unbind
        // removes it.
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsAppShare();
      }
    });
    // The failure text names wxShare, but the id is btn_title_right_share; renaming either side
    // means updating this lookup.
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    // The cast here is ImageView, unlike the two ImageButton casts above, so the activity's field
    // must be declared with a compatible type.
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxShare();
      }
    });
    // From here the lookups only fill fields with no listeners; a missing id or mismatched type
    // still throws.
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.tv_info_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_id_tag, "field 'tv_info_id_tag'", TextView.class);
    target.tv_info_id = Utils.findRequiredViewAsType(source, R.id.tv_info_id, "field 'tv_info_id'", TextView.class);
    target.tv_info_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_client_tag, "field 'tv_info_client_tag'", TextView.class);
    target.tv_info_client = Utils.findRequiredViewAsType(source, R.id.tv_info_client, "field 'tv_info_client'", TextView.class);
    target.tv_info_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_brand_name_tag, "field 'tv_info_brand_name_tag'", TextView.class);
    target.tv_info_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_info_brand_name, "field 'tv_info_brand_name'", TextView.class);
    target.tv_info_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_date_tag, "field 'tv_info_date_tag'", TextView.class);
    target.tv_info_date = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tv_info_date'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    // The layout must declare this id as a FrameLayout, despite the ll prefix that the
    // LinearLayout fields use.
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
    // SwipeMenuLayout is the app's own widget class, so the layout must use that class for this
    // id.
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // Field and id names differ: the id rela_lay_img fills pics_layout, so a rename on either side
    // needs this line changed.
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.rela_lay_img, "field 'pics_layout'", RelativeLayout.class);
    target.tv_check_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_check_pic_tag, "field 'tv_check_pic_tag'", TextView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    target.tv_info_inside_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_inside_no_tag, "field 'tv_info_inside_no_tag'", TextView.class);
    target.tv_info_inside_no = Utils.findRequiredViewAsType(source, R.id.tv_info_inside_no, "field 'tv_info_inside_no'", TextView.class);
    target.tv_info_finish_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_finish_date_tag, "field 'tv_info_finish_date_tag'", TextView.class);
    target.tv_info_finish_date = Utils.findRequiredViewAsType(source, R.id.tv_info_finish_date, "field 'tv_info_finish_date'", TextView.class);
    // Only findRequiredView is used here, with no type, so the field is a plain View and no cast
    // check happens.
    target.rl_employee = Utils.findRequiredView(source, R.id.rl_employee, "field 'rl_employee'");
    target.tv_info_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_employee_tag, "field 'tv_info_employee_tag'", TextView.class);
    target.tv_info_employee = Utils.findRequiredViewAsType(source, R.id.tv_info_employee, "field 'tv_info_employee'", TextView.class);
    // No activity field receives this view; backView is the only reference to it, which unbind
    // uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Releases everything the constructor bound. It must be called at most once, and only on this
   * binding.
   */
  @Override
  public void unbind() {
    ProductionInfoActivity target = activity;
    // A second call finds activity already null and throws, which makes a double unbind visible to
    // the caller.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the field nulling, so the IllegalStateException guard applies from this point
    // on.
    activity = null;

    // Nulls every field the constructor set, in the same order, so the activity stops referencing
    // views that may outlive it.
    target.tv_title = null;
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.tv_info_id_tag = null;
    target.tv_info_id = null;
    target.tv_info_client_tag = null;
    target.tv_info_client = null;
    target.tv_info_brand_name_tag = null;
    target.tv_info_brand_name = null;
    target.tv_info_date_tag = null;
    target.tv_info_date = null;
    target.ll_product = null;
    target.tv_product_info_tag = null;
    target.rv_product_list = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.rl_billing_date = null;
    target.tv_billing_date_tag = null;
    target.tv_billing_date = null;
    target.rl_billing_person = null;
    target.tv_billing_person_tag = null;
    target.tv_billing_person = null;
    target.scrollView = null;
    target.ll_item_title = null;
    target.tv_process = null;
    target.ll_item_product = null;
    target.sml_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.tv_item_product_delete = null;
    target.web = null;
    target.pics_layout = null;
    target.tv_check_pic_tag = null;
    target.rv_add_pic = null;
    target.tv_info_inside_no_tag = null;
    target.tv_info_inside_no = null;
    target.tv_info_finish_date_tag = null;
    target.tv_info_finish_date = null;
    target.rl_employee = null;
    target.tv_info_employee_tag = null;
    target.tv_info_employee = null;

    // Each anonymous listener captures the activity, so removing it keeps views that outlive the
    // screen from holding the activity. These stored references are the only route left, because
    // the activity's own fields are already null.
    printView.setOnClickListener(null);
    printView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
