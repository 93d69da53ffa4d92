/*
 * Shows a dialog where the user chooses whether to balance the books, picks a deadline date and
 * writes a reconciliation statement. The initial values come from the arguments Bundle, read under
 * the keys isBalance, balanceDate, balanceComment and hasMoneyItem. On confirm, the values go back
 * as an Intent to NewCollectActivity2.handleSelectResult. The date row is shown only while
 * balancing is on and hasMoneyItem is false, and initData and the switch listener both apply that
 * rule.
 */
package com.torritor.sellers.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.widget.SwitchView;

import app.lang.DataQueries;

import app.util.DateUtils;
import app.util.ResourceUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class BalanceFragment extends BaseDialogFragment {

    @BindView(R.id.lay_date)
    View lay_date;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.switch_button)
    SwitchView switch_button;

    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;

    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.tv_is_balance)
    TextView tv_is_balance;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balance;
    }

    @Override
    protected void initData() {
        initTexts();
        setupSwitchListener();
        // getArguments() must return a Bundle, otherwise the next line throws. A missing boolean
        // key reads as false.
        Bundle bundle = getArguments();
        boolean isBalance = bundle.getBoolean("isBalance");
        switch_button.setOpened(isBalance);
        String balanceDate = bundle.getString("balanceDate");
        // An empty or missing date keeps the layout's own text, which submit later treats as the
        // localized "Please select date" placeholder.
        if (!TextUtils.isEmpty(balanceDate)) {
            tv_date.setText(balanceDate);
        }
        String balanceComment = bundle.getString("balanceComment");
        if (!TextUtils.isEmpty(balanceComment)) {
            et_comment.setText(balanceComment);
        }
        boolean hasMoneyItem = bundle.getBoolean("hasMoneyItem");
        // Only ever shows the row here. In every other case, lay_date keeps whatever visibility
        // the layout gives it.
        if (isBalance && !hasMoneyItem) {
            ViewHelper.setVisibleOrGone(lay_date, true);
        }
    }

    /**
     * 初始化文本显示
     */
    private void initTexts() {
        tv_is_balance.setText(DataQueries.getLangText("Whether to balance the books"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_date_tag.setText(DataQueries.getLangText("Total balancing the books deadline"));
        tv_describle_tag.setText(DataQueries.getLangText("Reconciliation statement"));
        tv_title_tag.setText(DataQueries.getLangText("Balance"));
    }

    /**
     * 设置开关监听器
     */
    private void setupSwitchListener() {
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onStateOpened(View v) {
                switch_button.toggleSwitch(true);
                Bundle bundle = getArguments();
                // hasMoneyItem hides the deadline even while balancing is on. For example, with
                // isBalance true and hasMoneyItem true, the row stays gone.
                if (!switch_button.isOpened() || bundle.getBoolean("hasMoneyItem")) {
                    setDateVisible(false);
                } else {
                    setDateVisible(true);
                }
            }

            @Override
            public void onStateClosed(View v) {
                switch_button.toggleSwitch(false);
                // Turning balancing off always hides the date row, but keeps any date already
                // shown in tv_date.
                setDateVisible(false);
            }
        });
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The switch is tinted with the app's primary color while it is open.
        switch_button.setOpenColor(ResourceUtils.getColor(R.color.colorPrimary));
    }

    public void setDateVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(lay_date, visible);
    }


    @OnClick(R.id.lay_date)
    void selectDate() {
        // The chosen date string is written straight into tv_date, and submit reads it back from
        // there.
        DateUtils.showDatePicker(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                tv_date.setText(selectedDate);
            }
        });
    }


    @OnClick(R.id.tv_sure)
    void submit() {
        // The statement is required only while balancing is on. Whitespace-only input counts as
        // empty because of trim().
        if (switch_button.isOpened() && TextUtils.isEmpty(et_comment.getText().toString().trim())) {
            ToastUtils.showToast(DataQueries.getLangText("Please fill in the reconciliation statement"));
            return;
        }

        // Only NewCollectActivity2 receives the result. With any other host, confirm neither sends
        // data nor dismisses the dialog.
        if (getActivity() instanceof NewCollectActivity2) {
            Intent data = new Intent();
            data.putExtra("type", "balance");
            data.putExtra("isBalance", switch_button.isOpened());
            String balanceDate = tv_date.getText().toString();
            // If the date still equals the localized placeholder, an empty string is sent instead,
            // so the caller never sees the placeholder as a date.
            data.putExtra("balanceDate", balanceDate.equals(DataQueries.getLangText("Please select date")) ? "" : balanceDate);
            // Unlike the check above, the comment is sent untrimmed.
            data.putExtra("balanceComment", et_comment.getText().toString());

            ((NewCollectActivity2) getActivity()).handleSelectResult(data);

            // The dialog is dismissed only after handleSelectResult has returned.
            dismiss();
        }
    }

    @OnClick(R.id.tv_cancle)
    void back() {
        dismiss();
    }

}
