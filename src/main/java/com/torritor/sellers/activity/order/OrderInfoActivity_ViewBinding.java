/*
 * Connects an OrderInfoActivity to the views of its layout. The constructor looks up each required
 * view by resource id under one root view and stores it in a field of the activity. It also
 * attaches click handlers that forward to the activity's print, whatsAppShare, wxShare, turnSale
 * and back methods. The five clicked views are kept in fields here so that unbind can later detach
 * exactly those listeners. unbind must run at most once after construction: it nulls every view
 * field it set on the activity and removes the listeners, and a second call throws.
 */
package com.torritor.sellers.activity.order;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled in. unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private OrderInfoActivity target;

  /**
   * Kept here so unbind can remove the print listener even if the activity has since reassigned
   * btn_title_right_print.
   */
  private View printView;

  private View whatsAppView;

  private View shareView;

  private View saleView;

  /**
   * The back button has no field on the activity, so this reference is the only handle unbind has
   * to clear its listener.
   */
  private View backView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree. Call this only once the content view has been set, or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view instead of the decor view, so every id must be found under
   * source.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor never completes, and the
    // activity fields assigned up to that point stay set with no Unbinder to clear them.
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result, which is cast for the
    // activity field and also kept in one of the holder fields.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws if the view is not an ImageButton. A layout change therefore
    // fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    printView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a fast double tap calls print once. The enabled flag is shared by all such listeners, so
    // a near-simultaneous tap on another bound button is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind removes the listener.
        target.print();
      }
    });
    // The same find, cast and listener steps as the print button, here forwarding to
    // whatsAppShare.
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsAppShare();
      }
    });
    // Unlike the print and WhatsApp buttons, this view is cast to ImageView. An ImageButton in the
    // layout would also pass, since ImageButton extends ImageView.
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxShare();
      }
    });
    // Like the share view, the sale button only needs to be an ImageView, and its click forwards
    // to turnSale.
    view = Utils.findRequiredView(source, R.id.btn_title_sale, "field 'btn_title_sale' and method 'turnSale'");
    target.btn_title_sale = Utils.castView(view, R.id.btn_title_sale, "field 'btn_title_sale'", ImageView.class);
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.turnSale();
      }
    });
    // No type is given, so the field receives a plain View, and any view class with this id is
    // accepted.
    target.view_title_bar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'view_title_bar'");
    // From here to the web view, each lookup finds and casts in one call and attaches no listener.
    // A missing id or a wrong class throws with the quoted field name.
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.layout_info_id = Utils.findRequiredViewAsType(source, R.id.layout_info_id, "field 'layout_info_id'", RelativeLayout.class);
    target.tv_info_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_id_tag, "field 'tv_info_id_tag'", TextView.class);
    target.tv_info_id = Utils.findRequiredViewAsType(source, R.id.tv_info_id, "field 'tv_info_id'", TextView.class);
    target.layout_info_client = Utils.findRequiredViewAsType(source, R.id.layout_info_client, "field 'layout_info_client'", RelativeLayout.class);
    target.tv_info_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_client_tag, "field 'tv_info_client_tag'", TextView.class);
    target.tv_info_client = Utils.findRequiredViewAsType(source, R.id.tv_info_client, "field 'tv_info_client'", TextView.class);
    target.layout_info_currency = Utils.findRequiredViewAsType(source, R.id.layout_info_currency, "field 'layout_info_currency'", RelativeLayout.class);
    target.tv_info_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_currency_tag, "field 'tv_info_currency_tag'", TextView.class);
    target.tv_info_currency = Utils.findRequiredViewAsType(source, R.id.tv_info_currency, "field 'tv_info_currency'", TextView.class);
    target.layout_info_date = Utils.findRequiredViewAsType(source, R.id.layout_info_date, "field 'layout_info_date'", RelativeLayout.class);
    target.tv_info_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_date_tag, "field 'tv_info_date_tag'", TextView.class);
    target.tv_info_date = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tv_info_date'", TextView.class);
    target.layout_info_shipping_date = Utils.findRequiredViewAsType(source, R.id.layout_info_shipping_date, "field 'layout_info_shipping_date'", RelativeLayout.class);
    target.tv_info_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_shipping_date_tag, "field 'tv_info_shipping_date_tag'", TextView.class);
    target.tv_info_shipping_date = Utils.findRequiredViewAsType(source, R.id.tv_info_shipping_date, "field 'tv_info_shipping_date'", TextView.class);
    target.layout_info_employee = Utils.findRequiredViewAsType(source, R.id.layout_info_employee, "field 'layout_info_employee'", RelativeLayout.class);
    target.tv_info_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_employee_tag, "field 'tv_info_employee_tag'", TextView.class);
    target.tv_info_employee = Utils.findRequiredViewAsType(source, R.id.tv_info_employee, "field 'tv_info_employee'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    // These item views are looked up from the same root as everything else, so the layout must
    // contain a view with each of these ids. If several views share an id, the lookup returns the
    // first one it finds in the tree.
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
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
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.tv_check_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_check_pic_tag, "field 'tv_check_pic_tag'", TextView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    // Like view_title_bar, this is bound as a plain View with no cast, so its class in the layout
    // is not checked.
    target.ll_order_info_bottom_price = Utils.findRequiredView(source, R.id.ll_order_info_bottom_price, "field 'll_order_info_bottom_price'");
    // The description names only the method, because this view gets no activity field. Since it is
    // bound last, a missing btn_title_left throws after all the field bindings above have already
    // been assigned.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    // Held only so unbind can detach the back listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Releases every reference this binding created between the activity and its views, so neither
   * keeps the other reachable.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the field can be cleared before the activity's view fields are
    // released.
    OrderInfoActivity target = this.target;
    // Guards against a second unbind. The check works because the next line clears target on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding itself stops holding the activity.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order. Any field added to the
    // constructor needs a matching line here, or the activity keeps a reference to an old view.
    target.tv_title = null;
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.btn_title_sale = null;
    target.view_title_bar = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.tv_bottom_price_tag = null;
    target.tv_bottom_price = null;
    target.layout_info_id = null;
    target.tv_info_id_tag = null;
    target.tv_info_id = null;
    target.layout_info_client = null;
    target.tv_info_client_tag = null;
    target.tv_info_client = null;
    target.layout_info_currency = null;
    target.tv_info_currency_tag = null;
    target.tv_info_currency = null;
    target.layout_info_date = null;
    target.tv_info_date_tag = null;
    target.tv_info_date = null;
    target.layout_info_shipping_date = null;
    target.tv_info_shipping_date_tag = null;
    target.tv_info_shipping_date = null;
    target.layout_info_employee = null;
    target.tv_info_employee_tag = null;
    target.tv_info_employee = null;
    target.ll_product = null;
    target.tv_product_info_tag = null;
    target.rv_product_list = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.rl_address = null;
    target.tv_address_tag = null;
    target.tv_address = null;
    target.rl_billing_date = null;
    target.tv_billing_date_tag = null;
    target.tv_billing_date = null;
    target.rl_billing_person = null;
    target.tv_billing_person_tag = null;
    target.tv_billing_person = null;
    target.scrollView = null;
    target.ll_item_title = null;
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
    target.ll_order_info_bottom_price = null;

    // Removing each listener drops the anonymous object that captured the activity. These holder
    // fields cannot be null here, because construction either assigned all five or threw.
    printView.setOnClickListener(null);
    printView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    saleView.setOnClickListener(null);
    saleView = null;
    // backView is cleared like the others even though the activity has no field for it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
