package com.torritor.sellers.activity.production;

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

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds the views of a ProductionEditActivity to its fields and wires their listeners; unbind()
 * reverses every field assignment and listener registration made by the constructor.
 */
public class ProductionEditActivity_ViewBinding implements Unbinder {
  private ProductionEditActivity activity;

  /**
   * Each listener-bearing view is kept here, not just in the activity field, because unbind()
   * clears the activity fields first and still needs these references to detach the listeners
   * afterwards.
   */
  private View btnSaveView;
  private View layoutEditClientView;
  private View tvEditClientView;
  private View etEditBrandNameView;
  /**
   * The watcher instance must be kept because removeTextChangedListener only removes the exact
   * object that was added; a new TextWatcher would not match.
   */
  private TextWatcher brandNameWatcher;
  private View layoutEditDateView;
  private View rlProductView;
  private View rlCommentsView;
  private View flStickyTitleView;
  private View addPicsLayoutView;
  private View etInsideNoView;
  private TextWatcher insideNoWatcher;
  private View tvFinishDateView;
  private View etEmployeeView;
  private View backView;
  private View addPicView;

  @UiThread
  public ProductionEditActivity_ViewBinding(ProductionEditActivity activity) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content view by the time this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductionEditActivity_ViewBinding(final ProductionEditActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name is only used in that error message.
    activity.tv_title = Utils.findRequiredViewAsType(view,2131367481,"field 'tv_title'", TextView.class);
    // One view backs both a field and a click method, so it is looked up once, cast for the field,
    // and kept untyped for listener removal.
    View btnSave = Utils.findRequiredView(view, 2131361952, "field 'btn_save' and method 'submit'");
    activity.btn_save = Utils.castView(btnSave, 2131361952,"field 'btn_save'", ImageButton.class);
    btnSaveView = btnSave;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which keeps
    // a double tap from submitting twice.
    btnSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.submit();
      }
    });
    activity.ll_order_info_bottom = Utils.findRequiredViewAsType(view,2131363744,"field 'll_order_info_bottom'", LinearLayout.class);
    activity.ll_bottom_total_box_num = Utils.findRequiredViewAsType(view,2131363745,"field 'll_bottom_total_box_num'", LinearLayout.class);
    activity.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(view,2131366551,"field 'tv_bottom_total_box_tag'", TextView.class);
    activity.tv_bottom_total_box = Utils.findRequiredViewAsType(view,2131366550,"field 'tv_bottom_total_box'", TextView.class);
    activity.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(view,2131366553,"field 'tv_bottom_total_quantity_tag'", TextView.class);
    activity.tv_bottom_total_quantity = Utils.findRequiredViewAsType(view,2131366552,"field 'tv_bottom_total_quantity'", TextView.class);
    activity.layout_edit_id = Utils.findRequiredViewAsType(view,2131363074,"field 'layout_edit_id'", RelativeLayout.class);
    activity.tv_edit_id_tag = Utils.findRequiredViewAsType(view,2131365506,"field 'tv_edit_id_tag'", TextView.class);
    activity.tv_edit_id = Utils.findRequiredViewAsType(view,2131365505,"field 'tv_edit_id'", TextView.class);
    View layoutEditClient = Utils.findRequiredView(view, 2131363068, "field 'layout_edit_client' and method 'selectClient'");
    activity.layout_edit_client = Utils.castView(layoutEditClient, 2131363068,"field 'layout_edit_client'", RelativeLayout.class);
    layoutEditClientView = layoutEditClient;
    layoutEditClient.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectClient();
      }
    });
    activity.tv_edit_client_tag = Utils.findRequiredViewAsType(view,2131365482,"field 'tv_edit_client_tag'", TextView.class);
    View tvEditClient = Utils.findRequiredView(view, 2131365480, "field 'tv_edit_client' and method 'filterFocusChange'");
    activity.tv_edit_client = Utils.castView(tvEditClient, 2131365480,"field 'tv_edit_client'", ClearEditText.class);
    tvEditClientView = tvEditClient;
    // tv_edit_client and et_employee share filterFocusChange; the handler tells them apart only by
    // the view it is passed.
    tvEditClient.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the focused view is an EditText before the call, and throws rather
        // than passing a wrong type.
        activity.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    activity.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(view,2131365475,"field 'tv_edit_brand_name_tag'", TextView.class);
    View etEditBrandName = Utils.findRequiredView(view, 2131362128, "field 'et_edit_brand_name', method 'focusChange', method 'setEditBrandName', and method 'changeBrandName'");
    activity.et_edit_brand_name = Utils.castView(etEditBrandName, 2131362128,"field 'et_edit_brand_name'", EditText.class);
    etEditBrandNameView = etEditBrandName;
    etEditBrandName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        activity.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    // A local is used so the same instance is both registered and stored in the field below; the
    // two must stay identical for unbind() to remove it.
    TextWatcher brandNameWatcher;
    ((TextView) etEditBrandName).addTextChangedListener(brandNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Runs after every edit, including text set programmatically, so setEditBrandName and
      // changeBrandName also fire when the activity fills the field itself.
      @Override
      public void afterTextChanged(Editable p0) {
        // setEditBrandName runs before changeBrandName, so changeBrandName sees the value just
        // stored; swapping them would act on the previous text.
        activity.setEditBrandName(p0);
        activity.changeBrandName();
      }
    });
    this.brandNameWatcher = brandNameWatcher;
    View layoutEditDate = Utils.findRequiredView(view, 2131363070, "field 'layout_edit_date' and method 'selectOrderDate'");
    activity.layout_edit_date = Utils.castView(layoutEditDate, 2131363070,"field 'layout_edit_date'", RelativeLayout.class);
    layoutEditDateView = layoutEditDate;
    layoutEditDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectOrderDate();
      }
    });
    activity.tv_edit_date_tag = Utils.findRequiredViewAsType(view,2131365495,"field 'tv_edit_date_tag'", TextView.class);
    activity.tv_edit_date = Utils.findRequiredViewAsType(view,2131365493,"field 'tv_edit_date'", TextView.class);
    activity.ll_product = Utils.findRequiredViewAsType(view,2131363521,"field 'll_product'", LinearLayout.class);
    View rlProduct = Utils.findRequiredView(view, 2131364261, "field 'rl_product' and method 'addProduct'");
    activity.rl_product = Utils.castView(rlProduct, 2131364261,"field 'rl_product'", RelativeLayout.class);
    rlProductView = rlProduct;
    rlProduct.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addProduct();
      }
    });
    activity.tv_add_product = Utils.findRequiredViewAsType(view,2131365464,"field 'tv_add_product'", TextView.class);
    activity.tv_product_scan = Utils.findRequiredViewAsType(view,2131365520,"field 'tv_product_scan'", TextView.class);
    activity.rv_product_list = Utils.findRequiredViewAsType(view,2131364628,"field 'rv_product_list'", RecyclerView.class);
    View rlComments = Utils.findRequiredView(view, 2131364259, "field 'rl_comments' and method 'selectComments'");
    activity.rl_comments = Utils.castView(rlComments, 2131364259,"field 'rl_comments'", RelativeLayout.class);
    rlCommentsView = rlComments;
    rlComments.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectComments();
      }
    });
    activity.tv_comments_tag = Utils.findRequiredViewAsType(view,2131365485,"field 'tv_comments_tag'", TextView.class);
    activity.tv_comments = Utils.findRequiredViewAsType(view,2131365483,"field 'tv_comments'", TextView.class);
    activity.rl_billing_date = Utils.findRequiredViewAsType(view,2131364257,"field 'rl_billing_date'", RelativeLayout.class);
    activity.tv_billing_date_tag = Utils.findRequiredViewAsType(view,2131365472,"field 'tv_billing_date_tag'", TextView.class);
    activity.tv_billing_date = Utils.findRequiredViewAsType(view,2131365471,"field 'tv_billing_date'", TextView.class);
    activity.rl_billing_person = Utils.findRequiredViewAsType(view,2131364258,"field 'rl_billing_person'", RelativeLayout.class);
    activity.tv_billing_person_tag = Utils.findRequiredViewAsType(view,2131365474,"field 'tv_billing_person_tag'", TextView.class);
    activity.tv_billing_person = Utils.findRequiredViewAsType(view,2131365473,"field 'tv_billing_person'", TextView.class);
    activity.scrollView = Utils.findRequiredViewAsType(view,2131364745,"field 'scrollView'", NestedScrollView.class);
    activity.web = Utils.findRequiredViewAsType(view,2131367665,"field 'web'", WebView.class);
    View flStickyTitle = Utils.findRequiredView(view, 2131362393, "field 'fl_sticky_title' and method 'addClearLayout'");
    activity.fl_sticky_title = Utils.castView(flStickyTitle, 2131362393,"field 'fl_sticky_title'", FrameLayout.class);
    flStickyTitleView = flStickyTitle;
    flStickyTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addClearLayout();
      }
    });
    activity.rl_sticky_product = Utils.findRequiredViewAsType(view,2131364264,"field 'rl_sticky_product'", RelativeLayout.class);
    activity.ll_sticky_product = Utils.findRequiredViewAsType(view,2131363522,"field 'll_sticky_product'", LinearLayout.class);
    activity.tv_sticky_add_product = Utils.findRequiredViewAsType(view,2131365523,"field 'tv_sticky_add_product'", TextView.class);
    activity.tv_sticky_scan = Utils.findRequiredViewAsType(view,2131365524,"field 'tv_sticky_scan'", TextView.class);
    activity.ll_item_title = Utils.findRequiredViewAsType(view,2131363663,"field 'll_item_title'", LinearLayout.class);
    activity.tv_process = Utils.findRequiredViewAsType(view,2131366814,"field 'tv_process'", TextView.class);
    activity.ll_item_product = Utils.findRequiredViewAsType(view,2131363672,"field 'll_item_product'", FrameLayout.class);
    activity.sml_item_product = Utils.findRequiredViewAsType(view,2131364843,"field 'sml_item_product'", SwipeMenuLayout.class);
    activity.tv_item_product_code = Utils.findRequiredViewAsType(view,2131366245,"field 'tv_item_product_code'", TextView.class);
    activity.ll_item_product_num = Utils.findRequiredViewAsType(view,2131363674,"field 'll_item_product_num'", LinearLayout.class);
    activity.tv_item_product_num_tag = Utils.findRequiredViewAsType(view,2131366253,"field 'tv_item_product_num_tag'", TextView.class);
    activity.tv_item_product_num = Utils.findRequiredViewAsType(view,2131366252,"field 'tv_item_product_num'", TextView.class);
    activity.ll_item_product_price = Utils.findRequiredViewAsType(view,2131363675,"field 'll_item_product_price'", LinearLayout.class);
    activity.tv_item_product_price_tag = Utils.findRequiredViewAsType(view,2131366255,"field 'tv_item_product_price_tag'", TextView.class);
    activity.tv_item_product_price = Utils.findRequiredViewAsType(view,2131366254,"field 'tv_item_product_price'", TextView.class);
    activity.tv_item_product_delete = Utils.findRequiredViewAsType(view,2131366246,"field 'tv_item_product_delete'", TextView.class);
    View addPicsLayout = Utils.findRequiredView(view, 2131363272, "field 'add_pics_layout' and method 'addPic'");
    activity.add_pics_layout = Utils.castView(addPicsLayout, 2131363272,"field 'add_pics_layout'", RelativeLayout.class);
    addPicsLayoutView = addPicsLayout;
    addPicsLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPic();
      }
    });
    activity.tv_add_pic = Utils.findRequiredViewAsType(view,2131364992,"field 'tv_add_pic'", TextView.class);
    activity.rv_add_pic = Utils.findRequiredViewAsType(view,2131364615,"field 'rv_add_pic'", RecyclerView.class);
    activity.tv_edit_inside_no_tag = Utils.findRequiredViewAsType(view,2131365507,"field 'tv_edit_inside_no_tag'", TextView.class);
    // et_inside_no has only a text watcher and no focus listener, unlike et_edit_brand_name, so
    // unbind() removes only the watcher for it.
    View etInsideNo = Utils.findRequiredView(view, 2131362134, "field 'et_inside_no' and method 'setEditInsideNo'");
    activity.et_inside_no = Utils.castView(etInsideNo, 2131362134,"field 'et_inside_no'", EditText.class);
    etInsideNoView = etInsideNo;
    TextWatcher insideNoWatcher;
    ((TextView) etInsideNo).addTextChangedListener(insideNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        activity.setEditInsideNo(p0);
      }
    });
    this.insideNoWatcher = insideNoWatcher;
    activity.tv_edit_finish_date_tag = Utils.findRequiredViewAsType(view,2131365504,"field 'tv_edit_finish_date_tag'", TextView.class);
    View tvFinishDate = Utils.findRequiredView(view, 2131365503, "field 'tv_finish_date' and method 'selectFinishDate'");
    activity.tv_finish_date = Utils.castView(tvFinishDate, 2131365503,"field 'tv_finish_date'", TextView.class);
    tvFinishDateView = tvFinishDate;
    tvFinishDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectFinishDate();
      }
    });
    View etEmployee = Utils.findRequiredView(view, 2131362141, "field 'et_employee' and method 'filterFocusChange'");
    activity.et_employee = Utils.castView(etEmployee, 2131362141,"field 'et_employee'", ClearEditText.class);
    etEmployeeView = etEmployee;
    etEmployee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        activity.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // rl_employee is bound as a plain View with no type check, unlike the other RelativeLayout
    // fields.
    activity.rl_employee = Utils.findRequiredView(view, 2131364266, "field 'rl_employee'");
    // These two views bind methods only and have no activity field, so this class holds the only
    // references used to detach their listeners.
    View back = Utils.findRequiredView(view, 2131361956, "method 'back'");
    backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.back();
      }
    });
    // addPic is reachable from both this view and add_pics_layout; both listeners call the same
    // method.
    View addPic = Utils.findRequiredView(view, 2131362878, "method 'addPic'");
    addPicView = addPic;
    addPic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPic();
      }
    });
  }

  @Override
  public void unbind() {
    ProductionEditActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is cleared first so a repeated unbind() fails fast, while the local
    // copy is still used for the field resets below.
    this.activity = null;

    // Nulling the activity's fields lets the view tree be collected even if the activity object
    // outlives it.
    activity.tv_title = null;
    activity.btn_save = null;
    activity.ll_order_info_bottom = null;
    activity.ll_bottom_total_box_num = null;
    activity.tv_bottom_total_box_tag = null;
    activity.tv_bottom_total_box = null;
    activity.tv_bottom_total_quantity_tag = null;
    activity.tv_bottom_total_quantity = null;
    activity.layout_edit_id = null;
    activity.tv_edit_id_tag = null;
    activity.tv_edit_id = null;
    activity.layout_edit_client = null;
    activity.tv_edit_client_tag = null;
    activity.tv_edit_client = null;
    activity.tv_edit_brand_name_tag = null;
    activity.et_edit_brand_name = null;
    activity.layout_edit_date = null;
    activity.tv_edit_date_tag = null;
    activity.tv_edit_date = null;
    activity.ll_product = null;
    activity.rl_product = null;
    activity.tv_add_product = null;
    activity.tv_product_scan = null;
    activity.rv_product_list = null;
    activity.rl_comments = null;
    activity.tv_comments_tag = null;
    activity.tv_comments = null;
    activity.rl_billing_date = null;
    activity.tv_billing_date_tag = null;
    activity.tv_billing_date = null;
    activity.rl_billing_person = null;
    activity.tv_billing_person_tag = null;
    activity.tv_billing_person = null;
    activity.scrollView = null;
    activity.web = null;
    activity.fl_sticky_title = null;
    activity.rl_sticky_product = null;
    activity.ll_sticky_product = null;
    activity.tv_sticky_add_product = null;
    activity.tv_sticky_scan = null;
    activity.ll_item_title = null;
    activity.tv_process = null;
    activity.ll_item_product = null;
    activity.sml_item_product = null;
    activity.tv_item_product_code = null;
    activity.ll_item_product_num = null;
    activity.tv_item_product_num_tag = null;
    activity.tv_item_product_num = null;
    activity.ll_item_product_price = null;
    activity.tv_item_product_price_tag = null;
    activity.tv_item_product_price = null;
    activity.tv_item_product_delete = null;
    activity.add_pics_layout = null;
    activity.tv_add_pic = null;
    activity.rv_add_pic = null;
    activity.tv_edit_inside_no_tag = null;
    activity.et_inside_no = null;
    activity.tv_edit_finish_date_tag = null;
    activity.tv_finish_date = null;
    activity.et_employee = null;
    activity.rl_employee = null;

    // Listener removal uses the views saved in this class, because the activity fields pointing to
    // them were already nulled above.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutEditClientView.setOnClickListener(null);
    layoutEditClientView = null;
    tvEditClientView.setOnFocusChangeListener(null);
    tvEditClientView = null;
    etEditBrandNameView.setOnFocusChangeListener(null);
    ((TextView) etEditBrandNameView).removeTextChangedListener(brandNameWatcher);
    brandNameWatcher = null;
    etEditBrandNameView = null;
    layoutEditDateView.setOnClickListener(null);
    layoutEditDateView = null;
    rlProductView.setOnClickListener(null);
    rlProductView = null;
    rlCommentsView.setOnClickListener(null);
    rlCommentsView = null;
    flStickyTitleView.setOnClickListener(null);
    flStickyTitleView = null;
    addPicsLayoutView.setOnClickListener(null);
    addPicsLayoutView = null;
    ((TextView) etInsideNoView).removeTextChangedListener(insideNoWatcher);
    insideNoWatcher = null;
    etInsideNoView = null;
    tvFinishDateView.setOnClickListener(null);
    tvFinishDateView = null;
    etEmployeeView.setOnFocusChangeListener(null);
    etEmployeeView = null;
    backView.setOnClickListener(null);
    backView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
