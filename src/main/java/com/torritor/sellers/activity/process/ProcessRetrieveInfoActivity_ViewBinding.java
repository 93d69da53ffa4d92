/*
 * Connects the views of a layout to fields of ProcessRetrieveInfoActivity and wires four click
 * handlers (print, whatsAppShare, wxShare, back) with ButterKnife's helper methods. The
 * constructor looks up each view by resource id under a root view, casts it to the field's type
 * and stores it on the activity. unbind reverses this: it nulls every field and detaches the
 * listeners. The constructor must run before unbind, and unbind may run only once, because a
 * second call throws. Both the constructors are marked to run on the UI thread.
 */
package com.torritor.sellers.activity.process;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessRetrieveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set to null by unbind, and that null is what
   * makes a repeated unbind fail.
   */
  private ProcessRetrieveInfoActivity target;

  /**
   * Kept so unbind can detach the print listener. unbind nulls the activity's own field for this
   * view before it reaches the listeners.
   */
  private View printButton;

  private View whatsAppButton;

  /**
   * Held as a plain View even though the activity field for it is an ImageView, since only
   * setOnClickListener is needed here.
   */
  private View shareButton;

  /**
   * The back view has no field on the activity, only a click method. This reference is the only
   * way unbind can reach it to remove its listener.
   */
  private View backButton;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content. This needs the activity's content view to be set already, or the required lookups
   * below will fail.
   */
  @UiThread
  public ProcessRetrieveInfoActivity_ViewBinding(ProcessRetrieveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and each one must succeed. ButterKnife's required-view helpers
   * throw when an id is absent or the view has the wrong type, and the quoted description names
   * the field or method in that error.
   */
  @UiThread
  public ProcessRetrieveInfoActivity_ViewBinding(final ProcessRetrieveInfoActivity target,
      View source) {
    this.target = target;

    // Reused for the four views that get listeners, because those need both the raw View and a
    // typed field.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Lookup and cast are done in two steps here, unlike the plain fields. The same object is kept
    // as a View for the listener and cast to ImageButton for the field.
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    printButton = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled. This stops a fast double tap from starting print twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the final target parameter rather than this.target, so
        // it still calls the activity after unbind clears the field. This is why unbind also
        // removes the listeners.
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.whatsAppShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    // Cast to ImageView, while the print and WhatsApp buttons are cast to ImageButton. The class
    // given to castView must match both the layout widget and the field's declared type, or the
    // cast throws.
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wxShare();
      }
    });
    target.ll_process_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom, "field 'll_process_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
    target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
    target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money, "field 'tv_bottom_total_money'", TextView.class);
    // Bound without a type argument, so the field receives the view as a plain View with no cast.
    target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
    target.tv_info_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name_tag, "field 'tv_info_factory_name_tag'", TextView.class);
    target.tv_info_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name, "field 'tv_info_factory_name'", TextView.class);
    target.tv_info_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_no_tag, "field 'tv_info_no_tag'", TextView.class);
    target.tv_info_no = Utils.findRequiredViewAsType(source, R.id.tv_info_no, "field 'tv_info_no'", TextView.class);
    target.tv_info_retrieve_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_retrieve_date_tag, "field 'tv_info_retrieve_date_tag'", TextView.class);
    target.tv_info_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_info_retrieve_date, "field 'tv_info_retrieve_date'", TextView.class);
    // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by
    // this binding.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    target.sml_item_title_product_detail = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product_detail, "field 'sml_item_title_product_detail'", SwipeMenuLayout.class);
    target.ll_item_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_item_title_detail, "field 'll_item_title_detail'", LinearLayout.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_item_title_product_detail_edit = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_edit, "field 'tv_item_title_product_detail_edit'", TextView.class);
    target.tv_item_title_product_detail_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_delete, "field 'tv_item_title_product_detail_delete'", TextView.class);
    target.tv_retrieve_detail_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date_tag, "field 'tv_retrieve_detail_date_tag'", TextView.class);
    target.tv_retrieve_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date, "field 'tv_retrieve_detail_date'", TextView.class);
    target.tv_retrieve_detail_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num_tag, "field 'tv_retrieve_detail_num_tag'", TextView.class);
    target.tv_retrieve_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num, "field 'tv_retrieve_detail_num'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The description names only the method 'back', because no field receives this view. It is
    // kept solely in backButton.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  /**
   * Leaves the activity with null view fields and the views with no click listeners, so neither
   * keeps the other reachable after teardown.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the instance field can be cleared at once while the nulling below
    // still works.
    ProcessRetrieveInfoActivity target = this.target;
    // A second call, or a call after a failed clear, lands here instead of nulling the fields
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field work, so even if a later step throws, a retry is rejected by the
    // guard above.
    this.target = null;

    // Field order mirrors the constructor. Any field added there must also be nulled here, or the
    // activity keeps holding that view.
    target.tv_title = null;
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.ll_process_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.ll_process_info_bottom_money = null;
    target.tv_bottom_total_money_tag = null;
    target.tv_bottom_total_money = null;
    target.line_process_info_bottom_money = null;
    target.tv_info_factory_name_tag = null;
    target.tv_info_factory_name = null;
    target.tv_info_no_tag = null;
    target.tv_info_no = null;
    target.tv_info_retrieve_date_tag = null;
    target.tv_info_retrieve_date = null;
    target.rv_product_list = null;
    target.scrollView = null;
    target.fl_sticky_title = null;
    target.sml_item_title_product_detail = null;
    target.ll_item_title_detail = null;
    target.ll_item_title = null;
    target.tv_item_title_product_detail_edit = null;
    target.tv_item_title_product_detail_delete = null;
    target.tv_retrieve_detail_date_tag = null;
    target.tv_retrieve_detail_date = null;
    target.tv_retrieve_detail_num_tag = null;
    target.tv_retrieve_detail_num = null;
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
    target.web = null;

    // The stored views are used because the activity's own fields were just set to null. Removing
    // each listener drops the reference that the anonymous listener holds on the activity.
    printButton.setOnClickListener(null);
    printButton = null;
    whatsAppButton.setOnClickListener(null);
    whatsAppButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    // The back view is handled the same way, even though it never had a field on the activity.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
