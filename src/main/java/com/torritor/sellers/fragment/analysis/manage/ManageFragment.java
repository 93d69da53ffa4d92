/*
 * Hosts four analysis child fragments in their own frames, labels its section headings with
 * localized text, and hands each part of an AnalysisManageData result to the child that shows it.
 * The child fragments are created in initFragments and kept in fields that setData later
 * dereferences, so setData must run only after initFragments. The funds row is shown or hidden
 * from outside through setFundsVisible. The collected section follows the receipt data on each
 * setData call.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.AnalysisManageData;

import app.lang.DataQueries;

import app.util.ViewHelper;

public class ManageFragment extends BaseFragment {
    @BindView(R.id.frame_sale)
    View frame_sale;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_collected)
    LinearLayout ll_collected;

    @BindView(com.google.android.material.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_stock_tag)
    TextView tv_stock_tag;
    @BindView(R.id.tv_funds_tag)
    TextView tv_funds_tag;
    @BindView(R.id.tv_receive_payment_tag)
    TextView tv_receive_payment_tag;
    @BindView(R.id.tv_amount_owed_tag)
    TextView tv_amount_owed_tag;
    @BindView(R.id.tv_amount_received_tag)
    TextView tv_amount_received_tag;

    /**
     * These stay null until addChildFragments assigns them, and each is created inside the add
     * call that places it in its frame.
     */
    private SaleAnalysisFragment       saleFragment;
    private StorageAnalysisFragment    storageFragment;
    private MoneyAnalysisFragment      moneyFragment;
    private CollectFragment       collectFragment;

    @Override
    protected void initFragments() {
        addChildFragments();
    }

    private void addChildFragments() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.frame_sale, saleFragment = new SaleAnalysisFragment());
        ft.add(R.id.frame_storage, storageFragment = new StorageAnalysisFragment());
        ft.add(R.id.frame_money, moneyFragment = new MoneyAnalysisFragment());
        ft.add(R.id.frame_collect, collectFragment = new CollectFragment());
        // commit schedules the transaction instead of running it at once, so the children are
        // attached later on the main thread.
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_manage;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLabels();
    }

    protected void setLabels(){
        // The keys are passed exactly as written, so mixed spellings such as "Amount received" and
        // "amount_owed" must be kept as they are when editing.
        tv_stock_tag.setText(DataQueries.getLangText("Inventory"));
        tv_funds_tag.setText(DataQueries.getLangText("funds"));
        tv_receive_payment_tag.setText(DataQueries.getLangText("Pay"));
        tv_amount_owed_tag.setText(DataQueries.getLangText("amount_owed"));
        tv_amount_received_tag.setText(DataQueries.getLangText("Amount received"));
    }

    public void setFundsVisible(boolean isShow) {
        ViewHelper.setVisibleOrGone(ll_funds, isShow);
    }

    public void setData(AnalysisManageData data, boolean saleModuleShow) {

        // Without an rs section, no child gets new data and only the collected section is hidden,
        // while the scroll reset below still runs.
        if (data.getRs() != null) {
            saleFragment.setTableVisible(saleModuleShow);
            saleFragment.setPeriodsBean(data.getRs().getPeriods());
            saleFragment.setIntervalNode(data.getRs().getInterval_node());
            saleFragment.setSaleStatBean(data.getRs().getSale_stat(),saleModuleShow);
            storageFragment.setStorageStatBean(data.getRs().getStorage_stat());
            moneyFragment.setFundsStatBean(data.getRs().getFunds_stat());

            // The section is shown only for a non-empty receipt list: a null receipt_client, a
            // null list or a list of size 0 all hide ll_collected.
            ViewHelper.setVisibleOrGone(ll_collected, data.getRs().getReceipt_client() != null && data.getRs().getReceipt_client().getList() != null && data.getRs().getReceipt_client().getList().size() > 0);

            // Receipt client data is passed on unless the config sets receipt_client to "2"
            if (data.getRs().getConfig() == null || !data.getRs().getConfig().containsKey("receipt_client") || !"2".equals(data.getRs().getConfig().get("receipt_client"))) {
                // With a config mapping receipt_client to "2", the collect fragment gets nothing
                // on this call, although ll_collected may already have been made visible above if
                // the list has items.
                collectFragment.setReceiptClientBean(data.getRs().getReceipt_client());
            }
        } else {
            ViewHelper.setVisibleOrGone(ll_collected, false);
        }

        // The scroll to the top is posted with a 100 ms delay, so it runs after this method
        // returns and after the child updates and visibility changes have been queued.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0,0);
            }
        },100L);
    }
}
