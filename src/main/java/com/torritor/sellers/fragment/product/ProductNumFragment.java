/*
 * Shows a product's stock as groups, one per color name, with a total count. When both color and
 * size are enabled, a sticky header follows the first visible group. initData creates the adapter
 * first. Then loadProductList parses the "product_list2" argument, filters its sale details by the
 * color, oversell and storage_zero settings, sums the kept quantities and hands the groups to the
 * adapter. The switch row and the tv_is_default view forward to the ProductStorageDialogFragment
 * held under the ProductInfoDataFragment2 fragment, either to show the per-warehouse view or to
 * hide the dialog.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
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
import com.torritor.sellers.recyclerview.adapter.ProductInfoViewAdapter;
import com.torritor.sellers.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductNumFragment extends BaseFragment {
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
    @BindView(R.id.sv_warehouse)
    SwitchView sv_warehouse;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_switch_warehouse_tag)
    TextView tv_switch_warehouse_tag;
    @BindView(R.id.ll_warehouse)
    View ll_warehouse;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_switch)
    View rl_switch;

    private ProductInfoViewAdapter adapter;
    /**
     * Adapter index of the group at the top of the list. It is refreshed on every scroll and picks
     * the group the sticky header describes.
     */
    private int scrollPosition = 0;
    private List productList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_num;
    }

    private void initTexts() {
        tv_warehouse.setText(DataQueries.passThrough(""));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
        tv_switch_warehouse_tag.setText(DataQueries.getLangText("byWarehouse"));
    }

    @OnClick(R.id.tv_is_default)
    void close() {
        if (getActivity() instanceof ProductInfoActivity2) {
            // The dialog is reached through two fragment managers: the activity's, for the
            // ProductInfoDataFragment2 fragment, then that fragment's child manager. Nothing
            // happens when the activity is another type or no dialog is found.
            BaseDialogFragment dialogFragment = (ProductStorageDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("ProductStorageDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.hideDialog();
            }
        }
    }

    @Override
    protected void initData() {
        // The adapter must exist before loadProductList, which writes its data and then reads it
        // back to decide whether the empty text shows.
        initRecycler();
        loadProductList();
        // The scroll listener that drives the sticky header is added only when both color and size
        // are enabled.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            setAddProductList();
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductInfoViewAdapter(context);
        recycler.setAdapter(adapter);
    }

    private void loadProductList() {
        productList = new ArrayList();
        ProductStorage productStorage = JsonUtils.fromJson(getArguments().getString("product_list2"), ProductStorage.class);
        List list = new ArrayList();
        String stringSum = "0";
        // Each kept detail is a clone. With color enabled, a detail whose color_id does not parse
        // above zero is dropped. Without oversell, only positive quantities go on. storage_zero
        // then decides: "0" keeps positive quantities, "2" keeps any nonzero one, "1" keeps all,
        // and any other value keeps none. Because the setting equals at most one of these strings,
        // a detail is added at most once.
        for (SaleDetail saleDetail : productStorage.getList().getList()) {
            if (ProductUtils.isColorEnabled()) {
                if (ValueParser.toFloat(saleDetail.getColor_id()) > 0) {
                    // Example: quantities 3, 0 and -2 with oversell allowed and storage_zero "2"
                    // keep 3 and -2, for a total of 1. With oversell off, only the 3 passes the
                    // quantity check.
                    if (ProductUtils.isOversellAllowed()) {
                        if ("0".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() > 0) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                        if ("2".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() != 0) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                        if ("1".equals(AppConfigHolder.getConfig().getStorage_zero())) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                    } else {
                        if (saleDetail.getQuantity() > 0) {
                            if ("0".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() > 0) {
                                list.add((SaleDetail) saleDetail.clone());
                            }
                            if ("2".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() != 0) {
                                list.add((SaleDetail) saleDetail.clone());
                            }
                            if ("1".equals(AppConfigHolder.getConfig().getStorage_zero())) {
                                list.add((SaleDetail) saleDetail.clone());
                            }
                        }
                    }
                }
            } else {
                if (ProductUtils.isOversellAllowed()) {
                    if ("0".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() > 0) {
                        list.add((SaleDetail) saleDetail.clone());
                    }
                    if ("2".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() != 0) {
                        list.add((SaleDetail) saleDetail.clone());
                    }
                    if ("1".equals(AppConfigHolder.getConfig().getStorage_zero())) {
                        list.add((SaleDetail) saleDetail.clone());
                    }
                } else {
                    if (saleDetail.getQuantity() > 0) {
                        if ("0".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() > 0) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                        if ("2".equals(AppConfigHolder.getConfig().getStorage_zero()) && saleDetail.getQuantity() != 0) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                        if ("1".equals(AppConfigHolder.getConfig().getStorage_zero())) {
                            list.add((SaleDetail) saleDetail.clone());
                        }
                    }
                }
            }
        }
        // Quantities are added as decimal strings through DecimalMath starting from "0", so an
        // empty list leaves the sum at "0".
        for (Object aList : list) {
            SaleDetail saleDetail = (SaleDetail) aList;
            stringSum = DecimalMath.add(stringSum, saleDetail.getQuantity() + "");
        }
        tv_storage_num.setText(DataQueries.getLangText("Total") + ": " + StringUtils.formatNumber(stringSum));
        // Each group lists the details sharing one color name. The sticky header reads the first
        // detail of a group for that name.
        List<List<SaleDetail>> dataList = SaleDetailUtil.groupByColorName(list);
        adapter.setDataList(dataList);
        ViewHelper.setVisibleOrGone(tv_no_data, adapter.getDataList().isEmpty());
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTexts();
        // The switch row leading to the per-warehouse view shows only when multiple storages, size
        // and color are all enabled. The warehouse row and divider need only multiple storages.
        ViewHelper.setVisibleOrGone(rl_switch, FeatureFlags.multiStorageEnabled() && ProductUtils.isSizeEnabled() && ProductUtils.isColorEnabled());
        ViewHelper.setVisibleOrGone(ll_warehouse, FeatureFlags.multiStorageEnabled());
        ViewHelper.setVisibleOrGone(line, FeatureFlags.multiStorageEnabled());
        // The warehouse name is hidden and the switch cannot be toggled directly. Changing views
        // goes through the rl_switch click handler.
        tv_warehouse.setVisibility(View.GONE);
        sv_warehouse.setEnable(false);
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
                // findFirstVisibleItemPosition returns -1 when nothing is visible, and the range
                // check below skips that case.
                scrollPosition = layoutManager.findFirstVisibleItemPosition();
                if (scrollPosition >= 0 && scrollPosition < adapter.getDataList().size()) {
                    ll_stick.setVisibility(View.VISIBLE);
                    View stickyInfoView = layoutManager.findViewByPosition(scrollPosition);
                    tv_color_name.setText(((SaleDetail) ((List) adapter.getDataList().get(scrollPosition)).get(0)).getColor_name());
                    // The header shows the color name of the group's first detail and the group's
                    // summed quantity.
                    tv_product_quantity.setText(SaleDetailUtil.sumQuantity((List) adapter.getDataList().get(scrollPosition)));

                    if (stickyInfoView != null) {
                        int dHeight = stickyInfoView.getHeight();
                        int dStickHeight = ll_stick.getHeight();
                        // dy2 is the bottom edge of the first visible group. While the header is
                        // at least that tall, it shifts up by the overlap, so the next group
                        // pushes it out. For example, a 120px group at top -80 gives dy2 = 40, and
                        // a 60px header moves up 20px.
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
    }

    @OnClick(R.id.rl_switch)
    void toWarehouse() {
        if (getActivity() instanceof ProductInfoActivity2) {
            // Asks the same dialog that close reaches to switch to its per-warehouse view.
            ProductStorageDialogFragment dialogFragment = (ProductStorageDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("ProductStorageDialogFragment");
            if (dialogFragment != null) {
                dialogFragment.showWarehouseFragment();
            }
        }
    }
}
