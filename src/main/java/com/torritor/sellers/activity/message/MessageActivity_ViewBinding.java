package com.torritor.sellers.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CircleTextView;

/**
 * Binds MessageActivity views and the three entry rows plus back button, each debounced.
 */
public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    /**
     * These hold the clickable views separately from the target fields so listeners can still be
     * removed after the fields are cleared.
     */
    private View dailyReportView;
    private View orderMessageView;
    private View codeMessageView;
    private View backView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // Binds against the window decor view, which needs the layout already inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar3, "field 'view_list_title_bar'");
        View view;
        // The row is both a field and a click target, so it is looked up once and cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.ll_daily_report, "field 'll_daily_report' and method 'dailyReport'");
        target.ll_daily_report = Utils.castView(view, R.id.ll_daily_report, "field 'll_daily_report'", LinearLayout.class);
        dailyReportView = view;
        // Debouncing keeps a double tap from launching the daily report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dailyReport();
            }
        });
        target.tv_daily_report_tag = Utils.findRequiredViewAsType(source, R.id.tv_daily_report_tag, "field 'tv_daily_report_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_message, "field 'll_order_message' and method 'orderMessage'");
        target.ll_order_message = Utils.castView(view, R.id.ll_order_message, "field 'll_order_message'", LinearLayout.class);
        orderMessageView = view;
        // Same pattern as the daily report row; taps open the order message list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderMessage();
            }
        });
        target.tv_order_message_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_message_tag, "field 'tv_order_message_tag'", TextView.class);
        target.ctv_order_message_num = Utils.findRequiredViewAsType(source, R.id.ctv_order_message_num, "field 'ctv_order_message_num'", CircleTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_code_message, "field 'll_code_message' and method 'codeMessage'");
        target.ll_code_message = Utils.castView(view, R.id.ll_code_message, "field 'll_code_message'", LinearLayout.class);
        codeMessageView = view;
        // Taps on the code message row open CodeMessageActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeMessage();
            }
        });
        target.tv_code_message_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_message_tag, "field 'tv_code_message_tag'", TextView.class);
        target.ctv_code_message_num = Utils.findRequiredViewAsType(source, R.id.ctv_code_message_num, "field 'ctv_code_message_num'", CircleTextView.class);
        // The back button is bound to a method only, so no target field is set for it.
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        final MessageActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All bound fields are nulled so the activity holds no views after unbinding.
        target.title_tv = null;
        target.view_list_title_bar = null;
        target.ll_daily_report = null;
        target.tv_daily_report_tag = null;
        target.ll_order_message = null;
        target.tv_order_message_tag = null;
        target.ctv_order_message_num = null;
        target.ll_code_message = null;
        target.tv_code_message_tag = null;
        target.ctv_code_message_num = null;

        // Listener removal comes after field clearing; the saved view references keep this
        // working.
        dailyReportView.setOnClickListener(null);
        dailyReportView = null;
        orderMessageView.setOnClickListener(null);
        orderMessageView = null;
        codeMessageView.setOnClickListener(null);
        codeMessageView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
