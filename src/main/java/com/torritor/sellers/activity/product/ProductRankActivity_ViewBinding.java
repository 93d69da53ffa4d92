/*
 * Attaches ProductRankActivity's bound fields and handlers to views found under a root view, and
 * removes them all again in unbind. Each view is found by id through ButterKnife's Utils, whose
 * lookup fails with an exception naming the field or method when the view is missing or has the
 * wrong type. Views that get a listener are also kept in this class's own fields so that unbind
 * can detach them later. search_et, clientSearch and search_hint all lead to clientSearch;
 * search_et also forwards its focus changes to searchFocusChange.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductRankActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. Its being null is what makes a second unbind
     * throw.
     */
    private ProductRankActivity target;

    /**
     * Each of these fields holds one view that received a listener, so unbind can remove that
     * listener even after the activity's own fields have been cleared.
     */
    private View view2131367486;
    private View view2131366981;
    private View view2131366985;
    private View view2131361890;
    private View view2131362272;
    private View view2131361956;
    private View view2131361939;
    private View view2131363318;
    private View view2131362915;

    @UiThread
    public ProductRankActivity_ViewBinding(ProductRankActivity target) {
        // Using the window's decor view as the root lets the lookups reach every view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductRankActivity_ViewBinding(final ProductRankActivity target, View source) {

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_right, "field 'title_right' and method 'showPop'");
        target.title_right = Utils.castView(view, R.id.title_right, "field 'title_right'", TextView.class);
        view2131367486 = view;
        // ButterKnife's DebouncingOnClickListener passes a click on to doClick and drops a repeat
        // that arrives while an earlier click is still being handled. This keeps showPop from
        // running twice on one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPop();
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_title_tv, "field 'hot_title_tv' and method 'setHotView'");
        target.hot_title_tv = Utils.castView(view, R.id.hot_title_tv, "field 'hot_title_tv'", TextView.class);
        view2131366981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setHotView();
            }
        });
        view = Utils.findRequiredView(source, R.id.unsalable_title_tv, "field 'unsalable_title_tv' and method 'setUnsalableView'");
        target.unsalable_title_tv = Utils.castView(view, R.id.unsalable_title_tv, "field 'unsalable_title_tv'", TextView.class);
        view2131366985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setUnsalableView();
            }
        });
        // frame_layout and title_bar only fill fields and get no listener, so no view field is
        // kept for them.
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
        target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'setAll'");
        target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
        view2131361890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAll();
            }
        });
        // One view gets two bindings, a debounced click and a focus listener, and unbind removes
        // both.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'clientSearch', and method 'searchFocusChange'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
        view2131362272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        // The focus listener is not debounced: every change, gained or lost, reaches
        // searchFocusChange with its hasFocus value.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        // back_btn, click_btn, clientSearch and search_hint have no field on the activity; only
        // their click listeners are bound and recorded.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.click_btn, "method 'openFilter'");
        view2131361939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.clientSearch, "method 'clientSearch'");
        view2131363318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_hint, "method 'clientSearch'");
        view2131362915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
    }

    /**
     * The target reference is cleared first, so a repeated call throws instead of touching nulled
     * fields. The activity's fields are then nulled and every recorded listener detached, so the
     * views no longer call into the activity.
     */
    @Override
    public void unbind() {

        ProductRankActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.title_right = null;
        target.hot_title_tv = null;
        target.unsalable_title_tv = null;
        target.frame_layout = null;
        target.title_bar = null;
        target.all_btn = null;
        target.search_et = null;

        view2131367486.setOnClickListener(null);
        view2131367486 = null;
        view2131366981.setOnClickListener(null);
        view2131366981 = null;
        view2131366985.setOnClickListener(null);
        view2131366985 = null;
        view2131361890.setOnClickListener(null);
        view2131361890 = null;
        view2131362272.setOnClickListener(null);
        // search_et is the only view with a focus listener, so it is the only one that needs a
        // second reset.
        view2131362272.setOnFocusChangeListener(null);
        view2131362272 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131361939.setOnClickListener(null);
        view2131361939 = null;
        view2131363318.setOnClickListener(null);
        view2131363318 = null;
        view2131362915.setOnClickListener(null);
        view2131362915 = null;
    }
}
