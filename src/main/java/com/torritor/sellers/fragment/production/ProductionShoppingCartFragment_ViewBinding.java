/*
 * Wires the views of a ProductionShoppingCartFragment layout into that fragment and sends taps on
 * some of them to its handler methods. The constructor finds each id under the source view and
 * checks its type. It then writes the view into the fragment's field. For clickable views it also
 * installs a debouncing listener that calls the matching fragment method. Each clickable view is
 * kept in a private field here so that unbind can detach its listener later. unbind works once per
 * binding: it clears the target, every bound fragment field and every listener, and a second call
 * throws.
 */
package com.torritor.sellers.fragment.production;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so the fragment can hold this one object and release all its bindings with
 * a single call. The fragment fields written here are assigned directly from this package, so they
 * cannot be private.
 */
public class ProductionShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind clears it to null, and unbind
     * uses that null to tell that the bindings are already released.
     */
    private ProductionShoppingCartFragment target;

    /**
     * Must run on the main thread. findRequiredView throws when an id is absent under source, and
     * castView throws when the view has another type. A layout missing any of these ids therefore
     * fails here instead of leaving a null field. For example, if the layout lacks
     * R.id.tv_process, construction stops at that lookup and no later field is assigned.
     */
    @UiThread
    public ProductionShoppingCartFragment_ViewBinding(final ProductionShoppingCartFragment fragment, View source) {
        this.target = fragment;
        // Fields
        View view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
        fragment.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
        // Kept only so unbind can remove this listener later.
        this.viewIvProductPic = view;
        // The debouncing listener passes taps on to doClick, so rapid repeated taps do not run
        // picClick several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.picClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process, "field 'tv_process' and method 'processClick'");
        fragment.tv_process = Utils.castView(view, R.id.tv_process, "field 'tv_process'", TextView.class);
        this.viewTvProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.processClick();
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        fragment.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        fragment.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        this.viewLlProductInfoColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.colorClick();
            }
        });
        fragment.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        fragment.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
        fragment.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
        this.viewLlProductInfoAddFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.formatClick();
            }
        });
        fragment.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
        fragment.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
        fragment.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
        fragment.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
        // The layout must declare a SwipeMenuLayout (or a subclass) under this id, or the type
        // check throws.
        fragment.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
        fragment.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
        fragment.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
        fragment.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
        fragment.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
        fragment.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
        fragment.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
        fragment.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
        fragment.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'addSubmit'");
        fragment.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
        this.viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
        fragment.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
        this.viewLlColorSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.colorSelectClick();
            }
        });
        fragment.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
        fragment.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
        // rl_price uses findRequiredView with no cast, so any View type under this id is accepted.
        fragment.rl_price = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price'");
        fragment.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
        fragment.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        this.viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.save();
            }
        });
        // Methods
        view = Utils.findRequiredView(source, R.id.add_clear_select, "method 'addClearSelect'");
        // Views bound only for a handler get no fragment field. This binding's reference is the
        // only one kept, and it exists only for unbind.
        this.viewAddClearSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClearSelect();
            }
        });
        // add_clear_layout and add_clear_layout_top both call addClearLayout, so a tap on either
        // one runs the same handler. Each still needs its own stored reference so unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
        this.viewAddClearLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClearLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_clear_layout_top, "method 'addClearLayout'");
        this.viewAddClearLayoutTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClearLayout();
            }
        });
        // The size row gets only a handler (sizeClick). The color and format rows above are also
        // bound as fields.
        view = Utils.findRequiredView(source, R.id.ll_product_info_size, "method 'sizeClick'");
        this.viewLlProductInfoSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.sizeClick();
            }
        });
    }

    /**
     * Clears the fragment fields first, then the listeners. After that the fragment no longer
     * holds these views, and the views no longer reach the fragment through the anonymous
     * listeners that capture it. A second call throws IllegalStateException, because the first
     * call nulled target.
     */
    @Override
    public void unbind() {
        ProductionShoppingCartFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so any later unbind call fails the check above.
        this.target = null;
        fragment.iv_product_pic = null;
        fragment.tv_process = null;
        fragment.tv_product_name = null;
        fragment.ll_product_info_color = null;
        fragment.tv_product_info_color_tag = null;
        fragment.tv_product_info_size_tag = null;
        fragment.ll_product_info_add_format = null;
        fragment.tv_product_info_add_format_tag = null;
        fragment.ll_product_info_show_box = null;
        fragment.tv_product_info_format_tag = null;
        fragment.tv_product_info_boxes_tag = null;
        fragment.sml_item_production_add_product_pcs_color = null;
        fragment.ll_add_product_color = null;
        fragment.tv_add_product_color_name = null;
        fragment.tv_add_product_color_num = null;
        fragment.iv_item_production_add_product_pcs_color_add = null;
        fragment.iv_item_production_add_product_pcs_color_sub = null;
        fragment.rl_item_production_add_product_pcs_color = null;
        fragment.add_product_list_rv = null;
        fragment.add_show_tv = null;
        fragment.submit_btn = null;
        fragment.ll_color_select = null;
        fragment.tv_color_select = null;
        fragment.tv_color_size = null;
        fragment.rl_price = null;
        fragment.tv_stamp_comment = null;
        fragment.btn_save = null;

        // Each anonymous listener captures the fragment, so a view that kept its listener would
        // keep the fragment reachable.
        viewIvProductPic.setOnClickListener((View.OnClickListener) null);
        this.viewIvProductPic = null;
        viewTvProcess.setOnClickListener((View.OnClickListener) null);
        this.viewTvProcess = null;
        viewLlProductInfoColor.setOnClickListener((View.OnClickListener) null);
        this.viewLlProductInfoColor = null;
        viewLlProductInfoAddFormat.setOnClickListener((View.OnClickListener) null);
        this.viewLlProductInfoAddFormat = null;
        viewSubmitBtn.setOnClickListener((View.OnClickListener) null);
        this.viewSubmitBtn = null;
        viewLlColorSelect.setOnClickListener((View.OnClickListener) null);
        this.viewLlColorSelect = null;
        viewBtnSave.setOnClickListener((View.OnClickListener) null);
        this.viewBtnSave = null;
        viewAddClearSelect.setOnClickListener((View.OnClickListener) null);
        this.viewAddClearSelect = null;
        viewAddClearLayout.setOnClickListener((View.OnClickListener) null);
        this.viewAddClearLayout = null;
        viewAddClearLayoutTop.setOnClickListener((View.OnClickListener) null);
        this.viewAddClearLayoutTop = null;
        viewLlProductInfoSize.setOnClickListener((View.OnClickListener) null);
        this.viewLlProductInfoSize = null;
    }

    /**
     * One reference for each view given a click listener, eleven in all, kept only so unbind can
     * clear those listeners. Java allows these fields to be declared after the methods that use
     * them.
     */
    private View viewIvProductPic;
    private View viewTvProcess;
    private View viewLlProductInfoColor;
    private View viewLlProductInfoAddFormat;
    private View viewSubmitBtn;
    private View viewLlColorSelect;
    private View viewBtnSave;
    private View viewAddClearSelect;
    private View viewAddClearLayout;
    private View viewAddClearLayoutTop;
    private View viewLlProductInfoSize;
}
