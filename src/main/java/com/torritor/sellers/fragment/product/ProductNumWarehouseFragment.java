/*
 * Shows a product's stock grouped by warehouse, with a total and a popup for jumping to a
 * warehouse. When both color and size are enabled, a sticky header names the warehouse of the
 * first visible group. initData creates the adapter, then loadWarehouseData parses the
 * "product_list" argument, filters details by color alone, sums them, groups them by color and
 * warehouse and picks the starting warehouse from the "warehouse_id" argument. selectedPosition is
 * shared by that preselection, the scroll listener, the popup and scrollToIndex. The switch row
 * and the tv_is_default view forward to the ProductStorageDialogFragment under
 * ProductInfoDataFragment2.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.product.ProductWarehouseAdapter;
import com.torritor.sellers.recyclerview.adapter.product.WarehouseSelectAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductNumWarehouseFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_stick)
    View ll_stick;
    @BindView(R.id.tv_color_name)
    TextView tv_color_name;
    @BindView(R.id.tv_product_quantity)
    TextView tv_product_quantity;
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.sv_warehouse)
    SwitchView sv_warehouse;
    @BindView(R.id.tv_switch_warehouse_tag)
    TextView tv_switch_warehouse_tag;

    private ProductWarehouseAdapter adapter;
    /**
     * Index of the current warehouse group. It is set by the warehouse_id preselection, by each
     * scroll to the first visible group and by a popup pick, and it is passed to the popup to mark
     * the current entry.
     */
    private int selectedPosition = 0;
    /**
     * A new popup is created on each tap of tv_warehouse. The item click listener reads this field
     * to dismiss it.
     */
    private CustomPopWindow popupWindow;
    private WarehouseSelectAdapter warehouseAdapter;
    private RecyclerView warehouseRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_num;
    }

    private void initTexts() {
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
        tv_switch_warehouse_tag.setText(DataQueries.getLangText("byWarehouse"));
    }

    @OnClick(R.id.tv_is_default)
    void close() {
        if (getActivity() instanceof ProductInfoActivity2) {
            BaseDialogFragment dialogFragment = (ProductStorageDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("ProductStorageDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.hideDialog();
            }
        }
    }

    @Override
    protected void initData() {
        initRecycler();
        loadWarehouseData();
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            setAddProductList();
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductWarehouseAdapter(context);
        recycler.setAdapter(adapter);
    }

    private void loadWarehouseData() {
        List list = new ArrayList();
        ProductStorage productStorage = JsonUtils.fromJson(getArguments().getString("product_list"), ProductStorage.class);
        // There is no oversell or storage_zero filter here. With color enabled, a detail needs a
        // color_id that parses above zero; otherwise every detail is cloned and kept, including
        // zero quantities.
        for (SaleDetail saleDetail : productStorage.getList().getList()) {
            if (ProductUtils.isColorEnabled()) {
                if (ValueParser.toFloat(saleDetail.getColor_id()) > 0) {
                    list.add((SaleDetail) saleDetail.clone());
                }
            } else {
                list.add((SaleDetail) saleDetail.clone());
            }
        }
        String stringSum = "0";
        for (Object item : list) {
            SaleDetail saleDetail = (SaleDetail) item;
            stringSum = DecimalMath.add(stringSum, saleDetail.getQuantity() + "");
        }
        tv_storage_num.setText(DataQueries.getLangText("Total") + ": " + StringUtils.formatNumber(stringSum));
        // The groups are nested three levels deep: each warehouse holds a list of lists of
        // details. The first detail of warehouse i is at get(i).get(0).get(0), and its w_name
        // labels the warehouse.
        adapter.setDataList(SaleDetailUtil.groupByColorAndWarehouse(list));
        ViewHelper.setVisibleOrGone(tv_no_data, adapter.getDataList().isEmpty());
        if (adapter.getDataList() != null && !adapter.getDataList().isEmpty()) {
            tv_warehouse.setText(((SaleDetail) ((List) ((List) adapter.getDataList().get(0)).get(0)).get(0)).getW_name());
            String w_id = getArguments().getString("warehouse_id");
            if (!TextUtils.isEmpty(w_id)) {
                // The id is turned into a name and matched by w_name against each group's first
                // detail. If no group matches, the first warehouse stays shown and
                // selectedPosition keeps its value of 0.
                String w_name = DataQueries.getWarehouseName(w_id);
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (w_name.equals(((SaleDetail) ((List) ((List) adapter.getDataList().get(i)).get(0)).get(0)).getW_name())) {
                        tv_warehouse.setText(w_name);
                        // This scroll runs before setAddProductList. That method scrolls to 0 and
                        // then back to selectedPosition when a warehouse_id is given.
                        scrollToIndex(i);
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


        initTexts();
        // The switch is shown on and locked, since this is the per-warehouse view. Leaving it goes
        // through rl_switch and toNomoral.
        sv_warehouse.setOpened(true);
        sv_warehouse.setEnable(false);
        tv_color_name.setTextColor(getActivity().getResources().getColor(R.color.dark_r));
        ll_stick.setBackgroundColor(getActivity().getResources().getColor(R.color.success_r_8));
        tv_product_quantity.setTextColor(getActivity().getResources().getColor(R.color.dark_r));
    }

    public void setAddProductList() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                selectedPosition = layoutManager.findFirstVisibleItemPosition();
                if (selectedPosition >= 0 && selectedPosition < adapter.getDataList().size()) {
                    ll_stick.setVisibility(View.VISIBLE);
                    View stickyInfoView = layoutManager.findViewByPosition(selectedPosition);
                    tv_color_name.setText(((SaleDetail) ((List) ((List) adapter.getDataList().get(selectedPosition)).get(0)).get(0)).getW_name());
                    // For the first visible warehouse group, the header shows the warehouse name
                    // and sumDmlQuantity over all of its details after the inner lists are
                    // flattened.
                    tv_product_quantity.setText(SaleDetailUtil.sumDmlQuantity(SaleDetailUtil.flattenLists((List) adapter.getDataList().get(selectedPosition))));
                    if (stickyInfoView != null) {
                        int dHeight = stickyInfoView.getHeight();
                        int dStickHeight = ll_stick.getHeight();
                        // This is the same push-up used in the plain stock view. When the header
                        // is at least as tall as the group's visible bottom (height plus top), it
                        // moves up by the difference. For example, a bottom of 30 with a 50px
                        // header gives -20.
                        float dy2 = dHeight + stickyInfoView.getTop();
                        if (dStickHeight >= dy2) {
                            ll_stick.setTranslationY(dy2 - dStickHeight);
                        } else {
                            ll_stick.setTranslationY(0);
                        }
                    }
                }
            }
        });
        recycler.scrollToPosition(0);
        // With a warehouse_id argument, the list returns to the group picked in loadWarehouseData;
        // without one, it stays at the first group.
        if (!TextUtils.isEmpty(getArguments().getString("warehouse_id"))) {
            recycler.scrollToPosition(selectedPosition);
        }
    }

    @OnClick(R.id.rl_switch)
    void toNomoral() {
        if (getActivity() instanceof ProductInfoActivity2) {
            // Asks the dialog to show the plain stock view, the counterpart of toWarehouse in
            // ProductNumFragment.
            ProductStorageDialogFragment dialogFragment = (ProductStorageDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("ProductStorageDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.showNumFragment();
            }
        }
    }

    @OnClick(R.id.tv_warehouse)
    void colorSelectClick() {
        // No popup opens without groups, since the item click reads the group at the picked
        // position.
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_warehouse_select, null);
        warehouseRecycler = contentView.findViewById(R.id.warehouseRecycler);
        warehouseRecycler.setLayoutManager(LayoutManagerFactory.create(context));
        warehouseAdapter = new WarehouseSelectAdapter(context);
        warehouseAdapter.setShowSelectNum(true);
        // The popup lists the same warehouse groups as the main list, so a picked position is also
        // an index into the main adapter.
        warehouseAdapter.setDataList(adapter.getDataList());
        warehouseAdapter.setSelectId(selectedPosition);
        warehouseRecycler.setAdapter(warehouseAdapter);
        warehouseAdapter.setSingleClick(new WarehouseSelectAdapter.OnSingleClickListener() {
            @Override
            public void onItemClick(int position) {
                // A pick scrolls the main list to that group, records it and relabels tv_warehouse
                // with the group's warehouse name before the popup closes.
                scrollToIndex(position);
                selectedPosition = position;
                tv_warehouse.setText(((SaleDetail) ((List) ((List) warehouseAdapter.getDataList().get(position)).get(0)).get(0)).getW_name());
                popupWindow.dismiss();
            }
        });
        int listHeight = ViewHelper.calcRecyclerHeight(warehouseRecycler, warehouseAdapter);
        int mWidth = DimensionUtils.dpToPx(188f);
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246f);
        // The popup is 188dp wide and as tall as its list, capped at the screen height minus
        // 246dp. For example, on a 2400px screen at 3px per dp the cap is 2400 - 738 = 1662px.
        int mHeight = listHeight >= maxHeight ? maxHeight : listHeight;
        //创建并显示popWindow
        popupWindow = new CustomPopWindow.Builder(context)
                .setView(contentView)
                .setSize(mWidth, mHeight)
                .create()
                .showAsDropDown(tv_warehouse, 0, 0);
    }

    /**
     * Puts the given group at the very top with no offset, so it becomes the first visible item
     * the sticky header reads. A position of -1 is ignored.
     */
    private void scrollToIndex(int position) {
        if (position == -1) {
            return;
        }
        recycler.scrollToPosition(position);
        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
