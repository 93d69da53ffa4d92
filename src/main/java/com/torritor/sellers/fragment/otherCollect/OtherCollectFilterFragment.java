/*
 * Runs a filter screen where the user picks a company through a typed-ahead suggestion popup and
 * chooses a paid-date range, then passes the filter back to the hosting activity as JSON. The
 * "type" argument picks the labels and the data source: customer rows (Comp_type 1) or supplier
 * rows (Comp_type 2) from the local company table. Focus gains and text changes in the name field
 * go through dispatchSearch, which refills companyNames and suggestions; showPopup and updatePopup
 * then size the popup to fit above the keyboard height measured by a global layout listener.
 * Picking a suggestion writes its id and name into the shared filter, and sure() blanks any unset
 * parts before sending it.
 */
package com.torritor.sellers.fragment.otherCollect;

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
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.otherCollect.OtherCollectFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;

public class OtherCollectFilterFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.et_client_name)
    EditText et_client_name;
    @BindView(R.id.rl_pay_date)
    RelativeLayout rl_pay_date;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date;

    /**
     * companyNames and suggestions are filled in the same loop, so index i of one matches index i
     * of the other; the adapter shows companyNames, while a click reads suggestions at the same
     * position.
     */
    private List companyNames;
    private List suggestions;
    private OtherCollectFilter filter;   // 当前选中的筛选条件
    /**
     * Read from the "type" argument in initLabels; only "collect_filter" and "payment_filter" lead
     * to a query in dispatchSearch, and any other value leaves it doing nothing.
     */
    private String type;
    private ListPopupWindow popupWindow;
    private ArrayAdapter adapter;
    private View decorView;
    /**
     * Pixels hidden by the soft keyboard, measured in the layout listener; updatePopup subtracts
     * this value so the popup ends above the keyboard.
     */
    private int keyboardHeight;
    private boolean skipNextTextChange = false;  // 点击联想词填充 et_client_name 时设为 true，跳过一次 dispatchSearch

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_collect_filter;
    }

    @Override
    protected void initData() {
        filter = new OtherCollectFilter();
        companyNames = new ArrayList<>();
        suggestions = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 如果从调用方传入了已有筛选条件 JSON，则反序列化并填入字段
        if (getArguments() != null) {
            String filterJson = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, OtherCollectFilter.class);
                // The fields are prefilled only when the JSON parsed to an object.
                if (filter != null) {
                    fillFilterFields();
                }
            }
        }
    }

    @OnFocusChange({R.id.et_client_name})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // On focus gain the current text is searched at once, so an empty field lists up to 100
        // companies; losing focus dismisses the popup.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            hidePopup();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initLabels();

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The spacer view takes the status bar's height, so the title row starts below the status
        // bar.
        barParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(barParams);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        titleParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(titleParams);

        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_filter_sure);

        popupWindow = new ListPopupWindow(context);
        et_client_name.addTextChangedListener(new ClientNameWatcher(et_client_name));
        decorView = getActivity().getWindow().getDecorView();
        // Runs on each layout pass of the window. Root height minus the visible frame height is
        // taken as the keyboard height; for example, a root of 2000 with a frame from 80 to 1200
        // gives 2000 - 1120 = 880. An open popup is then resized.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                keyboardHeight = heightDifference;
                if (popupWindow.isShowing()) {
                    updatePopup();
                }
            }
        });
    }

    private void fillFilterFields() {
        // If the text watcher is already attached, setting the name starts a search that can open
        // the popup, and the hidePopup call below closes it.
        et_client_name.setText(filter.getComp_name());
        // The range is shown only when both ends are non-empty; a filter with just one end leaves
        // the date field blank.
        if (!StringUtils.isEmpty(filter.getFrom_paid_date()) && !StringUtils.isEmpty(filter.getTo_paid_date())) {
            tv_pay_date.setText(filter.getFrom_paid_date() + "-" + filter.getTo_paid_date());
        }
        hidePopup();
    }

    /**
     * 根据  et_client_name 的文本内容，分发查询公司列表
     */
    private void dispatchSearch(EditText editText) {
        String keyword = editText.getText().toString();
        // Only the name field starts a query, and type picks the customer or supplier lookup.
        if (editText.getId() == R.id.et_client_name) {
            if ("collect_filter".equals(type)) {
                queryClients(keyword);
            } else if ("payment_filter".equals(type)) {
                queryPayments(keyword);
            }
        }
    }

    /**
     * 查找公司
     */
    private void queryClients(String clientName) {
        popupWindow.setAnchorView(et_client_name);
        // This matches on name or number, for visible customers only, sorted by name and capped at
        // 100 rows. The keyword is bound as it is between the % wildcards. An empty keyword
        // matches every row.
        List<Company> companies = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + clientName + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + clientName + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name)
                .limit(100)
                .list();
        // Both lists are cleared and refilled together, one entry per company in each, so list
        // positions stay aligned for the click handler.
        companyNames.clear();
        suggestions.clear();
        for (Company company : companies) {
            companyNames.add(StringUtils.safeString(company.getComp_name()));
            SingleValue value = new SingleValue();
            value.setId(company.getId());
            value.setData(StringUtils.safeString(company.getComp_name()));
            suggestions.add(value);
        }
        showPopup(et_client_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText so the watcher skips the search that this text change would
                // cause, which keeps the popup from reopening on the name just picked.
                skipNextTextChange = true;
                SingleValue companyValue = (SingleValue) suggestions.get(position);
                // Concatenating with "" turns the id into the string form the filter stores.
                filter.setComp_id(companyValue.getId() + "");
                filter.setComp_name(StringUtils.safeString(companyValue.getData()));
                et_client_name.setText(filter.getComp_name());
                // Moves the caret to the end of the filled name.
                et_client_name.setSelection(filter.getComp_name().length());
                hidePopup();
            }
        });
    }

    /**
     * 查找供应商
     */
    private void queryPayments(String name) {
        popupWindow.setAnchorView(et_client_name);
        // The supplier query matches on name only, with no number match and no ordering, under the
        // same 100-row cap.
        List<Company> companies = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Comp_name.like("%" + name + "%"))
                .limit(100)
                .list();

        companyNames.clear();
        suggestions.clear();
        for (Company company : companies) {
            companyNames.add(StringUtils.safeString(company.getComp_name()));
            SingleValue value = new SingleValue();
            value.setId(company.getId());
            value.setData(StringUtils.safeString(company.getComp_name()));
            suggestions.add(value);
        }
        showPopup(et_client_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                filter.setComp_id(((SingleValue) suggestions.get(position)).getId() + "");
                filter.setComp_name(((SingleValue) suggestions.get(position)).getData());
                et_client_name.setText(filter.getComp_name());
                et_client_name.setSelection(filter.getComp_name().length());
                hidePopup();
            }
        });
    }

    @OnClick({R.id.tv_pay_date})
    void payDate() {
        // The suggestion popup is closed so it doesn't stay open over the date dialog.
        hidePopup();
        DateUtils.showDateRangeDialog(context, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_pay_date.setText(date);
                String fromDate = "";
                String toDate = "";
                // Input of the form "A - B" sets from to "A" and to to "B"; a value without " - "
                // sets both ends to "".
                if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                    String[] dates = date.split(" - ");
                    fromDate = dates[0];
                    toDate = dates[1];
                }
                filter.setFrom_paid_date(fromDate);
                filter.setTo_paid_date(toDate);
            }
        });
    }

    @OnClick({R.id.rl_clear})
    void clearClick() {
    }

    @OnClick(R.id.btn_title_right2)
    void reset() {
        // Clearing the text runs the watcher, which searches with an empty keyword and can open
        // the popup; the hidePopup call below closes it.
        et_client_name.setText("");
        tv_pay_date.setText("");
        // A new filter drops any company id and dates chosen earlier.
        filter = new OtherCollectFilter();
        hidePopup();
    }

    @OnClick(R.id.btn_title_right)
    void sure() {
        hidePopup();
        // A blank name field clears the id and name even after a pick. Typed text that was never
        // picked from the list is not copied into the filter, so only a picked or preloaded
        // company reaches it.
        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            filter.setComp_id("");
            filter.setComp_name("");
        }
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setFrom_paid_date("");
            filter.setTo_paid_date("");
        }

        // The activity receives the filter's JSON plus the original "type" argument, or "" when
        // there are no arguments. Nothing is sent unless the host is an OtherCollectActivity.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        if (getActivity() instanceof OtherCollectActivity) {
            ((OtherCollectActivity) getActivity()).handleSelectResult(intent);
        }
    }

    private void hidePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initLabels() {
        type = getArguments().getString("type");

        tv_reset.setText(DataQueries.translate("reset"));
        tv_sure.setText(DataQueries.translate("Confirm"));
        title_tv.setText(DataQueries.translate("Refine"));

        if ("collect_filter".equals(type)) {
            tv_client_name_tag.setText(DataQueries.translate("Customer name"));
            et_client_name.setHint(DataQueries.translate("Customer name"));
        } else if ("payment_filter".equals(type)) {
            tv_client_name_tag.setText(DataQueries.translate("Manufacturer"));
            et_client_name.setHint(DataQueries.translate("Manufacturer"));
        }
        // One string serves as both label and hint for the date range.
        String tag = DataQueries.translate("Start date") + "-" + DataQueries.translate("expiry date");
        tv_pay_date_tag.setText(tag);
        tv_pay_date.setHint(tag);
    }

    private void updatePopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // The height is capped by the space between the anchor's top and the keyboard, minus
            // 50. For example, an anchor at y=600 on a 2000-pixel screen with an 880 keyboard
            // leaves 470, so a 700 list shrinks to 470 and a 300 list keeps 300; a negative space
            // gives 0.
            int popupHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), adapter);
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupHeight = Math.max(0, popupHeight >= availableHeight ? availableHeight : popupHeight);
            popupWindow.setHeight(popupHeight);
            try {
                // An empty result hides the popup instead of showing an empty list. The popup is
                // not shown while the activity is finishing, and any exception here is only
                // printed.
                if (!companyNames.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    hidePopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter is bound to companyNames on each call; updatePopup measures this adapter
        // to size the list.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, companyNames);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        updatePopup();
    }

    /**
     * Only afterTextChanged acts: each edit of the name field searches again, except the one edit
     * flagged by skipNextTextChange.
     */
    private class ClientNameWatcher implements TextWatcher {
        private EditText editText;

        private ClientNameWatcher(EditText editText) {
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
            if (skipNextTextChange) {
                // The flag is reset here so it skips only one change, and later typing searches
                // again.
                skipNextTextChange = false;
                return;
            }
            dispatchSearch(editText);
        }
    }
}
