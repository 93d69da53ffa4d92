/*
 * Connects a ProcessShoppingCarFragment to its inflated layout. The constructor looks up each
 * required view under source by id and casts it into the matching fragment field. For clickable
 * views it also attaches a debouncing listener that forwards to a fragment method. Views that
 * carry a listener are kept in private fields here, so unbind can later detach those listeners
 * after it nulls the fragment's view fields. The constructor must run on the UI thread before the
 * fragment reads any bound field, and unbind may be called only once; a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.fragment.process;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessShoppingCarFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value here is what marks the bindings as
     * already cleared.
     */
    private ProcessShoppingCarFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners; fragment fields would not be
     * enough, because v_add_clear_select and v_add_clear_layout have no fragment field at all.
     */
    private View viewProductPic;
    private View viewProcess;
    private View viewProductInfoColor;
    private View viewColorSelect;
    private View viewProductPrice;
    private View viewNum;
    private View viewProductionOrder;
    private View viewMaterial;
    private View viewSubmit;
    private View viewSave;
    private View viewAddClearSelect;
    private View viewClear;

    /**
     * If any id is missing, findRequiredView throws and the message uses the description string,
     * which names the field and method. castView also throws when the view has the wrong type. A
     * layout change that drops or retypes one of these ids therefore fails here at bind time, not
     * later as a null or mistyped field.
     */
    @UiThread
    public ProcessShoppingCarFragment_ViewBinding(final ProcessShoppingCarFragment target, View source) {
        this.target = target;

        // Reused for every id that needs both a field and a listener, then stored in the matching
        // view field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
        target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
        viewProductPic = view;
        // DebouncingOnClickListener drops a click that follows another debounced click before the
        // main thread has re-enabled clicks, so a fast double tap calls picClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.picClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process, "field 'tv_process' and method 'processClick'");
        target.tv_process = Utils.castView(view, R.id.tv_process, "field 'tv_process'", TextView.class);
        viewProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.processClick();
            }
        });
        // Display-only views are found and cast in a single call and get no listener, so they need
        // no view field for unbind.
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        viewProductInfoColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.colorClick();
            }
        });
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
        target.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", android.widget.RelativeLayout.class);
        viewColorSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.colorSelectClick();
            }
        });
        target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
        target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
        target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price' and method 'priceClick'");
        target.tv_product_price = Utils.castView(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        viewProductPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.priceClick();
            }
        });
        target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);
        target.tv_diff_num = Utils.findRequiredViewAsType(source, R.id.tv_diff_num, "field 'tv_diff_num'", TextView.class);
        target.tv_out_num = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tv_out_num'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", android.widget.LinearLayout.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // tv_num, tv_production_order and tv_material all forward to the same onClick(View),
        // passing the clicked view v, which lets one fragment handler serve all three.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onClick'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        viewNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_production_order, "field 'tv_production_order' and method 'onClick'");
        target.tv_production_order = Utils.castView(view, R.id.tv_production_order, "field 'tv_production_order'", TextView.class);
        viewProductionOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onClick'");
        target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
        viewMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout id is btn_product_bottom_add but the fragment field is submit_btn; the
        // description names the field, so a failed lookup reports submit_btn.
        view = Utils.findRequiredView(source, R.id.btn_product_bottom_add, "field 'submit_btn' and method 'addSubmit'");
        target.submit_btn = Utils.castView(view, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.addSubmit();
            }
        });
        // ll_all and ll_retrieve_num are stored as plain View with no cast, so any view type under
        // those ids binds.
        target.ll_all = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_retrieve_num = Utils.findRequiredView(source, R.id.ll_retrieve_num, "field 'll_retrieve_num'");
        view = Utils.findRequiredView(source, R.id.btn_product_bottom_save, "field 'btn_save' and method 'save'");
        target.btn_save = Utils.castView(view, R.id.btn_product_bottom_save, "field 'btn_save'", Button.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.save();
            }
        });
        // These two ids bind a method only. The fragment holds no field for them, and after
        // binding the views are reachable only through viewAddClearSelect and viewClear.
        view = Utils.findRequiredView(source, R.id.v_add_clear_select, "method 'addClearSelect'");
        viewAddClearSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.addClearSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_add_clear_layout, "method 'clearClick2'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clearClick2();
            }
        });
    }

    /**
     * Copies target into a local first, so the fragment's fields can still be cleared after
     * this.target is set to null.
     */
    @Override
    public void unbind() {
        ProcessShoppingCarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a repeat call fails at the check above.
        // Without it, the call would reach the already-nulled view fields below and throw a
        // NullPointerException.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old view hierarchy, so
        // the fragment can outlive its views without keeping them reachable.
        target.iv_product_pic = null;
        target.tv_process = null;
        target.tv_product_name = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_color_select = null;
        target.tv_color_select = null;
        target.tv_color_size = null;
        target.add_show_tv = null;
        target.tv_product_price = null;
        target.tv_product_total_price = null;
        target.tv_retrieve_num = null;
        target.tv_diff_num = null;
        target.tv_out_num = null;
        target.line = null;
        target.ll_tab = null;
        target.view_line = null;
        target.tv_num = null;
        target.tv_production_order = null;
        target.tv_material = null;
        target.submit_btn = null;
        target.ll_all = null;
        target.ll_retrieve_num = null;
        target.btn_save = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture target, so leaving them attached would keep the fragment reachable from the
        // views.
        this.viewProductPic.setOnClickListener(null);
        this.viewProductPic = null;
        this.viewProcess.setOnClickListener(null);
        this.viewProcess = null;
        this.viewProductInfoColor.setOnClickListener(null);
        this.viewProductInfoColor = null;
        this.viewColorSelect.setOnClickListener(null);
        this.viewColorSelect = null;
        this.viewProductPrice.setOnClickListener(null);
        this.viewProductPrice = null;
        this.viewNum.setOnClickListener(null);
        this.viewNum = null;
        this.viewProductionOrder.setOnClickListener(null);
        this.viewProductionOrder = null;
        this.viewMaterial.setOnClickListener(null);
        this.viewMaterial = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        this.viewSave.setOnClickListener(null);
        this.viewSave = null;
        this.viewAddClearSelect.setOnClickListener(null);
        this.viewAddClearSelect = null;
        this.viewClear.setOnClickListener(null);
        this.viewClear = null;
    }
}
