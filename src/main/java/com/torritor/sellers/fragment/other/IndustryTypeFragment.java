/*
 * Shows a dialog that requests the industry list from AppUrl.getIndustryList through NetManager
 * and shows the results in a RecyclerView. initViews hides the shared header's search card and
 * cancel button, sets the title texts and creates the adapter. initData starts the request, and
 * its success callback fills that adapter, so the adapter must exist before a response arrives.
 * Tapping an item passes its name and id back only when the host is an ApplyForTryActivity.
 */
package com.torritor.sellers.fragment.other;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.ApplyForTryActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.IndustryTypeData;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.IndustryTypeAdapter;

import java.util.List;

import layout.LayoutManagerFactory;

public class IndustryTypeFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_title_search_card)
    View ll_title_search_card;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.rv_industry_type)
    RecyclerView rv_industry_type;

    private IndustryTypeAdapter industryAdapter;

    /**
     * The loading dialog is hidden on both outcomes. On failure nothing else happens, so the list
     * keeps whatever it showed before.
     */
    private void loadIndustryList() {
        showLoadDialog();
        String url = AppUrl.getIndustryList();
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                hideLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                hideLoadDialog();
                BaseRS rs = JsonUtils.fromJson(result, IndustryTypeData.class);
                // A null response, a null list or an empty list leaves the adapter's current data
                // in place; getList is read through a raw List cast.
                if (rs != null && rs.getList() != null && !((List) rs.getList()).isEmpty()) {
                    industryAdapter.setDataList((List) rs.getList());
                }
            }
        });
    }

    /**
     * Dismisses the dialog without reporting a selection.
     */
    @OnClick(R.id.tv_close)
    void close() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industry_type;
    }

    @Override
    protected void initData() {
        loadIndustryList();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ll_title_search_card.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        initTexts();
        rv_industry_type.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
        industryAdapter = new IndustryTypeAdapter(activity);
        rv_industry_type.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickLinstener(new IndustryTypeAdapter.IndustryClickListener() {
            @Override
            public void onIndustryClick(IndustryTypeData data, int position) {
                // With any other host the tap does nothing, and this listener never dismisses the
                // dialog itself. The result intent carries type "industry", the display name as
                // value, and the id.
                if (getActivity() instanceof ApplyForTryActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "industry");
                    intent.putExtra("value", data.getIndustry_name());
                    intent.putExtra("id", data.getId());
                    ((ApplyForTryActivity) getActivity()).onSelectResult(intent);
                }
            }
        });
    }

    protected void initTexts() {
        // When language data is loaded it replaces the bundled string resources for both the title
        // and the close button.
        if (DataQueries.hasLangData()) {
            tv_title_name.setText(DataQueries.getLangText("industry_type"));
            tv_close.setText(DataQueries.getLangText("close"));
        } else {
            Resources resources = activity.getResources();
            tv_title_name.setText(resources.getString(R.string.industry_type));
            tv_close.setText(resources.getString(R.string.close));
        }
    }
}
