/*
 * Drives a business analysis screen: six label views act as tabs that swap among three fragments,
 * while one shared AnalysisParams holds the date range, contrast way and all-date flag. Launch
 * extras seed those params in initData, which then loads data and shows the first tab. The date
 * field's dialog, the all-date tag and the filter page's result each rewrite the params through
 * applyTimeRange or setContrastWay and then call loadData again. Fragments read the current state
 * back through the public getters, which fall back to empty or false while the params are not yet
 * built.
 */
package com.torritor.sellers.activity.analysis.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.AnalysisFilterActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.fragment.analysis.manage.ClientAnalysisFragment;
import com.torritor.sellers.fragment.analysis.manage.ManageFragment;
import com.torritor.sellers.fragment.analysis.manage.ProductAnalysisFragment;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import analysis.AnalysisParams;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ManageAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_lab_storage)
    TextView tv_lab_storage;
    @BindView(R.id.tv_lab_money)
    TextView tv_lab_money;
    @BindView(R.id.tv_lab_collect)
    TextView tv_lab_collect;

    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.rl_lab)
    View rl_lab;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv_lab_sale)
    TextView tv_lab_sale;
    @BindView(R.id.tv_lab_product)
    TextView tv_lab_product;
    @BindView(R.id.tv_lab_client)
    TextView tv_lab_client;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;

    /**
     * Indexed by the select methods: 0 is shown by the sale and collect labels, 1 by the storage
     * and product labels, 2 by the client label.
     */
    private List<Fragment> fragments;
    /**
     * The fragment last passed to showFragment; null until the first tab is shown, which lets the
     * first add skip the hide step.
     */
    private Fragment currentFragment;
    /**
     * Every label that highlightLabel resets to the plain color before coloring the chosen one.
     */
    private List<TextView> labelViews;

    /**
     * Shared query state read by the fragments; it is built in initData, which is why each getter
     * below checks it for null.
     */
    private AnalysisParams analysisParams;

    /**
     * Opens the screen for one day; initData hands a non-empty "day" extra to
     * AnalysisParams.setDay.
     */
    public static void startForDay(Context fromContext, String day) {
        Intent intent = new Intent(fromContext, ManageAnalysisActivity.class);
        intent.putExtra("day", day);
        fromContext.startActivity(intent);
    }

    /**
     * Opens the screen for a range; initData applies each extra only when it is non-empty, so a
     * null or empty one keeps the value AnalysisParams was built with.
     */
    public static void startForRange(Context fromContext, String startDate, String endDate, String contrastWay) {
        Intent intent = new Intent(fromContext, ManageAnalysisActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("contrastWay", contrastWay);
        fromContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_analysis;
    }

    @Override
    protected void initText() {
        tv_title.setText(DataQueries.getLangText("business"));
        tv_lab_sale.setText(DataQueries.getLangText("business"));
        tv_lab_product.setText(DataQueries.getLangText("product2"));
        tv_lab_client.setText(DataQueries.getLangText("customer"));

    }

    @Override
    protected void setupWindow(Bundle bundle) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_view_bg), 0);
        btn_title_right.setImageResource(R.drawable.btn_describe);

        // The all-date tag starts dimmed and not clickable; applyTimeRange and onActivityResult
        // enable it once the range or contrast way leaves the default.
        setAllBtnSelect(false);
    }

    /**
     * The tag is clickable only while selected, so showAll can run only after a non-default range
     * or contrast way has been applied.
     */
    private void setAllBtnSelect(boolean selected) {
        if (!selected) {
            tv_all_tag.setBackgroundResource(R.drawable.unselect);

        } else {
            tv_all_tag.setBackgroundResource(R.drawable.shape_radius8_solid_message);
        }
        tv_all_tag.setClickable(selected);
    }

    @Override
    protected void initData() {


        labelViews = new ArrayList<>();
        labelViews.add(tv_lab_sale);
        labelViews.add(tv_lab_storage);
        labelViews.add(tv_lab_money);
        labelViews.add(tv_lab_product);
        labelViews.add(tv_lab_client);
        labelViews.add(tv_lab_collect);


        fragments = new ArrayList<>();
        fragments.add(new ManageFragment());
        fragments.add(new ProductAnalysisFragment());
        fragments.add(new ClientAnalysisFragment());

        // Extras are applied in the order day, start date, end date, contrast way, and only when
        // non-empty; an intent from either start method sets just its own keys.
        analysisParams = new AnalysisParams(this);
        if (getIntent() != null) {
            String day = getIntent().getStringExtra("day");
            if (!StringUtils.isNullOrEmpty(day)) {
                analysisParams.setDay(day);
            }

            String startDate = getIntent().getStringExtra("startDate");
            if (!StringUtils.isNullOrEmpty(startDate)) {
                analysisParams.setStartDate(startDate);
            }

            String endDate = getIntent().getStringExtra("endDate");
            if (!StringUtils.isNullOrEmpty(endDate)) {
                analysisParams.setEndDate(endDate);
            }

            String contrastWay = getIntent().getStringExtra("contrastWay");
            if (!StringUtils.isNullOrEmpty(contrastWay)) {
                analysisParams.setContrastWay(contrastWay);
            }
        }

        // The hint uses the "start - end" form that applyTimeRange splits and that the tag checks
        // compare against.
        et_time.setHint(analysisParams.getStartDate() + " - " + analysisParams.getEndDate());

        // Data is requested before the first tab is shown; selectSale then adds fragment 0 to
        // fl_content and highlights the sale label.
        analysisParams.loadData();
        selectSale();
    }


    @OnClick({R.id.tv_lab_sale})
    void selectSale() {
        btn_title_right.setVisibility(View.GONE);
        showFragment(fragments.get(0));
        highlightLabel(tv_lab_sale);
    }


    @OnClick({R.id.tv_lab_client})
    void selectClient() {
        btn_title_right.setVisibility(View.GONE);
        showFragment(fragments.get(2));
        highlightLabel(tv_lab_client);
    }

    @OnClick(R.id.tv_lab_storage)
    void selectStorage() {
        btn_title_right.setVisibility(View.GONE);
        // Shares fragment 1 with the product tab but keeps the describe button hidden.
        showFragment(fragments.get(1));
        highlightLabel(tv_lab_storage);
    }

    @OnClick(R.id.tv_lab_collect)
    void selectCollect() {
        btn_title_right.setVisibility(View.GONE);
        // Shows the same fragment as the sale tab; only the highlighted label differs.
        showFragment(fragments.get(0));
        highlightLabel(tv_lab_collect);
    }

    @OnClick(R.id.tv_lab_product)
    void selectProduct() {
        // Only the product tab shows the describe button; every other tab hides it.
        btn_title_right.setVisibility(View.VISIBLE);
        showFragment(fragments.get(1));
        highlightLabel(tv_lab_product);
    }

    /**
     * Adds a fragment on first use and afterwards only shows or hides it, so each fragment keeps
     * its state across tab switches. Example: sale, product, sale adds fragment 0, then adds
     * fragment 1 while hiding 0, then shows 0 and hides 1. Reselecting the tab already shown
     * returns without a transaction.
     */
    private void showFragment(Fragment targetFragment) {
        if (currentFragment == targetFragment) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            // The fragment's class name serves as its tag.
            ft.add(R.id.fl_content, targetFragment, targetFragment.getClass().getName());
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        } else {
            ft.show(targetFragment).hide(currentFragment);
        }
        ft.commit();
        // Recorded right after commit so the next switch hides this fragment.
        currentFragment = targetFragment;
    }

    /**
     * Resets every label to lab_text before coloring the chosen one, so only the tapped label
     * stands out.
     */
    private void highlightLabel(TextView label) {
        for (TextView labelView : labelViews) {
            labelView.setTextColor(getResources().getColor(R.color.lab_text));
        }
        label.setTextColor(getResources().getColor(R.color.main_text_color));
    }

    @OnClick(R.id.et_time)
    void selectTime() {
        // The dialog opens on the current start and end dates; the picked string passes through
        // applyTimeRange before loadData, so the reload uses the new dates.
        DateUtils.showDateRangeDialog(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateStr) {
                applyTimeRange(dateStr);
                analysisParams.loadData();
            }
        }, analysisParams.getStartDate(), analysisParams.getEndDate(), DateUtils.getToday(), false, true);
    }

    /**
     * Turns a range string into params and the hint. "all_date" sets both dates to the sale day,
     * marks allDate and shows a start/expiry placeholder, leaving the tag as it is. Any other
     * value clears allDate: a "start - end" string is split into the two dates, while an empty one
     * resets both to the sale day. The tag is then dimmed only when the contrast way is "1" and
     * the hint reads "D - D" for sale day D.
     */
    private void applyTimeRange(String timeStr) {
        if ("all_date".equals(timeStr)) {
            et_time.setHint(DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date"));
            analysisParams.setStartDate(DateUtils.getSaleToday());
            analysisParams.setEndDate(DateUtils.getSaleToday());
            analysisParams.setAllDate(true);
        } else {
            analysisParams.setAllDate(false);
            if (!TextUtils.isEmpty(timeStr)) {
                et_time.setHint(timeStr);
                // Example: "A - B" yields start A and end B; the separator must include both
                // spaces.
                String[] arrAllTime = timeStr.split(" - ");
                if (arrAllTime != null && arrAllTime.length > 0) {
                    analysisParams.setStartDate(arrAllTime[0]);
                    analysisParams.setEndDate(arrAllTime[1]);
                }

            } else {
                et_time.setHint(DateUtils.getSaleToday() + " - " + DateUtils.getSaleToday());
                analysisParams.setStartDate(DateUtils.getSaleToday());
                analysisParams.setEndDate(DateUtils.getSaleToday());
            }

            // The hint is compared rather than the params, so a range picked as the sale day on
            // both ends also counts as the default.
            if ("1".equals(analysisParams.getContrastWay())
                    && (DateUtils.getSaleToday() + " - " + DateUtils.getSaleToday())
                    .equals(et_time.getHint().toString())
                    ) {//默认日期，默认按时间对比时，不选中
                setAllBtnSelect(false);
            } else {
                setAllBtnSelect(true);
            }
        }
    }

    @OnClick(R.id.tv_all_tag)
    void showAll() {
        // The empty string resets both dates to the sale day; the contrast way is then set to "1"
        // and data reloads.
        applyTimeRange("");
        analysisParams.setContrastWay("1");
        analysisParams.loadData();

    }


    @OnClick(R.id.btn_title_right)
    void showDescribeImg() {
        //描述图片
        if (ProductUtils.isSaleCartonFormat()) {
            // Chooses one of four describe images: carton format or not, each in an English or
            // default variant picked by the lowercased language setting.
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showCountDialog(this, R.drawable.count_describe_img_en_2);
            } else {
                ViewHelper.showCountDialog(this, R.drawable.count_describe_img_2);
            }
        } else {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showCountDialog(this, R.drawable.count_describe_img_en);
            } else {
                ViewHelper.showCountDialog(this, R.drawable.count_describe_img);
            }
        }

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The window alpha is restored for request ANALYSIS_FILTER before the result code is checked, so the
        // dimmed window comes back to full opacity even when the filter page is cancelled.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
        // A cancelled or failed result stops here and leaves the params untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            //日期
            String allTime = data.getStringExtra("time");
            // An empty time string with allDate true becomes the "all_date" marker that
            // applyTimeRange recognises; an empty string without it resets the range to the sale
            // day.
            if (TextUtils.isEmpty(allTime) && data.getBooleanExtra("allDate", false)) {
                allTime = "all_date";
            }
            applyTimeRange(allTime);

            // An empty way keeps the current contrast way.
            String way = data.getStringExtra("way");
            if (!TextUtils.isEmpty(way)) {
                analysisParams.setContrastWay(way);
            }
            // Repeats the tag check after the new contrast way is stored, since applyTimeRange
            // judged it against the old value; for "all_date" it also decides the tag, which
            // applyTimeRange leaves alone.
            if (!"1".equals(analysisParams.getContrastWay())
                    || !(DateUtils.getSaleToday() + " - " + DateUtils.getSaleToday())
                    .equals(et_time.getHint().toString())
                    ) {//默认日期，默认按时间对比时，不选中

                setAllBtnSelect(true);
            } else {
                setAllBtnSelect(false);
            }

            analysisParams.loadData();
        }
    }

    @OnClick({R.id.ib_filter})
    void filter() {
        // Ignores a second tap in quick succession, so the filter page is launched once; the
        // current range, contrast way and allDate flag are passed along.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // 启动筛选页面
        AnalysisFilterActivity.launchFilterNoQuarter(this, analysisParams.getStartDate() + " - " + analysisParams.getEndDate(), analysisParams.getContrastWay(), "", "", "", "manageAnalysis", analysisParams.isAllDate());
    }


    /**
     * Returns the fragment list itself in its fixed order: ManageFragment,
     * ProductAnalysisFragment, ClientAnalysisFragment.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * This and the getters below delegate to the params and return an empty string or false while
     * the params are still null, before initData has run.
     */
    public String getDateLabel() {
        String result = "";
        if (analysisParams != null) {
            result = analysisParams.getDateLabel();
        }
        return result;
    }

    public String getDayLabel() {
        String result = "";
        if (analysisParams != null) {
            result = analysisParams.getDayLabel();
        }
        return result;
    }

    public String getStartDate() {
        String result = "";
        if (analysisParams != null) {
            result = analysisParams.getStartDate();
        }
        return result;
    }

    public String getEndDate() {
        String result = "";
        if (analysisParams != null) {
            result = analysisParams.getEndDate();
        }
        return result;
    }

    public String getContrastWay() {
        String result = "";
        if (analysisParams != null) {
            result = analysisParams.getContrastWay();
        }
        return result;
    }

    public boolean isAllDate() {
        boolean result = false;
        if (analysisParams != null) {
            result = analysisParams.isAllDate();
        }
        return result;
    }

    /**
     * Passes funds visibility to the first fragment; the cast relies on index 0 holding the
     * ManageFragment added in initData.
     */
    public void notifyFragment(boolean fundsVisible) {
        ManageFragment frag = (ManageFragment) fragments.get(0);
        if (frag != null) {
            frag.setFundsVisible(fundsVisible);
        }
    }
}
