/*
 * Connects an InitStorageAddShopCartFragment to the views of its inflated layout. The constructor
 * looks up each id under the given source view and writes the views into the fragment's fields. It
 * also attaches debounced click listeners that forward taps to the fragment's handler methods.
 * Each view that gets a listener is also kept in a field of this object, and unbind() later uses
 * those fields to detach the listeners. The order of calls is fixed: construct once with the
 * fragment and its root view, then call unbind() once when that view goes away, after which every
 * bound field on the fragment is null.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds the views and click handlers of a InitStorageAddShopCartFragment to their layout ids, and
 * clears them again in unbind(). Each view that carries a click handler is kept in its own field
 * so unbind() can remove that listener later.
 */
public class InitStorageAddShopCartFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment whose fields unbind() clears; it becomes null after unbind() and then
     * serves as the already-cleared marker.
     */
    private InitStorageAddShopCartFragment target;

    /**
     * Holds the iv_product_pic view only so unbind() can remove its picClick listener.
     */
    private View view2131362875;

    /**
     * Holds the tv_product_info_price view so unbind() can remove its priceClick listener.
     */
    private View view2131366944;

    /**
     * Holds the ll_product_info_color view so unbind() can remove its colorClick listener.
     */
    private View view2131363825;

    /**
     * Holds the ll_product_info_size view so unbind() can remove its sizeClick listener.
     */
    private View view2131363828;

    /**
     * Holds the ll_product_info_add_format view so unbind() can remove its formatClick listener.
     */
    private View view2131363824;

    /**
     * Holds the submit_btn view so unbind() can remove its addSubmit listener.
     */
    private View view2131361933;

    /**
     * Holds the ll_color_select view so unbind() can remove its colorSelectClick listener.
     */
    private View view2131363464;

    /**
     * Holds the btn_save view so unbind() can remove its save listener.
     */
    private View view2131361934;

    /**
     * Holds the add_show_rl view; the fragment has no field for it, so this is the only reference
     * unbind() has to it.
     */
    private View view2131366863;

    /**
     * Holds the add_dialog_rl view, which has no field on the fragment, so unbind() can remove its
     * addClearLayout listener.
     */
    private View view2131363217;

    /**
     * Holds the add_dialog view, which also calls addClearLayout, so unbind() can remove its
     * listener separately from add_dialog_rl's.
     */
    private View view2131363216;

    /**
     * Every view looked up here is required: if an id is missing from the source layout, or a view
     * has a different widget type than its field, Butter Knife throws at bind time, naming the
     * field or method in the message.
     */
    @UiThread
    public InitStorageAddShopCartFragment_ViewBinding(final InitStorageAddShopCartFragment target, View
            source) {
        // Stored first so unbind() can find the fragment. If a lookup below throws, no binding
        // object is returned, but the fragment fields already assigned keep their views.
        this.target = target;

        // Reused for every view that needs both a field and a listener; it only carries the found
        // view from the lookup to setOnClickListener.
        View view;
        // This view is both stored on the target and given a click handler, so it is looked up
        // once and then cast, rather than found twice.
        view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
        target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
        // Kept here as well as on the target because unbind() nulls the target's fields before it
        // removes the listeners, so it must still reach the view through this field.
        view2131362875 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so picClick
        // cannot fire twice from one double tap; the same holds for every handler below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This uses the final constructor parameter captured by the listener, not
                // this.target, so a tap still reaches the fragment after unbind() nulls
                // this.target, for as long as the listener stays on the view.
                target.picClick();
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in a field
        // of this class.
        target.rl_product_info = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rl_product_info'",
                RelativeLayout.class);
        target.iv_product_info_line = Utils.findRequiredViewAsType(source, R.id.iv_product_info_line, "field 'iv_product_info_line'", ImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        // setOnClickListener also marks a view as clickable, so this TextView takes taps even if
        // the layout does not declare it clickable.
        view = Utils.findRequiredView(source, R.id.tv_product_info_price, "field 'tv_product_info_price' and method 'priceClick'");
        target.tv_product_info_price = Utils.castView(view, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class);
        view2131366944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.priceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        // The cast to LinearLayout means the layout element with this id must be a LinearLayout or
        // a subclass of it; any other type makes castView throw.
        target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        view2131363825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.colorClick();
            }
        });
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'");
        target.ll_product_info_size = Utils.castView(view, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class);
        view2131363828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sizeClick();
            }
        });
        target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
        target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
        view2131363824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.formatClick();
            }
        });
        target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
        target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
        target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
        target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
        // This id must point to the app's own SwipeMenuLayout widget; a plain layout there fails
        // the type check.
        target.sml_item_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_product_pcs_color, "field 'sml_item_add_product_pcs_color'", SwipeMenuLayout.class);
        target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
        target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
        target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
        // The add and sub ImageViews are bound as fields only; this class attaches no listener to
        // them, so unbind() has nothing to remove for them.
        target.iv_item_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_product_pcs_color_add, "field 'iv_item_add_product_pcs_color_add'", ImageView.class);
        target.iv_item_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_product_pcs_color_sub, "field 'iv_item_add_product_pcs_color_sub'", ImageView.class);
        target.rl_item_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_product_pcs_color, "field 'rl_item_add_product_pcs_color'", RelativeLayout.class);
        // The RecyclerView is only found and stored here; nothing in this class gives it an
        // adapter or a layout manager.
        target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
        target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // submit_btn and btn_save are separate buttons with separate handlers, addSubmit and save;
        // neither handler is shared.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'addSubmit'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
        view2131361933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
        // This is cast to RelativeLayout, so the layout element at this id must be a
        // RelativeLayout or a subclass of it.
        target.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
        view2131363464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.colorSelectClick();
            }
        });
        target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
        target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        // add_show_rl gets only a click handler and no field on the target, so the fragment cannot
        // reach this view through a bound field.
        view = Utils.findRequiredView(source, R.id.add_show_rl, "method 'addClearSelect'");
        // This field is the only place this object keeps add_show_rl, and it exists only so the
        // listener can be removed.
        view2131366863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearSelect();
            }
        });
        // add_dialog_rl and add_dialog both route to addClearLayout, so a tap on either one runs
        // the same handler.
        view = Utils.findRequiredView(source, R.id.add_dialog_rl, "method 'addClearLayout'");
        view2131363217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
        // A separate listener instance is created for add_dialog instead of sharing the one above,
        // so each of the two views is cleared on its own in unbind().
        view = Utils.findRequiredView(source, R.id.add_dialog, "method 'addClearLayout'");
        view2131363216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
    }

    /**
     * Callable only once: a second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copied to a local variable so the fragment's fields can still be cleared through it
        // after this.target is set to null.
        InitStorageAddShopCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second call to unbind() fails at once instead
        // of running the cleanup again.
        this.target = null;

        // Dropping the view references lets the views be garbage collected while the fragment
        // itself lives on.
        target.iv_product_pic = null;
        // Every fragment field written in the constructor is nulled here. A field added to the
        // constructor needs a matching line here, or the fragment keeps holding that view after
        // unbind().
        target.rl_product_info = null;
        target.iv_product_info_line = null;
        target.tv_product_name = null;
        target.tv_product_info_price = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_product_info_size = null;
        target.tv_product_info_size_tag = null;
        target.ll_product_info_add_format = null;
        target.tv_product_info_add_format_tag = null;
        target.ll_product_info_show_box = null;
        target.tv_product_info_format_tag = null;
        target.tv_product_info_boxes_tag = null;
        target.sml_item_add_product_pcs_color = null;
        target.ll_add_product_color = null;
        target.tv_add_product_color_name = null;
        target.tv_add_product_color_num = null;
        target.iv_item_add_product_pcs_color_add = null;
        target.iv_item_add_product_pcs_color_sub = null;
        target.rl_item_add_product_pcs_color = null;
        target.add_product_list_rv = null;
        target.add_show_tv = null;
        target.tv_money = null;
        target.submit_btn = null;
        target.ll_color_select = null;
        target.tv_color_select = null;
        target.tv_color_size = null;
        // btn_save is the last fragment field; after this line the fragment holds no view from
        // this binding.
        target.btn_save = null;

        // Listeners are removed before each field is nulled; the anonymous listeners hold the
        // target, so a view left alive would otherwise keep the fragment reachable.
        view2131362875.setOnClickListener(null);
        // The field is nulled only after setOnClickListener(null) has been called through it;
        // doing it the other way round would throw a NullPointerException.
        view2131362875 = null;
        view2131366944.setOnClickListener(null);
        view2131366944 = null;
        view2131363825.setOnClickListener(null);
        view2131363825 = null;
        view2131363828.setOnClickListener(null);
        view2131363828 = null;
        view2131363824.setOnClickListener(null);
        view2131363824 = null;
        view2131361933.setOnClickListener(null);
        view2131361933 = null;
        view2131363464.setOnClickListener(null);
        view2131363464 = null;
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        // add_show_rl and the two dialog views have no fragment field, so these lines are the only
        // cleanup they get.
        view2131366863.setOnClickListener(null);
        view2131366863 = null;
        view2131363217.setOnClickListener(null);
        view2131363217 = null;
        // add_dialog's listener is cleared separately from add_dialog_rl's even though both call
        // addClearLayout, because each view got its own listener.
        view2131363216.setOnClickListener(null);
        view2131363216 = null;
    }
}
