/*
 * Connects OtherCollectInfoActivity's annotated fields and click handlers to the views of its
 * layout, in the ButterKnife binding style. The constructor looks up each view by id, assigns it
 * to the matching activity field, and attaches a DebouncingOnClickListener to the share, WhatsApp
 * and back views that forwards to shareWx, whatsApp and back. It keeps those three views so unbind
 * can later detach their listeners. unbind then nulls every bound field, and a binding can be
 * cleared only once.
 */
package com.torritor.sellers.activity.otherCollect;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torritor.sellers.R;

public class OtherCollectInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private OtherCollectInfoActivity target;
    /**
     * Views holding click listeners, kept only so unbind can remove those listeners.
     */
    private View shareView;
    private View whatsAppView;
    private View backView;

    @UiThread
    public OtherCollectInfoActivity_ViewBinding(OtherCollectInfoActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherCollectInfoActivity_ViewBinding(final OtherCollectInfoActivity target, View source) {
        this.target = target;

        // The quoted description names the field or method in the library's error messages if a
        // view lookup or cast fails.
        target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.btn_save = Utils.findOptionalViewAsType(source, R.id.btn_save, "field 'btn_save'", ImageButton.class);
        View view;
        // The share view is looked up as a plain View, then cast to ImageButton for the field,
        // while the untyped reference is kept for unbinding.
        view = Utils.findOptionalViewAsType(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'shareWx'", View.class);
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageButton.class);
        shareView = view;
        // Each listener captures target, so the view holds a reference to the activity until
        // unbind removes the listener. The debouncing base class also ignores a click that follows
        // another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWx();
            }
        });
        view = Utils.findOptionalViewAsType(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsApp'", View.class);
        target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
        whatsAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.whatsApp();
            }
        });
        target.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rl_client = Utils.findOptionalViewAsType(source, R.id.rl_client, "field 'rl_client'", RelativeLayout.class);
        target.tv_client_tag = Utils.findOptionalViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        target.tv_client = Utils.findOptionalViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
        target.rl_date = Utils.findOptionalViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
        target.tv_date_tag = Utils.findOptionalViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.rl_money = Utils.findOptionalViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
        target.tv_money_tag = Utils.findOptionalViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_money = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ll_btm = Utils.findOptionalViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_comments = Utils.findOptionalViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        target.rl_comments2 = Utils.findOptionalViewAsType(source, R.id.rl_comments2, "field 'rl_comments2'", RelativeLayout.class);
        target.tv_comments_tag = Utils.findOptionalViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findOptionalViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.rv_add_pic = Utils.findOptionalViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
        target.iv_btm_line = Utils.findOptionalViewAsType(source, R.id.iv_btm_line, "field 'iv_btm_line'", ImageView.class);
        // The back view has no field, only a handler, so it is kept only in backView.
        view = Utils.findOptionalViewAsType(source, R.id.btn_back, "method 'back'", View.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before the field work makes any later unbind throw instead of
        // running twice.
        OtherCollectInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to the layout's views, so they cannot
        // be reached through it after unbind.
        target.tv_title = null;
        target.btn_save = null;
        target.btn_title_right_share = null;
        target.btn_title_right_whatsapp = null;
        target.scrollView = null;
        target.rl_client = null;
        target.tv_client_tag = null;
        target.tv_client = null;
        target.rl_date = null;
        target.tv_date_tag = null;
        target.tv_date = null;
        target.rl_money = null;
        target.tv_money_tag = null;
        target.tv_money = null;
        target.ll_btm = null;
        target.rl_comments = null;
        target.rl_comments2 = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rv_add_pic = null;
        target.iv_btm_line = null;

        // Removing the listeners breaks the view-to-activity link held by the anonymous listeners,
        // and the stored view references are then cleared too.
        shareView.setOnClickListener(null);
        shareView = null;
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
