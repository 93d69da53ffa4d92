/*
 * Filter form for the factory list. Four text fields suggest matches from local greenDAO tables in
 * a dropdown as the user types, and two rows offer fixed three-choice lists. Each pick is written
 * into a FactoryFilter held by the fragment. Confirming serializes that filter to JSON and hands
 * it, with the "type" argument, to the host FactoryListActivity. Every search refills a shared
 * label list and a parallel id/text list before showPopup binds a new adapter, and a global layout
 * listener tracks keyboard height so the dropdown stays above the keyboard.
 */
package com.torritor.sellers.fragment.factory;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.factory.FactoryFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.gson.JsonUtils;

import app.config.AppConfigHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class FactoryFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;

    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;

    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;

    @BindView(R.id.et_comp_no)
    EditText et_comp_no;

    @BindView(R.id.tv_comp_no_tag)
    TextView tv_comp_no_tag;


    @BindView(R.id.tv_is_default)
    TextView tv_is_default;

    @BindView(R.id.tv_is_default_tag)
    TextView tv_is_default_tag;

    @BindView(R.id.et_comp_name)
    EditText et_comp_name;

    @BindView(R.id.tv_comp_name_tag)
    TextView tv_comp_name_tag;


    @BindView(R.id.et_factory_class_name)
    EditText et_factory_class_name;

    @BindView(R.id.tv_factory_class_name_tag)
    TextView tv_factory_class_name_tag;


    @BindView(R.id.et_country_name)
    EditText et_country_name;

    @BindView(R.id.tv_country_name_tag)
    TextView tv_country_name_tag;

    @BindView(R.id.tv_to_hide)
    TextView tv_to_hide;

    @BindView(R.id.tv_to_hide_tag)
    TextView tv_to_hide_tag;

    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.rl_comp_no)
    RelativeLayout rl_comp_no;

    @BindView(R.id.rl_is_default)
    RelativeLayout rl_is_default;

    @BindView(R.id.rl_comp_name)
    RelativeLayout rl_comp_name;

    @BindView(R.id.rl_factory_class_name)
    RelativeLayout rl_factory_class_name;

    @BindView(R.id.rl_country_name)
    RelativeLayout rl_country_name;

    @BindView(R.id.rl_to_hide)
    RelativeLayout rl_to_hide;


    /**
     * The single dropdown used for both suggestions and fixed choices. It is replaced with a new
     * instance when a text field gains focus and when either choice row is tapped, and every show,
     * resize and dismiss goes through this field.
     */
    private ListPopupWindow popupWindow;
    /**
     * Wraps displayItems itself, so clearing and refilling that list changes what the open
     * dropdown shows once notifyDataSetChanged runs.
     */
    private ArrayAdapter suggestAdapter;
    /**
     * Current selections. It starts empty, may be replaced by the parsed "filter_json" argument or
     * by reset(), and is what sure() sends.
     */
    private FactoryFilter filter;
    /**
     * Labels shown in the dropdown, in row order; refilled by every search and by the two choice
     * rows.
     */
    private List<String> displayItems;
    /**
     * Id and text for each suggestion, kept at the same index as its label in displayItems so a
     * clicked position maps to the right record. The choice rows leave it untouched and read
     * labels instead.
     */
    private List<SingleValue> valueItems;

    /**
     * 标记程序是否正在设置文本（非用户输入），避免触发搜索弹窗
     */
    private boolean suppressTextChange = false;

    private View decorView;
    /**
     * Pixels of the root view outside the visible frame, recomputed on each layout pass;
     * updatePopupPosition subtracts it from the room below the anchor.
     */
    private int keyboardHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.view_filter_factory;
    }

    @Override
    protected void initData() {
        // Starts from an empty filter so the form works when no arguments or no saved JSON are
        // passed.
        filter = new FactoryFilter();
        displayItems = new ArrayList();
        valueItems = new ArrayList();
        // Relies on popupWindow already existing, which initView ensures by creating it.
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        if (getArguments() != null) {
            String filter_json = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(filter_json)) {
                // When parsing yields null, the fields are not filled from it.
                filter = JsonUtils.fromJson(filter_json, FactoryFilter.class);
                if (filter != null) {
                    // Writing restored values into the text fields fires their watchers' searches;
                    // fillFilterFields closes the dropdown they open at its end.
                    fillFilterFields();
                }
            }
        }
    }

    /**
     * Focusing any of the four text fields opens a fresh dropdown with matches for whatever the
     * field already holds; losing focus closes it.
     */
    @OnFocusChange({R.id.et_comp_no, R.id.et_comp_name, R.id.et_factory_class_name, R.id.et_country_name})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchByField(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        applyLocalizedText();

        // The left title button is hidden, and view_bar is sized to the status bar height so the
        // title row sits below it.
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp_center = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp_center.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(lp_center);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins on LayoutParams are raw pixels, so this is 16 px on any screen density.
        lp.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(lp);

        // The second right button shows a reset icon and the rightmost a back icon. They are bound
        // below to reset() and sure(), so leaving through the back icon applies the filter.
        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.reset);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.ic_back);

        // Created here so initData and dismissPopup have a window before any field is focused.
        popupWindow = new ListPopupWindow(context);

        // One watcher per field, each remembering its own EditText so afterTextChanged knows which
        // table to search.
        et_comp_no.addTextChangedListener(new FilterTextWatcher(et_comp_no));
        et_comp_name.addTextChangedListener(new FilterTextWatcher(et_comp_name));
        et_factory_class_name.addTextChangedListener(new FilterTextWatcher(et_factory_class_name));
        et_country_name.addTextChangedListener(new FilterTextWatcher(et_country_name));

        //实现软件盘弹起 弹窗随之出现
        decorView = getActivity().getWindow().getDecorView();
        // keyboardHeight is the root view height minus the visible frame height. For a 2400 px
        // root with a visible frame from 0 to 1500, it is 900. An open dropdown is resized at
        // once, so it follows the keyboard as it opens or closes.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = decorView.getRootView().getHeight();
                keyboardHeight = height - (rect.bottom - rect.top);

                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
    }

    /**
     * Sizes the dropdown to fit between its anchor and the keyboard, then shows it, or closes it
     * when there is nothing to list. Does nothing when no anchor has been set.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y = location[1];
            // The full height the list would need to show all its rows.
            int h = ViewHelper.calcListHeight(popupWindow.getListView(), suggestAdapter);
            // Room below the anchor's top, less a 50 px gap. With a 2400 px screen, anchor at 600
            // and a 900 px keyboard, expectedHeight is 850: a list needing 1200 is cut to 850 and
            // scrolls, while one needing 400 keeps 400. A negative result becomes a height of 0.
            int expectedHeight = (ScreenUtils.getScreenHeight() - y - keyboardHeight) - 50;
            if (h >= expectedHeight) {
                h = Math.max(expectedHeight, 0);
            }
            popupWindow.setHeight(h);
            try {
                // An empty result closes the dropdown instead of showing an empty box, and show is
                // skipped while the activity is finishing.
                if (!displayItems.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (suggestAdapter != null)
                        suggestAdapter.notifyDataSetChanged();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * is_default 标签点击事件
     */
    @OnClick(R.id.rl_is_default)
    void isDefault() {
        // Closes whatever dropdown is open before replacing it with a new one for the three fixed
        // choices.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        displayItems.clear();
        String all = DataQueries.getLangText("all");
        String yes = DataQueries.getLangText("yes");
        String no = DataQueries.getLangText("no");
        displayItems.add(all);
        displayItems.add(yes);
        displayItems.add(no);
        // "all" maps to "-2", "yes" to "1" and "no" to "2". Matching is by the translated label
        // text, and the label is also kept as is_default_name for redisplay.
        showPopup(tv_is_default, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String label = displayItems.get(position);
                if (label.equals(all)) {
                    filter.setIs_default("-2");
                } else if (label.equals(yes)) {
                    filter.setIs_default("1");
                } else if (label.equals(no)) {
                    filter.setIs_default("2");
                }
                filter.setIs_default_name(label);
                tv_is_default.setText(label);
                dismissPopup();
            }
        });
    }

    /**
     * 重置按钮点击事件
     */

    @OnClick({R.id.tv_reset, R.id.btn_title_right2})
    void reset() {
        // Replaces the filter with an empty one and redraws every field from it.
        filter = new FactoryFilter();
        fillFilterFields();
    }


    /**
     * 确定按钮点击事件
     */
    @OnClick({R.id.tv_sure, R.id.btn_title_right})
    void sure() {
        // Any text field left blank or holding only spaces has its stored value cleared, id and
        // name alike, so an id picked earlier is not sent after the user erases the text. A
        // non-blank field keeps whatever the filter already holds.
        dismissPopup();
        if (TextUtils.isEmpty(et_comp_no.getText().toString().trim())) {
            filter.setComp_no("");
        }
        if (TextUtils.isEmpty(et_comp_name.getText().toString().trim())) {
            filter.setComp_id("");
            filter.setComp_name("");
        }
        if (TextUtils.isEmpty(et_factory_class_name.getText().toString().trim())) {
            filter.setFactory_class_id("");
            filter.setFactory_class_name("");
        }
        if (TextUtils.isEmpty(et_country_name.getText().toString().trim())) {
            filter.setCountry_id("");
            filter.setCountry_name("");
        }

        Intent intent = new Intent();
        // The filter travels as JSON under "filter", with the "type" argument copied through
        // unchanged; type stays "" only when there are no arguments at all.
        intent.putExtra("filter", JsonUtils.toJson(filter));

        String type = "";
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        intent.putExtra("type", type);

        // The result is delivered only when the host is FactoryListActivity. Under any other host
        // the tap only closes the dropdown and clears blank fields in the filter.
        if (getActivity() instanceof FactoryListActivity) {
            ((FactoryListActivity) getActivity()).handleFilterResult(intent);
        }
    }

    /**
     * to_hide 标签点击事件，选择状态
     */
    @OnClick(R.id.rl_to_hide)
    void toHide() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        displayItems.clear();
        String all = DataQueries.getLangText("all");
        String normal = DataQueries.getLangText("normal");
        String cancel = DataQueries.getLangText("cancel");
        displayItems.add(all);
        displayItems.add(normal);
        displayItems.add(cancel);
        // Same pattern as the default row: "all" maps to "-2", "normal" to "1" and "cancel" to
        // "2", stored in to_hide with the label as to_hide_name.
        showPopup(tv_to_hide, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String label = displayItems.get(position);
                if (label.equals(all)) {
                    filter.setTo_hide("-2");
                } else if (label.equals(normal)) {
                    filter.setTo_hide("1");
                } else if (label.equals(cancel)) {
                    filter.setTo_hide("2");
                }
                filter.setTo_hide_name(label);
                tv_to_hide.setText(label);
                dismissPopup();
            }
        });
    }

    /**
     * 输入时自动弹出弹窗搜索国家
     */
    private void searchCountry(String input) {
        // Matches district names containing the input anywhere, among rows with To_hide equal to
        // 1, sorted by name. Unlike the other searches it has no row limit.
        popupWindow.setAnchorView(et_country_name);
        WhereCondition w1 = DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(input) + "%");
        WhereCondition w2 = DistrictDao.Properties.To_hide.eq(1);
        QueryBuilder<District> queryBuilder = DaoUtils.getDistrictManager().getQueryBuilder().where(w1).where(w2).orderAsc(DistrictDao.Properties.District_name);

        List<District> dataList = queryBuilder.list();
        displayItems.clear();
        valueItems.clear();
        for (District data : dataList) {
            displayItems.add(StringUtils.nullToEmpty(data.getDistrict_name()));
            SingleValue item = new SingleValue();
            item.setId(data.getId());
            item.setData(StringUtils.nullToEmpty(data.getDistrict_name()));
            valueItems.add(item);
        }
        showPopup(et_country_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Raised before setText so the watcher skips the search this text change would
                // start; the watcher lowers it again.
                suppressTextChange = true;
                // The id is turned into a string by concatenation, so an id of 12 is stored as
                // "12".
                filter.setCountry_id(valueItems.get(position).getId() + "");
                filter.setCountry_name(valueItems.get(position).getData());
                et_country_name.setText(filter.getCountry_name());
                // Puts the cursor at the end of the chosen text.
                et_country_name.setSelection(filter.getCountry_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 输入时自动弹出弹窗搜索公司
     */
    private void searchCompany(String input) {
        // Company names containing the input, among rows with To_hide 1 and Comp_type 2, at most
        // 100 rows and in no set order.
        popupWindow.setAnchorView(et_comp_name);
        WhereCondition w1 = CompanyDao.Properties.To_hide.eq(1);
        WhereCondition w2 = CompanyDao.Properties.Comp_type.eq(2);
        WhereCondition w3 = CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(input) + "%");
        QueryBuilder<Company> queryBuilder = DaoUtils.getCompanyManager().getQueryBuilder().where(w1).where(w2).where(w3).limit(100);
        List<Company> dataList = queryBuilder.list();
        displayItems.clear();
        valueItems.clear();
        for (Company data : dataList) {
            displayItems.add(StringUtils.nullToEmpty(data.getComp_name()));
            SingleValue item = new SingleValue();
            item.setId(data.getId());
            item.setData(StringUtils.nullToEmpty(data.getComp_name()));
            valueItems.add(item);
        }
        showPopup(et_comp_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                filter.setComp_id(valueItems.get(position).getId() + "");
                filter.setComp_name(valueItems.get(position).getData());
                et_comp_name.setText(filter.getComp_name());
                et_comp_name.setSelection(filter.getComp_name().length());
                dismissPopup();
            }
        });
    }


    /**
     * 输入时自动弹出弹窗按照工厂编号搜索
     */
    private void searchCompanyNo(String input) {
        // Same company rows as searchCompany, but matched and sorted on Comp_no, capped at 100.
        popupWindow.setAnchorView(et_comp_no);
        WhereCondition w1 = CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(input) + "%");
        WhereCondition w2 = CompanyDao.Properties.To_hide.eq(1);
        WhereCondition w3 = CompanyDao.Properties.Comp_type.eq(2);
        QueryBuilder<Company> queryBuilder = DaoUtils.getCompanyManager().getQueryBuilder().where(w1).where(w2).where(w3)
                .orderAsc(CompanyDao.Properties.Comp_no).limit(100);

        List<Company> dataList = queryBuilder.list();
        displayItems.clear();
        valueItems.clear();
        for (Company data : dataList) {
            displayItems.add(StringUtils.nullToEmpty(data.getComp_no()));
            SingleValue item = new SingleValue();
            item.setId(data.getId());
            item.setData(StringUtils.nullToEmpty(data.getComp_no()));
            valueItems.add(item);
        }
        showPopup(et_comp_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                SingleValue item = valueItems.get(position);
                // Only the number text is stored for this field; no company id is recorded, so
                // sure() sends the number as typed or chosen.
                filter.setComp_no(StringUtils.nullToEmpty(item.getData()));
                et_comp_no.setText(filter.getComp_no());
                et_comp_no.setSelection(filter.getComp_no().length());
                dismissPopup();
            }
        });
    }

    /**
     * 输入响应在输入后在不同的情况下请求不同的搜索
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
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
            // The flag covers exactly one text change. The first change after a selection is
            // skipped, and later typing searches again.
            if (suppressTextChange) {
                suppressTextChange = false;
                return;
            }
            searchByField(editText);
        }
    }

    /**
     * Dispatches on the field's view id to the search for its table; a field with any other id is
     * ignored.
     */
    private void searchByField(EditText field) {
        String input = field.getText().toString();
        switch (field.getId()) {
            case R.id.et_comp_no:
                searchCompanyNo(input);
                break;
            case R.id.et_comp_name:
                searchCompany(input);
                break;
            case R.id.et_factory_class_name:
                searchFactoryClass(input);
                break;
            case R.id.et_country_name:
                searchCountry(input);
                break;
        }
    }

    public void searchFactoryClass(String input) {
        popupWindow.setAnchorView(et_factory_class_name);
        // Rows with To_hide 1 whose name contains the input, capped at 100 before the config
        // exclusion below. Fewer than 100 may therefore appear even when more rows match.
        QueryBuilder<FactoryClass> queryBuilder = DaoUtils.getFactoryClassManager().getQueryBuilder()
                .where(FactoryClassDao.Properties.To_hide.eq(1))
                .where(FactoryClassDao.Properties.Factory_class_name.like("%" + StringUtils.escapeLike(input) + "%"))
                .limit(100);
        List<FactoryClass> dataList = queryBuilder.list();
        // Ids listed in the app config are left out of the suggestions. Ids are compared as
        // strings, so a row with id 7 is skipped when the list holds "7"; a missing list excludes
        // nothing.
        List<String> filter_factory_class = AppConfigHolder.getConfig().getFilter_factory_class();
        if (filter_factory_class == null) {
            filter_factory_class = new ArrayList<>();
        }
        displayItems.clear();
        valueItems.clear();
        for (FactoryClass data : dataList) {
            if (!filter_factory_class.contains(data.getId() + "")) {
                displayItems.add(StringUtils.nullToEmpty(data.getFactory_class_name()));
                SingleValue item = new SingleValue();
                item.setId(data.getId());
                item.setData(StringUtils.nullToEmpty(data.getFactory_class_name()));
                valueItems.add(item);
            }
        }
        showPopup(et_factory_class_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                filter.setFactory_class_id(valueItems.get(position).getId() + "");
                filter.setFactory_class_name(valueItems.get(position).getData());
                et_factory_class_name.setText(filter.getFactory_class_name());
                et_factory_class_name.setSelection(filter.getFactory_class_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 在锚点下显示候选列表，并设置条目点击事件
     */

    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // Binds a new adapter over the current displayItems on each call, together with this
        // dropdown's click handler, and then sizes and shows it.
        suggestAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, displayItems);
        popupWindow.setAdapter(suggestAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    /**
     * 隐藏弹窗
     */
    private void dismissPopup() {
        // Does nothing when the dropdown is already closed, so callers invoke it without checking
        // first.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置界面上的多语言文本
     */
    private void applyLocalizedText() {
        // Each label and hint is looked up by an English key, and each text field's tag and hint
        // share one key.
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_comp_no_tag.setText(DataQueries.getLangText("Manufacturer number"));
        et_comp_no.setHint(DataQueries.getLangText("Manufacturer number"));
        tv_comp_name_tag.setText(DataQueries.getLangText("Manufacturer"));
        et_comp_name.setHint(DataQueries.getLangText("Manufacturer"));
        tv_factory_class_name_tag.setText(DataQueries.getLangText("Manufacturer category"));
        et_factory_class_name.setHint(DataQueries.getLangText("Manufacturer category"));
        tv_country_name_tag.setText(DataQueries.getLangText("Country"));
        et_country_name.setHint(DataQueries.getLangText("Country"));
        tv_is_default_tag.setText(DataQueries.getLangText("whether is default?"));

        tv_to_hide_tag.setText(DataQueries.getLangText("state"));

    }

    /**
     * 将过滤器中的数据填充到各个输入框中
     */
    private void fillFilterFields() {
        // Setting these texts fires each field's watcher, which runs a search and may open the
        // dropdown; the dismiss at the end closes it. The two choice rows show the stored labels,
        // not the codes.
        et_comp_no.setText(filter.getComp_no());
        et_comp_name.setText(filter.getComp_name());
        et_factory_class_name.setText(filter.getFactory_class_name());
        et_country_name.setText(filter.getCountry_name());
        tv_is_default.setText(filter.getIs_default_name());
        tv_to_hide.setText(filter.getTo_hide_name());
        dismissPopup();
    }

    @OnClick({R.id.clear_et_comp_no, R.id.clear_et_comp_name, R.id.clear_et_factory_class_name, R.id.clear_et_country_name})
    void clearClick() {
    }

}
