/*
 * Connects the views of a production edit screen to the fields and handler methods of
 * ProductionEditActivity through ButterKnife's Unbinder contract. The constructor looks up each
 * view by resource id under a root view, casts it, stores it in an activity field, and attaches
 * click, focus and text listeners that forward to activity methods. Each view that carries a
 * listener is also kept in this object's own fields, along with both TextWatcher instances,
 * because unbind needs those exact objects to detach them. Binding needs the layout already
 * inflated, and unbind may run only once; after it, every activity field assigned here is null
 * again.
 */
package com.torritor.sellers.activity.production;

import com.torritor.sellers.R;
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

public class ProductionEditActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind, and unbind refuses
   * to run when it is null.
   */
  private ProductionEditActivity activity;

  /**
   * Each of these View fields holds a view that got a listener, so unbind can reach it after the
   * activity's own reference has been nulled; the back and v_add_pic views have no activity field
   * at all and live only here.
   */
  private View btnSaveView;
  private View layoutEditClientView;
  private View tvEditClientView;
  private View etEditBrandNameView;
  /**
   * Kept because removeTextChangedListener only removes the same instance that was added, and an
   * anonymous watcher cannot be recreated for that purpose.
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
    // Uses the window's decor view as the search root, so lookups cover the whole window content;
    // the activity's content view has to be set before this runs or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductionEditActivity_ViewBinding(final ProductionEditActivity activity, View view) {
    this.activity = activity;

    // The quoted description is used only in the exception message, naming the field or method
    // that needed the missing view.
    activity.tv_title = Utils.findRequiredViewAsType(view,R.id.title_tv,"field 'tv_title'", TextView.class);
    // The description names both the field and the method because this single lookup feeds both
    // the btn_save field and the submit click handler.
    View btnSave = Utils.findRequiredView(view, R.id.btn_title_add, "field 'btn_save' and method 'submit'");
    activity.btn_save = Utils.castView(btnSave, R.id.btn_title_add,"field 'btn_save'", ImageButton.class);
    btnSaveView = btnSave;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which keeps
    // a double tap from submitting twice.
    btnSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; every click handler in this class calls a no-argument
        // activity method.
        activity.submit();
      }
    });
    activity.ll_order_info_bottom = Utils.findRequiredViewAsType(view,R.id.ll_order_info_bottom,"field 'll_order_info_bottom'", LinearLayout.class);
    activity.ll_bottom_total_box_num = Utils.findRequiredViewAsType(view,R.id.ll_bottom_total_box_num2,"field 'll_bottom_total_box_num'", LinearLayout.class);
    activity.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(view,R.id.tv_bottom_total_box_tag2,"field 'tv_bottom_total_box_tag'", TextView.class);
    activity.tv_bottom_total_box = Utils.findRequiredViewAsType(view,R.id.tv_bottom_total_box2,"field 'tv_bottom_total_box'", TextView.class);
    activity.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(view,R.id.tv_bottom_total_quantity_tag2,"field 'tv_bottom_total_quantity_tag'", TextView.class);
    activity.tv_bottom_total_quantity = Utils.findRequiredViewAsType(view,R.id.tv_bottom_total_quantity2,"field 'tv_bottom_total_quantity'", TextView.class);
    activity.layout_edit_id = Utils.findRequiredViewAsType(view,R.id.layout_edit_id,"field 'layout_edit_id'", RelativeLayout.class);
    activity.tv_edit_id_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_id_tag,"field 'tv_edit_id_tag'", TextView.class);
    activity.tv_edit_id = Utils.findRequiredViewAsType(view,R.id.tv_edit_id,"field 'tv_edit_id'", TextView.class);
    // Tapping the whole client row, not only its text, opens the client selection.
    View layoutEditClient = Utils.findRequiredView(view, R.id.layout_edit_client, "field 'layout_edit_client' and method 'selectClient'");
    activity.layout_edit_client = Utils.castView(layoutEditClient, R.id.layout_edit_client,"field 'layout_edit_client'", RelativeLayout.class);
    layoutEditClientView = layoutEditClient;
    layoutEditClient.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectClient();
      }
    });
    activity.tv_edit_client_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_client_tag,"field 'tv_edit_client_tag'", TextView.class);
    View tvEditClient = Utils.findRequiredView(view, R.id.tv_edit_client, "field 'tv_edit_client' and method 'filterFocusChange'");
    activity.tv_edit_client = Utils.castView(tvEditClient, R.id.tv_edit_client,"field 'tv_edit_client'", ClearEditText.class);
    tvEditClientView = tvEditClient;
    // The handler receives the focused view and hasFocus; castParam casts the view to EditText and
    // throws naming filterFocusChange if the cast fails.
    tvEditClient.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // filterFocusChange is also registered on et_employee below, so within that method the
        // passed view is what separates the client field from the employee field.
        activity.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    activity.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_brand_name_tag,"field 'tv_edit_brand_name_tag'", TextView.class);
    // This field gets two listeners: a focus listener for focusChange and a text watcher that
    // feeds setEditBrandName and changeBrandName.
    View etEditBrandName = Utils.findRequiredView(view, R.id.et_edit_brand_name, "field 'et_edit_brand_name', method 'focusChange', method 'setEditBrandName', and method 'changeBrandName'");
    activity.et_edit_brand_name = Utils.castView(etEditBrandName, R.id.et_edit_brand_name,"field 'et_edit_brand_name'", EditText.class);
    etEditBrandNameView = etEditBrandName;
    etEditBrandName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        activity.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    // The watcher is assigned inside the addTextChangedListener call so one instance is both
    // registered and saved to the field below for later removal.
    TextWatcher brandNameWatcher;
    ((TextView) etEditBrandName).addTextChangedListener(brandNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Fires after every change to the text, whether typed or set in code, so both activity calls
      // run for each edit.
      @Override
      public void afterTextChanged(Editable p0) {
        // The order matters: the new text is handed to setEditBrandName first, then
        // changeBrandName runs, so it can see the updated value.
        activity.setEditBrandName(p0);
        activity.changeBrandName();
      }
    });
    this.brandNameWatcher = brandNameWatcher;
    View layoutEditDate = Utils.findRequiredView(view, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectOrderDate'");
    activity.layout_edit_date = Utils.castView(layoutEditDate, R.id.layout_edit_date,"field 'layout_edit_date'", RelativeLayout.class);
    layoutEditDateView = layoutEditDate;
    layoutEditDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectOrderDate();
      }
    });
    activity.tv_edit_date_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_date_tag,"field 'tv_edit_date_tag'", TextView.class);
    activity.tv_edit_date = Utils.findRequiredViewAsType(view,R.id.tv_edit_date,"field 'tv_edit_date'", TextView.class);
    activity.ll_product = Utils.findRequiredViewAsType(view,R.id.ll_product,"field 'll_product'", LinearLayout.class);
    // The tappable row is rl_product, while ll_product above is bound only as a field with no
    // listener.
    View rlProduct = Utils.findRequiredView(view, R.id.rl_product, "field 'rl_product' and method 'addProduct'");
    activity.rl_product = Utils.castView(rlProduct, R.id.rl_product,"field 'rl_product'", RelativeLayout.class);
    rlProductView = rlProduct;
    rlProduct.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addProduct();
      }
    });
    activity.tv_add_product = Utils.findRequiredViewAsType(view,R.id.tv_add_product,"field 'tv_add_product'", TextView.class);
    activity.tv_product_scan = Utils.findRequiredViewAsType(view,R.id.tv_product_scan,"field 'tv_product_scan'", TextView.class);
    // Field and id names differ here (rv_product_list bound from rv_edit_product), so searching
    // the layout by field name will not find this view.
    activity.rv_product_list = Utils.findRequiredViewAsType(view,R.id.rv_edit_product,"field 'rv_product_list'", RecyclerView.class);
    View rlComments = Utils.findRequiredView(view, R.id.rl_comments, "field 'rl_comments' and method 'selectComments'");
    activity.rl_comments = Utils.castView(rlComments, R.id.rl_comments,"field 'rl_comments'", RelativeLayout.class);
    rlCommentsView = rlComments;
    rlComments.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectComments();
      }
    });
    activity.tv_comments_tag = Utils.findRequiredViewAsType(view,R.id.tv_comments_tag4,"field 'tv_comments_tag'", TextView.class);
    activity.tv_comments = Utils.findRequiredViewAsType(view,R.id.tv_comments2,"field 'tv_comments'", TextView.class);
    // The billing date and person rows are bound as plain fields with no listeners; any
    // interaction with them is set up by the activity itself.
    activity.rl_billing_date = Utils.findRequiredViewAsType(view,R.id.rl_billing_date2,"field 'rl_billing_date'", RelativeLayout.class);
    activity.tv_billing_date_tag = Utils.findRequiredViewAsType(view,R.id.tv_billing_date_tag3,"field 'tv_billing_date_tag'", TextView.class);
    activity.tv_billing_date = Utils.findRequiredViewAsType(view,R.id.tv_billing_date3,"field 'tv_billing_date'", TextView.class);
    activity.rl_billing_person = Utils.findRequiredViewAsType(view,R.id.rl_billing_person2,"field 'rl_billing_person'", RelativeLayout.class);
    activity.tv_billing_person_tag = Utils.findRequiredViewAsType(view,R.id.tv_billing_person_tag3,"field 'tv_billing_person_tag'", TextView.class);
    activity.tv_billing_person = Utils.findRequiredViewAsType(view,R.id.tv_billing_person3,"field 'tv_billing_person'", TextView.class);
    activity.scrollView = Utils.findRequiredViewAsType(view,R.id.scrollView2,"field 'scrollView'", NestedScrollView.class);
    activity.web = Utils.findRequiredViewAsType(view,R.id.web,"field 'web'", WebView.class);
    // The sticky title container is itself clickable and calls addClearLayout on each debounced
    // tap.
    View flStickyTitle = Utils.findRequiredView(view, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
    activity.fl_sticky_title = Utils.castView(flStickyTitle, R.id.fl_sticky_title,"field 'fl_sticky_title'", FrameLayout.class);
    flStickyTitleView = flStickyTitle;
    flStickyTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addClearLayout();
      }
    });
    // The sticky product row and the single item_product views below are bound by id from the
    // activity layout as plain fields; none of them gets a listener here.
    activity.rl_sticky_product = Utils.findRequiredViewAsType(view,R.id.rl_edit_sticky_product,"field 'rl_sticky_product'", RelativeLayout.class);
    activity.ll_sticky_product = Utils.findRequiredViewAsType(view,R.id.ll_sticky_product,"field 'll_sticky_product'", LinearLayout.class);
    activity.tv_sticky_add_product = Utils.findRequiredViewAsType(view,R.id.tv_sticky_add_product,"field 'tv_sticky_add_product'", TextView.class);
    activity.tv_sticky_scan = Utils.findRequiredViewAsType(view,R.id.tv_sticky_scan,"field 'tv_sticky_scan'", TextView.class);
    activity.ll_item_title = Utils.findRequiredViewAsType(view,R.id.ll_item_title,"field 'll_item_title'", LinearLayout.class);
    activity.tv_process = Utils.findRequiredViewAsType(view,R.id.tv_process,"field 'tv_process'", TextView.class);
    activity.ll_item_product = Utils.findRequiredViewAsType(view,R.id.ll_item_product,"field 'll_item_product'", FrameLayout.class);
    activity.sml_item_product = Utils.findRequiredViewAsType(view,R.id.sml_item_product,"field 'sml_item_product'", SwipeMenuLayout.class);
    activity.tv_item_product_code = Utils.findRequiredViewAsType(view,R.id.tv_item_product_code,"field 'tv_item_product_code'", TextView.class);
    activity.ll_item_product_num = Utils.findRequiredViewAsType(view,R.id.ll_item_product_num,"field 'll_item_product_num'", LinearLayout.class);
    activity.tv_item_product_num_tag = Utils.findRequiredViewAsType(view,R.id.tv_item_product_num_tag,"field 'tv_item_product_num_tag'", TextView.class);
    activity.tv_item_product_num = Utils.findRequiredViewAsType(view,R.id.tv_item_product_num,"field 'tv_item_product_num'", TextView.class);
    activity.ll_item_product_price = Utils.findRequiredViewAsType(view,R.id.ll_item_product_price,"field 'll_item_product_price'", LinearLayout.class);
    activity.tv_item_product_price_tag = Utils.findRequiredViewAsType(view,R.id.tv_item_product_price_tag,"field 'tv_item_product_price_tag'", TextView.class);
    activity.tv_item_product_price = Utils.findRequiredViewAsType(view,R.id.tv_item_product_price,"field 'tv_item_product_price'", TextView.class);
    activity.tv_item_product_delete = Utils.findRequiredViewAsType(view,R.id.tv_item_product_delete,"field 'tv_item_product_delete'", TextView.class);
    // add_pics_layout and the v_add_pic view bound at the end both call addPic, so either tap
    // target starts the same action.
    View addPicsLayout = Utils.findRequiredView(view, R.id.add_pics_layout, "field 'add_pics_layout' and method 'addPic'");
    activity.add_pics_layout = Utils.castView(addPicsLayout, R.id.add_pics_layout,"field 'add_pics_layout'", RelativeLayout.class);
    addPicsLayoutView = addPicsLayout;
    addPicsLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPic();
      }
    });
    activity.tv_add_pic = Utils.findRequiredViewAsType(view,R.id.tv_add_pic,"field 'tv_add_pic'", TextView.class);
    activity.rv_add_pic = Utils.findRequiredViewAsType(view,R.id.rv_add_pic,"field 'rv_add_pic'", RecyclerView.class);
    activity.tv_edit_inside_no_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_inside_no_tag,"field 'tv_edit_inside_no_tag'", TextView.class);
    // Unlike the brand name field, this EditText gets only a text watcher and no focus listener,
    // which is why unbind removes only the watcher for it.
    View etInsideNo = Utils.findRequiredView(view, R.id.et_edit_inside_no, "field 'et_inside_no' and method 'setEditInsideNo'");
    activity.et_inside_no = Utils.castView(etInsideNo, R.id.et_edit_inside_no,"field 'et_inside_no'", EditText.class);
    etInsideNoView = etInsideNo;
    TextWatcher insideNoWatcher;
    ((TextView) etInsideNo).addTextChangedListener(insideNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Passes every edit to setEditInsideNo; no follow-up change method is called, unlike the
      // brand name field.
      @Override
      public void afterTextChanged(Editable p0) {
        activity.setEditInsideNo(p0);
      }
    });
    this.insideNoWatcher = insideNoWatcher;
    activity.tv_edit_finish_date_tag = Utils.findRequiredViewAsType(view,R.id.tv_edit_finish_date_tag,"field 'tv_edit_finish_date_tag'", TextView.class);
    // A TextView used as a button: tapping the finish date text itself calls selectFinishDate.
    View tvFinishDate = Utils.findRequiredView(view, R.id.tv_finish_date, "field 'tv_finish_date' and method 'selectFinishDate'");
    activity.tv_finish_date = Utils.castView(tvFinishDate, R.id.tv_finish_date,"field 'tv_finish_date'", TextView.class);
    tvFinishDateView = tvFinishDate;
    tvFinishDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectFinishDate();
      }
    });
    // The second view using filterFocusChange; its focus handler has the same shape as the client
    // field's.
    View etEmployee = Utils.findRequiredView(view, R.id.et_employee, "field 'et_employee' and method 'filterFocusChange'");
    activity.et_employee = Utils.castView(etEmployee, R.id.et_employee,"field 'et_employee'", ClearEditText.class);
    etEmployeeView = etEmployee;
    etEmployee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        activity.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // Bound without a type check, so rl_employee receives whatever View carries that id.
    activity.rl_employee = Utils.findRequiredView(view, R.id.rl_employee, "field 'rl_employee'");
    // The back button is bound only for its click handler; the activity has no field for it.
    View back = Utils.findRequiredView(view, R.id.btn_title_left, "method 'back'");
    backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.back();
      }
    });
    View addPic = Utils.findRequiredView(view, R.id.v_add_pic, "method 'addPic'");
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
    // Copies the reference into a local first so this.activity can be cleared before the field
    // teardown, leaving the binding marked as unbound.
    ProductionEditActivity activity = this.activity;
    if (activity == null) {
      // A second unbind call fails here instead of dereferencing null views below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulls every activity view field set in the constructor, so the activity stops holding views
    // after unbind; activity code that runs later must not use them.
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

    // Listeners are detached through this object's own view references, which stay valid even
    // though the matching activity fields are already null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutEditClientView.setOnClickListener(null);
    layoutEditClientView = null;
    tvEditClientView.setOnFocusChangeListener(null);
    tvEditClientView = null;
    // This view had two listeners attached, so both the focus listener and the saved watcher are
    // removed before the references are dropped.
    etEditBrandNameView.setOnFocusChangeListener(null);
    ((TextView) etEditBrandNameView).removeTextChangedListener(brandNameWatcher);
    // The watcher reference is cleared only after removal, since removeTextChangedListener needs
    // the same instance that was added.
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
    // Clears the second filterFocusChange registration; the client field's one was cleared above.
    etEmployeeView.setOnFocusChangeListener(null);
    etEmployeeView = null;
    // The back and v_add_pic views are reachable only through these fields, so this is the one
    // place their click listeners can be detached.
    backView.setOnClickListener(null);
    backView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
