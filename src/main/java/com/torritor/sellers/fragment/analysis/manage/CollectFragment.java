/*
 * Shows per-client receivables: a RecyclerView of clients, plus the owed and received totals, with
 * one line per currency. setReceiptClientBean stores the data and, once the fragment is attached,
 * scrolls to the top and calls populateView. populateView shows the no-data text when the bean or
 * its list is null or empty. Otherwise it builds a new adapter and totals text each time. Row taps
 * open the collected list, and arrears taps open the should-collect list. Both go through a
 * double-click filter and need a ManageAnalysisActivity host.
 */
package com.torritor.sellers.fragment.analysis.manage;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.ReceiptClientBean;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.CollectAnalysisAdapter;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

public class CollectFragment extends BaseFragment {

    @BindView(R.id.ll_data)
    View ll_data;

    @BindView(com.google.android.material.R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_owe_total_money)
    TextView tv_owe_total_money;

    @BindView(R.id.tv_paid_total_money)
    TextView tv_paid_total_money;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;

    private CollectAnalysisAdapter adapter;

    //收款返回数据
    private ReceiptClientBean receiptClientBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void populateView() {
        // A missing bean and an empty list both end in the same no-data layout, so the data
        // section never shows stale rows.
        if (receiptClientBean == null) {
            ll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }

        if (receiptClientBean.getList() == null || receiptClientBean.getList().isEmpty()) {
            ll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        } else {
            ll_data.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
        // A new adapter is created on every populate, so listener and data always refer to the
        // current bean.
        adapter = new CollectAnalysisAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setDataList(receiptClientBean.getList());
        adapter.setListener(new CollectAnalysisAdapter.CollectClickListener() {
            @Override
            public void onArrearsClick(int position) {
                // The clicked position indexes straight into the bean's list, so adapter rows must
                // stay in the same order as that list.
                String clientID = receiptClientBean.getList().get(position).getClient_id();
                openShouldCollectList(clientID);
            }

            @Override
            public void onItemClick(int position) {
                String clientID = receiptClientBean.getList().get(position).getClient_id();
                openCollectedList(clientID);
            }

        });

        // Each total with a non-empty, nonzero amount adds a newline, then the amount, then its
        // currency symbol. For example, totals ("12.00","$") and ("0","€") give "\n12.00$" for
        // owed money, because the zero entry is skipped.
        String owe_money_str = "";
        String paid_money_str = "";
        if (receiptClientBean.getTotal() != null) {
            for (ReceiptClientBean.TotalBeanX total : receiptClientBean.getTotal()) {
                if (!TextUtils.isEmpty(total.getDml_need_paid()) && ValueParser.toFloat(total.getDml_need_paid()) != 0) {
                    owe_money_str += "\n" + total.getDml_need_paid() + total.getCurrency_symbol();
                }
                if (!TextUtils.isEmpty(total.getDml_have_paid()) && ValueParser.toFloat(total.getDml_have_paid()) != 0) {
                    paid_money_str += "\n" + total.getDml_have_paid() + total.getCurrency_symbol();
                }
            }
        }

        // If no currency added anything, a formatted zero with the app's configured currency
        // symbol is shown instead of an empty field.
        if (TextUtils.isEmpty(owe_money_str)) {
            owe_money_str = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            // Only the leading newline is removed. For example, "\n12.00$\n5.00€" becomes two
            // lines, "12.00$" and "5.00€".
            owe_money_str = owe_money_str.replaceFirst("\n", "");
        }
        if (TextUtils.isEmpty(paid_money_str)) {
            paid_money_str = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
        } else {
            paid_money_str = paid_money_str.replaceFirst("\n", "");
        }
        tv_owe_total_money.setText(owe_money_str);
        tv_paid_total_money.setText(paid_money_str);
    }

    private void openCollectedList(String clientID){
        if (!ClickFilter.isDoubleClick()) {
            ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
            if (activity != null) {
                // In all-date mode the start and end dates are passed as empty strings, so the
                // collected list gets no date range.
                if (activity.isAllDate()) {
                    CollectedActivity.startWithFilters(activity, "collect", "", "", "", clientID, "");
                } else {
                    CollectedActivity.startWithFilters(activity, "collect", activity.getStartDate(), activity.getEndDate(), "", clientID, "");
                }
            }
        }
    }

    private void openShouldCollectList(String clientID){
        if (!ClickFilter.isDoubleClick()) {
            ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
            if (activity != null) {
                // Unlike the collected list, the should-collect list always opens with empty date
                // arguments, whatever the host's date mode.
                ShouldCollectActivity.start(activity, "collect", "", "", clientID, "");
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setStaticTexts();
    }

    protected void setStaticTexts() {
        tv_total_tag.setText(DataQueries.getLangText("total2"));
        // This label text sits in the received-total view until populateView overwrites it with
        // the amounts.
        tv_paid_total_money.setText(DataQueries.getLangText("Amount received"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    public void setReceiptClientBean(ReceiptClientBean receiptClientBean) {
        this.receiptClientBean = receiptClientBean;
        // The bean is stored first, so data handed in before attachment is kept, while scroll and
        // view updates wait until the fragment is added.
        if (!isAdded()) {
            return;
        }
        // The view scrolls back to the top so new data is shown from its start.
        scrollView.scrollTo(0, 0);
        populateView();
    }

}
