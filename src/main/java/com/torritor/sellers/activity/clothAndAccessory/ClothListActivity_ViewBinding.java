/*
 * Binds the ClothListActivity layout to that activity's view fields and wires its click handlers,
 * then undoes both on unbind. The constructor that takes a View looks up each id under the given
 * root and stores typed views into the activity's fields. It also attaches a debouncing click
 * listener that calls an activity method. Views that carry a listener are also kept in this
 * object's fields so that unbind can detach them. unbind may be called only once after
 * construction: it clears the activity reference first, so a second call throws.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClothListActivity_ViewBinding implements Unbinder {
    /**
     * The target whose fields are filled. It becomes null after unbind, and that is how a repeated
     * unbind is detected.
     */
    private ClothListActivity activity;

    /**
     * These are the views that received click listeners, kept only so unbind can remove those
     * listeners. filterView, settingView, clientSearchView and backView have no matching field in
     * the activity.
     */
    private View addBtnView;
    private View stockInView;
    private View stockOutView;
    private View stockAdjustView;
    private View allTagView;
    private View bgFrameView;
    private View filterView;
    private View settingView;
    private View clientSearchView;
    private View backView;

    @UiThread
    public ClothListActivity_ViewBinding(ClothListActivity activity) {
            // Binds against the window's decor view, so every id is searched in the whole activity
            // layout.
            this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
                // Read into a local before clearing, so the field can be nulled up front while the
                // views stay reachable through target.
                ClothListActivity target = this.activity;
            
                if (target == null) {
                      throw new IllegalStateException("Bindings already cleared.");
                    }
            
            // Cleared before the rest of the work, so any later unbind call hits the exception
            // above.
            this.activity = null;
            
                // After this the activity's view fields are all null, so activity code must not
                // touch them once unbind has run.
                target.ll_title = null;
                    target.view_bar = null;
                    target.tv_title_name = null;
                    target.add_btn = null;
                    target.tv_stock_in = null;
                    target.tv_stock_out = null;
                    target.tv_stock_adjust = null;
                    target.tv_all_tag = null;
                    target.tv_cloth_search = null;
                    target.rv_cloth_list = null;
                    target.rfl_cloth_list = null;
                    target.iv_begin_stock = null;
                    target.frame = null;
                    target.bg_frame = null;
            
                // Each listener is an anonymous class that holds the activity, so detaching it
                // stops the view from keeping the activity reachable. All ten of these views are
                // non-null here, because the constructor either assigned each one or threw.
                this.addBtnView.setOnClickListener(null);
                    this.addBtnView = null;
                this.stockInView.setOnClickListener(null);
                    this.stockInView = null;
                this.stockOutView.setOnClickListener(null);
                    this.stockOutView = null;
                this.stockAdjustView.setOnClickListener(null);
                    this.stockAdjustView = null;
                this.allTagView.setOnClickListener(null);
                    this.allTagView = null;
                this.bgFrameView.setOnClickListener(null);
                    this.bgFrameView = null;
                this.filterView.setOnClickListener(null);
                this.filterView = null;
                this.settingView.setOnClickListener(null);
                this.settingView = null;
                this.clientSearchView.setOnClickListener(null);
                this.clientSearchView = null;
                this.backView.setOnClickListener(null);
                this.backView = null;
            }

    @UiThread
    public ClothListActivity_ViewBinding(final ClothListActivity activity, View source) {
                // Each ButterKnife findRequired call throws an exception naming the quoted field
                // or method when the id is absent from source. A layout missing any of these ids
                // therefore cannot be bound at all.
                this.activity = activity;
        
                    activity.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
                    activity.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
                    activity.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
                View addBtnView;
                // The view is looked up once as a plain View, then Utils.castView is given that same view
                // to type it as the field, so the field and the click target are the same object.
                addBtnView = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'add'");
                activity.add_btn = Utils.castView(addBtnView, R.id.add_btn, "field 'add_btn'", ImageButton.class);
                        this.addBtnView = addBtnView;
                        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in
                        // quick succession, so a fast double tap calls add only once.
                        addBtnView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.add();
                                      }
                                });
                View stockInView;
                // The stock-in, stock-out and stock-adjust views all route to onStockInPage and
                // pass the clicked view. Passing the view is the only way that handler can tell
                // the three apart.
                stockInView = Utils.findRequiredView(source, R.id.tv_stock_in, "field 'tv_stock_in' and method 'onStockInPage'");
                activity.tv_stock_in = Utils.castView(stockInView, R.id.tv_stock_in, "field 'tv_stock_in'", TextView.class);
                        this.stockInView = stockInView;
                        stockInView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.onStockInPage(p0);
                                      }
                                });
                View stockOutView;
                stockOutView = Utils.findRequiredView(source, R.id.tv_stock_out, "field 'tv_stock_out' and method 'onStockInPage'");
                activity.tv_stock_out = Utils.castView(stockOutView, R.id.tv_stock_out, "field 'tv_stock_out'", TextView.class);
                        this.stockOutView = stockOutView;
                        stockOutView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.onStockInPage(p0);
                                      }
                                });
                View stockAdjustView;
                stockAdjustView = Utils.findRequiredView(source, R.id.tv_stock_adjust, "field 'tv_stock_adjust' and method 'onStockInPage'");
                activity.tv_stock_adjust = Utils.castView(stockAdjustView, R.id.tv_stock_adjust, "field 'tv_stock_adjust'", TextView.class);
                        this.stockAdjustView = stockAdjustView;
                        stockAdjustView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.onStockInPage(p0);
                                      }
                                });
                View allTagView;
                allTagView = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'allShow'");
                activity.tv_all_tag = Utils.castView(allTagView, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
                        this.allTagView = allTagView;
                        allTagView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.allShow();
                                      }
                                });
                    // These five views are bound as fields only, with no click handler.
                    activity.tv_cloth_search = Utils.findRequiredViewAsType(source, R.id.tv_cloth_search, "field 'tv_cloth_search'", TextView.class);
                    activity.rv_cloth_list = Utils.findRequiredViewAsType(source, R.id.rv_cloth_list, "field 'rv_cloth_list'", RecyclerView.class);
                    activity.rfl_cloth_list = Utils.findRequiredViewAsType(source, R.id.rfl_cloth_list, "field 'rfl_cloth_list'", RefreshLayout.class);
                    activity.iv_begin_stock = Utils.findRequiredViewAsType(source, R.id.iv_begin_stock, "field 'iv_begin_stock'", ImageView.class);
                    activity.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
                View bgFrameView;
                // bg_frame is both a field and the click target that calls clickOutSide.
                bgFrameView = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
                activity.bg_frame = Utils.castView(bgFrameView, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
                        this.bgFrameView = bgFrameView;
                        bgFrameView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.clickOutSide();
                                      }
                                });
                View filterView;
                // From here on, views are looked up only to attach a handler and nothing is
                // written into the activity, so each description names the method alone.
                filterView = Utils.findRequiredView(source, R.id.iv_title_seek, "method 'filter'");
                this.filterView = filterView;
                        filterView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.filter();
                                      }
                                });
                View settingView;
                settingView = Utils.findRequiredView(source, R.id.iv_title_seek_setting, "method 'setting'");
                this.settingView = settingView;
                        settingView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.setting();
                                      }
                                });
                View clientSearchView;
                clientSearchView = Utils.findRequiredView(source, R.id.ll_tv_cloth_search, "method 'clientSearch'");
                this.clientSearchView = clientSearchView;
                        clientSearchView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.clientSearch();
                                      }
                                });
                View backView;
                backView = Utils.findRequiredView(source, R.id.iv_title_back, "method 'back'");
                this.backView = backView;
                        backView.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View p0) {
                                        activity.back();
                                      }
                                });
            }
}
