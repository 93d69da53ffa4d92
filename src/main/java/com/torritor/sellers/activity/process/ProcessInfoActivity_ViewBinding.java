/*
 * Looks up every view the process detail screen uses, stores each in a field of
 * ProcessInfoActivity, and attaches click handlers for print, WhatsApp share, WeChat share and
 * back. The constructor does all the lookups and wiring in one pass. The fields named
 * view2131361957 and similar keep the four clickable views so that unbind can detach their
 * listeners later. unbind then clears every activity field and listener, and a second call to
 * unbind fails.
 */
package com.torritor.sellers.activity.process;

import com.torritor.sellers.R;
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is the only signal that the bindings have already been
     * cleared.
     */
    private ProcessInfoActivity target;

    /**
     * Each of these four fields keeps a view that received a click listener below, so unbind can
     * remove that listener; the back button's view is stored only here, since the activity gets no
     * field for it.
     */
    private View view2131361957;
    private View view2131361958;
    private View view2131361959;
    private View view2131361956;

    /**
     * Binds against the window's decor view, so it must run after the activity has set its content
     * view; otherwise the first required lookup throws IllegalStateException.
     */
    @UiThread
    public ProcessInfoActivity_ViewBinding(ProcessInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups are limited to views inside source, and the order of lookups does not matter,
     * because each one is independent of the others.
     */
    @UiThread
    public ProcessInfoActivity_ViewBinding(final ProcessInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same View instance is both cast into the activity
        // field and given the listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, if the id is absent from source or the view is not of the given class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
        // The untyped lookup comes first, so a view that is missing and a view of the wrong type
        // each fail at their own step.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
        target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
        // Must be stored before leaving the constructor; unbind calls setOnClickListener on this
        // field without a null check.
        view2131361957 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers print once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the activity reachable
                // until unbind replaces the listener with null.
                target.print();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
        target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_whatsapp'", ImageButton.class);
        view2131361958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.whatsAppShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right3, "field 'btn_title_right_share' and method 'wxShare'");
        // Unlike the other two title buttons, this one is cast to ImageView, so the activity field
        // must be declared with a type that ImageView satisfies.
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right3, "field 'btn_title_right_share'", ImageView.class);
        view2131361959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // No class is checked here, so any view type with this id is accepted, and the field only
        // needs a View-compatible type.
        target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
        target.tv_info_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name_tag, "field 'tv_info_factory_name_tag'", TextView.class);
        target.tv_info_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name, "field 'tv_info_factory_name'", TextView.class);
        target.tv_info_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_no_tag, "field 'tv_info_no_tag'", TextView.class);
        target.tv_info_no = Utils.findRequiredViewAsType(source, R.id.tv_info_no, "field 'tv_info_no'", TextView.class);
        target.tv_info_order_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_order_date_tag, "field 'tv_info_order_date_tag'", TextView.class);
        target.tv_info_order_date = Utils.findRequiredViewAsType(source, R.id.tv_info_order_date, "field 'tv_info_order_date'", TextView.class);
        // Both the container and its two text views are bound, so the activity can hide the whole
        // row as one view instead of its children one at a time.
        target.layout_info_expect_retrieve_date = Utils.findRequiredViewAsType(source, R.id.layout_info_expect_retrieve_date, "field 'layout_info_expect_retrieve_date'", RelativeLayout.class);
        target.tv_info_expect_retrieve_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_expect_retrieve_date_tag, "field 'tv_info_expect_retrieve_date_tag'", TextView.class);
        target.tv_info_expect_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_info_expect_retrieve_date, "field 'tv_info_expect_retrieve_date'", TextView.class);
        // The field name and the id differ: ll_product reads R.id.ll_product2, and rv_product_list
        // two lines down reads R.id.rv_info_product, so a change to those layout ids must be made
        // here.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product2, "field 'll_product'", LinearLayout.class);
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_info_product, "field 'rv_product_list'", RecyclerView.class);
        target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_comments'", RelativeLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // These item-level views are looked up in the activity's own layout, not in a RecyclerView
        // row, so the activity layout must contain them or binding fails here.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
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
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        // The WebView is bound like any other view; unbind only drops the reference and does not
        // destroy the WebView.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.layout_info_order_date = Utils.findRequiredView(source, R.id.layout_info_order_date, "field 'layout_info_order_date'");
        // The description names only a method, so the back button is never assigned to an activity
        // field and is reachable only through view2131361956.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be nulled before the clearing work, and a repeated
        // call fails fast at the check.
        ProcessInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity no longer holds views from a layout that may
        // be gone; code that reads these fields after unbind sees null.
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
        target.tv_info_order_date_tag = null;
        target.tv_info_order_date = null;
        target.layout_info_expect_retrieve_date = null;
        target.tv_info_expect_retrieve_date_tag = null;
        target.tv_info_expect_retrieve_date = null;
        target.ll_product = null;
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
        target.layout_info_order_date = null;

        // Removing each listener breaks the link from view to listener to activity, which the
        // captured target would otherwise keep alive.
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131361958.setOnClickListener(null);
        view2131361958 = null;
        view2131361959.setOnClickListener(null);
        view2131361959 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
