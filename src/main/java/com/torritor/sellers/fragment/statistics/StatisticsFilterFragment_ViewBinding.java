/*
 * Connects the views of a filter layout to a fragment's fields and sends taps and focus changes to
 * the fragment's methods. The constructor looks up each view under the given root, stores it into
 * the fragment, and keeps its own reference to every view that gets a listener. unbind() then
 * nulls the fragment's fields, removes those listeners through the kept references, and drops the
 * fragment. The binding can be unbound only once. Reset and confirm each have two tap targets.
 * Three text inputs share one focus handler.
 */
package com.torritor.sellers.fragment.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Implements Unbinder so that whoever holds this object can release every binding with one
 * unbind() call.
 */
public class StatisticsFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(). A null value therefore means
     * unbind() has already run.
     */
    private StatisticsFilterFragment target;

    /**
     * Each view that gets a listener is also kept in a field like this one. unbind() has already
     * nulled the fragment's fields by the time it removes listeners, so it needs its own handles.
     */
    private View viewBtnTitleRight2;

    private View viewBtnTitleRight;

    private View viewEtPaidType;

    private View viewTvPaidObjectType;

    private View viewTvBankType;

    private View viewEtBankName;

    private View viewEtCurrency;

    private View viewTvPipelineType;

    private View viewRlPayDate;

    /**
     * The clear row has no field on the fragment, so this reference is the only way unbind() can
     * reach it to remove its click listener.
     */
    private View viewClear;

    @UiThread
    public StatisticsFilterFragment_ViewBinding(final StatisticsFilterFragment target, View source) {
        this.target = target;

        // Reusable variable. Each view that gets a listener is fetched once as a plain View and
        // then cast. The same instance therefore receives the listener, fills the fragment field
        // and is kept for unbind().
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not a TextView. The message uses the description string, so it names the field.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // The description names both the field and the method. A missing view then reports every
        // binding that depended on it.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        viewBtnTitleRight2 = view;
        // DebouncingOnClickListener drops a tap that arrives before its re-enable step, posted to
        // the main thread, has run. A fast double tap therefore calls reset() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.reset();
            }
        });
        // The title's right button and tv_sure both call sure(). btn_title_right2 and tv_reset
        // both call reset(). Each action has two entry points.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        viewBtnTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.sure();
            }
        });
        // Unlike the title buttons, this listener is attached through the fragment field, and no
        // separate View reference is kept for it.
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        // the words take the tap as the fragment's @OnClick(R.id.tv_sure) and @OnClick(R.id.tv_reset) name
        target.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.sure();
            }
        });
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.reset();
            }
        });
        // view_bar is bound as a plain View with no cast, so any widget type under that id is
        // accepted.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.rl_paid_type = Utils.findRequiredViewAsType(source, R.id.rl_paid_type, "field 'rl_paid_type'", RelativeLayout.class);
        // The focus listener fires both when the field gains focus and when it loses it, and
        // hasFocus tells type() which happened. The same handler is attached to et_bank_name and
        // et_currency, so the EditText argument is what tells the three fields apart.
        view = Utils.findRequiredView(source, R.id.et_paid_type, "field 'et_paid_type' and method 'type'");
        target.et_paid_type = Utils.castView(view, R.id.et_paid_type, "field 'et_paid_type'", EditText.class);
        viewEtPaidType = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusView, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText. If the cast fails, it
                // throws with the listener and method names. Here the argument is the view the
                // listener is attached to.
                target.type(Utils.castParam(focusView, "onFocusChange", 0, "type", 0, EditText.class),hasFocus);
            }
        });
        // Each selection row follows the same pattern: a container, a label tag, and a TextView
        // whose tap calls its own fragment method.
        target.rl_paid_object_type = Utils.findRequiredViewAsType(source, R.id.rl_paid_object_type, "field 'rl_paid_object_type'", RelativeLayout.class);
        target.tv_paid_object_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_paid_object_type_tag, "field 'tv_paid_object_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_paid_object_type, "field 'tv_paid_object_type' and method 'paidObjectType'");
        target.tv_paid_object_type = Utils.castView(view, R.id.tv_paid_object_type, "field 'tv_paid_object_type'", TextView.class);
        viewTvPaidObjectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.paidObjectType();
            }
        });
        target.rl_bank_type = Utils.findRequiredViewAsType(source, R.id.rl_bank_type, "field 'rl_bank_type'", RelativeLayout.class);
        target.tv_bank_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_type_tag, "field 'tv_bank_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_type, "field 'tv_bank_type' and method 'bankType'");
        target.tv_bank_type = Utils.castView(view, R.id.tv_bank_type, "field 'tv_bank_type'", TextView.class);
        viewTvBankType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.bankType();
            }
        });
        target.rl_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'et_bank_name' and method 'type'");
        target.et_bank_name = Utils.castView(view, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        viewEtBankName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusView, boolean hasFocus) {
                target.type(Utils.castParam(focusView, "onFocusChange", 0, "type", 0, EditText.class),hasFocus);
            }
        });
        target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        // This is the third EditText routed to the shared type() focus handler.
        view = Utils.findRequiredView(source, R.id.et_currency, "field 'et_currency' and method 'type'");
        target.et_currency = Utils.castView(view, R.id.et_currency, "field 'et_currency'", EditText.class);
        viewEtCurrency = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusView, boolean hasFocus) {
                target.type(Utils.castParam(focusView, "onFocusChange", 0, "type", 0, EditText.class),hasFocus);
            }
        });
        target.rl_pipeline_type = Utils.findRequiredViewAsType(source, R.id.rl_pipeline_type, "field 'rl_pipeline_type'", RelativeLayout.class);
        target.tv_pipeline_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pipeline_type_tag, "field 'tv_pipeline_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pipeline_type, "field 'tv_pipeline_type' and method 'pipelineType'");
        target.tv_pipeline_type = Utils.castView(view, R.id.tv_pipeline_type, "field 'tv_pipeline_type'", TextView.class);
        viewTvPipelineType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.pipelineType();
            }
        });
        // For the pay date, the whole row is the tap target rather than its text. The field is
        // therefore typed as RelativeLayout, and the kept view is the row itself.
        view = Utils.findRequiredView(source, R.id.rl_pay_date, "field 'rl_pay_date' and method 'payDate'");
        target.rl_pay_date = Utils.castView(view, R.id.rl_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
        viewRlPayDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.payDate();
            }
        });
        target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
        target.tv_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tv_pay_date'", TextView.class);
        // This view is bound only for its click, with no fragment field. The description mentions
        // only the method, and no castView step is needed.
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'clearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the member is cleared, so the fragment's fields
        // can still be nulled through it.
        StatisticsFilterFragment target = this.target;
        // A second call finds target null and throws. Each binding may be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the fragment's hold on the view tree. After this, any
        // fragment code that reads them gets null.
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_paid_type = null;
        target.et_paid_type = null;
        target.rl_paid_object_type = null;
        target.tv_paid_object_type_tag = null;
        target.tv_paid_object_type = null;
        target.rl_bank_type = null;
        target.tv_bank_type_tag = null;
        target.tv_bank_type = null;
        target.rl_bank_name = null;
        target.et_bank_name = null;
        target.rl_currency = null;
        target.et_currency = null;
        target.rl_pipeline_type = null;
        target.tv_pipeline_type_tag = null;
        target.tv_pipeline_type = null;
        target.rl_pay_date = null;
        target.tv_pay_date_tag = null;
        target.tv_pay_date = null;

        // Listeners are removed through the kept references because the fragment fields are
        // already null. Removing each anonymous listener also drops its captured reference to the
        // fragment.
        viewBtnTitleRight2.setOnClickListener(null);
        viewBtnTitleRight2 = null;
        viewBtnTitleRight.setOnClickListener(null);
        viewBtnTitleRight = null;
        viewEtPaidType.setOnFocusChangeListener(null);
        viewEtPaidType = null;
        viewTvPaidObjectType.setOnClickListener(null);
        viewTvPaidObjectType = null;
        viewTvBankType.setOnClickListener(null);
        viewTvBankType = null;
        viewEtBankName.setOnFocusChangeListener(null);
        viewEtBankName = null;
        viewEtCurrency.setOnFocusChangeListener(null);
        viewEtCurrency = null;
        viewTvPipelineType.setOnClickListener(null);
        viewTvPipelineType = null;
        viewRlPayDate.setOnClickListener(null);
        viewRlPayDate = null;
        // viewClear is detached like the others, even though the fragment never had a field for
        // it.
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
