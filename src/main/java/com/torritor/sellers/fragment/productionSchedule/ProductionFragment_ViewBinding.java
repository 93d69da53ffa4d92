/*
 * Binds the views of a ProductionFragment layout to the fragment's fields, wires one click
 * handler, and clears both again on unbind. The constructor finds each view by id under the given
 * source view, casts it to the field's type and assigns it straight into the fragment, so it must
 * run on the UI thread after the layout is inflated. unbind reverses this: it nulls every field,
 * detaches the click listener and marks the binding as used. Each constructor call therefore
 * allows exactly one unbind.
 */
package com.torritor.sellers.fragment.productionSchedule;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Follows the butterknife Unbinder contract: the fragment keeps this object and calls unbind when
 * its view goes away, so the fragment stops holding views of a layout that no longer exists.
 */
public class ProductionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. It becomes null once unbind has run, and that null is
     * how a second unbind is detected.
     */
    private ProductionFragment target;
    /**
     * Kept only because it carries the one listener set here, so unbind can remove that listener.
     * No other view gets a listener from this class.
     */
    private View clickedView;

    @UiThread
    public ProductionFragment_ViewBinding(final ProductionFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and the quoted text names the field in that error. A layout missing
        // any of these ids therefore fails here, before the fragment ever reads the field.
        fragment.layout_index_product_swipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'layout_index_product_swipe'", SwipeMenuLayout.class);
        fragment.ll_stay_cut_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_cut_quantity, "field 'll_stay_cut_quantity'", LinearLayout.class);
        fragment.ll_stay_process_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_process_quantity, "field 'll_stay_process_quantity'", LinearLayout.class);
        fragment.ll_stay_dyewash_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_dyewash_quantity, "field 'll_stay_dyewash_quantity'", LinearLayout.class);
        fragment.ll_stay_print_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_print_quantity, "field 'll_stay_print_quantity'", LinearLayout.class);
        fragment.ll_stay_hot_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_hot_quantity, "field 'll_stay_hot_quantity'", LinearLayout.class);
        fragment.ll_product_info = Utils.findRequiredViewAsType(source, R.id.ll_product_info, "field 'll_product_info'", LinearLayout.class);
        // Fetched without a cast first because the same view is needed twice: once as the typed
        // ImageView field and once as the click target.
        View view = Utils.findRequiredView(source, R.id.ivIndexProductPic, "field 'ivIndexProductPic' and method 'picClick'");
        fragment.ivIndexProductPic = Utils.castView(view, R.id.ivIndexProductPic, "field 'ivIndexProductPic'", ImageView.class);
        this.clickedView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on the picture calls picClick once. The anonymous listener
        // captures fragment, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.picClick();
            }
        });
        fragment.tvIndexProductName = Utils.findRequiredViewAsType(source, R.id.tvIndexProductName, "field 'tvIndexProductName'", TextView.class);
        fragment.tvIndexProductNumTag = Utils.findRequiredViewAsType(source, R.id.tvIndexProductNumTag, "field 'tvIndexProductNumTag'", TextView.class);
        fragment.tvIndexProductNum = Utils.findRequiredViewAsType(source, R.id.tvIndexProductNum, "field 'tvIndexProductNum'", TextView.class);
        fragment.tvUnCompleteQnTag = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteQnTag, "field 'tvUnCompleteQnTag'", TextView.class);
        fragment.tvUnCompleteQn = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteQn, "field 'tvUnCompleteQn'", TextView.class);
        fragment.tvStayCutQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvStayCutQuantityTag, "field 'tvStayCutQuantityTag'", TextView.class);
        fragment.tvStayCutQuantity = Utils.findRequiredViewAsType(source, R.id.tvStayCutQuantity, "field 'tvStayCutQuantity'", TextView.class);
        fragment.tvSemifinishedQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvSemifinishedQuantityTag, "field 'tvSemifinishedQuantityTag'", TextView.class);
        fragment.tvSemifinishedQuantity = Utils.findRequiredViewAsType(source, R.id.tvSemifinishedQuantity, "field 'tvSemifinishedQuantity'", TextView.class);
        fragment.layoutIndexProduct = Utils.findRequiredViewAsType(source, R.id.layoutIndexProduct, "field 'layoutIndexProduct'", LinearLayout.class);
        fragment.tvStayProcessQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvStayProcessQuantityTag, "field 'tvStayProcessQuantityTag'", TextView.class);
        fragment.tvStayProcessQuantity = Utils.findRequiredViewAsType(source, R.id.tvStayProcessQuantity, "field 'tvStayProcessQuantity'", TextView.class);
        fragment.tvStayDyewashQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvStayDyewashQuantityTag, "field 'tvStayDyewashQuantityTag'", TextView.class);
        fragment.tvStayDyewashQuantity = Utils.findRequiredViewAsType(source, R.id.tvStayDyewashQuantity, "field 'tvStayDyewashQuantity'", TextView.class);
        fragment.tvStayPrintQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvStayPrintQuantityTag, "field 'tvStayPrintQuantityTag'", TextView.class);
        fragment.tvStayPrintQuantity = Utils.findRequiredViewAsType(source, R.id.tvStayPrintQuantity, "field 'tvStayPrintQuantity'", TextView.class);
        fragment.tvStayHotQuantityTag = Utils.findRequiredViewAsType(source, R.id.tvStayHotQuantityTag, "field 'tvStayHotQuantityTag'", TextView.class);
        fragment.tvStayHotQuantity = Utils.findRequiredViewAsType(source, R.id.tvStayHotQuantity, "field 'tvStayHotQuantity'", TextView.class);
        fragment.layoutIndexProductStay = Utils.findRequiredViewAsType(source, R.id.layoutIndexProductStay, "field 'layoutIndexProductStay'", LinearLayout.class);
        fragment.tvUnCompleteOrderTag = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteOrderTag, "field 'tvUnCompleteOrderTag'", TextView.class);
        fragment.tvUnCompleteNumTag = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteNumTag, "field 'tvUnCompleteNumTag'", TextView.class);
        fragment.llUnCompleteOrder = Utils.findRequiredViewAsType(source, R.id.llUnCompleteOrder, "field 'llUnCompleteOrder'", LinearLayout.class);
        fragment.ivOrderLine = Utils.findRequiredViewAsType(source, R.id.ivOrderLine, "field 'ivOrderLine'", ImageView.class);
        fragment.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.post_code_et, "field 'recyclerOrder'", RecyclerView.class);
        fragment.tvUnCompleteOrder = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteOrder, "field 'tvUnCompleteOrder'", TextView.class);
        fragment.tvUnCompleteNum = Utils.findRequiredViewAsType(source, R.id.tvUnCompleteNum, "field 'tvUnCompleteNum'", TextView.class);
        fragment.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
        fragment.ll_stick = Utils.findRequiredViewAsType(source, R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
        fragment.tv_process_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_tag, "field 'tv_process_tag'", TextView.class);
        fragment.tv_process_out_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_out_num_tag, "field 'tv_process_out_num_tag'", TextView.class);
        fragment.tv_process_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_retrieve_num_tag, "field 'tv_process_retrieve_num_tag'", TextView.class);
        fragment.recycler_process = Utils.findRequiredViewAsType(source, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductionFragment productionFragment = this.target;
        // A null target means this binding was already cleared. Throwing makes a double unbind
        // visible instead of letting it pass silently.
        if (productionFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above fires on any later call.
        this.target = null;
        // Every field assigned in the constructor is nulled here. A field added to the constructor
        // must also be nulled here, or the fragment keeps referring to a view from a destroyed
        // layout.
        productionFragment.layout_index_product_swipe = null;
        productionFragment.ll_stay_cut_quantity = null;
        productionFragment.ll_stay_process_quantity = null;
        productionFragment.ll_stay_dyewash_quantity = null;
        productionFragment.ll_stay_print_quantity = null;
        productionFragment.ll_stay_hot_quantity = null;
        productionFragment.ll_product_info = null;
        productionFragment.ivIndexProductPic = null;
        productionFragment.tvIndexProductName = null;
        productionFragment.tvIndexProductNumTag = null;
        productionFragment.tvIndexProductNum = null;
        productionFragment.tvUnCompleteQnTag = null;
        productionFragment.tvUnCompleteQn = null;
        productionFragment.tvStayCutQuantityTag = null;
        productionFragment.tvStayCutQuantity = null;
        productionFragment.tvSemifinishedQuantityTag = null;
        productionFragment.tvSemifinishedQuantity = null;
        productionFragment.layoutIndexProduct = null;
        productionFragment.tvStayProcessQuantityTag = null;
        productionFragment.tvStayProcessQuantity = null;
        productionFragment.tvStayDyewashQuantityTag = null;
        productionFragment.tvStayDyewashQuantity = null;
        productionFragment.tvStayPrintQuantityTag = null;
        productionFragment.tvStayPrintQuantity = null;
        productionFragment.tvStayHotQuantityTag = null;
        productionFragment.tvStayHotQuantity = null;
        productionFragment.layoutIndexProductStay = null;
        productionFragment.tvUnCompleteOrderTag = null;
        productionFragment.tvUnCompleteNumTag = null;
        productionFragment.llUnCompleteOrder = null;
        productionFragment.ivOrderLine = null;
        productionFragment.recyclerOrder = null;
        productionFragment.tvUnCompleteOrder = null;
        productionFragment.tvUnCompleteNum = null;
        productionFragment.nested_scrollview = null;
        productionFragment.ll_stick = null;
        productionFragment.tv_process_tag = null;
        productionFragment.tv_process_out_num_tag = null;
        productionFragment.tv_process_retrieve_num_tag = null;
        productionFragment.recycler_process = null;
        // Removing the listener lets the view drop the anonymous listener and, with it, the
        // reference to the fragment. The stored view is then released as well.
        this.clickedView.setOnClickListener(null);
        this.clickedView = null;
    }
}
