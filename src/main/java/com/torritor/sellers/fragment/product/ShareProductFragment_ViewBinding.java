/*
 * Binds the share product fragment's layout views to its fields and wires four handlers to it. A
 * click on bg calls closeFragment, and focus changes on the title edit box reach showHistory with
 * the focus flag. Clicks on tv_clear and no_use call clearAll and noUse. Lookups throw if an ID is
 * missing or holds the wrong view type, and unbind nulls the fields and then detaches each
 * listener, throwing if it runs twice.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShareProductFragment_ViewBinding implements Unbinder {
    private ShareProductFragment target;

    /**
     * These raw views are kept so unbind can detach listeners after the fragment fields are
     * cleared. no_use has no fragment field, so noUseView is its only reference.
     */
    private View bgView;

    private View clearView;

    private View shareTitleView;

    private View noUseView;

    @UiThread
    public ShareProductFragment_ViewBinding(final ShareProductFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // bg is both a field and the closeFragment trigger, debounced like the other click
        // handlers here.
        view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'closeFragment'");
        target.bg = view;
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeFragment();
            }
        });
        target.rl_share_img = Utils.findRequiredView(source, R.id.rl_share_img, "field 'rl_share_img'");
        target.ll_history = Utils.findRequiredView(source, R.id.ll_history, "field 'll_history'");
        target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
        // The view is first found untyped and then checked as an EditText by castView before the
        // typed field is set, which throws otherwise. The untyped reference is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.et_share_title, "field 'et_share_title' and method 'showHistory'");
        target.et_share_title = Utils.castView(view, R.id.et_share_title, "field 'et_share_title'", EditText.class);
        shareTitleView = view;
        // The title box uses a plain focus listener with no debouncing, so every focus gain and
        // every focus loss reaches showHistory.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText and names the listener
                // and method in its error if the cast fails. hasFocus is passed through as
                // received.
                target.showHistory(Utils.castParam(v, "onFocusChange", 0, "showHistory", 0, EditText.class), hasFocus);
            }
        });
        target.tv_history_tag = Utils.findRequiredViewAsType(source, R.id.tv_history_tag, "field 'tv_history_tag'", TextView.class);
        target.rl_qr_code = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'rl_qr_code'");
        target.rl_image = Utils.findRequiredView(source, R.id.rl_image, "field 'rl_image'");
        target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
        target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
        target.rl_share_img2 = Utils.findRequiredView(source, R.id.rl_share_img2, "field 'rl_share_img2'");
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        // tv_clear uses the same find-then-cast step as the title box, with TextView as the
        // checked type.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'clearAll'");
        target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearAll();
            }
        });
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
        target.ll_grid_pic = Utils.findRequiredView(source, R.id.ll_grid_pic, "field 'll_grid_pic'");
        target.iv_big = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'iv_big'", ImageView.class);
        target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", SimpleDraweeView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.ll_share_bg = Utils.findRequiredView(source, R.id.ll_share_bg, "field 'll_share_bg'");
        // no_use has a click handler but no field, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.no_use, "method 'noUse'");
        noUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.noUse();
            }
        });
    }

    @Override
    public void unbind() {
        ShareProductFragment target = this.target;
        // A second call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.bg = null;
        target.rl_share_img = null;
        target.ll_history = null;
        target.rv_history = null;
        target.et_share_title = null;
        target.tv_history_tag = null;
        target.rl_qr_code = null;
        target.rl_image = null;
        target.tv_scan = null;
        target.tv_see_more = null;
        target.rl_share_img2 = null;
        target.tv_notice = null;
        target.tv_clear = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.iv_4 = null;
        target.ll_grid_pic = null;
        target.iv_big = null;
        target.iv_company = null;
        target.iv_qr_code = null;
        target.tv_company = null;
        target.tv_title = null;
        target.scroll_view = null;
        target.ll_share_bg = null;

        bgView.setOnClickListener(null);
        bgView = null;
        // The title box carried a focus listener rather than a click listener, so that is the one
        // removed here. Clearing only the click listener would leave showHistory attached.
        shareTitleView.setOnFocusChangeListener(null);
        shareTitleView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        noUseView.setOnClickListener(null);
        noUseView = null;
    }
}
