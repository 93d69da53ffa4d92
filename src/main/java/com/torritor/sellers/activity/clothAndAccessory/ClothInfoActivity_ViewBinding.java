/*
 * Looks up the views of the cloth info screen by resource id, stores them in the
 * ClothInfoActivity's fields, and wires four click targets to the activity's print, whatsAppShare,
 * wxShare and back methods. The constructor binds everything in one pass over a root view, and
 * unbind later reverses it by nulling every bound field and detaching the four listeners. The
 * binder holds the activity and the four clickable views between those two calls. Construction
 * must come first, and unbind may run only once.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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

/**
 * The Unbinder contract gives the activity one way to release the bindings, usually when its views
 * go away; callers keep the instance returned at bind time so they can call unbind on it.
 */
public class ClothInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind sets it to null, so a null value
     * means the bindings were already cleared.
     */
    private ClothInfoActivity target;

    /**
     * These four clickable views are kept only so unbind can remove their listeners; the back
     * button has no matching activity field, so this is its only reference.
     */
    private View printButton;
    private View whatsAppButton;
    private View shareButton;
    private View backButton;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set; before that, every required lookup fails and the constructor throws.
     */
    @UiThread
    public ClothInfoActivity_ViewBinding(ClothInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClothInfoActivity_ViewBinding(final ClothInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the type check. The quoted description
        // only feeds the exception message, for example a missing tv_title reports "field
        // 'tv_title'".
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.layout_title_right = Utils.findRequiredViewAsType(source, R.id.layout_title_right, "field 'layout_title_right'", LinearLayout.class);
        // One local variable is reused for each view that needs both a field and a listener. Each
        // listener-bearing block is therefore self-contained: look up, cast, remember, attach.
        View view;
        // The lookup and the cast are separate steps here, so the raw View can be saved for unbind
        // and receive a listener even though the field holds the narrower ImageButton type.
        view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
        target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
        printButton = view;
        // DebouncingOnClickListener drops a click that comes in while an earlier debounced click
        // is still being handled, so a double tap cannot call print twice back to back; the target
        // captured here is the constructor's final parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.print();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
        target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
        whatsAppButton = view;
        // Same look-up, cast, remember and listen sequence as the print button, routed to
        // whatsAppShare.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.whatsAppShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
        // Cast to ImageView rather than ImageButton, so the layout may use a plain ImageView or
        // any subclass of it, ImageButton included, for this id.
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
        shareButton = view;
        // Routes clicks to wxShare with the same debouncing, which is shared across these
        // listeners, so a tap on one button can briefly swallow a tap on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.wxShare();
            }
        });
        // The remaining bindings assign fields only, with no listeners, so any click or text
        // handling on these views has to be set up by the activity itself once binding returns.
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
        target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
        target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
        target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money, "field 'tv_bottom_total_money'", TextView.class);
        // Bound with findRequiredView and no type argument, so the field accepts any View and only
        // a missing id can make this line fail.
        target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
        target.tv_info_cloth_instock_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_cloth_instock_no_tag, "field 'tv_info_cloth_instock_no_tag'", TextView.class);
        target.tv_info_cloth_instock_no = Utils.findRequiredViewAsType(source, R.id.tv_info_cloth_instock_no, "field 'tv_info_cloth_instock_no'", TextView.class);
        target.layout_info_receipt_no = Utils.findRequiredViewAsType(source, R.id.layout_info_receipt_no, "field 'layout_info_receipt_no'", RelativeLayout.class);
        target.tv_info_receipt_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_receipt_no_tag, "field 'tv_info_receipt_no_tag'", TextView.class);
        // The two EditText fields are bound by type, so a layout that puts a TextView or any
        // non-EditText view at these ids fails here with a cast error rather than later.
        target.et_info_receipt_no = Utils.findRequiredViewAsType(source, R.id.et_info_receipt_no, "field 'et_info_receipt_no'", EditText.class);
        target.layout_info_internal_no = Utils.findRequiredViewAsType(source, R.id.layout_info_internal_no, "field 'layout_info_internal_no'", RelativeLayout.class);
        target.tv_info_internal_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_internal_no_tag, "field 'tv_info_internal_no_tag'", TextView.class);
        target.et_info_internal_no = Utils.findRequiredViewAsType(source, R.id.et_info_internal_no, "field 'et_info_internal_no'", EditText.class);
        target.tv_info_instock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_instock_date_tag, "field 'tv_info_instock_date_tag'", TextView.class);
        target.tv_info_instock_date = Utils.findRequiredViewAsType(source, R.id.tv_info_instock_date, "field 'tv_info_instock_date'", TextView.class);
        // Only the RecyclerView itself is bound here; its adapter and layout manager are not set
        // in this class.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
        target.ll_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_edit_product'", LinearLayout.class);
        target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        target.rl_edit_product_null = Utils.findRequiredViewAsType(source, R.id.rl_edit_product_null, "field 'rl_edit_product_null'", RelativeLayout.class);
        target.rl_edit_product_sticky = Utils.findRequiredViewAsType(source, R.id.rl_edit_product_sticky, "field 'rl_edit_product_sticky'", RelativeLayout.class);
        target.fl_item_title_factory = Utils.findRequiredViewAsType(source, R.id.fl_item_title_factory, "field 'fl_item_title_factory'", FrameLayout.class);
        // SwipeMenuLayout is the app's own widget type, so the view at this id must be that class
        // or a subclass, or the cast check throws.
        target.sml_item_title_factory = Utils.findRequiredViewAsType(source, R.id.sml_item_title_factory, "field 'sml_item_title_factory'", SwipeMenuLayout.class);
        target.ll_item_title_factory = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory, "field 'll_item_title_factory'", LinearLayout.class);
        target.tv_item_title_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_name, "field 'tv_item_title_factory_name'", TextView.class);
        target.ll_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_rolls_num, "field 'll_item_title_factory_rolls_num'", LinearLayout.class);
        target.tv_item_title_factory_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num_tag, "field 'tv_item_title_factory_rolls_num_tag'", TextView.class);
        target.tv_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num, "field 'tv_item_title_factory_rolls_num'", TextView.class);
        target.ll_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_num, "field 'll_item_title_factory_num'", LinearLayout.class);
        target.tv_item_title_factory_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num_tag, "field 'tv_item_title_factory_num_tag'", TextView.class);
        target.tv_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num, "field 'tv_item_title_factory_num'", TextView.class);
        target.tv_item_title_factory_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price_tag, "field 'tv_item_title_factory_price_tag'", TextView.class);
        target.tv_item_title_factory_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price, "field 'tv_item_title_factory_price'", TextView.class);
        // The delete text views are bound as fields only; no listener is attached to them in this
        // class.
        target.tv_item_title_factory_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_delete, "field 'tv_item_title_factory_delete'", TextView.class);
        target.fl_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.fl_item_title_cloth, "field 'fl_item_title_cloth'", FrameLayout.class);
        target.sml_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.sml_item_title_cloth, "field 'sml_item_title_cloth'", SwipeMenuLayout.class);
        target.tv_item_title_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_name, "field 'tv_item_title_cloth_name'", TextView.class);
        target.tv_item_title_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_warehouse_name, "field 'tv_item_title_warehouse_name'", TextView.class);
        target.ll_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_rolls_num, "field 'll_item_title_rolls_num'", LinearLayout.class);
        target.tv_item_title_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num_tag, "field 'tv_item_title_rolls_num_tag'", TextView.class);
        target.tv_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num, "field 'tv_item_title_rolls_num'", TextView.class);
        target.ll_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_cloth_num, "field 'll_item_title_cloth_num'", LinearLayout.class);
        target.tv_item_title_cloth_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num_tag, "field 'tv_item_title_cloth_num_tag'", TextView.class);
        target.tv_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num, "field 'tv_item_title_cloth_num'", TextView.class);
        target.tv_item_title_cloth_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price_tag, "field 'tv_item_title_cloth_price_tag'", TextView.class);
        target.tv_item_title_cloth_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price, "field 'tv_item_title_cloth_price'", TextView.class);
        target.tv_item_title_cloth_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_delete, "field 'tv_item_title_cloth_delete'", TextView.class);
        // The WebView is the last field binding; after it, only the back button remains, and it
        // has no field.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // This id has no field, only a method, which is why the description names only "method
        // 'back'" and no cast is done.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backButton = view;
        // Clicks reach back through the same shared debouncing, so a rapid back tap right after a
        // print tap may be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local first, so the fields below can still be cleared through it
        // after this.target is set to null.
        ClothInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so the owner must call it at most
        // once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks the binder as spent even if a later statement throws
        // partway through.
        this.target = null;

        // After this block every bound field reads null, so activity code that touches these views
        // after unbind hits a NullPointerException rather than working on stale views.
        target.tv_title = null;
        target.layout_title_right = null;
        target.btn_title_right_print = null;
        target.btn_title_right_whatsapp = null;
        target.btn_title_right_share = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.ll_process_info_bottom_money = null;
        target.tv_bottom_total_money_tag = null;
        target.tv_bottom_total_money = null;
        target.line_process_info_bottom_money = null;
        target.tv_info_cloth_instock_no_tag = null;
        target.tv_info_cloth_instock_no = null;
        target.layout_info_receipt_no = null;
        target.tv_info_receipt_no_tag = null;
        target.et_info_receipt_no = null;
        target.layout_info_internal_no = null;
        target.tv_info_internal_no_tag = null;
        target.et_info_internal_no = null;
        target.tv_info_instock_date_tag = null;
        target.tv_info_instock_date = null;
        target.rv_product_list = null;
        target.ll_edit_product = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.scrollView = null;
        target.fl_sticky_title = null;
        target.rl_edit_product_null = null;
        target.rl_edit_product_sticky = null;
        target.fl_item_title_factory = null;
        target.sml_item_title_factory = null;
        target.ll_item_title_factory = null;
        target.tv_item_title_factory_name = null;
        target.ll_item_title_factory_rolls_num = null;
        target.tv_item_title_factory_rolls_num_tag = null;
        target.tv_item_title_factory_rolls_num = null;
        target.ll_item_title_factory_num = null;
        target.tv_item_title_factory_num_tag = null;
        target.tv_item_title_factory_num = null;
        target.tv_item_title_factory_price_tag = null;
        target.tv_item_title_factory_price = null;
        target.tv_item_title_factory_delete = null;
        target.fl_item_title_cloth = null;
        target.sml_item_title_cloth = null;
        target.tv_item_title_cloth_name = null;
        target.tv_item_title_warehouse_name = null;
        target.ll_item_title_rolls_num = null;
        target.tv_item_title_rolls_num_tag = null;
        target.tv_item_title_rolls_num = null;
        target.ll_item_title_cloth_num = null;
        target.tv_item_title_cloth_num_tag = null;
        target.tv_item_title_cloth_num = null;
        target.tv_item_title_cloth_price_tag = null;
        target.tv_item_title_cloth_price = null;
        target.tv_item_title_cloth_delete = null;
        target.web = null;

        // Each anonymous listener captured the activity. Removing it from its view breaks the
        // view-to-activity link, so a view that outlives the activity no longer keeps it
        // reachable.
        printButton.setOnClickListener(null);
        printButton = null;
        whatsAppButton.setOnClickListener(null);
        whatsAppButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        backButton.setOnClickListener(null);
        // The back button listener goes last. Its view is known only here, so skipping this step
        // would leave back wired to a released activity.
        backButton = null;
    }
}
