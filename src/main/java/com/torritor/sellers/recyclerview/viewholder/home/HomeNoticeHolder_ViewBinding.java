/*
 * Assigns and later clears the four view fields of a HomeNoticeHolder. Each lookup in the
 * constructor throws if its id is missing from source or the view has another class, naming the
 * field in the message. unbind() nulls the same four fields and throws if it is called a second
 * time.
 */
package com.torritor.sellers.recyclerview.viewholder.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class HomeNoticeHolder_ViewBinding implements Unbinder {
    private HomeNoticeHolder target;

    @UiThread
    public HomeNoticeHolder_ViewBinding(HomeNoticeHolder target, View source) {
        this.target = target;

        target.ll_item_notice = Utils.findRequiredViewAsType(source, R.id.ll_item_notice, "field 'll_item_notice'", LinearLayout.class);
        target.tv_item_point = Utils.findRequiredViewAsType(source, R.id.tv_item_point, "field 'tv_item_point'", TextView.class);
        target.tv_item_text = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'tv_item_text'", TextView.class);
        target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeNoticeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the check above fails on any further call, so a binding cannot release
        // the holder twice.
        this.target = null;

        target.ll_item_notice = null;
        target.tv_item_point = null;
        target.tv_item_text = null;
        target.tv_item_time = null;
    }
}
