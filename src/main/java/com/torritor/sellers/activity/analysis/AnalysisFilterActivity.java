/*
 * Runs a dialog-style filter screen for the analysis pages. A caller opens it through one of the
 * static launch methods, which set the caller's window alpha to 0.3 and pass the current filter as
 * extras; filterDone sends the edited filter back with setResult. The "from" extra, kept in
 * pageType, decides which rows initData shows and which table loadSuggestions queries for the
 * auto-complete dropdown. That dropdown is a ListPopupWindow refilled by SuggestionWatcher on
 * every edit and resized against the keyboard height measured in a global layout listener. The
 * product class tree lives in classValues, filled from the database or from a posted
 * ShrinkValueList, and toggleClassNode expands or collapses it in place.
 */
package com.torritor.sellers.activity.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.data.value.ShrinkValueList;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.recyclerview.adapter.analysis.product.ShrinkAdapter2;
import com.torritor.sellers.widget.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import app.settings.UserPrefs;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 分析数据筛选
 */
public class AnalysisFilterActivity extends BaseActivity {

    /**
     * Spacer at the top of the layout; setupWindow gives it the status bar height because the
     * status bar is made transparent.
     */
    @BindView(R.id.v_status_bar)
    View view;

    @BindView(R.id.tv_filter_info)
    TextView tv_filter_tag;//---------筛选

    @BindView(R.id.tv_query_cycle)
    TextView tv_query_cycle_tag;//---------查询周期

    @BindView(R.id.et_auto_search)
    EditText et_auto_search;

    @BindView(R.id.tv_auto_search)
    TextView tv_auto_search;//---自动搜索文字

    @BindView(R.id.tv_quarter_name)
    TextView tv_quarter_name_tag;//---------季节名称


    @BindView(R.id.tv_contrast_way)
    TextView tv_comparison_method_tag;//---------对比方式


    @BindView(R.id.tv_filter_time)
    TextView tv_filter_time;//---------查询周期时间

    @BindView(R.id.tv_filter_way)
    TextView tv_filter_way;//---------对比方式

