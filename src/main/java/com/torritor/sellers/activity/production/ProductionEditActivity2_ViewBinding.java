/*
 * Connects the views of an inflated layout to fields of a ProductionEditActivity2 and routes
 * click, focus and text-change events from some of those views to its methods. The constructor
 * looks up each view by resource id under the given root, stores it in the activity's field, and
 * attaches listeners that call back into the activity. unbind reverses this: it nulls the
 * activity's view fields, then detaches every listener through the private view fields this class
 * kept. The constructor runs once; unbind may run at most once afterwards, and a second call
 * throws.
 */
package com.torritor.sellers.activity.production;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null value is how a repeated unbind call is
   * detected.
   */
  private ProductionEditActivity2 activity;

  /**
   * Each private View field below holds a view that received a listener. unbind nulls the
   * activity's own fields before it removes listeners, so it needs these copies to still reach the
   * views.
   */
  private View saveButton;

  private View clientLayout;

  private View brandNameEdit;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added. A new TextWatcher passed at unbind time would leave this one attached.
   */
  private TextWatcher brandNameWatcher;

  private View dateLayout;

  private View productLayout;

  private View commentsLayout;

  private View stickyTitleLayout;

  private View addPicsLayout;

  private View insideNoEdit;

  private TextWatcher insideNoWatcher;

  private View finishDateView;

  private View backButton;

  private View takePhotoButton;

  /**
   * source is the root whose subtree must contain every id used here. A required lookup throws if
   * an id is missing or its view is not the expected type. When the layout changes, these ids and
   * types must change with it, or opening the screen fails in this constructor.
   */
  @UiThread
  public ProductionEditActivity2_ViewBinding(final ProductionEditActivity2 target, View source) {
    this.activity = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    // Reused for each view that also gets a listener. The untyped handle is stored in a private
    // field after the typed cast into the activity's field.
    View view;
    // The description string appears in the exception message when the view is absent. It names
    // both the field and the method that depend on that view.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_save' and method 'submit'");
    target.btn_save = Utils.castView(view, R.id.btn_title_add, "field 'btn_save'", ImageButton.class);
    saveButton = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // disables every such listener until a posted reset runs. A quick double tap therefore calls
    // submit once, and taps on two different bound views in the same moment also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
    target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
    target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
    target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
    // Tapping the client row calls selectClient; the row's view is also stored in
    // layout_edit_client.
    view = Utils.findRequiredView(source, R.id.layout_edit_client, "field 'layout_edit_client' and method 'selectClient'");
    target.layout_edit_client = Utils.castView(view, R.id.layout_edit_client, "field 'layout_edit_client'", RelativeLayout.class);
    clientLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectClient();
      }
    });
    target.tv_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_client_tag, "field 'tv_edit_client_tag'", TextView.class);
    target.tv_edit_client = Utils.findRequiredViewAsType(source, R.id.tv_edit_client, "field 'tv_edit_client'", TextView.class);
    target.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name_tag, "field 'tv_edit_brand_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_edit_brand_name, "field 'et_edit_brand_name', method 'focusChange', method 'setEditBrandName', and method 'changeBrandName'");
    target.et_edit_brand_name = Utils.castView(view, R.id.et_edit_brand_name, "field 'et_edit_brand_name'", EditText.class);
    brandNameEdit = view;
    // castParam casts the listener's View argument to EditText before calling focusChange. If the
    // cast fails, the error message names onFocusChange and focusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.focusChange(Utils.castParam(focused, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged does work; the other two callbacks are left empty. It fires after
    // every change to the field's text, including text set from code.
    brandNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // setEditBrandName gets the Editable before changeBrandName runs, on every edit. Keep this
        // order if either method depends on the other's effect.
        target.setEditBrandName(editable);
        target.changeBrandName();
      }
    };
    ((TextView) view).addTextChangedListener(brandNameWatcher);
    // Tapping the date row calls selectOrderDate.
    view = Utils.findRequiredView(source, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectOrderDate'");
    target.layout_edit_date = Utils.castView(view, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
    dateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectOrderDate();
      }
    });
    target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
    target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_product'", LinearLayout.class);
    // Tapping the product row calls addProduct. The neighbouring add and scan text views are bound
    // as fields only, with no listener here.
    view = Utils.findRequiredView(source, R.id.rl_edit_product, "field 'rl_product' and method 'addProduct'");
    target.rl_product = Utils.castView(view, R.id.rl_edit_product, "field 'rl_product'", RelativeLayout.class);
    productLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addProduct();
      }
    });
    target.tv_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_add_product, "field 'tv_add_product'", TextView.class);
    target.tv_product_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_scan, "field 'tv_product_scan'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_edit_product, "field 'rv_product_list'", RecyclerView.class);
    // Tapping the comments row calls selectComments.
    view = Utils.findRequiredView(source, R.id.rl_edit_comments, "field 'rl_comments' and method 'selectComments'");
    target.rl_comments = Utils.castView(view, R.id.rl_edit_comments, "field 'rl_comments'", RelativeLayout.class);
    commentsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectComments();
      }
    });
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments, "field 'tv_comments'", TextView.class);
    // The billing date and billing person rows are bound without listeners, so taps on them reach
    // no activity method from this class.
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person, "field 'tv_billing_person'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_edit, "field 'scrollView'", NestedScrollView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // A tap on the sticky title frame calls addClearLayout. The sticky add and scan views inside
    // it get no listeners of their own here.
    view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
    target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    stickyTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClearLayout();
      }
    });
    target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_edit_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
    target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
    target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
    target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
    // The views from ll_item_title through tv_item_product_delete are bound as plain fields.
    // tv_item_product_delete gets no click listener in this class.
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // addPic is reached from two views: this layout and the take-photo icon bound below. Both go
    // through the shared debounce, so tapping either one calls addPic once per debounce window.
    view = Utils.findRequiredView(source, R.id.layout_production_edit_add_pics, "field 'add_pics_layout' and method 'addPic'");
    target.add_pics_layout = Utils.castView(view, R.id.layout_production_edit_add_pics, "field 'add_pics_layout'", RelativeLayout.class);
    addPicsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addPic();
      }
    });
    target.tv_add_pic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    // Unlike the brand-name field, this edit text gets only a text watcher and no focus listener.
    // Each change calls setEditInsideNo with the live Editable.
    view = Utils.findRequiredView(source, R.id.et_edit_inside_no, "field 'et_inside_no' and method 'setEditInsideNo'");
    target.et_inside_no = Utils.castView(view, R.id.et_edit_inside_no, "field 'et_inside_no'", EditText.class);
    insideNoEdit = view;
    insideNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.setEditInsideNo(editable);
      }
    };
    ((TextView) view).addTextChangedListener(insideNoWatcher);
    // The finish-date text view is itself clickable and calls selectFinishDate.
    view = Utils.findRequiredView(source, R.id.tv_edit_finish_date, "field 'tv_finish_date' and method 'selectFinishDate'");
    target.tv_finish_date = Utils.castView(view, R.id.tv_edit_finish_date, "field 'tv_finish_date'", TextView.class);
    finishDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectFinishDate();
      }
    });
    // The back button has no activity field; only its handle is kept here, so the listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // The take-photo icon is handled the same way: it has no activity field and calls addPic, the
    // same method as the add-pics layout.
    view = Utils.findRequiredView(source, R.id.iv_product_take_photo, "method 'addPic'");
    takePhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addPic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionEditActivity2 target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After these assignments, any activity code that reads a view field gets null. Calls made
    // after unbinding must check for that.
    target.tv_title = null;
    target.btn_save = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.layout_edit_id = null;
    target.tv_edit_id_tag = null;
    target.tv_edit_id = null;
    target.layout_edit_client = null;
    target.tv_edit_client_tag = null;
    target.tv_edit_client = null;
    target.tv_edit_brand_name_tag = null;
    target.et_edit_brand_name = null;
    target.layout_edit_date = null;
    target.tv_edit_date_tag = null;
    target.tv_edit_date = null;
    target.ll_product = null;
    target.rl_product = null;
    target.tv_add_product = null;
    target.tv_product_scan = null;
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
    target.web = null;
    target.fl_sticky_title = null;
    target.rl_sticky_product = null;
    target.ll_sticky_product = null;
    target.tv_sticky_add_product = null;
    target.tv_sticky_scan = null;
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
    target.add_pics_layout = null;
    target.tv_add_pic = null;
    target.rv_add_pic = null;
    target.et_inside_no = null;
    target.tv_finish_date = null;

    // The anonymous listeners capture the activity. Each is detached so the views no longer keep
    // the activity reachable, and later events no longer call into it.
    saveButton.setOnClickListener(null);
    saveButton = null;
    clientLayout.setOnClickListener(null);
    clientLayout = null;
    // The brand-name edit text carries two listeners, focus and text, and both are removed. Its
    // watcher reference is dropped before the view reference.
    brandNameEdit.setOnFocusChangeListener(null);
    ((TextView) brandNameEdit).removeTextChangedListener(brandNameWatcher);
    brandNameWatcher = null;
    brandNameEdit = null;
    dateLayout.setOnClickListener(null);
    dateLayout = null;
    productLayout.setOnClickListener(null);
    productLayout = null;
    commentsLayout.setOnClickListener(null);
    commentsLayout = null;
    stickyTitleLayout.setOnClickListener(null);
    stickyTitleLayout = null;
    addPicsLayout.setOnClickListener(null);
    addPicsLayout = null;
    ((TextView) insideNoEdit).removeTextChangedListener(insideNoWatcher);
    insideNoWatcher = null;
    insideNoEdit = null;
    finishDateView.setOnClickListener(null);
    finishDateView = null;
    backButton.setOnClickListener(null);
    backButton = null;
    // The take-photo icon is the last view handled, matching the order in which the constructor
    // bound the views.
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;
  }
}
