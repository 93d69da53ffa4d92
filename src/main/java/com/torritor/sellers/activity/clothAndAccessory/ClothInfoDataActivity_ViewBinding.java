/*
 * Looks up views by resource id under a root view, stores them in fields of ClothInfoDataActivity,
 * and wires eight clickable views to the activity's handler methods. The constructor does all of
 * this in one pass on the UI thread, so the layout must already be in place. unbind reverses it by
 * nulling the activity's fields and detaching every listener. The class keeps its own references
 * to the eight clickable views so that unbind can reach them, including the two buttons that have
 * no field on the activity. A binding can be released once; a second unbind throws.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butterknife's Unbinder so that a caller holding only that interface can release the
 * bindings.
 */
public class ClothInfoDataActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ClothInfoDataActivity activity;
    /**
     * Each clickable view is stored at the same moment its listener is attached, so all eight are
     * non-null once the constructor returns, and unbind relies on that.
     */
    private View galleyButton;
    private View editButton;
    private View transparentLayoutView;
    private View showListView;
    private View shareWxButton;
    private View deleteButton;
    private View backButton;
    private View whatsappShareButton;

    @UiThread
    public ClothInfoDataActivity_ViewBinding(ClothInfoDataActivity activity) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // window, including the content set with setContentView; run before the content view
        // exists, the first required lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the rest of the method can still reach the activity
        // after the field is cleared.
        ClothInfoDataActivity target = activity;
        // A null field means unbind already ran on this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call sees null and throws instead of clearing
        // twice.
        activity = null;
        // Nulls every activity field the constructor assigned, so the activity no longer holds
        // views from this layout.
        target.root_view = null;
        target.tv_title = null;
        target.iv_title_galley = null;
        target.iv_title_right = null;
        target.dots_layout = null;
        target.dot_view = null;
        target.pics_layout = null;
        target.pics_view = null;
        target.layout_basic_info = null;
        target.tv_basic_info_tag = null;
        target.layout_extended_info = null;
        target.tv_extended_info_tag = null;
        target.tv_product_info_name = null;
        target.tv_storage_price_symbol = null;
        target.tv_storage_price = null;
        target.tv_storage_price_tag = null;
        target.ll_bottom = null;
        target.transparent_layout = null;
        target.tv_is_bottom_tag = null;
        target.ll_bottom_title = null;
        target.tv_bottom_title_rolls = null;
        target.tv_bottom_title_num = null;
        target.rl_list_bottom = null;
        target.recyclerView = null;
        target.view_show_layout = null;
        target.tv_storage_num = null;
        target.tv_storage_avg_price = null;
        target.tv_storage_money = null;
        target.iv_storage_num = null;
        target.tv_storage_num_tag = null;
        target.view_bottom = null;
        target.sv_share_product_info = null;
        target.iv_share_photo = null;
        target.tv_share_name = null;
        target.tv_share_symbol = null;
        target.tv_share_storage_price = null;
        target.tv_share_basic_info_tag = null;
        target.layout_share_basic_info = null;
        target.tv_share_extended_info_tag = null;
        target.layout_share_extended_info = null;
        target.iv_product_info_share = null;
        target.tv_delete = null;

        // The listeners capture the constructor's activity parameter, not the field, so clearing
        // the field alone would leave each view still calling into the activity; removing the
        // listener drops that reference before the stored view is released.
        galleyButton.setOnClickListener(null);
        galleyButton = null;
        editButton.setOnClickListener(null);
        editButton = null;
        transparentLayoutView.setOnClickListener(null);
        transparentLayoutView = null;
        showListView.setOnClickListener(null);
        showListView = null;
        shareWxButton.setOnClickListener(null);
        shareWxButton = null;
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
        whatsappShareButton.setOnClickListener(null);
        whatsappShareButton = null;
    }

    @UiThread
    public ClothInfoDataActivity_ViewBinding(ClothInfoDataActivity activity, View view) {
        this.activity = activity;
        View view2;
        View view3;
        View view4;
        View view5;
        View view6;
        View view7;
        View view8;
        View view9;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is absent under view, so a layout missing any of these ids fails here instead of
        // later with a null field; findRequiredViewAsType also throws when the found view is not
        // of the given class.
        activity.root_view = Utils.findRequiredView(view, R.id.root_view, "field 'root_view'");
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // For views that are both a field and a click target, the view is found once, castView
        // checks its type for the field, and the uncast view is kept for the listener and for
        // unbind; the description names both the field and the method so a failure points at both.
        view2 = Utils.findRequiredView(view, R.id.iv_title_galley, "field 'iv_title_galley' and method 'galley'");
        activity.iv_title_galley = Utils.castView(view2, R.id.iv_title_galley, "field 'iv_title_galley'", ImageView.class);
        galleyButton = view2;
        // DebouncingOnClickListener ignores clicks until it re-enables itself on a later
        // main-thread pass, and that flag is shared by all such listeners, so a double tap, or
        // taps on two bound buttons in the same frame, runs only the first handler.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.galley();
            }
        });
        // The title's right-hand image calls edit on click.
        view3 = Utils.findRequiredView(view, R.id.iv_title_right, "field 'iv_title_right' and method 'edit'");
        activity.iv_title_right = Utils.castView(view3, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        editButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.edit();
            }
        });
        activity.dots_layout = Utils.findRequiredViewAsType(view, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
        activity.dot_view = Utils.findRequiredView(view, R.id.dot_view, "field 'dot_view'");
        activity.pics_layout = Utils.findRequiredViewAsType(view, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
        activity.pics_view = Utils.findRequiredViewAsType(view, R.id.pics_view, "field 'pics_view'", ViewPager.class);
        activity.layout_basic_info = Utils.findRequiredViewAsType(view, R.id.layout_basic_info, "field 'layout_basic_info'", LinearLayout.class);
        activity.tv_basic_info_tag = Utils.findRequiredViewAsType(view, R.id.tv_basic_info_tag, "field 'tv_basic_info_tag'", TextView.class);
        activity.layout_extended_info = Utils.findRequiredViewAsType(view, R.id.layout_extended_info, "field 'layout_extended_info'", LinearLayout.class);
        activity.tv_extended_info_tag = Utils.findRequiredViewAsType(view, R.id.tv_extended_info_tag, "field 'tv_extended_info_tag'", TextView.class);
        activity.tv_product_info_name = Utils.findRequiredViewAsType(view, R.id.tv_product_info_name, "field 'tv_product_info_name'", TextView.class);
        activity.tv_storage_price_symbol = Utils.findRequiredViewAsType(view, R.id.tv_storage_price_symbol, "field 'tv_storage_price_symbol'", TextView.class);
        activity.tv_storage_price = Utils.findRequiredViewAsType(view, R.id.tv_storage_price, "field 'tv_storage_price'", TextView.class);
        activity.tv_storage_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_storage_price_tag, "field 'tv_storage_price_tag'", TextView.class);
        activity.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // A click on the transparent layout calls hideList.
        view4 = Utils.findRequiredView(view, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
        activity.transparent_layout = Utils.castView(view4, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
        transparentLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.hideList();
            }
        });
        activity.tv_is_bottom_tag = Utils.findRequiredViewAsType(view, R.id.tv_is_bottom_tag, "field 'tv_is_bottom_tag'", TextView.class);
        activity.ll_bottom_title = Utils.findRequiredViewAsType(view, R.id.ll_bottom_title, "field 'll_bottom_title'", LinearLayout.class);
        activity.tv_bottom_title_rolls = Utils.findRequiredViewAsType(view, R.id.tv_bottom_title_rolls, "field 'tv_bottom_title_rolls'", TextView.class);
        activity.tv_bottom_title_num = Utils.findRequiredViewAsType(view, R.id.tv_bottom_title_num, "field 'tv_bottom_title_num'", TextView.class);
        activity.rl_list_bottom = Utils.findRequiredViewAsType(view, R.id.rl_list_bottom, "field 'rl_list_bottom'", RelativeLayout.class);
        // The field is recyclerView but the id looked up is R.id.rv, so renaming either one means
        // checking the other.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // The show layout calls viewShowList on click, the counterpart of hideList above.
        view5 = Utils.findRequiredView(view, R.id.view_show_layout, "field 'view_show_layout' and method 'viewShowList'");
        activity.view_show_layout = Utils.castView(view5, R.id.view_show_layout, "field 'view_show_layout'", LinearLayout.class);
        showListView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewShowList();
            }
        });
        activity.tv_storage_num = Utils.findRequiredViewAsType(view, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        activity.tv_storage_avg_price = Utils.findRequiredViewAsType(view, R.id.tv_storage_avg_price, "field 'tv_storage_avg_price'", TextView.class);
        activity.tv_storage_money = Utils.findRequiredViewAsType(view, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        activity.iv_storage_num = Utils.findRequiredViewAsType(view, R.id.iv_storage_num, "field 'iv_storage_num'", ImageView.class);
        activity.tv_storage_num_tag = Utils.findRequiredViewAsType(view, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        // view_bottom needs no particular type, so it is bound as a plain View without a cast
        // check.
        activity.view_bottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'view_bottom'");
        // The share views are bound with type checks like the others; among them only
        // iv_product_info_share, below, gets a click listener.
        activity.sv_share_product_info = Utils.findRequiredViewAsType(view, R.id.sv_share_product_info, "field 'sv_share_product_info'", ScrollView.class);
        activity.iv_share_photo = Utils.findRequiredViewAsType(view, R.id.iv_share_photo, "field 'iv_share_photo'", ImageView.class);
        activity.tv_share_name = Utils.findRequiredViewAsType(view, R.id.tv_share_name, "field 'tv_share_name'", TextView.class);
        activity.tv_share_symbol = Utils.findRequiredViewAsType(view, R.id.tv_share_symbol, "field 'tv_share_symbol'", TextView.class);
        activity.tv_share_storage_price = Utils.findRequiredViewAsType(view, R.id.tv_share_storage_price, "field 'tv_share_storage_price'", TextView.class);
        activity.tv_share_basic_info_tag = Utils.findRequiredViewAsType(view, R.id.tv_share_basic_info_tag, "field 'tv_share_basic_info_tag'", TextView.class);
        activity.layout_share_basic_info = Utils.findRequiredViewAsType(view, R.id.layout_share_basic_info, "field 'layout_share_basic_info'", LinearLayout.class);
        activity.tv_share_extended_info_tag = Utils.findRequiredViewAsType(view, R.id.tv_share_extended_info_tag, "field 'tv_share_extended_info_tag'", TextView.class);
        activity.layout_share_extended_info = Utils.findRequiredViewAsType(view, R.id.layout_share_extended_info, "field 'layout_share_extended_info'", LinearLayout.class);
        // The share image calls wxShare on click.
        view6 = Utils.findRequiredView(view, R.id.iv_product_info_share, "field 'iv_product_info_share' and method 'wxShare'");
        activity.iv_product_info_share = Utils.castView(view6, R.id.iv_product_info_share, "field 'iv_product_info_share'", ImageView.class);
        shareWxButton = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.wxShare();
            }
        });
        // The delete text calls delete on click; its debounce keeps a quick double tap from
        // running delete twice.
        view7 = Utils.findRequiredView(view, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
        activity.tv_delete = Utils.castView(view7, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        deleteButton = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.delete();
            }
        });
        // btn_back is bound only for its click, with no activity field, so backButton is the sole
        // reference and unbind the only place its listener is removed.
        view8 = Utils.findRequiredView(view, R.id.btn_back, "method 'back'");
        this.backButton = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
        // Like the back button, the WhatsApp share button is bound only for its click and is held
        // solely in whatsappShareButton until unbind detaches it.
        view9 = Utils.findRequiredView(view, R.id.btn_product_info_share_whatsapp, "method 'whatsappShare'");
        this.whatsappShareButton = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.whatsappShare();
            }
        });
    }
}