    @BindView(R.id.tv_unsale)
    TextView tv_unsold_days_tag;//------未销售天数文字

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.et_unsale_day)
    EditText et_unsale_day;//-------未销售天数

    @BindView(R.id.rl_unsale)
    View rl_unsale;//-----未销售天数

    @BindView(R.id.tv_product_category)
    TextView tv_product_category_tag;//------商品分类文字

    @BindView(R.id.tv_filter_class)
    TextView tv_filter_class;//-------商品分类

    @BindView(R.id.rl_quarter_name)
    View rl_quarter_name;//--------季节

    @BindView(R.id.rl_auto_search)
    View rl_auto_search;//-------自动搜索

    @BindView(R.id.et_quarter_name)
    EditText et_quarter_name;//--------季节

    @BindView(R.id.ll_class)
    View ll_class;

    @BindView(R.id.rl_time)
    View rl_time;

    @BindView(R.id.rl_contrast_way)
    View rl_contrast_way;//-------对比方式

    /**
     * Shows classValues as an expandable tree, and its select id is what filterDone returns as
     * classId, for example -1 after a reset.
     */
    private ShrinkAdapter2 adapter;
    /**
     * Flat list of ShrinkValue rows in display order, where a child row sits right after its
     * parent once expanded. Both loadTopClasses and setClassLevelList can fill it, and
     * toggleClassNode inserts and removes rows by position.
     */
    private List classValues;
    private CustomPopWindow filterPopup;
    /**
     * Level of the chosen class as text. It is empty when no class is chosen or after a reset, and
     * filterDone returns it unchanged.
     */
    private String classLevel;
    private String classId;
    /**
     * Value of the "from" extra, compared against fixed page names such as singleClient,
     * singleProduct, clientAnalysis, productAnalysis, productUnsaleAnalysis and manageAnalysis.
     * setTimeRange and selectTime call equals on it directly, so it must be set before they run.
     */
    private String pageType;
    /**
     * Whether the chosen class has no children. It starts from the isLastClassLevel extra, is
     * updated on each selection and is cleared on reset.
     */
    private boolean lastClassLevelSelected;
    /**
     * Root view height minus the visible frame height, updated on every layout pass. For example,
     * a 2000 high root with a 1200 high visible frame gives 800.
     */
    private int keyboardHeight;
    /**
     * True means no date limit. The time text is then left empty and the flag is returned so the
     * caller can tell an empty range from a missing one.
     */
    private boolean allDate;
    private ListPopupWindow dropdownPopup;
    /**
     * Rebuilt in every showDropdown call on the same suggestions list object, so refilling that
     * list and calling notifyDataSetChanged updates the rows shown.
     */
    private ArrayAdapter suggestionAdapter;
    /**
     * Id of the picked company, product or district, kept as text. filterDone returns it as
     * selectId only while the search field has text.
     */
    private String selectedId;
    /**
     * Display strings for the dropdown. Index i here always matches index i in suggestionValues,
     * because loadSuggestions fills both in the same loop.
     */
    private List suggestions;
    private List suggestionValues;
    /**
     * Set just before a picked suggestion is written into a field, so the watcher skips the reload
     * that this setText would otherwise trigger.
     */
    private boolean textFromSelection = false;
    /**
     * Id of the chosen season, with 0 meaning no season. filterDone forces it back to 0 when the
     * season field is blank.
     */
    private long quarterId = 0;
    /**
     * Static, so it is shared by every instance of this activity. It is true between onStart and
     * onStop, and updateDropdownSize shows the popup only while it holds.
     */
    private static boolean resumed;

    /**
     * 隐藏自动补全下拉框
     */
    private void dismissDropdown() {
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            dropdownPopup.dismiss();
        }
    }

    /**
     * Copies a class's id, name and level into a tree row, and marks the row last level when
     * hasNoChildren finds no child rows. This costs one extra query for each class converted.
     */
    private ShrinkValue toShrinkValue(final ProductClass productClass) {
        ShrinkValue value = new ShrinkValue();
        value.setId(productClass.getId());
        value.setData(productClass.getClass_name());
        value.setLevel(productClass.getClass_level());
        value.setLastLevel(hasNoChildren(productClass.getId()));
        return value;
    }

    /**
     * Refills suggestions and suggestionValues for the current page type from one table, capped at
     * 20 rows. A non-empty trimmed keyword narrows the rows with a LIKE match; an empty one
     * returns the first 20 rows with no name filter. Any page type not matched here leaves both
     * lists empty, which makes updateDropdownSize close the popup.
     */
    private void loadSuggestions(final EditText editText) {
        String keyword = editText.getText().toString().trim();
        // Cleared in place rather than replaced, because the ArrayAdapter from showDropdown holds
        // this same list object.
        if (suggestions == null) {
            suggestions = new ArrayList();
        } else {
            suggestions.clear();
        }
        if (suggestionValues == null) {
            suggestionValues = new ArrayList();
        }
        List newSuggestionValues = new ArrayList();
        if ("singleClient".equals(pageType)) {
            QueryBuilder qb = DaoUtils.getCompanyManager().getQueryBuilder();
            qb.where(CompanyDao.Properties.Comp_type.eq(1));
            if (!TextUtils.isEmpty(keyword)) {
                // The escaped keyword is wrapped in % on both sides, so a company matches when the
                // keyword appears anywhere in its name.
                qb.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(keyword) + "%"));
            }
            List list = qb.limit(20).list();
            if (list != null) {
                for (Object o : list) {
                    final Company company = (Company) o;
                    // Company rows set only the id on their value; the text shown in the dropdown
                    // comes from suggestions, not from the value.
                    suggestions.add(StringUtils.safeString(company.getComp_name()));
                    SingleValue value = new SingleValue();
                    value.setId(company.getId());
                    newSuggestionValues.add(value);
                }
            }
        } else if ("singleProduct".equals(pageType)) {
            QueryBuilder qb = DaoUtils.getProductManager().getQueryBuilder();
            qb.where(ProductDao.Properties.To_hide.eq(1));
            if (!TextUtils.isEmpty(keyword)) {
                // Products are matched on product number, not on name, so typing part of a number
                // narrows the list.
                qb.where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(keyword) + "%"));
            }
            List list = qb.limit(20).list();
            if (list != null) {
                for (Object o : list) {
                    final Product product = (Product) o;
                    suggestions.add(StringUtils.safeString(product.getProduct_no()));
                    SingleValue value = new SingleValue();
                    value.setData(StringUtils.safeString(product.getProduct_no()));
                    value.setId(product.getId());
                    newSuggestionValues.add(value);
                }
            }
        } else if ("clientAnalysis".equals(pageType)) {
            QueryBuilder qb = DaoUtils.getDistrictManager().getQueryBuilder();
            // Only districts whose parent id is 0 are offered here.
            qb.where(DistrictDao.Properties.Parent_id.eq(0));
            qb.where(DistrictDao.Properties.To_hide.eq(1));
            if (!TextUtils.isEmpty(keyword)) {
                qb.where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(keyword) + "%"));
            }
            List list = qb.limit(20).list();
            for (Object o : list) {
                final District district = (District) o;
                suggestions.add(StringUtils.safeString(district.getDistrict_name()));
                SingleValue value = new SingleValue();
                value.setData(StringUtils.safeString(district.getDistrict_name()));
                value.setId(district.getId());
                newSuggestionValues.add(value);
            }
        } else if ("productAnalysis".equals(pageType) || "productUnsaleAnalysis".equals(pageType)) {
            // Both product pages search seasons, and a pick from this list fills quarterId rather
            // than selectedId.
            QueryBuilder qb = DaoUtils.getQuarterManager().getQueryBuilder();
            qb.where(QuarterDao.Properties.To_hide.eq(1));
            if (!TextUtils.isEmpty(keyword)) {
                qb.where(QuarterDao.Properties.Quarter_name.like("%" + StringUtils.escapeLike(keyword) + "%"));
            }
            List list = qb.limit(20).list();
            if (list != null) {
                for (Object o : list) {
                    final Quarter quarter = (Quarter) o;
                    suggestions.add(StringUtils.safeString(quarter.getQuarter_name()));
                    SingleValue value = new SingleValue();
                    value.setData(StringUtils.safeString(quarter.getQuarter_name()));
                    value.setId(quarter.getId());
                    newSuggestionValues.add(value);
                }
            }
        }
        suggestionValues.clear();
        suggestionValues.addAll(newSuggestionValues);
    }

    /**
     * Fills the two options of the inflated comparison popup with the localized yoy and mom texts.
     * Both share one listener, which tells them apart by view id.
     */
    private void bindWaySwitch(View child) {
        TextView textYOY = (TextView) child.findViewById(R.id.tv_yoy);
        TextView textMOM = (TextView) child.findViewById(R.id.tv_mom);

        textYOY.setText(DataQueries.getLangText("yoy"));
        textMOM.setText(DataQueries.getLangText("mom"));

        WayClickListener listener = new WayClickListener();
        textYOY.setOnClickListener(listener);
        textMOM.setOnClickListener(listener);
    }

    class WayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The popup closes first whichever option was tapped. Only the localized text is
            // stored in tv_filter_way, and filterDone turns it back into a code.
            if (filterPopup != null) filterPopup.dismiss();
            int id = v.getId();
            if (id == R.id.tv_mom) {
                tv_filter_way.setText(DataQueries.getLangText("mom"));
            } else if (id == R.id.tv_yoy) {
                tv_filter_way.setText(DataQueries.getLangText("yoy"));
            }
        }
    }

    /**
     * When class levels are in use, this builds the level 1 rows only if classValues is still
     * empty. A list already set, for example by setClassLevelList with its expanded rows, is kept
     * and handed to the adapter as is. Otherwise the class section is hidden.
     */
    private void loadTopClasses() {
        if (ProductUtils.hasProductClassLevel()) {
            if (classValues == null || classValues.isEmpty()) {
                ll_class.setVisibility(View.VISIBLE);
                classValues = new ArrayList();

                QueryBuilder qb = DaoUtils.getProductClassManager().getQueryBuilder()
                        .where(ProductClassDao.Properties.To_hide.eq(1))
                        .where(ProductClassDao.Properties.Class_level.eq(1));
                List productClasses = qb.list();
                for (Object item : productClasses) {
                    final ProductClass pc = (ProductClass) item;
                    ShrinkValue value = toShrinkValue(pc);
                    classValues.add(value);
                }
            }
            adapter.setDataList(classValues);
        } else {
            ll_class.setVisibility(View.GONE);
        }
    }

    /**
     * Runs one query per call; an empty result means the class has no child rows and is drawn as a
     * leaf.
     */
    private boolean hasNoChildren(long parentId) {
        QueryBuilder qb = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(parentId));
        return qb.list().isEmpty();
    }

    /**
     * The "all_date" marker clears the text and sets allDate. Any other value clears allDate, and
     * an empty value is replaced by a default range. For manageAnalysis the default is today to
     * today; for other pages it runs from getMonthAgoToday to getYesterdayDateTime, joined by " -
     * ", which selectTime later splits on.
     */
    private void setTimeRange(String dateRange) {
        if ("all_date".equals(dateRange)) {
            allDate = true;
            tv_filter_time.setText("");
        } else {
            allDate = false;
            if (TextUtils.isEmpty(dateRange)) {
                if (pageType.equals("manageAnalysis")) {
                    dateRange = DateUtils.getToday() + " - " + DateUtils.getToday();
                } else {
                    dateRange = DateUtils.getMonthAgoToday() + " - " + DateUtils.getYesterdayDateTime();
                }
                tv_filter_time.setText(dateRange);
            } else {
                tv_filter_time.setText(dateRange);
            }
        }
    }

    /**
     * Reloads suggestions for the field, then reopens the dropdown anchored on it. The click
     * handler writes the picked text and id back.
     */
    private void showSuggestions(final EditText editText) {
        loadSuggestions(editText);
        showDropdown(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must come before setText, since setText runs afterTextChanged. Without it, the
                // watcher would reload suggestions for the full picked text and reopen the
                // dropdown right after the pick.
                textFromSelection = true;
                editText.setText((CharSequence) suggestions.get(position));
                // The season field keeps the numeric id in quarterId; the other search field keeps
                // it as text in selectedId.
                if (editText.getId() == et_quarter_name.getId()) {
                    quarterId = ((SingleValue) suggestionValues.get(position)).getId();
                } else {
                    selectedId = "" + ((SingleValue) suggestionValues.get(position)).getId();
                }
                dismissDropdown();
            }
        });
    }

    /**
     * There is one watcher per field, so each reload queries for the field that was edited. Every
     * edit that is not a pick reruns the database query on the main thread.
     */
    private class SuggestionWatcher implements TextWatcher {
        private EditText editText;

        private SuggestionWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag is consumed by a single change, so the next typed character reloads
            // suggestions again.
            if (textFromSelection) {
                textFromSelection = false;
                return;
            }
            showSuggestions(editText);
        }
    }

    /**
     * 对比方式-选择框
     */
    private void showWayPopup() {
        // The inflated view gets no parent. The popup width is taken from tv_filter_way's measured
        // width so it lines up under that row, and nothing is shown once the activity is
        // finishing.
        View customView = LayoutInflater.from(this).inflate(R.layout.activity_analysis_filter_pop_view, null);
        bindWaySwitch(customView);

        if (!isFinishing()) {
            filterPopup = new CustomPopWindow.Builder(this)
                    .setView(customView)
                    .size(tv_filter_way.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAsDropDown(tv_filter_way, 0, 0);
        }
    }

    /**
     * 更新下拉框高度
     */
    private void updateDropdownSize() {
        // Fits the dropdown between its anchor and the keyboard. The maximum height is screen
        // height minus the anchor's top on screen, the keyboard height and 50, floored at 0; the
        // list keeps its content height when that is smaller. For example, screen 2000, anchor at
        // 600 and keyboard 800 give 550, so a 900 high list is cut to 550 and a 300 high list
        // stays at 300.
        if (dropdownPopup == null || dropdownPopup.getAnchorView() == null) return;
        View anchorView = dropdownPopup.getAnchorView();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int contentHeight = ViewHelper.calcListHeight(
                dropdownPopup.getListView(), suggestionAdapter);
        int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
        dropdownPopup.setHeight(contentHeight >= maxHeight ? Math.max(maxHeight, 0) : contentHeight);
        dropdownPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            // An empty result closes the popup instead of showing an empty list. Any exception
            // from showing it is caught and printed, so the screen stays open.
            if (!suggestions.isEmpty()) {
                if (!isFinishing() && resumed) dropdownPopup.show();
                if (suggestionAdapter != null) {
                    suggestionAdapter.notifyDataSetChanged();
                }
            } else {
                dismissDropdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开列表
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener listener) {
        // Needs dropdownPopup already created, by setupWindow or filterFocusChange. The anchor
        // must be set before updateDropdownSize, which returns early without one.
        suggestionAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, suggestions);
        dropdownPopup.setAdapter(suggestionAdapter);
        dropdownPopup.setOnItemClickListener(listener);
        dropdownPopup.setAnchorView(anchor);
        updateDropdownSize();
    }

    /**
     * 启动筛选页，携带筛选条件
     */
    public static void launchFilter(Activity activity, String time, String way, String classLevel, String classId,
                                    String unsaleDay, String from, String countryId, boolean allDate) {
        // Lowers the caller's window alpha to 0.3 so this screen looks like a dialog over it.
        // Nothing in this class sets the alpha back, so restoring it is left to the caller. This
        // is the only launcher that passes countryId, used by clientAnalysis; it passes no
        // quarter_id.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        intent.putExtra("countryId", countryId);
        intent.putExtra("allDate", allDate);
        // Every launcher uses request code ANALYSIS_FILTER, so callers tell the source page apart only by the
        // extras.
        activity.startActivityForResult(intent, RequestCode.ANALYSIS_FILTER);
        activity.overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    /**
     * 启动筛选页，携带季节筛选条件
     */
    public static void launchFilterWithQuarterAndLevel(Activity activity,String quarterId, String time, String way, String classLevel, String classId,
                                    String unsaleDay, String from, boolean isLastClassLevel, boolean allDate) {
        // Sends both quarter_id and isLastClassLevel, along with allDate.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        // Converted to a long because initData reads quarter_id with getLongExtra; an extra stored
        // as text would read there as the default 0.
        intent.putExtra("quarter_id", ValueParser.toLong(quarterId));
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        intent.putExtra("isLastClassLevel", isLastClassLevel);
        intent.putExtra("allDate", allDate);
        activity.startActivityForResult(intent, RequestCode.ANALYSIS_FILTER);
        activity.overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    /**
     * 启动筛选页，携带筛选条件(不含季节筛选条件)
     */
    public static void launchFilterNoQuarter(Activity activity, String time, String way, String classLevel, String classId,
                                    String unsaleDay, String from, boolean allDate) {
        // Sends neither quarter_id nor countryId, so initData starts with quarterId 0.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        intent.putExtra("allDate", allDate);
        activity.startActivityForResult(intent, RequestCode.ANALYSIS_FILTER);
        activity.overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    /**
     * 启动筛选页，携带季节筛选条件
     */
    public static void launchFilterWithQuarter(Activity activity, String quarterId, String time, String way, String classLevel, String classId,
                                    String unsaleDay, String from) {
        // Passes no allDate extra, so loadIntentArgs reads it as false.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        Intent intent = new Intent(activity, AnalysisFilterActivity.class);
        intent.putExtra("quarter_id", ValueParser.toLong(quarterId));
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("classId", classId);
        intent.putExtra("from", from);
        intent.putExtra("unsaleDay", unsaleDay);
        activity.startActivityForResult(intent, RequestCode.ANALYSIS_FILTER);
        activity.overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    /**
     * Copies the launch extras into the views. A way of "1" shows mom, and any other value,
     * including a missing one, shows yoy. A time of " - ", which is two empty dates joined, is
     * replaced by the default range. allDate then overrides any time text. Only the product pages
     * read the class and unsold day extras.
     */
    private void loadIntentArgs() {
        Intent intent = getIntent();
        pageType = intent.getStringExtra("from");
        String time = intent.getStringExtra("time");
        boolean allDate = intent.getBooleanExtra("allDate", false);
        if ("1".equals(intent.getStringExtra("way"))) {
            tv_filter_way.setText(DataQueries.getLangText("mom"));
        } else {
            tv_filter_way.setText(DataQueries.getLangText("yoy"));
        }

        if (" - ".equals(time)) {
            setTimeRange("");
        } else {
            tv_filter_time.setText(time);
        }
        if (allDate) {
            tv_filter_time.setText("");
            this.allDate = true;
        }

        if ("productAnalysis".equals(pageType) || "productUnsaleAnalysis".equals(pageType)) {
            if (ProductUtils.hasProductClassLevel()) {
                ll_class.setVisibility(View.VISIBLE);
            } else {
                ll_class.setVisibility(View.GONE);
            }
            classId = intent.getStringExtra("classId");
            classLevel = intent.getStringExtra("classLevel");
            String unsaleDay = intent.getStringExtra("unsaleDay");
            et_unsale_day.setText(unsaleDay);

            // For example, classId "12" selects row id 12 in the adapter, and the label shows that
            // class's name, or "All" when no name is found.
            long selectId = ValueParser.toInt(classId);
            adapter.setSelectId(selectId);
            String name = DataQueries.getProductClassName(selectId);
            if (TextUtils.isEmpty(name)) {
                name = DataQueries.getLangText("All");
            }
            tv_filter_class.setText(name);
        } else {
            ll_class.setVisibility(View.GONE);
        }
    }

    /**
     * Expands or collapses the row at position and returns true. A last-level row returns false
     * and nothing changes. A row that has no child rows in the database only flips its open flag.
     */
    public boolean toggleClassNode(int position) {
        if (((ShrinkValue) classValues.get(position)).isLastLevel()) {
            return false;
        }
        QueryBuilder qb = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(((ShrinkValue) classValues.get(position)).getId()))
                .orderDesc(ProductClassDao.Properties.Id);
        List list = qb.list();
        ((ShrinkValue) classValues.get(position)).setOpenLow(!((ShrinkValue) classValues.get(position)).isOpenLow());
        for (Object o : list) {
            final ProductClass productClass = (ProductClass) o;
            if (((ShrinkValue) classValues.get(position)).isOpenLow()) {
                // Children arrive in descending Id and each is inserted at position + 1, pushing
                // earlier ones down. For example, ids 9, 7, 4 end up as rows 4, 7, 9 under the
                // parent.
                classValues.add(position + 1, toShrinkValue(productClass));
            } else {
                // Collapsing removes every row right after the parent that sits deeper than the
                // parent, so expanded grandchildren go with their parents. Later passes find no
                // deeper row and remove nothing.
                while (position + 1 < classValues.size() && levelOf(position + 1) > levelOf(position)) {
                    classValues.remove(position + 1);
                }
            }
        }
        adapter.setDataList(classValues);
        return true;
    }

    private int levelOf(int index) {
        return ((ShrinkValue) classValues.get(index)).getLevel();
    }

    @OnClick(R.id.llt_filter_close)
    void back() {
        finish();
        overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }


    /*--------------------------------对比方式点击事件---------------------------------------*/


    @OnClick(R.id.rl_contrast_way)
    void clickWay() {
        showWayPopup();
    }

    /*--------------------------------筛选完成事件---------------------------------------*/


    @OnClick(R.id.tv_filter_done)
    void filterDone() {

        // Builds the result from what the views show. The comparison text is mapped back to a
        // code: yoy gives "2" and mom gives "1", and any other text is passed through unchanged.
        Intent intent = new Intent();
        String time = tv_filter_time.getText().toString();
        String way = tv_filter_way.getText().toString();
        if (DataQueries.getLangText("yoy").equals(way)) {
            way = "2";
        }
        if (DataQueries.getLangText("mom").equals(way)) {
            way = "1";
        }
        intent.putExtra("time", time);
        intent.putExtra("way", way);
        intent.putExtra("classLevel", classLevel);
        intent.putExtra("isLastClassLevel", lastClassLevelSelected);
        // Taken from the adapter, not from the classId field, so it reflects the row selected on
        // this screen.
        intent.putExtra("classId", "" + adapter.getSelectId());
        intent.putExtra("allDate", allDate);
        String unsaleDay = et_unsale_day.getText().toString();
        // An empty unsold days field is returned as "30", the same value filterReset writes.
        if (TextUtils.isEmpty(unsaleDay)) {
            unsaleDay = "30";
        }
        intent.putExtra("unsaleDay", unsaleDay);
        // Blank season text clears quarterId, even if a season had been picked before the field
        // was emptied.
        if (TextUtils.isEmpty(et_quarter_name.getText().toString().trim())) {
            quarterId = 0;
        }
        intent.putExtra("quarter_id", quarterId);
        // Product pages also post the current tree, with its expanded rows, on EventBus, tagging
        // the first row with pageType. This uses post rather than postSticky.
        if ("productAnalysis".equals(pageType) || "productUnsaleAnalysis".equals(pageType)) {
            if (classValues != null) {
                if (classValues.size() > 0)
                    ((ShrinkValue) classValues.get(0)).setType(pageType);
                ShrinkValueList temp = new ShrinkValueList();
                temp.setList(classValues);
                EventBus.getDefault().post(temp);
            }

        }
        // The selectId extra is added only while the search field has text; otherwise it is left
        // out of the result entirely.
        if ("singleClient".equals(pageType) || "singleProduct".equals(pageType) || "clientAnalysis".equals(pageType)) {
            if (TextUtils.isEmpty(et_auto_search.getText().toString())) {
                selectedId = "";
            } else {
                intent.putExtra("selectId", selectedId);
            }

        }
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit);
    }

    @OnFocusChange({R.id.et_auto_search, R.id.et_quarter_name})
    void filterFocusChange(final EditText editText, boolean hasFocus) {
        if (hasFocus) {
            dropdownPopup = new ListPopupWindow(context);
            showSuggestions(editText);
        } else {
            dismissDropdown();
        }
    }

    /*--------------------------------重置事件---------------------------------------*/


    @OnClick(R.id.tv_filter_reset)
    void filterReset() {
        // Clears only the search field that belongs to this page type. It then puts the comparison
        // back to mom, the class label to All, unsold days to 30 and the time to the default
        // range; setTimeRange("") also clears allDate. The adapter's select id becomes -1.
        if ("singleClient".equals(pageType) || "singleProduct".equals(pageType) || "clientAnalysis".equals(pageType)) {
            et_auto_search.setText("");//-------自动搜索
            et_auto_search.clearFocus();
            selectedId = "";
        } else {
            et_quarter_name.setText("");//-------季节
            et_quarter_name.clearFocus();
            quarterId = 0;
        }
        tv_filter_way.setText(DataQueries.getLangText("mom"));//-----对比方式
        tv_filter_class.setText(DataQueries.getLangText("All"));//----商品分类
        et_unsale_day.setText("30");//----未销售天数

        classLevel = "";
        classId = "";
        lastClassLevelSelected = false;
        setTimeRange("");
        adapter.setSelectId(-1);
        adapter.notifyDataSetChanged();
        // setText("") above runs the watcher, which can reopen the dropdown with unfiltered
        // results, so the dropdown is closed once more at the end.
        dismissDropdown();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        lastClassLevelSelected = intent.getBooleanExtra("isLastClassLevel", false);
        classLevel = "";
        classId = "";
        adapter = new ShrinkAdapter2(this);
        // Bottom padding equals the navigation bar height when that bar is shown, so the last tree
        // rows can scroll clear of it.
        recycler.setPadding(0, 0, 0, ViewHelper.getNavigationBarHeightIfShown(this));
        recycler.setAdapter(adapter);
        adapter.setShrinkOnClick(new ShrinkAdapter2.ShrinkClickListener() {
            @Override
            public void onItemSelected(int position) {
                tv_filter_class.setText(((ShrinkValue) classValues.get(position)).getData());
                adapter.setSelect(position);
                classLevel = "" + ((ShrinkValue) classValues.get(position)).getLevel();
                lastClassLevelSelected = ((ShrinkValue) classValues.get(position)).isLastLevel();
                // When the adapter reports select id -1 after setSelect, the label falls back to
                // All and the level is cleared.
                if (adapter.getSelectId() == -1) {
                    tv_filter_class.setText(DataQueries.getLangText("All"));
                    classLevel = "";
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onToggleOpen(int position) {
                toggleClassNode(position);
            }
        });

        loadIntentArgs();
        // With a sticky subscriber, registering delivers any earlier posted ShrinkValueList at
        // once on the main thread. loadTopClasses below then keeps that list instead of rebuilding
        // it.
        EventBus.getDefault().register(this);
        if ("productAnalysis".equals(pageType)) {//-----------商品分析
            loadTopClasses();
        }

        // The unsold days page swaps the time and comparison rows for the unsold days field.
        if ("productUnsaleAnalysis".equals(pageType)) {//未销售天数
            rl_time.setVisibility(View.GONE);
            rl_unsale.setVisibility(View.VISIBLE);
            rl_contrast_way.setVisibility(View.GONE);
            loadTopClasses();
        } else
            rl_unsale.setVisibility(View.GONE);//未销售天数

        if ("productAnalysis".equals(pageType) || "productUnsaleAnalysis".equals(pageType)) {//-----------季节显示
            rl_quarter_name.setVisibility(View.VISIBLE);
            quarterId = getIntent().getLongExtra("quarter_id", 0);
            // A non-zero id is looked up and its name is written after 100 ms. setText runs the
            // watcher and opens suggestions, so the field is unfocused and the dropdown closed
            // right after. quarterId itself is not changed by that setText.
            if (quarterId != 0) {
                final Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder().where(QuarterDao.Properties.Id.eq(quarterId)).unique();
                if (quarter != null)
                    et_quarter_name.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            et_quarter_name.setText(StringUtils.safeString(quarter.getQuarter_name()));
                            et_quarter_name.clearFocus();
                            dismissDropdown();
                        }
                    }, 100);
            } else {
                et_quarter_name.setText("");
            }
        }

        if ("singleClient".equals(pageType)) {//---------客户分析
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DataQueries.getLangText("Customer name"));
        }

        if ("singleProduct".equals(pageType)) {//----------商品分析
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DataQueries.getLangText("Product No."));
            // When the stored keyboard type is "0", the product number field uses number input.
            if ("0".equals(UserPrefs.getKeyboardType())) {
                et_auto_search.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        if ("clientAnalysis".equals(pageType)) {
            rl_auto_search.setVisibility(View.VISIBLE);
            tv_auto_search.setText(DataQueries.getLangText("country2"));
            String countryId = getIntent().getStringExtra("countryId");
            // The country is preselected only when the district is found. selectedId is set here
            // directly because writing the name with setText is not a pick and does not set it.
            if (!TextUtils.isEmpty(countryId)) {
                final District district = DaoUtils.getDistrictManager().getQueryBuilder().where(DistrictDao.Properties.Id.eq(countryId)).where(
                        DistrictDao.Properties.To_hide.eq(1)).unique();
                if (district != null) {
                    selectedId = countryId;
                    et_auto_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            et_auto_search.setText(StringUtils.safeString(district.getDistrict_name()));
                            et_auto_search.clearFocus();
                            dismissDropdown();
                        }
                    }, 100);
                }
            } else {
                et_auto_search.setText("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Marks the activity as started so updateDropdownSize may show the popup.
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis_filter;
    }

    @Override
    protected void initText() {
        tv_filter_tag.setText(DataQueries.getLangText("Refine"));//-----筛选
        tv_quarter_name_tag.setText(DataQueries.getLangText("Quarter"));//-----------季节名称
        tv_query_cycle_tag.setText(DataQueries.getLangText("query_period"));//-----------查询周期
        tv_comparison_method_tag.setText(DataQueries.getLangText("contrast_mode"));//-----------对比方式
        tv_filter_way.setText(DataQueries.getLangText("mom"));//-----------对比方式
        tv_unsold_days_tag.setText(DataQueries.getLangText("unsold_days"));//----------未销售天数
        tv_product_category_tag.setText(DataQueries.getLangText("Product Category"));//-----------商品分类
        tv_filter_class.setText(DataQueries.getLangText("All"));
        tv_filter_time.setHint(DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date"));
    }

    @Override
    protected void setupWindow(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        ViewHelper.setRootViewFitsSystemWindows(this, false);
        ViewHelper.setStatusBarHeight(this, view);

        dropdownPopup = new ListPopupWindow(this.context);
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // For example, a 2200 high root whose visible frame runs from top 0 to bottom 1400
                // gives 800; with the keyboard closed, the value drops to what the system bars
                // take.
                keyboardHeight = screenHeight - (rect.bottom - rect.top);
                //软键盘高度变化时重新计算下拉框高度
                if (dropdownPopup.isShowing()) {
                    updateDropdownSize();
                }
            }
        });

        // The watchers are attached here, so the delayed setText calls in initData also trigger a
        // suggestion load.
        et_auto_search.addTextChangedListener(new SuggestionWatcher(et_auto_search));
        et_quarter_name.addTextChangedListener(new SuggestionWatcher(et_quarter_name));

    }


    /**
     * 选择查询时间
     */
    @OnClick(R.id.rl_time)
    void selectTime() {
        // The picker is bounded by today on manageAnalysis and by yesterday on other pages. It
        // starts from the current range and hands the picked string to setTimeRange, which also
        // handles the all_date marker.
        String today;
        if (pageType.equals("manageAnalysis")) {
            today = DateUtils.getTodayIso();
        } else {
            today = DateUtils.getYesterdayIso();
        }
        String time = tv_filter_time.getText().toString();
        String[] timeSplit = new String[2];
        if (!TextUtils.isEmpty(time)) {
            // Expects the "start - end" form that setTimeRange writes, so the split yields the two
            // dates.
            timeSplit = time.split(" - ");
        } else {
            timeSplit[0] = DateUtils.getMonthAgoToday();
            timeSplit[1] = DateUtils.getYesterdayDateTime();

        }
        // With no date limit there is no range to start from, so the picker opens on today to
        // today.
        if (allDate) {
            timeSplit[0] = DateUtils.getToday();
            timeSplit[1] = DateUtils.getToday();
        }

        DateUtils.showDateRangePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                setTimeRange(selectedDate);
            }
        }, timeSplit[0], timeSplit[1], today, false, true);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(ShrinkValueList list) {
        classValues = list.getList();
        adapter.setDataList(classValues);
    }
}
