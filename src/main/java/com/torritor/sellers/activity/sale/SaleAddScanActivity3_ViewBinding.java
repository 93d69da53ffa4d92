/*
 * Binds the views of SaleAddScanActivity3 to its fields and routes their clicks to its methods,
 * following ButterKnife's Unbinder contract. The two-argument constructor looks up each required
 * view under a root view and stores it on the activity. For each clickable view it also keeps a
 * private reference and installs a debouncing listener that calls back into the activity. unbind
 * must run after construction and only once: it nulls the activity's view fields, then detaches
 * every listener it installed so the views stop holding the activity.
 */
package com.torritor.sellers.activity.sale;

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

/**
 * Each view* field holds a clicked view only so unbind can remove its listener; four of them
 * belong to views that have no matching field on the activity.
 */
public class SaleAddScanActivity3_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * released, which unbind treats as an error.
     */
    private SaleAddScanActivity3 target;

    private View viewIvProduct;

    private View viewLlProductPrice;

    private View viewLlProductColor;

    private View viewBtnViewInfo;

    private View viewLlStick;

    private View viewIvUnpack;

    /**
     * This and the three fields below track btn_sub, iv_add, tv_title_clear and v_back2, which are
     * bound only for clicks, so the activity never gets a field for them.
     */
    private View viewProductSub;

    private View viewProductAdd;

    private View viewClearAllSelect;

    private View viewBack;

    @UiThread
    public SaleAddScanActivity3_ViewBinding(SaleAddScanActivity3 target) {
        // Searches from the window's decor view, so every id must be in the activity's content and
        // the activity's layout must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails fast: findRequiredView throws with the quoted field or method description
     * if the id is absent, and castView throws if the view has another class. The layout must
     * therefore contain all these ids with matching types.
     */
    @UiThread
    public SaleAddScanActivity3_ViewBinding(final SaleAddScanActivity3 target, View source) {
        this.target = target;

        View view;
        // iv_product and btn_view_info further down both open the product info through
        // viewProdutInfo.
        view = Utils.findRequiredView(source, R.id.iv_product, "field 'iv_product' and method 'viewProdutInfo'");
        target.iv_product = Utils.castView(view, R.id.iv_product, "field 'iv_product'", ImageView.class);
        viewIvProduct = view;
        // The anonymous listener captures target. After one click passes,
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs a queued re-enable, so a fast double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewProdutInfo();
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
        target.ll_product_price = Utils.castView(view, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
        viewLlProductPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePriceDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
        target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
        viewLlProductColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addProductColor();
            }
        });
        target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_tag, "field 'tv_color_tag'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", RelativeLayout.class);
        // dataLayout, ll_stick, layout_product_bottom_add_price, ll_product_info_show_box and
        // iv_unpack are kept as plain View, so no cast is done and any view type in the layout is
        // accepted.
        target.dataLayout = Utils.findRequiredView(source, R.id.dataLayout, "field 'dataLayout'");
        target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_view_info, "field 'btn_view_info' and method 'viewProdutInfo'");
        target.btn_view_info = Utils.castView(view, R.id.btn_view_info, "field 'btn_view_info'", Button.class);
        viewBtnViewInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewProdutInfo();
            }
        });
        target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
        // ll_stick shares productAdd with iv_add, so tapping either one runs the same add step.
        view = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick' and method 'productAdd'");
        target.ll_stick = view;
        viewLlStick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.productAdd();
            }
        });
        target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'tv_product_quantity'", TextView.class);
        target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.layout_product_bottom_add_price = Utils.findRequiredView(source, R.id.layout_product_bottom_add_price, "field 'layout_product_bottom_add_price'");
        target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
        target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
        target.ll_product_info_show_box = Utils.findRequiredView(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'");
        view = Utils.findRequiredView(source, R.id.iv_unpack, "field 'iv_unpack' and method 'showNoticeDialog'");
        target.iv_unpack = view;
        viewIvUnpack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This is the only handler that forwards the clicked view to its activity method.
                target.showNoticeDialog(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sub, "method 'productSub'");
        viewProductSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.productSub();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'productAdd'");
        viewProductAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.productAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_clear, "method 'clearAllSelect'");
        viewClearAllSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearAllSelect();
            }
        });
        // v_back2 calls back; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.v_back2, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local first, so the field can be nulled and the activity's
        // references still cleared; a second call finds null and throws.
        SaleAddScanActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields the constructor assigned are nulled; the click-only views never had a
        // field.
        target.iv_product = null;
        target.tv_price = null;
        target.ll_product_price = null;
        target.ll_product_color = null;
        target.tv_color_tag = null;
        target.recycler = null;
        target.addLayout = null;
        target.dataLayout = null;
        target.tv_product_count = null;
        target.tv_product_no = null;
        target.tv_product_total_price = null;
        target.btn_view_info = null;
        target.tv_price_tag = null;
        target.ll_stick = null;
        target.tv_product_quantity = null;
        target.tv_color_name = null;
        target.tv_product_price = null;
        target.layout_product_bottom_add_price = null;
        target.tv_product_info_format_tag = null;
        target.tv_product_info_boxes_tag = null;
        target.ll_product_info_show_box = null;
        target.iv_unpack = null;

        // Removing each listener drops the anonymous class and the activity it captured, so a view
        // that outlives the activity does not keep it reachable.
        viewIvProduct.setOnClickListener(null);
        viewIvProduct = null;
        viewLlProductPrice.setOnClickListener(null);
        viewLlProductPrice = null;
        viewLlProductColor.setOnClickListener(null);
        viewLlProductColor = null;
        viewBtnViewInfo.setOnClickListener(null);
        viewBtnViewInfo = null;
        viewLlStick.setOnClickListener(null);
        viewLlStick = null;
        viewIvUnpack.setOnClickListener(null);
        viewIvUnpack = null;
        viewProductSub.setOnClickListener(null);
        viewProductSub = null;
        viewProductAdd.setOnClickListener(null);
        viewProductAdd = null;
        viewClearAllSelect.setOnClickListener(null);
        viewClearAllSelect = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
