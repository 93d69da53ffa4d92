/*
 * Shows a ranked list of trading clients in a RecyclerView, filled from a TradingClientBean that
 * the host hands in through setTradingClientBean. Each populateView call builds a fresh adapter,
 * wraps it in RecyclerAdapterWithHF, and switches between the no-data text and the bottom view.
 * Tapping a row posts the whole client list as a sticky EventBus event, then opens the client
 * detail screen. The detail screen gets the host's date range, contrast way and all-date flag. The
 * host activity must be a ManageAnalysisActivity, because the click handler casts to it without
 * checking.
 */
package com.torritor.sellers.fragment.analysis.manage;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.TradingClientBean;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.ClientAnalysisAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.greenrobot.eventbus.EventBus;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

public class ClientAnalysisFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.iv_bottom)
    View iv_bottom;

    private ClientAnalysisAdapter adapter;

    //客户分析返回数据
    private TradingClientBean tradingClientBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_analysis;
    }

    @Override
    protected void populateView() {
        // Until data has been handed in, populateView leaves the views untouched, so the list and
        // hint keep whatever state they had.
        if (tradingClientBean == null) {
            return;
        }
        adapter = new ClientAnalysisAdapter(getActivity());
        RecyclerAdapterWithHF wrapper = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(wrapper);
        //Item点击监听
        adapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (tradingClientBean.getList() != null) {
                    // The post is sticky so the detail activity started on the next lines can
                    // still receive the list after it registers, since a normal post would already
                    // be gone by then.
                    EventBus.getDefault().postSticky(tradingClientBean.getList());
                    ManageAnalysisActivity manageAnalysisActivity = (ManageAnalysisActivity) getActivity();
                    String sDate = manageAnalysisActivity.getStartDate();
                    String eDate = manageAnalysisActivity.getEndDate();
                    String contrast_way = manageAnalysisActivity.getContrastWay();
                    boolean isAllData = manageAnalysisActivity.isAllDate();
                    // The list size and the tapped position are passed as strings. For example,
                    // with 5 clients, tapping the third row sends "5" and "2".
                    ClientDetailAnalysisActivity.start(activity, sDate, eDate, contrast_way, tradingClientBean.getList().size() + "", position + "", isAllData);
                }
            }
        });
        // A null list and an empty list are treated alike: the no-data text shows and the bottom
        // view hides.
        if (tradingClientBean.getList() != null && !tradingClientBean.getList().isEmpty()) {
            adapter.setDataList(tradingClientBean.getList());
            tv_no_data.setVisibility(View.GONE);
            iv_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
            iv_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setNoDataHint();
    }

    protected void setNoDataHint() {
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    public void setTradingClientBean(TradingClientBean tradingClientBean) {
        this.tradingClientBean = tradingClientBean;
        // The bean is stored before this check, so data set before the fragment is attached is
        // kept for a later populateView. Only attached fragments reach the calls below that touch
        // views.
        if (!isAdded()) {
            return;
        }
        // Scrolling back to the first row keeps a fresh dataset from opening at the old scroll
        // offset.
        recycler.scrollToPosition(0);
        populateView();
    }



}
