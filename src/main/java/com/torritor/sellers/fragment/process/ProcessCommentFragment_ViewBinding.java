/*
 * Connects a ProcessCommentFragment to its inflated layout. The constructor looks up fifteen views
 * by id and stores them in the fragment's fields. It also routes taps on tv_sure to the fragment's
 * onCancle method. unbind later undoes all of that. The constructor runs on the UI thread against
 * a layout that already exists, and unbind may run only once per binding.
 */
package com.torritor.sellers.fragment.process;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessCommentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, which is also how a second unbind call is
     * detected.
     */
    private ProcessCommentFragment target;

    /**
     * Kept apart from target.tv_sure so unbind can still detach the click listener after the
     * fragment's own field has been cleared.
     */
    private View tvSureView;

    @UiThread
    public ProcessCommentFragment_ViewBinding(final ProcessCommentFragment target, View source) {
        this.target = target;

        View view;
        // tv_sure is both a field and a click source, so it is fetched once as a plain View. That
        // same reference is cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onCancle'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        tvSureView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
        // so onCancle cannot fire twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancle();
            }
        });
        // The remaining views only need fields, so each is found and cast in a single call with no
        // listener attached.
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        target.tv_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
        target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
        target.tv_order_in_num = Utils.findRequiredViewAsType(source, R.id.tv_order_in_num, "field 'tv_order_in_num'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_comment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tv_order_comment'", TextView.class);
        target.tv_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_tag, "field 'tv_production_tag'", TextView.class);
        target.tv_production_name = Utils.findRequiredViewAsType(source, R.id.tv_production_name, "field 'tv_production_name'", TextView.class);
        target.tv_production_in_num = Utils.findRequiredViewAsType(source, R.id.tv_production_in_num, "field 'tv_production_in_num'", TextView.class);
        target.tv_production_num = Utils.findRequiredViewAsType(source, R.id.tv_production_num, "field 'tv_production_num'", TextView.class);
        target.tv_production_comment = Utils.findRequiredViewAsType(source, R.id.tv_production_comment, "field 'tv_production_comment'", TextView.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_production = Utils.findRequiredViewAsType(source, R.id.ll_production, "field 'll_production'", LinearLayout.class);
    }

    /**
     * Clears every bound field and the tv_sure listener so the views and the fragment stop
     * referencing each other once the fragment's view is gone. A second call throws.
     */
    @Override
    public void unbind() {
        ProcessCommentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marking the binding as cleared before anything else makes the check above reject any
        // later call.
        this.target = null;

        target.tv_sure = null;
        target.tv_title_tag = null;
        target.tv_cancle = null;
        target.tv_order_tag = null;
        target.tv_order_name = null;
        target.tv_order_in_num = null;
        target.tv_order_num = null;
        target.tv_order_comment = null;
        target.tv_production_tag = null;
        target.tv_production_name = null;
        target.tv_production_in_num = null;
        target.tv_production_num = null;
        target.tv_production_comment = null;
        target.ll_order = null;
        target.ll_production = null;

        // Removing the listener drops the anonymous listener from the view, and with it the
        // listener's captured reference to the fragment.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
