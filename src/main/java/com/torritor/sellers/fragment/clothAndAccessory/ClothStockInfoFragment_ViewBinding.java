/*
 * Connects a ClothStockInfoFragment to its layout, which holds a stock summary list and a
 * filterable stock log list. The constructor looks up 45 views by id in layout order and assigns
 * them to the fragment's fields. Nine of those views also get click listeners that call back into
 * the fragment: dismissal, left and right title selection, the four log filters and clearing the
 * filter selection. Two separate views both lead to dismissFragment. unbind() clears all 45 fields
 * and then, through the binding's own view references, removes the nine listeners; it must run
 * once, and only after the constructor has finished.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of a ClothStockInfoFragment, keeping each clickable view in its own field so unbind()
 * can detach exactly the listeners set in the constructor.
 */
public class ClothStockInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment between construction and unbind(); once it is null, any further
     * unbind() call is rejected.
     */
    private ClothStockInfoFragment target;

    /**
     * One field per clickable view; every one is assigned in the constructor and detached and
     * nulled in unbind(), so adding a click binding needs a matching pair of lines in both places.
     */
    private View cancelView;
    private View titleNameLeftView;
    private View titleNameRightView;
    private View stockBottomView;
    private View stockLogTypeView;
    private View stockLogColorView;
    private View stockLogDepotView;
    private View stockLogTimeView;
    private View clearStockLogSelectView;
    /**
     * The constructor must run on the UI thread, and source must already contain every id used
     * below. The lookups happen in sequence, so a missing id makes findRequiredView throw partway
     * through. Fields and listeners set before that point stay in place: for example, a layout
     * missing rl_title_name fails after rl_title and tv_cancle are bound and tv_cancle already has
     * a listener.
     */
    @UiThread
    public ClothStockInfoFragment_ViewBinding(final ClothStockInfoFragment fragment, View source) {
        target = fragment;

        View view;
        fragment.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // The description names both the field and the handler method, so a lookup failure here
        // reports which click binding could not be made.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'dismissFragment'");
        // castView checks the type and fails with an error naming tv_cancle if the view is not a
        // TextView.
        fragment.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.dismissFragment();
            }
        });
        fragment.rl_title_name = Utils.findRequiredViewAsType(source, R.id.rl_title_name, "field 'rl_title_name'", RelativeLayout.class);
        // selectLeft and selectRight are bound to two sibling views under rl_title_name; each
        // listener calls only its own method and passes no argument telling which side was tapped.
        view = Utils.findRequiredView(source, R.id.tv_title_name_left, "field 'tv_title_name_left' and method 'selectLeft'");
        fragment.tv_title_name_left = Utils.castView(view, R.id.tv_title_name_left, "field 'tv_title_name_left'", TextView.class);
        titleNameLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_name_right, "field 'tv_title_name_right' and method 'selectRight'");
        fragment.tv_title_name_right = Utils.castView(view, R.id.tv_title_name_right, "field 'tv_title_name_right'", TextView.class);
        titleNameRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectRight();
            }
        });
        // From here to rv_stock_list and tv_stock_no_data, the views are bound for display only
        // and get no listeners.
        fragment.tv_inquire = Utils.findRequiredViewAsType(source, R.id.tv_inquire, "field 'tv_inquire'", TextView.class);
        fragment.rl_title_stock = Utils.findRequiredViewAsType(source, R.id.rl_title_stock, "field 'rl_title_stock'", RelativeLayout.class);
        fragment.ll_title_stock = Utils.findRequiredViewAsType(source, R.id.ll_title_stock, "field 'll_title_stock'", LinearLayout.class);
        fragment.tv_title_stock_rolls = Utils.findRequiredViewAsType(source, R.id.tv_title_stock_rolls, "field 'tv_title_stock_rolls'", TextView.class);
        fragment.tv_title_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_title_stock_num, "field 'tv_title_stock_num'", TextView.class);
        fragment.rv_stock_list = Utils.findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rv_stock_list'", RecyclerView.class);
        fragment.tv_stock_no_data = Utils.findRequiredViewAsType(source, R.id.tv_stock_no_data, "field 'tv_stock_no_data'", TextView.class);
        // This is the second view that calls dismissFragment. Both listeners call the same method
        // with no argument, so the fragment cannot tell whether a dismissal came from tv_cancle or
        // ll_stock_bottom.
        view = Utils.findRequiredView(source, R.id.ll_stock_bottom, "field 'll_stock_bottom' and method 'dismissFragment'");
        fragment.ll_stock_bottom = Utils.castView(view, R.id.ll_stock_bottom, "field 'll_stock_bottom'", LinearLayout.class);
        stockBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.dismissFragment();
            }
        });
        // Storage totals and their icon and tag are display fields filled in by the fragment; no
        // binding logic here depends on their contents.
        fragment.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        fragment.tv_storage_avg_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_avg_price, "field 'tv_storage_avg_price'", TextView.class);
        fragment.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        fragment.iv_storage_num = Utils.findRequiredViewAsType(source, R.id.iv_storage_num, "field 'iv_storage_num'", ImageView.class);
        fragment.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        fragment.rl_title_stock_log = Utils.findRequiredViewAsType(source, R.id.rl_title_stock_log, "field 'rl_title_stock_log'", RelativeLayout.class);
        // The type, color and depot filters are clickable LinearLayout containers, each followed
        // by a separate TextView field that holds the visible label. A click on the row calls the
        // handler, and the fragment updates the label through the TextView field.
        view = Utils.findRequiredView(source, R.id.ll_stock_log_type, "field 'll_stock_log_type' and method 'stockLogType'");
        fragment.ll_stock_log_type = Utils.castView(view, R.id.ll_stock_log_type, "field 'll_stock_log_type'", LinearLayout.class);
        stockLogTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.stockLogType();
            }
        });
        fragment.tv_stock_log_type = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_type, "field 'tv_stock_log_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_stock_log_color, "field 'll_stock_log_color' and method 'stockLogColor'");
        fragment.ll_stock_log_color = Utils.castView(view, R.id.ll_stock_log_color, "field 'll_stock_log_color'", LinearLayout.class);
        stockLogColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.stockLogColor();
            }
        });
        fragment.tv_stock_log_color = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_color, "field 'tv_stock_log_color'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_stock_log_depot, "field 'll_stock_log_depot' and method 'stockLogDepot'");
        fragment.ll_stock_log_depot = Utils.castView(view, R.id.ll_stock_log_depot, "field 'll_stock_log_depot'", LinearLayout.class);
        stockLogDepotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.stockLogDepot();
            }
        });
        fragment.tv_stock_log_depot = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_depot, "field 'tv_stock_log_depot'", TextView.class);
        // Unlike the other three filters, the time filter's clickable view is itself the TextView,
        // so there is no separate label field for it.
        view = Utils.findRequiredView(source, R.id.tv_stock_log_time, "field 'tv_stock_log_time' and method 'stockLogTime'");
        fragment.tv_stock_log_time = Utils.castView(view, R.id.tv_stock_log_time, "field 'tv_stock_log_time'", TextView.class);
        stockLogTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.stockLogTime();
            }
        });
        fragment.iv_stock_log_line = Utils.findRequiredViewAsType(source, R.id.iv_stock_log_line, "field 'iv_stock_log_line'", ImageView.class);
        // The clickable target for clearStockLogSelect is an ImageView, iv_title_stock_log_bg, so
        // clicks on that image call the handler.
        view = Utils.findRequiredView(source, R.id.iv_title_stock_log_bg, "field 'iv_title_stock_log_bg' and method 'clearStockLogSelect'");
        fragment.iv_title_stock_log_bg = Utils.castView(view, R.id.iv_title_stock_log_bg, "field 'iv_title_stock_log_bg'", ImageView.class);
        clearStockLogSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clearStockLogSelect();
            }
        });
        fragment.rv_stock_log_select_list = Utils.findRequiredViewAsType(source, R.id.rv_stock_log_select_list, "field 'rv_stock_log_select_list'", RecyclerView.class);
        // rl_stock_log_list is cast to the app's RefreshLayout widget, and rv_stock_log_list is
        // bound right after it. If the layout uses a different class under that id, the cast check
        // fails.
        fragment.rl_stock_log_list = Utils.findRequiredViewAsType(source, R.id.rl_stock_log_list, "field 'rl_stock_log_list'", RefreshLayout.class);
        fragment.rv_stock_log_list = Utils.findRequiredViewAsType(source, R.id.rv_stock_log_list, "field 'rv_stock_log_list'", RecyclerView.class);
        // The bottom summary and sticky header rows are bound as plain display fields. Each row
        // has a container plus tag and value TextViews, and none of them gets a listener.
        fragment.ll_stock_log_bottom = Utils.findRequiredViewAsType(source, R.id.ll_stock_log_bottom, "field 'll_stock_log_bottom'", LinearLayout.class);
        fragment.ll_stock_log_stock_in = Utils.findRequiredViewAsType(source, R.id.ll_stock_log_stock_in, "field 'll_stock_log_stock_in'", LinearLayout.class);
        fragment.tv_stock_log_stock_in_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_stock_in_tag, "field 'tv_stock_log_stock_in_tag'", TextView.class);
        fragment.tv_stock_log_stock_in = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_stock_in, "field 'tv_stock_log_stock_in'", TextView.class);
        fragment.ll_stock_log_stock_out = Utils.findRequiredViewAsType(source, R.id.ll_stock_log_stock_out, "field 'll_stock_log_stock_out'", LinearLayout.class);
        fragment.tv_stock_log_stock_out_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_stock_out_tag, "field 'tv_stock_log_stock_out_tag'", TextView.class);
        fragment.tv_stock_log_stock_out = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_stock_out, "field 'tv_stock_log_stock_out'", TextView.class);
        fragment.ll_stock_log_last = Utils.findRequiredViewAsType(source, R.id.ll_stock_log_last, "field 'll_stock_log_last'", LinearLayout.class);
        fragment.tv_stock_log_last_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_last_tag, "field 'tv_stock_log_last_tag'", TextView.class);
        fragment.tv_stock_log_last = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_last, "field 'tv_stock_log_last'", TextView.class);
        fragment.ll_stock_log_sticky = Utils.findRequiredViewAsType(source, R.id.ll_stock_log_sticky, "field 'll_stock_log_sticky'", LinearLayout.class);
        fragment.tv_stock_log_sticky_time = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_sticky_time, "field 'tv_stock_log_sticky_time'", TextView.class);
        fragment.tv_stock_log_sticky_rolls_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_sticky_rolls_tag, "field 'tv_stock_log_sticky_rolls_tag'", TextView.class);
        fragment.tv_stock_log_sticky_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_sticky_num_tag, "field 'tv_stock_log_sticky_num_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        ClothStockInfoFragment fragment = target;
        // Reading target into a local and checking it before anything else means a second unbind()
        // throws without touching any view.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns any later call into the exception above, even if something
        // below fails partway.
        target = null;
        

        // All 45 fragment view fields are nulled, matching the constructor's assignments one for
        // one. A field added to the constructor but left out here would keep its view reachable
        // from the fragment.
        fragment.rl_title = null;
        fragment.tv_cancle = null;
        fragment.rl_title_name = null;
        fragment.tv_title_name_left = null;
        fragment.tv_title_name_right = null;
        fragment.tv_inquire = null;
        fragment.rl_title_stock = null;
        fragment.ll_title_stock = null;
        fragment.tv_title_stock_rolls = null;
        fragment.tv_title_stock_num = null;
        fragment.rv_stock_list = null;
        fragment.tv_stock_no_data = null;
        fragment.ll_stock_bottom = null;
        fragment.tv_storage_num = null;
        fragment.tv_storage_avg_price = null;
        fragment.tv_storage_money = null;
        fragment.iv_storage_num = null;
        fragment.tv_storage_num_tag = null;
        fragment.rl_title_stock_log = null;
        fragment.ll_stock_log_type = null;
        fragment.tv_stock_log_type = null;
        fragment.ll_stock_log_color = null;
        fragment.tv_stock_log_color = null;
        fragment.ll_stock_log_depot = null;
        fragment.tv_stock_log_depot = null;
        fragment.tv_stock_log_time = null;
        fragment.iv_stock_log_line = null;
        fragment.iv_title_stock_log_bg = null;
        fragment.rv_stock_log_select_list = null;
        fragment.rl_stock_log_list = null;
        fragment.rv_stock_log_list = null;
        fragment.ll_stock_log_bottom = null;
        fragment.ll_stock_log_stock_in = null;
        fragment.tv_stock_log_stock_in_tag = null;
        fragment.tv_stock_log_stock_in = null;
        fragment.ll_stock_log_stock_out = null;
        fragment.tv_stock_log_stock_out_tag = null;
        fragment.tv_stock_log_stock_out = null;
        fragment.ll_stock_log_last = null;
        fragment.tv_stock_log_last_tag = null;
        fragment.tv_stock_log_last = null;
        fragment.ll_stock_log_sticky = null;
        fragment.tv_stock_log_sticky_time = null;
        fragment.tv_stock_log_sticky_rolls_tag = null;
        fragment.tv_stock_log_sticky_num_tag = null;

        // Listeners are removed through the binding's own references because the fragment's fields
        // were nulled above. Removing each listener also drops its anonymous class, which captures
        // the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        titleNameLeftView.setOnClickListener(null);
        titleNameLeftView = null;
        titleNameRightView.setOnClickListener(null);
        titleNameRightView = null;
        stockBottomView.setOnClickListener(null);
        stockBottomView = null;
        stockLogTypeView.setOnClickListener(null);
        stockLogTypeView = null;
        stockLogColorView.setOnClickListener(null);
        stockLogColorView = null;
        stockLogDepotView.setOnClickListener(null);
        stockLogDepotView = null;
        stockLogTimeView.setOnClickListener(null);
        stockLogTimeView = null;
        // After this last pair, the binding holds no references to views or to the fragment.
        clearStockLogSelectView.setOnClickListener(null);
        clearStockLogSelectView = null;
    }
}
