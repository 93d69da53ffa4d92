/*
 * Hosts three product analysis tabs (a data analysis view, a hot-selling ranking and an unsalable
 * ranking) as fragments swapped inside one container. Date range, quarter, class level and id,
 * contrast way and sort order for the first two tabs live in one AnalysisParams, exposed through
 * public getters. The unsalable tab keeps its quarter, class and day on its own fragment instead,
 * so the time, "all" and filter handlers and onActivityResult branch on isUnsaleMode to pick which
 * state to read or change. Filter and product-search screens are opened for a result,
 * onActivityResult writes their answers back, and refreshTimeHint then redraws the hint and the
 * "all" button.
 */
package com.torritor.sellers.activity.analysis.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.AnalysisFilterActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.ShrinkValueList;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.fragment.analysis.product.ProductDataAnalysisFrag;
import com.torritor.sellers.fragment.analysis.product.ProductHotFragment;
import com.torritor.sellers.fragment.analysis.product.ProductUnsaleFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analysis.AnalysisParams;

import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 货品分析页
 */
public class ProductAnalysisActivity extends BaseActivity {


    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.tv_product_analysis)
    TextView tv_product_analysis;
    @BindView(R.id.tv_hot_rank)
    TextView tv_hot_rank;
    @BindView(R.id.tv_unsale_rank)
    TextView tv_unsale_rank;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;

    /**
     * Shared query state for the analysis and hot tabs, created in initData; the getters below
     * read it, so they need initData to have run first.
     */
    private AnalysisParams params;
    /**
     * Holds the three tab views in the order analysis, hot, unsale; highlightTab walks all of
     * them.
     */
    private List tabViews;
    /**
     * Index order is fixed by initData (0 analysis, 1 hot, 2 unsale), and the casts by index
     * throughout this class rely on it.
     */
    private List fragments;
    /**
     * Null until the first showFragment call; compared by reference to skip reselecting the shown
     * tab.
     */
    private Fragment currentFragment;

    private boolean isUnsaleMode; // 是否当前处于滞销排行模式，用于区分时间按钮是日历选时间还是筛选面板

    /**
     * Greys out and deselects every tab first, then colours and selects the given one, so exactly
     * one tab looks active.
     */
    private void highlightTab(TextView tv) {
        for (TextView tab : (List<TextView>) tabViews) {
            tab.setTextColor(getResources().getColor(R.color.c_30333A));
            tab.setSelected(false);
        }
        tv.setTextColor(getResources().getColor(R.color.c_509AF0));
        tv.setSelected(true);
    }

    /**
     * The analysis and hot tabs share one permission check; the unsale tab follows a separate one.
     */
    private void updateRankVisibility() {
        if (ProductUtils.hasProductSalesAnalysis()) {
            tv_product_analysis.setVisibility(View.VISIBLE);
            tv_hot_rank.setVisibility(View.VISIBLE);
        } else {
            tv_product_analysis.setVisibility(View.GONE);
            tv_hot_rank.setVisibility(View.GONE);
        }
        ViewHelper.setVisibleOrGone(tv_unsale_rank, ProductUtils.hasProductUnmarketableIndex());
    }

    /**
     * Queries product classes whose To_hide is 1 and whose Parent_id equals classId; an empty
     * result returns true, e.g. a class with no such child rows counts as a leaf.
     */
    private boolean isLeafClass(String classId) {
        return DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1)).where(ProductClassDao.Properties.Parent_id.eq(classId)).list().isEmpty();
    }

    /**
     * emptyClass starts true (white, clickable "all" button) and turns false only when no quarter
     * or class is set. With neither unsale mode nor params, nothing is changed.
     */
    private void refreshTimeHint() {
        boolean emptyClass = true;
        if (isUnsaleMode) {
            ProductUnsaleFragment unsaleFragment = (ProductUnsaleFragment) fragments.get(2);
            String classLevel = unsaleFragment.getClassLevel();
            et_time.setHint(unsaleFragment.getClassName());
            // The "all" button turns highlighted and unclickable (emptyClass false) only when both
            // the class level and the quarter are empty. The other branch checks the same case
            // on params.
            if (TextUtils.isEmpty(classLevel) && TextUtils.isEmpty(unsaleFragment.getQuarterId())) {
                emptyClass = false;
            }
            setAllBtnSelect(emptyClass);
        } else if (params != null) {
            String quarterId = params.getQuarterId();
            // At the last class level the hint shows the placeholder labels instead of the stored
            // dates.
            if (params.isLastClassLevel()) {
                et_time.setHint(DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date"));
            } else {
                et_time.setHint(params.getStartDate() + " - " + params.getEndDate());
            }
            if (TextUtils.isEmpty(quarterId) && TextUtils.isEmpty(params.getClassLevel())) {
                emptyClass = false;
            }
            setAllBtnSelect(emptyClass);
        }
    }

    /**
     * Three cases: "all_date" flags the full range and sets both ends to the sale-today date; a
     * non-empty tag is shown and split into start and end; null or empty resets to the default
     * range from a month ago to yesterday.
     */
    private void applyTimeRange(String tag) {
        if ("all_date".equals(tag)) {
            et_time.setHint(DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date"));
            params.setAllDate(true);
            params.setStartDate(DateUtils.getSaleToday());
            params.setEndDate(DateUtils.getSaleToday());
        } else {
            params.setAllDate(false);
            if (!TextUtils.isEmpty(tag)) {
                et_time.setHint(tag);
                // The separator needs spaces around the hyphen, matching the "start - end" text
                // built in filter. For example, "A - B" gives start A and end B, while "A-B" gives
                // one part, so the hint changes but the stored dates stay as they were.
                String[] part = tag.split(" - ");
                if (part.length > 1) {
                    params.setStartDate(part[0]);
                    params.setEndDate(part[1]);
                }
            } else {
                et_time.setHint(DateUtils.getMonthAgoToday() + " - " + DateUtils.getYesterdayDateTime());
                params.setEndDate(DateUtils.getYesterdayDateTime());
                params.setStartDate(DateUtils.getMonthAgoToday());
            }
        }
    }

    /**
     * initData reads this extra and opens the unsale tab when it is non-empty.
     */
    public static void startWithUnsaleDay(Context context, String unsaleDay) {
        Intent intent = new Intent(context, ProductAnalysisActivity.class);
        intent.putExtra("unsaleDay", unsaleDay);
        context.startActivity(intent);
    }

    /**
     * A fragment is added once, tagged with its class name, and later only shown or hidden, so
     * each tab keeps its state across switches. The hint is refreshed last, after currentFragment
     * is updated.
     */
    private void showFragment(int index) {
        Fragment target = (Fragment) fragments.get(index);
        if (currentFragment == target) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            transaction.add(R.id.fl_content, target, target.getClass().getName());
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
        } else {
            transaction.show(target).hide(currentFragment);
        }
        currentFragment = target;
        transaction.commit();
        refreshTimeHint();
    }

    /**
     * false means the "all" state is active: blue and unclickable. true gives a white background
     * and lets the user tap to reset the filters.
     */
    private void setAllBtnSelect(boolean flag) {
        if (!flag) {
            tv_all_tag.setBackgroundResource(R.drawable.bg_509af0_corner1);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.bg_ffffff_corner1);
        }
        tv_all_tag.setClickable(flag);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * 切换到产品分析页面
     */
    @OnClick(R.id.tv_product_analysis)
    void selectProductAnalysis() {
        highlightTab(tv_product_analysis);
        // Must be set before showFragment, whose refreshTimeHint branches on this flag.
        isUnsaleMode = false;
        showFragment(0);
    }

    public boolean isLastClassLevel() {
        return params.isLastClassLevel();
    }


    /**
     * 切换到热销排行页面
     */
    @OnClick(R.id.tv_hot_rank)
    void selectHotRank() {
        highlightTab(tv_hot_rank);
        isUnsaleMode = false;
        showFragment(1);
    }

    /**
     * 切换到滞销排名页面
     */
    @OnClick(R.id.tv_unsale_rank)
    void selectUnsaleRank() {
        highlightTab(tv_unsale_rank);
        // Set before showFragment so refreshTimeHint reads the fragment's class name rather than
        // params.
        isUnsaleMode = true;
        showFragment(2);
    }

    /**
     * 日期
     */
    @OnClick(R.id.et_time)
    void selectTime() {
        // Outside unsale mode, opens a range picker seeded with the stored dates and yesterday's
        // date. In unsale mode the same button opens the filter screen instead.
        if (!isUnsaleMode) {
            DateUtils.showDateRangePicker(this, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    applyTimeRange(date);
                    params.setNeedRefresh(false);
                }
            }, params.getStartDate(), params.getEndDate(), DateUtils.getYesterdayIso(), false,  true);
        } else {
            filter();
        }
    }

    /**
     * 全部按钮恢复默认
     */
    @OnClick(R.id.tv_all_tag)
    void clickAll() {
        // Marks "all" active first. The unsale branch clears the fragment's filters and reloads
        // page one; the other clears params, drops the hot list and is the only place in this
        // class that sets needRefresh to true.
        setAllBtnSelect(false);
        if (isUnsaleMode) {
            et_time.setHint(DataQueries.getLangText("Product Category"));
            ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
            fragment.setClassLevel("");
            fragment.setClassId("");
            fragment.setQuarterId("");
            fragment.reloadFromFirstPage();
        } else {
            params.setQuarterId("");
            params.setClassLevel("");
            params.setClassId("");
            ProductHotFragment hotFragment = (ProductHotFragment) fragments.get(1);
            hotFragment.setHundreList(null);
            params.setNeedRefresh(true);
        }
    }

    /**
     * 筛选品类层级、财年
     */
    @OnClick(R.id.ibtn_filter)
    void filter() {
        // Each branch posts its class list as a sticky event, then launches the filter screen with
        // its own tag, "productUnsaleAnalysis" or "productAnalysis". The results come back through
        // onActivityResult.
        if (isUnsaleMode) {
            ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
            EventBus.getDefault().postSticky(fragment.getShrinkList());
            AnalysisFilterActivity.launchFilterWithQuarter(this,
                    fragment.getQuarterId(), "", "",
                    fragment.getClassLevel(),
                    fragment.getClassId(),
                    fragment.getDay(), "productUnsaleAnalysis");
        } else {
            EventBus.getDefault().postSticky(params.getClassValues());

            AnalysisFilterActivity.launchFilterWithQuarterAndLevel(this,
                    params.getClassLevel(),
                    params.getStartDate() + " - " + params.getEndDate(),
                    params.getContrastWay(),
                    params.getQuarterId(), params.getClassId(), "",
                    "productAnalysis", params.isAllDate()
                    , params.isLastClassLevel());
        }
    }

    public String getClassId() {
        return params.getClassId();
    }

    public String getQuarterId() {
        return params.getQuarterId();
    }

    public String getContrastWay() {
        return params.getContrastWay();
    }

    public String getEndDate() {
        return params.getEndDate();
    }

    public List getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public String getSortOrder() {
        return params.getOrder();
    }

    /**
     * Example: with sale money off and carton format on, the order becomes "quantity"; without
     * carton format it becomes "sale_quantity".
     */
    public void applySortOrder(boolean isSaleMoneySelect) {
        if (isSaleMoneySelect) {
            params.setOrder("sale_money");
        } else if (ProductUtils.isSaleCartonFormat()) {
            params.setOrder("quantity");
        } else {
            params.setOrder("sale_quantity");
        }
        params.setNeedRefresh(false);
    }

    public String getStartDate() {
        return params.getStartDate();
    }

    /**
     * The leaf flag is computed from the local class table before the id and level are stored. The
     * "all" button is then made white and clickable so the selection can be cleared.
     */
    public void applyClassSelection(SaleMoneyList item) {
        params.setLastClassLevel(isLeafClass(item.getProduct_class_id()));
        params.setClassId(item.getProduct_class_id());
        params.setClassLevel(item.getClass_level());
        params.setNeedRefresh(false);
        setAllBtnSelect(true);
    }

    /**
     * 查找编号按钮
     */
    @OnClick(R.id.ibtn_find_product)
    void selectProduct() {
        // The selected product's id comes back in the "data" extra under request code
        // PRODUCT_CODE.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        intent.putExtra("hide_add", "true");
        startActivityForResult(intent, RequestCode.PRODUCT_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void initData() {
        // Builds tabs, fragments and params before choosing a tab, because showFragment indexes
        // fragments and refreshTimeHint reads params. The starting tab follows this priority: an
        // "unsaleDay" extra, then a "hotSale" extra, then analysis.
        isUnsaleMode = false;

        tabViews = new ArrayList();
        tabViews.add(tv_product_analysis);
        tabViews.add(tv_hot_rank);
        tabViews.add(tv_unsale_rank);

        fragments = new ArrayList();
        fragments.add(new ProductDataAnalysisFrag());
        fragments.add(new ProductHotFragment());
        ProductUnsaleFragment unsaleFragment = new ProductUnsaleFragment();
        String unsaleDay = getIntent().getStringExtra("unsaleDay");
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("unsaleDay", unsaleDay);
            unsaleFragment.setArguments(bundle);
        }
        fragments.add(unsaleFragment);

        params = new AnalysisParams(this);
        params.setNeedRefresh(false);
        // Preliminary hint; the tab selection below calls refreshTimeHint, which sets it again.
        et_time.setHint(params.getStartDate() + " - " + params.getEndDate());
        if (!TextUtils.isEmpty(unsaleDay)) {
            selectUnsaleRank();
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("hotSale"))) {
            selectHotRank();
        } else {
            selectProductAnalysis();
        }
        // Registered last. EventBus delivers any stored sticky ShrinkValueList on registration,
        // and the subscriber filters it by type.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Window alpha goes back to fully opaque for request ANALYSIS_FILTER even when the result is cancelled,
        // so this runs before the RESULT_OK check.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f;
            getWindow().setAttributes(params1);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // Both branches end in refreshTimeHint so the hint and "all" button match the new filters.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            if (isUnsaleMode) {
                ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
                String classLevel = data.getStringExtra("classLevel");
                long quarterId = data.getLongExtra("quarter_id", 0L);
                // A quarter_id of 0, including an absent extra, means no quarter and becomes "";
                // 12 becomes "12".
                fragment.setQuarterId(quarterId == 0 ? "" : quarterId + "");
                fragment.setClassLevel(classLevel);
                fragment.setClassId(data.getStringExtra("classId"));
                fragment.setUnsaleDay(data.getStringExtra("unsaleDay"));
                fragment.reloadFromFirstPage();
            } else {
                String time = data.getStringExtra("time");
                boolean allDate = data.getBooleanExtra("allDate", false);
                // allDate overrides the time text, so applyTimeRange takes its full-range branch.
                String tag = allDate ? "all_date" : time;
                params.setAllDate(allDate);
                applyTimeRange(tag);

                String way = data.getStringExtra("way");
                // An empty or missing way leaves the previous contrast way in place.
                if (!TextUtils.isEmpty(way)) {
                    params.setContrastWay(way);
                }

                long quarterId = data.getLongExtra("quarter_id", 0L);
                params.setQuarterId(quarterId == 0 ? "" : quarterId + "");
                boolean isLastClassLevel = data.getBooleanExtra("isLastClassLevel", false);
                params.setLastClassLevel(isLastClassLevel);
                String classLevel = data.getStringExtra("classLevel");
                params.setClassLevel(classLevel);
                String classId = data.getStringExtra("classId");
                params.setClassId(classId);
                ProductHotFragment hotFragment = (ProductHotFragment) fragments.get(1);
                // Clears the hot tab's list after the filters change.
                hotFragment.setHundreList(null);
                params.setNeedRefresh(false);
            }
            refreshTimeHint();
        }
        // Opens product detail with the current date range and contrast way; a missing id arrives
        // as "0".
        if (requestCode == RequestCode.PRODUCT_CODE) {
            long product_id = data.getLongExtra("data", 0L);
            ProductDetailAnalysisActivity.startWithProduct(this,
                    params.getStartDate(),
                    params.getEndDate(),
                    params.getContrastWay(),
                    product_id + "",
                    params.isLastClassLevel());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posting an empty list sticky replaces the stored ShrinkValueList, and the plain post
        // reaches current subscribers; the handler here ignores empty lists.
        EventBus.getDefault().postSticky(new ShrinkValueList());
        EventBus.getDefault().post(new ShrinkValueList());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setClassLevelList(ShrinkValueList list) {
        if (list.getList() != null && list.getList().size() > 0 && "productAnalysis".equals(list.getList().get(0).getType())) {
            params.setShrinkList(list.getList());
        }
    }

    @Override
    protected void setTabTexts() {
        tv_product_analysis.setText(DataQueries.getLangText("Product analysis"));
        tv_hot_rank.setText(DataQueries.getLangText("Top selling"));
        tv_unsale_rank.setText(DataQueries.getLangText("Unsalable ranking"));

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts with the "all" button in its active state, before any filter is chosen.
        updateRankVisibility();
        setAllBtnSelect(false);

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.c_509AF0), 0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setNavigationBarColor(Color.WHITE);

        // When the unsale tab is shown, the analysis tab takes a left-rounded outline; when it is
        // hidden, the analysis tab takes a fully rounded one.
        if (ProductUtils.hasProductUnmarketableIndex()) {
            tv_product_analysis.setBackground(getResources().getDrawable(R.drawable.rectangle_r4_top_left_bottom_left_stroke));
            tv_unsale_rank.setVisibility(View.VISIBLE);
        } else {
            tv_product_analysis.setBackground(getResources().getDrawable(R.drawable.rectangle_r4_corner_stroke));
            tv_unsale_rank.setVisibility(View.GONE);
        }
    }

}
