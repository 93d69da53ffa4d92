/*
 * Connects the views of a ProductInfoActivity2 screen to that activity's fields and click
 * handlers, and later undoes that link. The constructor finds each view under a root view, casts
 * it to the field's widget type and stores it on the activity. Clickable views are also kept in
 * this object's own View fields, each with a listener that calls one activity method. unbind()
 * reverses this by clearing the activity's view fields, removing each listener it set and dropping
 * its own references. It is meant to run once, after the constructor, and on the UI thread.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductInfoActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set by the constructor and nulled by unbind; a null value marks
     * that the bindings have already been cleared.
     */
    private ProductInfoActivity2 target;

    /**
     * Each of these fields holds a view that got a click listener, so unbind can remove it later;
     * for actionBack and tv_title_scan the activity has no field, so these are the only references
     * kept.
     */
    private View view2131366980;
    private View view2131366979;
    private View view2131366982;
    private View view2131366984;
    private View view2131366983;
    private View view2131362999;
    private View view2131362997;
    private View view2131363000;
    private View view2131361956;
    private View view2131367489;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required lookups below will throw.
     */
    @UiThread
    public ProductInfoActivity2_ViewBinding(ProductInfoActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException if the id is not under source, and
     * castView throws if the view is not the expected widget type; the description string is used
     * only to name the field or method in that error.
     */
    @UiThread
    public ProductInfoActivity2_ViewBinding(final ProductInfoActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_data, "field 'data_title_tv' and method 'setDataView'");
        target.data_title_tv = Utils.castView(view, R.id.tv_title_data, "field 'data_title_tv'", TextView.class);
        view2131366980 = view;
        // Clicks go through DebouncingOnClickListener, so rapid repeat taps do not run setDataView
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target, so the view keeps a reference to the
                // activity until unbind removes the listener.
                target.setDataView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
        target.analysis_title_tv = Utils.castView(view, R.id.tv_title_analysis, "field 'analysis_title_tv'", TextView.class);
        view2131366979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAnalysisView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_order, "field 'order_title_tv' and method 'setOrderView'");
        target.order_title_tv = Utils.castView(view, R.id.tv_title_order, "field 'order_title_tv'", TextView.class);
        view2131366982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOrderView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_pattern, "field 'pattern_title_tv' and method 'setPatternView'");
        target.pattern_title_tv = Utils.castView(view, R.id.tv_title_pattern, "field 'pattern_title_tv'", TextView.class);
        view2131366983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPatternView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_production, "field 'production_title_tv' and method 'setProductionView'");
        target.production_title_tv = Utils.castView(view, R.id.tv_title_production, "field 'production_title_tv'", TextView.class);
        view2131366984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setProductionView();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_edit, "field 'edit_tv' and method 'openProductEdit'");
        target.edit_tv = Utils.castView(view, R.id.iv_title_edit, "field 'edit_tv'", ImageView.class);
        view2131362999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openProductEdit();
            }
        });
        // These two views get no listener, so lookup and cast happen in one call and this object
        // keeps no reference to them.
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'right_layout'", LinearLayout.class);
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl_frame, "field 'frame_layout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_galley, "field 'iv_title_galley' and method 'selectGalley'");
        target.iv_title_galley = Utils.castView(view, R.id.iv_title_galley, "field 'iv_title_galley'", ImageView.class);
        view2131362997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectGalley();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_share_whatsapp, "field 'iv_title_share_whatsapp' and method 'whatsAppShare'");
        target.iv_title_share_whatsapp = Utils.castView(view, R.id.iv_title_share_whatsapp, "field 'iv_title_share_whatsapp'", ImageView.class);
        view2131363000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.whatsAppShare();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        // ll_lab is bound as a plain View, so no cast is done and any widget type in the layout is
        // accepted.
        target.ll_lab = Utils.findRequiredView(source, R.id.ll_lab, "field 'll_lab'");
        // This view only triggers back() and fills no activity field, so view2131361956 is the
        // only place it is stored.
        view = Utils.findRequiredView(source, R.id.actionBack, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_scan, "method 'scanProduct'");
        view2131367489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanProduct();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first because the field is nulled before the activity's fields are
        // cleared.
        ProductInfoActivity2 target = this.target;
        // A second unbind call fails loudly here, because the first call left target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the rest of the work so the guard above catches any repeated call.
        this.target = null;

        // After this the activity no longer holds these views, and any code in it that reads them
        // later sees null.
        target.data_title_tv = null;
        target.analysis_title_tv = null;
        target.order_title_tv = null;
        target.pattern_title_tv = null;
        target.production_title_tv = null;
        target.edit_tv = null;
        target.right_layout = null;
        target.frame_layout = null;
        target.iv_title_galley = null;
        target.iv_title_share_whatsapp = null;
        target.tv_title_name = null;
        target.ll_lab = null;

        // The listener is removed before the field is nulled, since nulling first would make the
        // call throw NullPointerException; removing it drops the view's path back to the captured
        // activity.
        view2131366980.setOnClickListener(null);
        view2131366980 = null;
        view2131366979.setOnClickListener(null);
        view2131366979 = null;
        view2131366982.setOnClickListener(null);
        view2131366982 = null;
        view2131366983.setOnClickListener(null);
        view2131366983 = null;
        view2131366984.setOnClickListener(null);
        view2131366984 = null;
        view2131362999.setOnClickListener(null);
        view2131362999 = null;
        view2131362997.setOnClickListener(null);
        view2131362997 = null;
        view2131363000.setOnClickListener(null);
        view2131363000 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131367489.setOnClickListener(null);
        view2131367489 = null;
    }
}
