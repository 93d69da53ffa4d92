/*
 * Builds the production home tab: it binds a search entry, pattern, production order, process
 * stage, cloth and accessory sections, and a line chart. It hides entries that the user's
 * permission flags deny and labels each entry through DataQueries.translate. Clicks open list,
 * pending or edit screens, passing mode strings such as processMode, fromMode, mode and tabMode in
 * a Bundle. When the schedule flag is on, a ProductionPresenter loads production data on creation,
 * on each resume and on pull-to-refresh, and renderSaleChart draws the incomplete and completed
 * quantities per order date as two chart lines. A barcode returned to onActivityResult goes to the
 * presenter as a search, and touches on the root view clear the chart highlight.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothStockListActivity;
import com.torritor.sellers.activity.pattern.PatternActivity;
import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import app.chart.SaleLineChartConfigurator;
import app.config.AccessoryClothPermissions;
import app.config.ListPermissions;
import app.config.PatternPermissions;
import app.config.ProductScheduleFlags;
import app.config.ProductionOrderFlags;
import app.config.ProductionOrderRetrieveFlags;
import app.home.ProductionPresenter;
import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class HomeProductionFragment extends BaseFragment {
    /**
     * A click on this field opens ProductActivity with search set to true, and applyLocalizedTexts
     * only gives it a translated hint.
     */
    @BindView(R.id.ed_test)
    TextView ed_test;
    @BindView(R.id.tv_in_tag)
    TextView tv_in_tag;
    @BindView(R.id.tv_out_tag)
    TextView tv_out_tag;
    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_pattern_add)
    TextView tv_pattern_add;
    @BindView(R.id.tv_pattern_list)
    TextView tv_pattern_list;
    @BindView(R.id.tv_home_pattern_quote)
    TextView tv_home_pattern_quote;
    @BindView(R.id.tv_home_produce_add)
    TextView tv_home_produce_add;

    @BindView(R.id.tv_home_produce_list)
    TextView tv_home_produce_list;
    @BindView(R.id.tvHomeProductionScheduleList)
    TextView tvHomeProductionScheduleList;
    @BindView(R.id.tvHomeCutList)
    TextView tvHomeCutList;
    @BindView(R.id.tvHomeMachiningList)
    TextView tvHomeMachiningList;
    @BindView(R.id.tvHomeDyedList)
    TextView tvHomeDyedList;
    @BindView(R.id.tvHomeStampList)
    TextView tvHomeStampList;
    @BindView(R.id.tvHomeHotList)
    TextView tvHomeHotList;

    /**
     * Pending entries for each stage; refreshPermissionViews hides each one whose StayIndex flag
     * is false and otherwise leaves its layout visibility alone.
     */
    @BindView(R.id.tvHomeCutStay)
    TextView tvHomeCutStay;
    @BindView(R.id.tvHomeMachiningStay)
    TextView tvHomeMachiningStay;
    @BindView(R.id.tvHomeDyedStay)
    TextView tvHomeDyedStay;
    @BindView(R.id.tvHomeStampStay)
    TextView tvHomeStampStay;
    @BindView(R.id.tvHomeHotStay)
    TextView tvHomeHotStay;


    /**
     * Add entries for each stage; whichever stage it belongs to, each opens ProcessEditActivity in
     * add mode with isPageCut true.
     */
    @BindView(R.id.tvHomeCutAdd)
    TextView tvHomeCutAdd;
    @BindView(R.id.tvHomeMachiningAdd)
    TextView tvHomeMachiningAdd;
    @BindView(R.id.tvHomeDyedAdd)
    TextView tvHomeDyedAdd;
    @BindView(R.id.tvHomeStampAdd)
    TextView tvHomeStampAdd;
    @BindView(R.id.tvHomeHotAdd)
    TextView tvHomeHotAdd;

    @BindView(R.id.layoutHomeCloth)
    LinearLayout layoutHomeCloth;
    @BindView(R.id.tvHomeClothList)
    TextView tvHomeClothList;
    @BindView(R.id.tvHomeClothStock)
    TextView tvHomeClothStock;
    /**
     * Both its label and the tabMode passed on click depend on the cloth adjust, out-stock and
     * in-stock flags, with the same precedence in both places.
     */
    @BindView(R.id.tvHomeClothAdd)
    TextView tvHomeClothAdd;

    @BindView(R.id.layoutHomeAccessory)
    LinearLayout layoutHomeAccessory;
    @BindView(R.id.tvHomeAccessoryList)
    TextView tvHomeAccessoryList;
    @BindView(R.id.tvHomeAccessoryStock)
    TextView tvHomeAccessoryStock;
    @BindView(R.id.tvHomeAccessoryAdd)
    TextView tvHomeAccessoryAdd;

    /**
     * Container rows for the five process stages; they are hidden together when
     * ProductionOrderRetrieveFlags reports no color-size type, or one at a time when that stage's
     * index flag is false.
     */
    @BindView(R.id.layoutHomeCut)
    RelativeLayout layoutHomeCut;
    @BindView(R.id.layoutHomeMachining)
    RelativeLayout layoutHomeMachining;
    @BindView(R.id.layoutHomeDyed)
    RelativeLayout layoutHomeDyed;
    @BindView(R.id.layoutHomeStamp)
    RelativeLayout layoutHomeStamp;
    @BindView(R.id.layoutHomeHot)
    RelativeLayout layoutHomeHot;

    @BindView(R.id.layout_home_produce)
    RelativeLayout layout_home_produce;


    /**
     * Pull-to-refresh container, enabled only when the schedule flag is on; its listener reloads
     * through the presenter.
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    /**
     * Chart panel; it is visible only when the production color-size type is set and the schedule
     * flag is on.
     */
    @BindView(R.id.rl_chart)
    View rl_chart;

    @BindView(R.id.line_chart)
    LineChart line_chart;

    @BindView(R.id.rl_pattern)
    RelativeLayout rl_pattern;

    /**
     * The measured height of this view decides, 500 ms after permission setup, whether the host
     * activity removes tab index 2.
     */
    @BindView(R.id.ll_data)
    View ll_data;
    /**
     * Created in initData; onResume checks it for null before using it.
     */
    private ProductionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_production;
    }

    @Override
    protected void initData() {
        // One presenter instance is shared by the initial load, the refresh listener and onResume.
        presenter = new ProductionPresenter(this);
        // Data loads only with the schedule flag on; with it off the chart panel is hidden in both
        // production branches of refreshPermissionViews, so nothing is fetched here.
        if (ProductScheduleFlags.isScheduleEnabled()) {
            presenter.loadProduction(false);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Visibility is set from the permission flags first and the labels are translated second;
        // both run each time the view is built.
        refreshPermissionViews();
        applyLocalizedTexts();
        if (ProductScheduleFlags.isScheduleEnabled()) {
            setupRefreshLayout();
        }
    }

    /**
     * Sets every fixed label from a translation key. Some keys are English phrases and some are
     * snake_case, and each is passed unchanged to DataQueries.translate.
     */
    public void applyLocalizedTexts() {
        ed_test.setHint(DataQueries.translate("Product Name / Product Number"));
        tv_in_tag.setText(DataQueries.translate("finished_number"));
        tv_out_tag.setText(DataQueries.translate("Incompleted Quantity"));
        tv_total_tag.setText(DataQueries.translate("production_progress"));
        tv_info.setText(DataQueries.translate("check"));
        tv_home_produce_add.setText(DataQueries.translate("New production"));
        tv_home_produce_list.setText(DataQueries.translate("Production list"));
        tv_home_produce_add.setText(DataQueries.translate("New production"));
        tv_pattern_list.setText(DataQueries.translate("Sample list"));
        tv_home_pattern_quote.setText(DataQueries.translate("Prototype quote"));
        tv_pattern_add.setText(DataQueries.translate("New sample"));
        tvHomeCutList.setText(DataQueries.translate("Crop list"));
        tvHomeCutStay.setText(DataQueries.translate("To be cut"));
        tvHomeCutAdd.setText(DataQueries.translate("New cropping"));
        tvHomeMachiningList.setText(DataQueries.translate("Processing list"));
        tvHomeMachiningStay.setText(DataQueries.translate("To be processed"));
        tvHomeMachiningAdd.setText(DataQueries.translate("New processing"));
        tvHomeDyedList.setText(DataQueries.translate("Dyeing list"));
        tvHomeDyedStay.setText(DataQueries.translate("To be dyed washed"));
        tvHomeDyedAdd.setText(DataQueries.translate("New dyeing"));
        tvHomeStampList.setText(DataQueries.translate("Print list"));
        tvHomeStampStay.setText(DataQueries.translate("To be printed"));
        tvHomeStampAdd.setText(DataQueries.translate("New printing"));
        tvHomeHotList.setText(DataQueries.translate("Ironing list"));
        tvHomeHotStay.setText(DataQueries.translate("To be ironed"));
        tvHomeHotAdd.setText(DataQueries.translate("New ironing"));
        tvHomeProductionScheduleList.setText(DataQueries.translate("production_progress"));
        tvHomeClothList.setText(DataQueries.translate("cloth_management"));
        tvHomeClothStock.setText(DataQueries.translate("cloth_inventory"));
        tvHomeAccessoryList.setText(DataQueries.translate("accessories_management"));
        tvHomeAccessoryStock.setText(DataQueries.translate("accessories_inventory"));
        // The three checks run in order and each later match overwrites the text, so in-stock
        // beats out-stock and out-stock beats adjust. With adjust and in-stock both true, the
        // label ends as the fabric_receipt translation. refreshPermissionViews repeats this same
        // sequence.
        if (AccessoryClothPermissions.isClothAdjust()) {
            tvHomeClothAdd.setText(DataQueries.translate("module_clothadjust"));//调整布料
        }
        if (AccessoryClothPermissions.isClothOutStock()) {
            tvHomeClothAdd.setText(DataQueries.translate("module_clothoutstock"));//出布
        }
        if (AccessoryClothPermissions.isClothInStock()) {
            tvHomeClothAdd.setText(DataQueries.translate("fabric_receipt"));//采购收货
        }
        // Accessories use the same precedence: accessory_receipt overwrites
        // module_accessoryoutstock, which overwrites module_accessoryadjust, and with no flag set
        // the layout's text stays.
        if (AccessoryClothPermissions.isAccessoryAdjust()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("module_accessoryadjust"));//调整辅料
        }
        if (AccessoryClothPermissions.isAccessoryOutStock()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("module_accessoryoutstock"));//出辅料
        }
        if (AccessoryClothPermissions.isAccessoryInStock()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("accessory_receipt"));//采购收货
        }
    }

    /**
     * Sets visibility from the permission flags. Several branches only hide views and never show
     * them, so a view whose permission holds keeps the visibility from the layout.
     */
    private void refreshPermissionViews() {
        //打版
        if (PatternPermissions.canPatternAnyOperation()) {
            ViewHelper.setVisible(rl_pattern, true);
        } else {
            ViewHelper.setVisible(rl_pattern, false);
        }
        if (PatternPermissions.canPatternIndex()) {
            ViewHelper.setVisible(tv_pattern_list, true);
        } else {
            ViewHelper.setVisible(tv_pattern_list, false);
        }
        if (PatternPermissions.canPatternOfferIndex()) {
            ViewHelper.setVisible(tv_home_pattern_quote, true);
        } else {
            ViewHelper.setVisible(tv_home_pattern_quote, false);
        }

        //生产
        if (!ProductionOrderFlags.isProductionOrderColorSizeType()) {
            ViewHelper.setVisible(layout_home_produce, false);
            layout_home_produce.setOnClickListener(null);
            ViewHelper.setVisible(rl_chart, false);
        } else {
            ViewHelper.setVisible(tv_home_produce_list, ProductionOrderFlags.canViewProductionList());
            ViewHelper.setVisible(tv_home_produce_add, ProductionOrderFlags.canProductionOrderInsert());

            // The block stays visible if at least one of its three entries would be; for example,
            // list allowed, insert denied and schedule off still shows it, with only the list
            // entry.
            ViewHelper.setVisible(layout_home_produce, ProductionOrderFlags.canViewProductionList() || ProductionOrderFlags.canProductionOrderInsert() || ProductScheduleFlags.isScheduleEnabled());
            ViewHelper.setVisible(tvHomeProductionScheduleList, ProductScheduleFlags.isScheduleEnabled());
            ViewHelper.setVisible(tv_info, ProductScheduleFlags.isScheduleEnabled());
            ViewHelper.setVisible(rl_chart, ProductScheduleFlags.isScheduleEnabled());
        }
        //生产中的状态
        if (!ProductionOrderRetrieveFlags.isProductionOrderColorSizeType()) {
            ViewHelper.setVisible(layoutHomeCut, false);
            ViewHelper.setVisible(layoutHomeMachining, false);
            ViewHelper.setVisible(layoutHomeDyed, false);
            ViewHelper.setVisible(layoutHomeStamp, false);
            ViewHelper.setVisible(layoutHomeHot, false);
        } else {
            if (!ProductionOrderRetrieveFlags.canCutIndex()) {//裁床
                ViewHelper.setVisible(tvHomeCutList, false);
                ViewHelper.setVisible(layoutHomeCut, false);
            }

            if (!ProductionOrderRetrieveFlags.canMachiningIndex()) {//车间
                ViewHelper.setVisible(tvHomeMachiningList, false);
                ViewHelper.setVisible(layoutHomeMachining, false);
            }

            if (!ProductionOrderRetrieveFlags.canDyedIndex()) {//染房
                ViewHelper.setVisible(tvHomeDyedList, false);
                ViewHelper.setVisible(layoutHomeDyed, false);
            }

            if (!ProductionOrderRetrieveFlags.canStampIndex()) {//印花
                ViewHelper.setVisible(tvHomeStampList, false);
                ViewHelper.setVisible(layoutHomeStamp, false);
            }

            if (!ProductionOrderRetrieveFlags.canHotIndex()) {//后整
                ViewHelper.setVisible(tvHomeHotList, false);
                ViewHelper.setVisible(layoutHomeHot, false);
            }

            if (!ProductionOrderRetrieveFlags.canCutInsert()) {
                ViewHelper.setVisible(tvHomeCutAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canMachiningInsert()) {
                ViewHelper.setVisible(tvHomeMachiningAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canDyedInsert()) {
                ViewHelper.setVisible(tvHomeDyedAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canStampInsert()) {
                ViewHelper.setVisible(tvHomeStampAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canHotInsert()) {
                ViewHelper.setVisible(tvHomeHotAdd, false);
            }

            if (!ProductionOrderRetrieveFlags.canCutStayIndex()) {
                ViewHelper.setVisible(tvHomeCutStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canMachiningStayIndex()) {
                ViewHelper.setVisible(tvHomeMachiningStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canDyedStayIndex()) {
                ViewHelper.setVisible(tvHomeDyedStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canStampStayIndex()) {
                ViewHelper.setVisible(tvHomeStampStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canHotStayIndex()) {
                ViewHelper.setVisible(tvHomeHotStay, false);
            }
        }
        //布料管理
        if (!AccessoryClothPermissions.canAnyClothOperation()) {
            ViewHelper.setVisible(layoutHomeCloth, false);
        } else {
            ViewHelper.setVisible(tvHomeClothList, AccessoryClothPermissions.canClothIndexAny());
            ViewHelper.setVisible(tvHomeClothStock, AccessoryClothPermissions.canClothStorageIndex());
            ViewHelper.setVisible(tvHomeClothAdd, AccessoryClothPermissions.canClothInsert());
        }
        if (AccessoryClothPermissions.isClothAdjust()) {
            tvHomeClothAdd.setText(DataQueries.translate("module_clothadjust"));//调整布料
        }
        if (AccessoryClothPermissions.isClothOutStock()) {
            tvHomeClothAdd.setText(DataQueries.translate("module_clothoutstock"));//出布
        }
        if (AccessoryClothPermissions.isClothInStock()) {
            tvHomeClothAdd.setText(DataQueries.translate("fabric_receipt"));//采购收货
        }

        //辅料管理
        if (!AccessoryClothPermissions.canAnyAccessoryOperation()) {
            ViewHelper.setVisible(layoutHomeAccessory, false);
        } else {
            ViewHelper.setVisible(tvHomeAccessoryList, AccessoryClothPermissions.isAccessoryIndexAllowed());
            ViewHelper.setVisible(tvHomeAccessoryStock, AccessoryClothPermissions.canAccessoryStorageIndex());
            ViewHelper.setVisible(tvHomeAccessoryAdd, AccessoryClothPermissions.canAccessoryInsert());
        }
        if (AccessoryClothPermissions.isAccessoryAdjust()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("module_accessoryadjust"));//调整辅料
        }
        if (AccessoryClothPermissions.isAccessoryOutStock()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("module_accessoryoutstock"));//出辅料
        }
        if (AccessoryClothPermissions.isAccessoryInStock()) {
            tvHomeAccessoryAdd.setText(DataQueries.translate("accessory_receipt"));//采购收货
        }
        // The check is posted 500 ms later to give ll_data time to be laid out and measured. If it
        // is shorter than 45 dp in pixels and the production list is not viewable, the host
        // removes tab 2. The cast requires the host to be NewHomeActivity.
        tv_info.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ll_data.getHeight() < DimensionUtils.dpToPx(45.0F) && !ProductionOrderFlags.canViewProductionList()) {
                    ((NewHomeActivity) getActivity()).removeTab(2);
                }
            }
        }, 500);

    }

    /**
     * A pull passes true to loadProduction. The listener re-checks the schedule flag when the pull
     * happens and calls finishRefresh instead of loading when the flag is off.
     */
    private void setupRefreshLayout() {//下拉刷新
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                if (ProductScheduleFlags.isScheduleEnabled()) {
                    presenter.loadProduction(true);
                } else {
                    finishRefresh();
                }

            }
        });
    }

    /**
     * Each item of the raw list is cast to SaleMoneyList, so any other element type throws
     * ClassCastException. Item i is placed at x position i and labelled from its order date.
     */
    public void renderSaleChart(List data) {
        SaleLineChartConfigurator lineChartConfigurator =
                new SaleLineChartConfigurator(line_chart, getActivity());
        lineChartConfigurator.setMarkViewType("home_production");
        ArrayList<Float> xAxis = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            xAxis.add((float) i);

            String label = "";
            // Without the Chinese digit format, the date goes through DateUtils.formatDate and
            // keeps its first 5 characters. Otherwise characters 5 to 9 of the raw string are
            // kept, which needs at least 10 characters; a four-digit-year year-month-day string
            // gives its month-day part.
            if (!ListPermissions.digitalFormatChinese()) {
                label = DateUtils.formatDate(((SaleMoneyList) data.get(i)).getFmd_order_date(), null).substring(0, 5);
            } else {
                label = ((SaleMoneyList) data.get(i)).getFmd_order_date().substring(5, 10);
            }
            xAxisLabels.add(label);//横坐标
        }
        // div holds one value list per line, and its order must match colors and lineTags: index 0
        // is the incomplete series in orange and index 1 the completed series in green.
        List<List<Float>> div = new ArrayList<>();

        List<Float> div1 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            div1.add(ValueParser.toFloat(((SaleMoneyList) data.get(i)).getEdml_complete_quantity()));
        }

        List<Float> div2 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            div2.add(ValueParser.toFloat(((SaleMoneyList) data.get(i)).getEdml_un_complete_qn()));
        }
        div.add(div2);
        div.add(div1);
        // div_max is the largest value across both series, starting from 0. With completed [3, 7]
        // and incomplete [10, 2] it is 10; an empty list or all-negative values leave it at 0.
        float div_max = 0;

        for (float v : div1) {
            if (v > div_max) {
                div_max = v;
            }
        }

        for (float v : div2) {
            if (v > div_max) {
                div_max = v;
            }
        }

        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.chart_color_orange));
        colors.add(getResources().getColor(R.color.chart_color_green));

        List<String> lineTags = new ArrayList<>();
        lineTags.add(DataQueries.translate("Incompleted Quantity"));
        lineTags.add(DataQueries.translate("finished_number"));


        // lineTags and colors go in alongside div in the same index order, and data is passed in
        // two argument positions.
        lineChartConfigurator.setMultiSeries(xAxis, div, data, data, lineTags, colors, true);

        // The top of the y axis is div_max rounded up by AnalysisChartBuilder.roundUpAxisMax, for
        // example the 10 from the case above, and 0f is passed as the next argument.
        lineChartConfigurator.setYAxis(AnalysisChartBuilder.roundUpAxisMax(div_max), 0f, 5, getResources().getColor(R.color.chart_xy));


        // The date labels built in the first loop line up index for index with the x positions
        // 0..n-1.
        lineChartConfigurator.setXAxisLabelDate(xAxisLabels);
    }

    /**
     * Calls refresh_layout.autoRefresh; the refresh listener calls this when the schedule flag is
     * off.
     */
    public void finishRefresh() {
        //下拉刷新
        refresh_layout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for every request code, before the switch is
        // reached.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // Request code BARCODE_SCAN_CODE carries a scanned code in the "barCode" extra. It is passed to the
            // presenter only when extras are present.
            case RequestCode.BARCODE_SCAN_CODE:
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String cpCode = extras.getString("barCode");
                    presenter.searchBarcode(cpCode);
                }
                break;
        }
    }

    /**
     * Each case compares v.getId() with a snake_case id constant, and a click whose id matches
     * none of them does nothing. Cloth and accessory screens are the same activities, told apart
     * only by fromMode.
     */
    @OnClick({R.id.tvHomeClothList, R.id.tvHomeClothStock, R.id.tvHomeClothAdd,
            R.id.tvHomeAccessoryList, R.id.tvHomeAccessoryStock, R.id.tvHomeAccessoryAdd})
    public void onClothClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_cloth_list://布料列表
                bundle = new Bundle();
                bundle.putString("fromMode", "cloth");
                ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                break;

            case R.id.tv_home_cloth_stock://库存
                bundle = new Bundle();
                bundle.putString("fromMode", "cloth");
                ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, bundle);
                break;

            // tabMode follows the same precedence as the add label: stock_in overwrites stock_out,
            // which overwrites stock_adjust. If no flag holds, the tabMode key is not put at all.
            case R.id.tv_home_cloth_add://新调整 出布 入库
                bundle = new Bundle();
                bundle.putString("fromMode", "cloth");
                bundle.putString("mode", "add");
                if (AccessoryClothPermissions.isClothAdjust()) {
                    bundle.putString("tabMode", "stock_adjust");
                }
                if (AccessoryClothPermissions.isClothOutStock()) {
                    bundle.putString("tabMode", "stock_out");
                }
                if (AccessoryClothPermissions.isClothInStock()) {
                    bundle.putString("tabMode", "stock_in");
                }

                ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
                break;

            case R.id.tv_home_accessory_list://辅料列表
                bundle = new Bundle();
                bundle.putString("fromMode", "accessory");
                ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                break;

            case R.id.tv_home_accessory_stock://库存
                bundle = new Bundle();
                bundle.putString("fromMode", "accessory");
                ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, bundle);
                break;

            // Accessory add is handled the same way as cloth add, with the accessory flags and
            // fromMode accessory.
            case R.id.tv_home_accessory_add://新调整 出库 入库
                bundle = new Bundle();
                bundle.putString("fromMode", "accessory");
                bundle.putString("mode", "add");
                if (AccessoryClothPermissions.isAccessoryAdjust()) {
                    bundle.putString("tabMode", "stock_adjust");
                }
                if (AccessoryClothPermissions.isAccessoryOutStock()) {
                    bundle.putString("tabMode", "stock_out");
                }
                if (AccessoryClothPermissions.isAccessoryInStock()) {
                    bundle.putString("tabMode", "stock_in");
                }
                ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
                break;
        }
    }

    /**
     * The five stage handlers differ only in the processMode string. Each opens the list, pending
     * or edit screen, and the edit screen always gets mode add and isPageCut true.
     */
    @OnClick({R.id.tvHomeCutList, R.id.tvHomeCutStay, R.id.tvHomeCutAdd})
    public void onCutClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_cut_list:
                bundle = new Bundle();
                bundle.putString("processMode", "cut");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;

            case R.id.tv_home_cut_stay:
                bundle = new Bundle();
                bundle.putString("processMode", "cut");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                break;

            case R.id.tv_home_cut_add:
                bundle = new Bundle();
                bundle.putString("processMode", "cut");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                break;
        }
    }

    /**
     * Machining stage, with processMode machining and the same three destinations as onCutClicked.
     */
    @OnClick({R.id.tvHomeMachiningList, R.id.tvHomeMachiningStay, R.id.tvHomeMachiningAdd})
    public void onMachiningClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_machining_list:
                bundle = new Bundle();
                bundle.putString("processMode", "machining");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;

            case R.id.tv_home_machining_stay:
                bundle = new Bundle();
                bundle.putString("processMode", "machining");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                break;

            case R.id.tv_home_machining_add:
                bundle = new Bundle();
                bundle.putString("processMode", "machining");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                break;
        }
    }

    /**
     * Dyeing stage, with processMode dyed.
     */
    @OnClick({R.id.tvHomeDyedList, R.id.tvHomeDyedStay, R.id.tvHomeDyedAdd})
    public void onDyedClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_dyed_list:
                bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;

            case R.id.tv_home_dyed_stay:
                bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                break;

            case R.id.tv_home_dyed_add:
                bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                break;
        }
    }

    /**
     * Printing stage, with processMode stamp.
     */
    @OnClick({R.id.tvHomeStampList, R.id.tvHomeStampStay, R.id.tvHomeStampAdd})
    public void onStampClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_stamp_list:
                bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;

            case R.id.tv_home_stamp_stay:
                bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                break;

            case R.id.tv_home_stamp_add:
                bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                break;
        }
    }

    /**
     * Ironing stage, with processMode hot.
     */
    @OnClick({R.id.tvHomeHotList, R.id.tvHomeHotStay, R.id.tvHomeHotAdd})
    public void onHotClicked(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_home_hot_list:
                bundle = new Bundle();
                bundle.putString("processMode", "hot");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;

            case R.id.tv_home_hot_stay:
                bundle = new Bundle();
                bundle.putString("processMode", "hot");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                break;

            case R.id.tv_home_hot_add:
                bundle = new Bundle();
                bundle.putString("processMode", "hot");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                break;
        }
    }

    /**
     * With the schedule flag on, data reloads on every resume, so changes made in screens opened
     * from here show up on return. The chart highlight is cleared so that no marker is left from
     * before.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            if (ProductScheduleFlags.isScheduleEnabled()) {
                presenter.loadProduction(false);
            }
        }
        if (line_chart != null) {
            line_chart.highlightValue(null);
        }
    }

    /**
     * A user who may insert pattern quotes gets the editor in new_quote mode and everyone else
     * gets new_pattern; both pass home as the second string.
     */
    @OnClick({R.id.tv_pattern_add})
    void openNewPattern() {
        if (PatternPermissions.canPatternOfferInsert()) {
            startActivity(PatternEditActiivty.buildIntent(context, "new_quote", "home"));
        } else {
            startActivity(PatternEditActiivty.buildIntent(context, "new_pattern", "home"));
        }
    }

    /**
     * The boolean is the only difference between openPattern, which passes true, and
     * openPatternQuote, which passes false.
     */
    @OnClick({R.id.tv_pattern_list})
    void openPattern() {
        startActivity(PatternActivity.newIntent(context, true));
    }

    @OnClick({R.id.tv_home_pattern_quote})
    void openPatternQuote() {
        startActivity(PatternActivity.newIntent(context, false));
    }


    /**
     * Opens the production editor with mode add and no other extras.
     */
    @OnClick({R.id.tv_home_produce_add})
    void openProduceEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ProductionEditActivity.class, bundle);
    }

    @OnClick({R.id.tv_home_produce_list})
    void openProduceList() {
        ActivityNavigator.startActivity(context, ProductionListActivity.class);
    }


    /**
     * Opens the schedule list with no extra, unlike viewProductionScheduleIndex below.
     */
    @OnClick({R.id.tvHomeProductionScheduleList})
    void openProductionScheduleList() {
        ActivityNavigator.startActivity(context, ProductionScheduleListActivity.class);
    }

    /**
     * The host activity starts the scan, so this cast requires it to be NewHomeActivity.
     */
    @OnClick(R.id.image_scan)
    void scanProduct() {
        ((NewHomeActivity) getActivity()).startScan();
    }


    @OnClick(R.id.ed_test)
    void startProductActivity() {
        Bundle savedBundle = new Bundle();
        savedBundle.putBoolean("search", true);
        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, savedBundle);
    }

    /**
     * The extra 7_day uses the same string as key and value. This screen is started straight from
     * context rather than through ActivityNavigator.
     */
    @OnClick(R.id.tv_info)
    void viewProductionScheduleIndex() {
        Intent intent = new Intent(context, ProductionScheduleListActivity.class);
        intent.putExtra("7_day", "7_day");
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any touch on the fragment's root view that is not on the chart calls highlightValue(null) on the
        // chart.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view != line_chart && line_chart != null) {
                    line_chart.highlightValue(null);
                }
                // Returning false leaves the touch unconsumed, so the root's other touch handling
                // still runs.
                return false;
            }
        });
    }
}
