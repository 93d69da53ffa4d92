/*
 * Shows a client ranking: three top-client slots with count and price texts, and a list of further
 * clients, or a hint image when there is nothing to show. The presenter is given this fragment and
 * loads the rank. setRankItem, setDataList and showEmptyHint fill the screen, and loadRankByType
 * changes the rank type and reloads. A tap on a top slot or a list row opens
 * ClientAnalysisActivity with the same three extras: the analysis cycle, the client id and the
 * client name.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.recyclerview.adapter.ClientRankAdapter;

import java.util.List;

import app.client.edit.ClientRankPresenter;
import app.config.AppConfigHolder;
import app.util.ActivityNavigator;
import app.util.ImageUtils;
import layout.LayoutManagerFactory;

public class ClientRankFrag extends BaseFragment {
    @BindView(R.id.iv_empty)
    @Nullable
    ImageView hint_iv;
    /**
     * Array order follows the id list, so index 0 is the first slot, 1 the second and 2 the third.
     */
    @BindViews({R.id.tv_client_one_num, R.id.tv_client_two_num, R.id.tv_client_three_num})
    @Nullable
    TextView[] num_tvs;
    @BindViews({R.id.tv_client_one_price, R.id.tv_client_two_price, R.id.tv_client_three_price})
    @Nullable
    TextView[] price_tvs;
    @BindView(R.id.rv_client_rank)
    @Nullable
    RecyclerView rank_list_rv;

    private ClientRankPresenter presenter;
    private ClientRankAdapter rankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_rank;
    }

    @Override
    protected void initPresenter() {
        // The row listener reads presenter only when a row is tapped, not here, so assigning
        // presenter a few lines below still works.
        rankAdapter = new ClientRankAdapter(activity);
        rankAdapter.setRankOnClick(new ClientRankAdapter.ClientRankClickListener() {
            @Override
            public void onClientClick(String client_id, String client_name) {
                Bundle bundle = new Bundle();
                bundle.putString("day", presenter.getAnalysisCycle());
                bundle.putString("client_id", client_id);
                bundle.putString("client_name", client_name);
                ActivityNavigator.startActivityWithExtras(activity, ClientAnalysisActivity.class, bundle);
            }
        });
        // Uses the bound RecyclerView, so the views must already be bound when this method runs.
        rank_list_rv.setAdapter(rankAdapter);

        presenter = new ClientRankPresenter(this);
        presenter.loadRank();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The bound 3 matches the three ids in price_tvs; each slot starts as "0" followed by the
        // currency symbol until setRankItem fills it.
        for (int i = 0; i < 3; i++) {
            price_tvs[i].setText("0" + AppConfigHolder.getCurrencySymbol());
        }

        rank_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
    }

    /**
     * i must be 0, 1 or 2 to index num_tvs and price_tvs. The currency symbol is appended, so
     * price should be the bare number; "120" is shown as 120 followed by the symbol.
     */
    public void setRankItem(int i, String num, String price) {
        num_tvs[i].setText(num);
        price_tvs[i].setText(price + AppConfigHolder.getCurrencySymbol());
    }


    /**
     * Uses the network-error image, unlike the too-few image that setDataList chooses for an empty
     * list.
     */
    public void showEmptyHint() {
        hint_iv.setVisibility(View.VISIBLE);
        rank_list_rv.setVisibility(View.GONE);
        ImageUtils.loadResourceImage(activity, R.mipmap.ic_rank_net_error, hint_iv);
    }

    public void loadRankByType(String type) {
        presenter.setType(type);
        presenter.loadRank();
    }

    @OnClick({R.id.first_top_rl, R.id.second_top_rl, R.id.third_top_rl})
    void openAnalysis(View view) {
        // With no top three loaded, every tap on a slot is ignored.
        if (presenter.getTopThree() == null) return;
        switch (view.getId()) {
            case R.id.first_top_rl:
                // Each case checks the list size first, so with two top clients a tap on the third
                // slot does nothing instead of reading past the end.
                if (presenter.getTopThree().size() >= 1) {
                    Bundle bundle = new Bundle();
                    // The cast is needed because the elements returned by getTopThree are not
                    // typed as ClientRankInfo here.
                    ClientRankInfo data = (ClientRankInfo) presenter.getTopThree().get(0);
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", data.getClient_id());
                    bundle.putString("client_name", data.getClient_name());
                    ActivityNavigator.startActivityWithExtras(activity, ClientAnalysisActivity.class, bundle);
                }
                break;
            case R.id.second_top_rl:
                if (presenter.getTopThree().size() >= 2) {
                    Bundle bundle = new Bundle();
                    ClientRankInfo data = (ClientRankInfo) presenter.getTopThree().get(1);
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", data.getClient_id());
                    bundle.putString("client_name", data.getClient_name());
                    ActivityNavigator.startActivityWithExtras(activity, ClientAnalysisActivity.class, bundle);
                }
                break;
            case R.id.third_top_rl:
                if (presenter.getTopThree().size() >= 3) {
                    Bundle bundle = new Bundle();
                    ClientRankInfo data = (ClientRankInfo) presenter.getTopThree().get(2);
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", data.getClient_id());
                    bundle.putString("client_name", data.getClient_name());
                    ActivityNavigator.startActivityWithExtras(activity, ClientAnalysisActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * An empty list hides the list and shows the too-few image; otherwise the hint is hidden and
     * the adapter receives the new rows.
     */
    public void setDataList(List<ClientRankInfo> data) {
        if (data.isEmpty()) {
            hint_iv.setVisibility(View.VISIBLE);
            rank_list_rv.setVisibility(View.GONE);
            ImageUtils.loadResourceImage(activity, R.mipmap.ic_rank_too_less, hint_iv);
        } else {
            hint_iv.setVisibility(View.GONE);
            rank_list_rv.setVisibility(View.VISIBLE);
            rankAdapter.setDataList(data);
        }
    }
}
