/*
 * Shows one kind of money detail, "debt" or "paid" as chosen by the "tagName" argument, as a
 * grouped list parsed from a JSON argument into moneyBean. Taps on items or on the sticky header
 * flip selected flags directly on the DetailBean objects inside moneyBean. refreshAdapter then
 * hands the same map back to the adapter and asks a MoneyDetailFragment parent to update its
 * bottom amounts. A scroll listener keeps the sticky header showing the group key of the first
 * visible position and stores it in currentGroupKey, which both header clicks and item taps read.
 */
package com.torritor.sellers.fragment.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.fragment.MoneyDetailFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.MoneyDetailAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layout.LayoutManagerFactory;

import util.StringUtils;

public class MoneyDetailListFragment extends BaseFragment {

    /**
     * Null until initRecyclerView runs, and refreshAdapter dereferences it, so initView must have
     * run before any refresh.
     */
    private MoneyDetailAdapter2 adapter;
    @BindView(R.id.rv_money_detail)
    RecyclerView mRecyclerView;
    /**
     * Parsed from the debtJson or paidJson argument and null if neither was parsed; selection
     * flags are edited on its beans in place.
     */
    private MoneyBean moneyBean;
    /**
     * Chooses which map of moneyBean every method reads; any value other than "debt" or "paid"
     * leaves lists empty and the group check false.
     */
    private String dataType= "";
    @BindView(R.id.ll_sticky_title)
    LinearLayout ll_sticky_title;
    /**
     * Set only in onScrolled, so it is null before the first scroll callback and item taps skip
     * the icon update until then.
     */
    private String currentGroupKey;
    @BindView(R.id.tv_sticky_title_time)
    TextView tv_sticky_title_time;
    @BindView(R.id.iv_sticky_title_select)
    ImageView iv_sticky_title_select;

    /**
     * 切换某个分组下所有子项的选中状态
     */
    private void toggleGroupSelection(String groupKey) {
        // Starts empty, so an unmatched dataType toggles nothing but still refreshes.
        List<MoneyDetailBean.DetailBean> details = new ArrayList<>();
        if (moneyBean != null) {
            if (dataType.equals("debt")) {
                details = moneyBean.getDebt().get(groupKey).getDetail();
            } else if (dataType.equals("paid")) {
                details = moneyBean.getPaid().get(groupKey).getDetail();
            }
            // Read before the loop: if every item is selected, all are cleared, otherwise all are
            // selected, e.g. 2 of 3 selected makes all 3 true, while 3 of 3 makes all false.
            boolean isAllSelected = isGroupAllSelected(groupKey);
            for (MoneyDetailBean.DetailBean detail : details) {
                detail.setSelected(!isAllSelected);
            }
            refreshAdapter();
        }
    }

    /**
     * 刷新列表并通知父组件更新底部金额
     */
    private void refreshAdapter() {
        // The adapter receives moneyBean's own map for the current type, so flags changed on its
        // beans are what it gets.
        Map<String, MoneyDetailBean> dataList = new HashMap<>();
        if (moneyBean != null) {
            if ("debt".equals(dataType)) {
                dataList = moneyBean.getDebt();
            } else if ("paid".equals(dataType)) {
                dataList = moneyBean.getPaid();
            }
            adapter.setDataList(dataList);
            
            // 通知父 Fragment 更新底部金额
            Fragment parentFragment = getParentFragment();
            // Any other parent, or none, gets no amount update.
            if (parentFragment instanceof MoneyDetailFragment) {
                ((MoneyDetailFragment) parentFragment).updateBottomAmounts(false);
            }
        }
    }

    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        adapter = new MoneyDetailAdapter2(activity);
        mRecyclerView.setAdapter(adapter);

        // 设置点击监听
        adapter.setOnItemClickListener(new MoneyDetailAdapter2.DetailClickListener() {
            @Override
            public void onGroupClick(String groupKey) {
                toggleGroupSelection(groupKey);
            }

            @Override
            public void onItemClick(String groupKey, int position) {
                if (moneyBean != null) {
                    // 切换选中状态
                    MoneyDetailBean.DetailBean detailBean = new MoneyDetailBean.DetailBean();
                    if ("debt".equals(dataType)) {
                        detailBean = moneyBean.getDebt().get(groupKey).getDetail().get(position);
                    } else if ("paid".equals(dataType)) {
                        detailBean = moneyBean.getPaid().get(groupKey).getDetail().get(position);
                    }
                    detailBean.setSelected(!detailBean.isSelected());

                    // 刷新适配器
                    refreshAdapter();
                    
                    // 更新分组选中图标
                    if (groupKey.equals(currentGroupKey)) {
                        // Only the group shown in the sticky header has its icon on screen, so
                        // taps in other groups leave it alone.
                        updateGroupSelectIcon(groupKey);
                    }
                }
            }
        });
        
