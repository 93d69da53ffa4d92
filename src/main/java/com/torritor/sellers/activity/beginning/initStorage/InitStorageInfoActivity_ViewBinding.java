/*
 * Looks up every view InitStorageInfoActivity needs in a view tree, writes each one into the
 * activity's fields, and attaches click listeners that forward to the activity's print,
 * whatsAppShare, wxShare and back methods. The constructor does all lookups and listener setup in
 * one pass, in a fixed order. unbind() then nulls the same activity fields and uses the four
 * stored button views to detach their listeners. The target field is the only state the two share,
 * and it records whether bindings are live. The constructor therefore has to run before unbind(),
 * and unbind() succeeds only once.
 */
package com.torritor.sellers.activity.beginning.initStorage;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers of InitStorageInfoActivity and clears them again in unbind().
 * The clickable views are kept in their own fields only so that unbind() can detach their
 * listeners; the other views are written straight into the activity's fields.
 */
public class InitStorageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind(), which uses null here as its signal that
   * the bindings were already cleared.
   */
  private InitStorageInfoActivity target;

  /**
   * The same View instance assigned to target.btn_title_right_print. unbind() nulls that activity
   * field before it detaches listeners, so it reaches the button through this reference instead.
   */
  private View viewPrint;

  /**
   * The same instance as target.btn_title_right_whatsapp, kept for the same reason as viewPrint.
   */
  private View viewWhatsApp;

  /**
   * The same instance as target.btn_title_right_share, kept so unbind() can still detach its
   * listener after that field is nulled.
   */
  private View viewShare;

  /**
   * The only reference to the back button anywhere in this binding, since the activity has no
   * field for it.
   */
  private View viewBack;

  @UiThread
  public InitStorageInfoActivity_ViewBinding(InitStorageInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs, or the required lookups will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for inside source's tree. Each required lookup throws when its id is
   * missing or has the wrong type. If that happens partway through, the fields assigned before the
   * failing line are set, the later ones stay untouched, and no unbinder exists to clear them.
   */
  @UiThread
  public InitStorageInfoActivity_ViewBinding(final InitStorageInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Every listener calls methods on the captured final target,
    // not on this variable, so reassigning it does not change what earlier listeners do.
    View view;
    // findRequiredViewAsType finds and casts in one call. The quoted string is used only in the
    // error raised when the id is absent or the cast fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The print button is looked up once as a plain View so that the same instance can be cast
    // into the activity's field, stored for unbind(), and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    viewPrint = view;
    // The debouncing listener calls doClick in place of onClick. The anonymous class captures
    // target, so the listener keeps the activity reachable until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.print();
      }
    });
    // The same find, cast, store and listen sequence as the print button, routing taps to
    // whatsAppShare().
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    viewWhatsApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.whatsAppShare();
      }
    });
    // The same sequence again, routing taps to wxShare().
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    // Unlike the print and WhatsApp buttons, this share button is cast to ImageView. It stays
    // valid only while the layout uses an ImageView or a subclass of it for this id.
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.wxShare();
      }
    });
    // From here until the back button, views get no listener, so no separate reference is stored
    // and unbind() only has to null the activity field.
    target.ll_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'll_info_bottom'", LinearLayout.class);
    target.ll_bottom_product_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_product_num, "field 'll_bottom_product_num'", LinearLayout.class);
    target.tv_bottom_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_product_num_tag, "field 'tv_bottom_product_num_tag'", TextView.class);
    target.tv_bottom_product_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_product_num, "field 'tv_bottom_product_num'", TextView.class);
    target.ll_bottom_count_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_count_num, "field 'll_bottom_count_num'", LinearLayout.class);
    target.tv_bottom_count_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_num_tag, "field 'tv_bottom_count_num_tag'", TextView.class);
    target.tv_bottom_count_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_num, "field 'tv_bottom_count_num'", TextView.class);
    target.ll_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_bottom_money, "field 'll_bottom_money'", LinearLayout.class);
    target.tv_bottom_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_tag, "field 'tv_bottom_money_tag'", TextView.class);
    target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
    // Each detail row is bound as three required views: a RelativeLayout container, a tag TextView
    // and a value TextView. Removing any one of them from the layout breaks binding for the whole
    // screen.
    target.rl_begin_stock_no = Utils.findRequiredViewAsType(source, R.id.rl_begin_stock_no, "field 'rl_begin_stock_no'", RelativeLayout.class);
    target.tv_begin_stock_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_no_tag, "field 'tv_begin_stock_no_tag'", TextView.class);
    target.tv_begin_stock_no = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_no, "field 'tv_begin_stock_no'", TextView.class);
    target.rl_begin_stock_date = Utils.findRequiredViewAsType(source, R.id.rl_begin_stock_date, "field 'rl_begin_stock_date'", RelativeLayout.class);
    target.tv_begin_stock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_date_tag, "field 'tv_begin_stock_date_tag'", TextView.class);
    target.tv_begin_stock_date = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_date, "field 'tv_begin_stock_date'", TextView.class);
    target.rl_begin_stock_warehouse = Utils.findRequiredViewAsType(source, R.id.rl_begin_stock_warehouse, "field 'rl_begin_stock_warehouse'", RelativeLayout.class);
    target.tv_begin_stock_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_warehouse_tag, "field 'tv_begin_stock_warehouse_tag'", TextView.class);
    target.tv_begin_stock_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_warehouse, "field 'tv_begin_stock_warehouse'", TextView.class);
    target.rl_begin_stock_currency = Utils.findRequiredViewAsType(source, R.id.rl_begin_stock_currency, "field 'rl_begin_stock_currency'", RelativeLayout.class);
    target.tv_begin_stock_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_currency_tag, "field 'tv_begin_stock_currency_tag'", TextView.class);
    target.tv_begin_stock_currency = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_currency, "field 'tv_begin_stock_currency'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
    // Only the RecyclerView itself is bound here. Its layout manager and adapter are left to the
    // activity.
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
    target.add_pics_layout = Utils.findRequiredViewAsType(source, R.id.add_pics_layout, "field 'add_pics_layout'", RelativeLayout.class);
    target.tv_check_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_check_pic_tag, "field 'tv_check_pic_tag'", TextView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    // The scroll container is bound like any other view. Nothing here attaches a scroll listener
    // to it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The activity's layout must also contain a WebView with this id. The lookup is required, so a
    // layout without it fails at bind time.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The item_* views below are looked up in the activity's own view tree, not in a RecyclerView
    // item, so the layout must contain one instance of each of these ids.
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_product, "field 'fl_item_product'", FrameLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_money = Utils.findRequiredViewAsType(source, R.id.ll_item_product_money, "field 'll_item_product_money'", LinearLayout.class);
    target.tv_item_product_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_money_tag, "field 'tv_item_product_money_tag'", TextView.class);
    target.tv_item_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_product_money, "field 'tv_item_product_money'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // line is bound as a plain View with no cast, so any view type is accepted for this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The back button is bound only for its click handler. The activity has no field for it, which
    // is why there is no matching null assignment in unbind().
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared before the activity's fields are
    // reset.
    InitStorageInfoActivity target = this.target;
    // A second unbind() call fails here rather than passing silently. Clearing this.target first
    // makes the instance single-use, so later calls always reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset to null here, so this list must follow any
    // field added to or removed from the constructor.
    target.tv_title = null;
    // The button fields are nulled together with the plain views. Their listeners remain attached
    // until the step further down, which reaches the buttons through the stored view fields.
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.ll_info_bottom = null;
    target.ll_bottom_product_num = null;
    target.tv_bottom_product_num_tag = null;
    target.tv_bottom_product_num = null;
    target.ll_bottom_count_num = null;
    target.tv_bottom_count_num_tag = null;
    target.tv_bottom_count_num = null;
    target.ll_bottom_money = null;
    target.tv_bottom_money_tag = null;
    target.tv_bottom_money = null;
    target.rl_begin_stock_no = null;
    target.tv_begin_stock_no_tag = null;
    target.tv_begin_stock_no = null;
    target.rl_begin_stock_date = null;
    target.tv_begin_stock_date_tag = null;
    target.tv_begin_stock_date = null;
    target.rl_begin_stock_warehouse = null;
    target.tv_begin_stock_warehouse_tag = null;
    target.tv_begin_stock_warehouse = null;
    target.rl_begin_stock_currency = null;
    target.tv_begin_stock_currency_tag = null;
    target.tv_begin_stock_currency = null;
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
    target.add_pics_layout = null;
    target.tv_check_pic_tag = null;
    target.rv_add_pic = null;
    target.scrollView = null;
    target.web = null;
    target.ll_item_title = null;
    target.sml_item_product = null;
    target.fl_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_money = null;
    target.tv_item_product_money_tag = null;
    target.tv_item_product_money = null;
    target.tv_item_product_delete = null;
    target.line = null;

    // Listeners are removed after the activity's fields are cleared. Each anonymous listener holds
    // the final target captured in the constructor, so a view that outlives the activity would
    // otherwise keep the activity reachable.
    viewPrint.setOnClickListener(null);
    // The stored reference is dropped right after its listener is removed, so this binding no
    // longer holds the button either.
    viewPrint = null;
    viewWhatsApp.setOnClickListener(null);
    viewWhatsApp = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    // The back button has no field on the activity, so viewBack is the only reference this class
    // keeps for detaching its listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
