/*
 * Shows one side of the collection fund data, either paid or debt entries grouped by key, in a
 * RecyclerView with a sticky group header. The user can select entries one at a time or a whole
 * group at once. Data comes from the static PaymentCollectPresenter.fundBean, and selection is
 * stored on its DetailBean items, so every change is made there and then redrawn by refreshList.
 * refreshList also asks a hosting MoneyDetailActivity to update its bottom info. initView must run
 * before refreshList, because initView creates the adapter.
 */
package com.torritor.sellers.fragment.collect;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.activity.collect.MoneyDetailActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.adapter.MoneyDetailAdapter2;

import java.util.List;
import java.util.Map;

import app.collect.PaymentCollectPresenter;

import layout.LayoutManagerFactory;

public class MoneyDetailFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Copy of PaymentCollectPresenter.fundBean taken in initView. Selection changes elsewhere go
     * straight through fundBean, so both must refer to the same object for the list to show them.
     */
    private MoneyBean moneyBean;
    /**
     * Comes from the "tagName" argument; stays empty when the fragment has no arguments.
     */
    private String tagType = "";

    private MoneyDetailAdapter2 detailAdapter;

    @BindView(R.id.ll_sticky_title)
    LinearLayout ll_sticky_title;

    @BindView(R.id.tv_sticky_title_time)
    TextView tv_sticky_title_time;

    @BindView(R.id.iv_sticky_title_select)
    ImageView iv_sticky_title_select;

    /**
     * Group key currently shown in the sticky header, set while scrolling. It stays null until a
     * scroll reaches a position inside the adapter's key list.
     */
    private String currentGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_detail;
    }

    @Override
    protected void initData() {
        //直接刷新列表显示
        refreshList();
    }

    @Override
    protected void initView(View currentView, Bundle savedInstanceState) {
        // The sticky header starts visible only when the chosen map has entries; with a null
        // moneyBean, its visibility is left as the layout sets it.
        moneyBean = PaymentCollectPresenter.fundBean;
        if (getArguments() != null) {
            tagType = getArguments().getString("tagName");
            // Any value other than "paid" is treated as debt here.
            if (tagType.equals("paid")) {
                if (moneyBean != null) {
                    if (moneyBean.getPaid() != null && !moneyBean.getPaid().isEmpty()) {
                        ll_sticky_title.setVisibility(View.VISIBLE);
                    } else {
                        ll_sticky_title.setVisibility(View.GONE);
                    }
                }
            } else {
                if (moneyBean != null) {
                    if (moneyBean.getDebt() != null && !moneyBean.getDebt().isEmpty()) {
                        ll_sticky_title.setVisibility(View.VISIBLE);
                    } else {
                        ll_sticky_title.setVisibility(View.GONE);
                    }
                }
            }
        }
        initRecyclerView();
    }

    /**
     * Inverts the group as a whole: if every entry is selected, all are cleared, otherwise all are
     * selected. Example: 3 entries with 2 selected makes isGroupAllSelected false, so all 3 become
     * selected. An empty group counts as all selected and is left unchanged.
     */
    private void toggleGroupSelection(String groupKey) {
        //判断当前组是否全选
        boolean isAllSelected = isGroupAllSelected(groupKey);

        //根据当前状态切换选择
        if (tagType.equals("paid")) {
            List<MoneyDetailBean.DetailBean> items = PaymentCollectPresenter.fundBean.getPaid().get(groupKey).getDetail();
            for (MoneyDetailBean.DetailBean item : items) {
                item.setSelected(!isAllSelected);
            }
        } else {
            List<MoneyDetailBean.DetailBean> items = PaymentCollectPresenter.fundBean.getDebt().get(groupKey).getDetail();
            for (MoneyDetailBean.DetailBean item : items) {
                item.setSelected(!isAllSelected);
            }
        }

        refreshList();
    }

    /**
     * Rebinds the whole map to the adapter after each selection change; returns early, showing
     * nothing, when no fund data was loaded.
     */
    private void refreshList() {
        Map<String, MoneyDetailBean> dataMap;
        if (moneyBean == null) {
            return;
        }
        // Only "debt" picks the debt map here; any other tagType, including the empty default,
        // shows paid.
        if (tagType.equals("debt")) {
            dataMap = moneyBean.getDebt();
        } else {
            dataMap = moneyBean.getPaid();
        }

        detailAdapter.setDataList(dataMap);

        //更新底部信息
        if (getActivity() instanceof MoneyDetailActivity) {
            ((MoneyDetailActivity) getActivity()).updateBottomInfo(false);
        }

    }

    private void initRecyclerView() {
        // The scroll listener casts this layout manager to LinearLayoutManager, so the factory
        // must return one.
        mRecyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));

        //设置Adapter
        detailAdapter = new MoneyDetailAdapter2(context);
        mRecyclerView.setAdapter(detailAdapter);

        //设置分组点击监听
        detailAdapter.setOnItemClickListener(new MoneyDetailAdapter2.DetailClickListener() {
            @Override
            public void onItemClick(String groupKey, int position) {
                if (tagType.equals("paid")) {
                    MoneyDetailBean.DetailBean good = PaymentCollectPresenter.fundBean.getPaid().get(groupKey).getDetail().get(position);
                    good.setSelected(!good.isSelected());
                } else {
                    MoneyDetailBean.DetailBean good = PaymentCollectPresenter.fundBean.getDebt().get(groupKey).getDetail().get(position);
                    good.setSelected(!good.isSelected());
                }
                refreshList();
                // The sticky header icon mirrors only currentGroup, so it is refreshed only when
                // the tapped entry belongs to that group.
                if (groupKey.equals(currentGroup)) {
                    updateStickyTitleSelect(groupKey);
                }
            }

            @Override
            public void onGroupClick(String groupKey) {
                //点击分组头部时切换全部选择状态
                toggleGroupSelection(groupKey);
            }
        });

        //设置滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动状态改变时调用
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter position of the top row is used directly as an index into getKeys(),
                // so the header shows the key whose index equals that position.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                View firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(firstVisibleItemPosition);

                if (firstVisibleItem != null) {
                    ll_sticky_title.setVisibility(View.VISIBLE);
                    // Push-up effect: when the top row's bottom edge is above the header's height,
                    // the header shifts up by the difference. Example: header 40 px, row top -30
                    // and height 50 gives bottom 20, so the translation is 20 - 40 = -20. At
                    // bottom 60 it stays at 0.
                    int itemHeight = firstVisibleItem.getHeight();  // Item 的高度
                    int headerHeight = ll_sticky_title.getHeight(); // 标题栏的高度
                    int itemBottom = firstVisibleItem.getTop() + itemHeight;

                    // 如果下一个组的 Header 开始进入屏幕时，调整 ll_sticky_title 的位置
                    if (headerHeight >= itemBottom) {
                        ll_sticky_title.setTranslationY(itemBottom - headerHeight);
                    } else {
                        ll_sticky_title.setTranslationY(0); // 始终显示在顶部
                    }
                }
                List<String> keys = detailAdapter.getKeys();

                // 随着滚动更新分组标题
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < keys.size()) {
                    currentGroup = keys.get(firstVisibleItemPosition);
                    tv_sticky_title_time.setText(currentGroup);
                    updateStickyTitleSelect(currentGroup);
                    // The listener is replaced on every scroll but reads currentGroup when tapped,
                    // so it acts on the group shown at that moment.
                    ll_sticky_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleGroupSelection(currentGroup);
                            updateStickyTitleSelect(currentGroup);
                        }
                    });
                }
            }
        });
    }

    /**
     * Counts selected entries and compares the count with the list size, so an empty group returns
     * true. groupKey must exist in the map chosen by tagType.
     */
    private boolean isGroupAllSelected(String groupKey) {
        if (tagType.equals("paid")) {
            List<MoneyDetailBean.DetailBean> items = PaymentCollectPresenter.fundBean.getPaid().get(groupKey).getDetail();
            int selectedCount = 0;
            for (MoneyDetailBean.DetailBean item : items) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            return selectedCount == items.size();
        } else {
            List<MoneyDetailBean.DetailBean> items = PaymentCollectPresenter.fundBean.getDebt().get(groupKey).getDetail();
            int selectedCount = 0;
            for (MoneyDetailBean.DetailBean item : items) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            return selectedCount == items.size();
        }
    }

    /**
     * The icon reflects isGroupAllSelected for the given group, with the same paid/debt choice by
     * tagType.
     */
    private void updateStickyTitleSelect(String groupKey) {
        if (isGroupAllSelected(groupKey)) {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        } else {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }
    }
}