        // 添加滚动监听，实现吸顶效果
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                
                // The cast requires the manager from LayoutManagerFactory to be a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                
                // 获取第一个可见位置
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                
                // When no view is found, the header's visibility and offset stay as they were.
                if (firstVisibleView != null) {
                    // 显示吸顶标题
                    ll_sticky_title.setVisibility(View.VISIBLE);
                    
                    int itemHeight = firstVisibleView.getHeight();
                    int titleHeight = ll_sticky_title.getHeight();
                    int firstViewTop = firstVisibleView.getTop();
                    // Bottom in RecyclerView coordinates: height 120 and top -50 give 70; with an
                    // 80 px header, 80 ≥ 70 shifts it by 70 − 80 = −10, so the row pushes it up.
                    int firstViewBottom = itemHeight + firstViewTop;
                    
                    // 判断当前项的底部是否遮挡了吸顶标题
                    if (titleHeight >= firstViewBottom) {
                        // 有遮挡，移动吸顶标题
                        ll_sticky_title.setTranslationY(firstViewBottom - titleHeight);
                    } else {
                        // 没有遮挡，重置吸顶标题位置
                        ll_sticky_title.setTranslationY(0);
                    }
                }
                
                // 更新吸顶标题内容
                List<String> keys = adapter.getKeys();
                // The first visible adapter position is used directly as an index into the
                // adapter's keys; positions at or past the key count leave the header text and key
                // unchanged.
                if (firstVisibleItemPosition < keys.size()) {
                    // This is the only place currentGroupKey is kept up to date.
                    currentGroupKey = keys.get(firstVisibleItemPosition);
                    tv_sticky_title_time.setText(currentGroupKey);
                    
                    // 更新分组选中图标
                    updateGroupSelectIcon(currentGroupKey);
                    
                    // 设置吸顶标题点击事件
                    ll_sticky_title.setOnClickListener(new View.OnClickListener() {
                        // Replaced on every scroll callback; it reads currentGroupKey when
                        // clicked, so it acts on the latest group shown.
                        @Override
                        public void onClick(View v) {
                            // 切换分组选中状态
                            toggleGroupSelection(currentGroupKey);
                            // 更新图标
                            updateGroupSelectIcon(currentGroupKey);
                        }
                    });
                }
            }
        });
    }
    
    /**
     * 判断分组是否全选
     */
    private boolean isGroupAllSelected(String groupKey) {
        // False when moneyBean is null or dataType matches neither; an empty group counts as all
        // selected because 0 == 0.
        if (moneyBean != null) {
            if (dataType.equals("debt")) {
                List<MoneyDetailBean.DetailBean> details = moneyBean.getDebt().get(groupKey).getDetail();
                int selectedCount = 0;
                for (MoneyDetailBean.DetailBean detail : details) {
                    if (detail.isSelected()) {
                        selectedCount++;
                    }
                }
                return selectedCount == details.size();
            } else if (dataType.equals("paid")) {
                List<MoneyDetailBean.DetailBean> details = moneyBean.getPaid().get(groupKey).getDetail();
                int selectedCount = 0;
                for (MoneyDetailBean.DetailBean detail : details) {
                    if (detail.isSelected()) {
                        selectedCount++;
                    }
                }
                return selectedCount == details.size();
            }
        }
        return false;
    }
    
    /**
     * 更新吸顶标题的分组选中图标
     */
    private void updateGroupSelectIcon(String groupKey) {
        // The full icon only when every item in the group is selected.
        if (isGroupAllSelected(groupKey)) {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.common_select_full);
        } else {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.common_selected);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initData() {
        // Pushes the parsed data to the adapter and triggers the parent's amount update; it relies
        // on the adapter built in initView.
        refreshAdapter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Only the JSON argument matching this tag is read.
            dataType = getArguments().getString("tagName");
            if ("debt".equals(dataType)){
                String debtJson = getArguments().getString("debtJson");
                if (!StringUtils.isEmpty(debtJson)) {
                    moneyBean = JsonUtils.fromJson(debtJson, MoneyBean.class);
                    if (moneyBean != null){
                        if (moneyBean.getDebt() != null && !moneyBean.getDebt().isEmpty()){
                            // The header shows only when the chosen map has entries; a null parse
                            // leaves its visibility as inflated.
                            ll_sticky_title.setVisibility(View.VISIBLE);
                        }else{
                            ll_sticky_title.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if ("paid".equals(dataType)){
                String paidJson = getArguments().getString("paidJson");
                if (!StringUtils.isEmpty(paidJson)) {
                    moneyBean = JsonUtils.fromJson(paidJson, MoneyBean.class);
                    if (moneyBean != null){
                        if (moneyBean.getPaid() != null && !moneyBean.getPaid().isEmpty()){
                            ll_sticky_title.setVisibility(View.VISIBLE);
                        }else{
                            ll_sticky_title.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Built even without arguments, so refreshAdapter has an adapter once this has run.
        initRecyclerView();
    }

    /**
     * 获取当前的 MoneyBean 数据
     */
    public MoneyBean getMoneyBean() {
        // The live instance whose flags this fragment edits, or null if nothing was parsed.
        return moneyBean;
    }

}
