/*
 * Fills ProductRankFilterActivity's thirteen bound view fields from a root view and wires seven
 * clickable views to its handlers, and unbind reverses all of it. select_day calls the no-argument
 * selectDay, which toggles the day rows. The three day rows call selectDay(v) with the clicked
 * view, so its switch can tell which count was chosen. Only views that get a listener are kept in
 * the fields here, for later detachment.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductRankFilterActivity_ViewBinding implements Unbinder {

    /**
     * Cleared at the start of unbind; a second unbind finds it null and throws.
     */
    private ProductRankFilterActivity target;

    /**
     * One field per clicked view: back_btn, the three section headers and the three day rows.
     */
    private View view2131361956;
    private View view2131363881;
    private View view2131363882;
    private View view2131363877;
    private View view2131364247;
    private View view2131364248;
    private View view2131364249;

    @UiThread
    public ProductRankFilterActivity_ViewBinding(ProductRankFilterActivity target) {
        // With the decor view as root, the lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductRankFilterActivity_ViewBinding(final ProductRankFilterActivity target, View source) {

        this.target = target;

        View view;
        // These thirteen views are only fields on the activity and get no listener here.
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
        target.rv_season = Utils.findRequiredViewAsType(source, R.id.rv_season, "field 'rv_season'", RecyclerView.class);
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_day_tag, "field 'tv_day_tag'", TextView.class);
        target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
        target.tv_season_name = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'tv_season_name'", TextView.class);
        target.tv_7day = Utils.findRequiredViewAsType(source, R.id.tv_7day, "field 'tv_7day'", TextView.class);
        target.tv_15day = Utils.findRequiredViewAsType(source, R.id.tv_15day, "field 'tv_15day'", TextView.class);
        target.tv_30day = Utils.findRequiredViewAsType(source, R.id.tv_30day, "field 'tv_30day'", TextView.class);
        target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
        // Every click listener here is ButterKnife's debouncing kind, so a fast double tap on
        // back_btn runs back, and its setResult and finish, only once.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_select, "method 'selectProduct'");
        view2131363881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.season_select, "method 'selectSeason'");
        view2131363882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectSeason();
            }
        });
        // This header and the three rows below share the name selectDay but reach different
        // overloads, told apart by whether the clicked view is passed on.
        view = Utils.findRequiredView(source, R.id.select_day, "method 'selectDay'");
        view2131363877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDay();
            }
        });
        // Passing v lets selectDay(View) switch on the view's id to pick 7, 15 or 30.
        view = Utils.findRequiredView(source, R.id.rl_7day, "method 'selectDay'");
        view2131364247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDay(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_15day, "method 'selectDay'");
        view2131364248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDay(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_30day, "method 'selectDay'");
        view2131364249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDay(v);
            }
        });
    }

    /**
     * The activity's fields are cleared before the listeners, and the target reference goes first
     * so that a repeated call fails with IllegalStateException.
     */
    @Override
    public void unbind() {

        ProductRankFilterActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rv_product = null;
        target.rv_season = null;
        target.tv_product = null;
        target.tv_season = null;
        target.tv_day = null;
        target.title_tv = null;
        target.tv_day_tag = null;
        target.tv_product_type = null;
        target.tv_season_name = null;
        target.tv_7day = null;
        target.tv_15day = null;
        target.tv_30day = null;
        target.ll_day = null;

        // Removing each click listener drops the views' references to the activity's handlers; the
        // view fields are then nulled too.
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131363881.setOnClickListener(null);
        view2131363881 = null;
        view2131363882.setOnClickListener(null);
        view2131363882 = null;
        view2131363877.setOnClickListener(null);
        view2131363877 = null;
        view2131364247.setOnClickListener(null);
        view2131364247 = null;
        view2131364248.setOnClickListener(null);
        view2131364248 = null;
        view2131364249.setOnClickListener(null);
        view2131364249 = null;
    }
}
