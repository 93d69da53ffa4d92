/*
 * Links MoneyDetailFragment's annotated fields and click handlers to the views inside a layout
 * root, and later undoes that link. The constructor looks up each required view by id and stores
 * it in the matching fragment field. Taps on the left and right title texts are routed to back()
 * and submit() through debouncing listeners. unbind clears every field and both listeners, and it
 * can succeed only once per binding.
 */
package com.torritor.sellers.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.google.android.material.tabs.TabLayout;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    private MoneyDetailFragment target;

    /**
     * Holds tv_title_left so that unbind can remove the listener that calls back().
     */
    private View view2131366358;

    /**
     * Holds tv_title_right so that unbind can remove the listener that calls submit().
     */
    private View view2131366359;

    @UiThread
    public MoneyDetailFragment_ViewBinding(final MoneyDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, so a layout missing any bound id fails here at binding time.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // The view is looked up once and used both for the field and for the listener; the
        // description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'back'");
        target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        view2131366358 = view;
        // DebouncingOnClickListener ignores taps that come before clicks are re-enabled on the
        // main thread, so a fast double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'submit'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        view2131366359 = view;
        // Same pattern for the right title text, which confirms through submit().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.tl_money_detail_title = Utils.findRequiredViewAsType(source, R.id.tl_money_detail_title, "field 'tl_money_detail_title'", TabLayout.class);
        target.vp_money_detail = Utils.findRequiredViewAsType(source, R.id.vp_money_detail, "field 'vp_money_detail'", ViewPager.class);
        target.ll_money_detail_btm = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm, "field 'll_money_detail_btm'", LinearLayout.class);
        target.ll_btm_money = Utils.findRequiredViewAsType(source, R.id.ll_btm_money, "field 'll_btm_money'", LinearLayout.class);
        target.tv_btm_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_1, "field 'tv_btm_money_1'", TextView.class);
        target.tv_btm_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_2, "field 'tv_btm_money_2'", TextView.class);
        target.tv_btm_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_3, "field 'tv_btm_money_3'", TextView.class);
        target.ll_btm_info = Utils.findRequiredViewAsType(source, R.id.ll_btm_info, "field 'll_btm_info'", LinearLayout.class);
        target.ll_btm_info_1 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_1, "field 'll_btm_info_1'", LinearLayout.class);
        target.tv_btm_info_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_1, "field 'tv_btm_info_name_1'", TextView.class);
        target.tv_btm_info_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_1, "field 'tv_btm_info_money_1'", TextView.class);
        target.ll_btm_info_2 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_2, "field 'll_btm_info_2'", LinearLayout.class);
        target.tv_btm_info_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_2, "field 'tv_btm_info_name_2'", TextView.class);
        target.tv_btm_info_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_2, "field 'tv_btm_info_money_2'", TextView.class);
        target.ll_btm_info_3 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_3, "field 'll_btm_info_3'", LinearLayout.class);
        target.tv_btm_info_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_3, "field 'tv_btm_info_name_3'", TextView.class);
        target.tv_btm_info_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_3, "field 'tv_btm_info_money_3'", TextView.class);
    }

    /**
     * Mirrors the constructor. It nulls the target first, so a repeated call throws
     * IllegalStateException, and then clears every view field.
     */
    @Override
    public void unbind() {
        MoneyDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;
        target.tl_money_detail_title = null;
        target.vp_money_detail = null;
        target.ll_money_detail_btm = null;
        target.ll_btm_money = null;
        target.tv_btm_money_1 = null;
        target.tv_btm_money_2 = null;
        target.tv_btm_money_3 = null;
        target.ll_btm_info = null;
        target.ll_btm_info_1 = null;
        target.tv_btm_info_name_1 = null;
        target.tv_btm_info_money_1 = null;
        target.ll_btm_info_2 = null;
        target.tv_btm_info_name_2 = null;
        target.tv_btm_info_money_2 = null;
        target.ll_btm_info_3 = null;
        target.tv_btm_info_name_3 = null;
        target.tv_btm_info_money_3 = null;

        // Listeners are removed from the saved views because those views can outlive the binding.
        view2131366358.setOnClickListener(null);
        view2131366358 = null;
        view2131366359.setOnClickListener(null);
        view2131366359 = null;
    }
}
