/*
 * Lets the user build a customer filter and hands it back to the caller as an activity result.
 * Four text fields (number, name, country or region, salesman) query the local database when they
 * gain focus and on every edit. Each query refills one shared suggestions list, which a
 * ListPopupWindow shows under the field. Two tap-only fields pick a type or status index from
 * fixed lists. A layout listener tracks the keyboard height so the popup is sized to stay above
 * it. Picking a suggestion writes it into the field, and a one-shot flag stops that write from
 * starting a new search.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;

import java.util.ArrayList;
import java.util.List;

import app.config.ClientFlags;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.ScreenUtils;
import util.StringUtils;

public class ClientFilterActivity extends BaseActivity {
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.ok_tv)TextView OK_tv;
    @BindView(R.id.type_tv) TextView type_tv;
    @BindView(R.id.no_et) EditText no_et;
    @BindView(R.id.name_et) EditText name_et;
    @BindView(R.id.country_et)EditText country_et;
    @BindView(R.id.status_tv)TextView status_tv;
    @BindView(R.id.tv_client_filter_type_tag)TextView tv_client_filter_type_tag;
    @BindView(R.id.tv_client_filter_no_tag)TextView tv_client_filter_no_tag;
    @BindView(R.id.tv_client_filter_name_tag)TextView tv_client_filter_name_tag;
    @BindView(R.id.tv_client_filter_country_tag)TextView tv_client_filter_country_tag;
    @BindView(R.id.tv_client_filter_status_tag)TextView tv_client_filter_status_tag;
    @BindView(R.id.tv_employee_tag)TextView tv_employee_tag;
    @BindView(R.id.et_employee)EditText et_employee;
    @BindView(R.id.rl_employee)View rl_employee;
    /**
     * One-shot flag set just before a suggestion is written into a field. The text-change callback
     * caused by that write is swallowed and resets the flag, so the popup is not reopened.
     */
    private boolean skipTextChange=false;
    /**
     * Single list shared by every popup. Each query or option menu clears and refills it, and item
     * clicks read from it by position, so it must still hold what the visible popup shows.
     */
    private List suggestions;
    /**
     * Menu positions chosen for type and status, sent back unchanged. The defaults match the
     * labels set in setLabels: type 0 is "all" and status 1 is "normal".
     */
    private int typeIndex=0,statusIndex=1;
    /**
     * Replaced by a new instance on each focus gain and each type or status tap. dismissPopup and
     * the layout listener act on whichever instance is current.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter suggestionAdapter;
    /**
     * Pixels covered at the bottom of the window. It is updated on every global layout and
     * subtracted when sizing the popup.
     */
    private int keyboardHeight; //键盘高度
    private View decorView;

    @Override
    protected void initData() {
        // popupWindow is created in initViews, so this needs initViews to have run already.
        suggestions=new ArrayList();
        // Starts at wrap-content size. showPopupAtAnchor sets a fixed height on every show.
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void setLabels() {
        // All visible text comes from getLangText lookups by key, and each text field uses the
        // same string as both its label and its hint.
        String type = DataQueries.getLangText("Customer type");
        tv_client_filter_type_tag.setText(type);

        String clientNo = DataQueries.getLangText("Customer number");
        no_et.setHint(clientNo);
        tv_client_filter_no_tag.setText(clientNo);

        String clientName = DataQueries.getLangText("Customer name");
        tv_client_filter_name_tag.setText(clientName);
        name_et.setHint(clientName);

        String salesman = DataQueries.getLangText("Salesman");
        tv_employee_tag.setText(salesman);
        et_employee.setHint(salesman);

        String countries = DataQueries.getLangText("countries_and_regions");
        tv_client_filter_country_tag.setText(countries);
        country_et.setHint(countries);
        tv_client_filter_status_tag.setText(DataQueries.getLangText("state"));
        // The ok button is hidden, so back is the visible way to return the filter.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Refine"));
        // These initial texts match the default typeIndex 0 and statusIndex 1.
        type_tv.setText(DataQueries.getLangText("all"));
        status_tv.setText(DataQueries.getLangText("normal"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The salesman row is shown only when the salesman config flag is on. The field is bound
        // and listened to either way.
        ViewHelper.setVisible(rl_employee, ClientFlags.isSalesmanConfigEnabled());

        OK_tv.setVisibility(View.GONE);
        popupWindow = new ListPopupWindow(context);
        decorView = getWindow().getDecorView();
        // Runs on every layout pass of the window, including when the soft keyboard opens or
        // closes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // Root height minus visible frame height. For example, a root of 2000 and a
                // visible frame from 0 to 1200 give 800, which is stored as the keyboard height.
                int heightDifference = decorView.getRootView().getHeight() - (r.bottom - r.top);   //获取继而导致的屏幕变化
                keyboardHeight = heightDifference;
                // Re-sizes an open popup so it shrinks or grows with the keyboard.
                if (popupWindow.isShowing()) {
                    showPopupAtAnchor();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_filter;
    }

    @OnClick(R.id.back_tv)
    void back(){
        // Builds the result from the current fields: text is trimmed, type and status are sent as
        // menu positions, and the salesman name is turned into an id through DataQueries. The
        // result code is always RESULT_OK.
        Intent intent=new Intent();
        intent.putExtra("type",typeIndex);
        intent.putExtra("no",no_et.getText().toString().trim());
        intent.putExtra("name",name_et.getText().toString().trim());
        intent.putExtra("country",country_et.getText().toString().trim());
        intent.putExtra("status",statusIndex);
        intent.putExtra("employee_id", DataQueries.getEmployeeIdByName(et_employee.getText().toString().trim()));
        setResult(RESULT_OK,intent);

        finish();

    }

    @OnFocusChange({R.id.no_et,R.id.name_et,R.id.country_et,R.id.et_employee})
    void filterFocusChange(EditText editText, boolean isFocus){
        if(isFocus) {
            popupWindow = new ListPopupWindow(context);
            searchForField(editText);
        }
        else {
            dismissPopup();
        }
    }

    /**
     * Each of the four fields forwards its edits to onSuggestionTextChanged. The Editable itself
     * is not used.
     */
    @OnTextChanged(R.id.no_et)
    void noTextChanged(Editable editable){
        onSuggestionTextChanged(no_et);
    }
    @OnTextChanged(R.id.name_et)
    void nameTextChanged(Editable editable){
        onSuggestionTextChanged(name_et);
    }
    @OnTextChanged(R.id.country_et)
    void countryTextChanged(Editable editable){
        onSuggestionTextChanged(country_et);
    }
    @OnTextChanged(R.id.et_employee)
    void employeeTextChanged(Editable editable){
        onSuggestionTextChanged(et_employee);
    }

    /**
     * Searches unless the edit came from picking a suggestion; in that case it only clears the
     * flag, so the next real edit searches again.
     */
    private void onSuggestionTextChanged(EditText editText) {
        if(!skipTextChange) searchForField(editText);
        else skipTextChange = false;
    }

    @OnClick(R.id.status_tv)
    void statusClick(){
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        suggestions.clear();
        suggestions.add(DataQueries.getLangText("all"));
        suggestions.add(DataQueries.getLangText("normal"));
        suggestions.add(DataQueries.getLangText("cancel"));
        showSuggestions(status_tv,new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusIndex=position;
                // Reads the shared list at click time, so it relies on nothing having refilled it
                // since the menu was shown.
                status_tv.setText((String) suggestions.get(position));
                dismissPopup();
            }
        });
    }


    @OnClick(R.id.type_tv)
    void typeClick(){
        dismissPopup();
        popupWindow = new ListPopupWindow(context);

        suggestions.clear();
        suggestions.add(DataQueries.getLangText("all"));
        suggestions.add(DataQueries.getLangText("wholesale"));
        suggestions.add(DataQueries.getLangText("retail"));
        suggestions.add(DataQueries.getLangText("Other"));
        showSuggestions(type_tv,new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeIndex=position;
                type_tv.setText((String) suggestions.get(position));
                dismissPopup();
            }
        });

    }


    /**
     * 智能提示
     *
     * @param editText
     */
    private void searchForField(EditText editText) {
        // Dispatches on the view id to the matching query. An id outside the four cases does
        // nothing.
        String filterString = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.no_et:
                filterCompanyNos(filterString);
                break;
            case R.id.name_et:
                filterCompanyNames(filterString);
                break;
            case R.id.country_et:
                filterDistricts(filterString);
                break;
            case R.id.et_employee:
                filterEmployees(filterString);
                break;
        }
    }


    private void filterEmployees(String filterString) {
        // Substring match on employee name, using LIKE with the formatted text wrapped in %,
        // limited to rows whose To_hide equals 1. Unlike the other queries, names are listed
        // without formatDisplayText.
        List<Employee> employeeList = DaoUtils.getEmployeeManager().getQueryBuilder().where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.formatQueryText(filterString) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1)).list();
        suggestions.clear();
        for (Employee employee : employeeList) {
            String name = employee.getEmployee_name();
            suggestions.add(name);
        }

        EditText editText = et_employee;

        showSuggestions(editText, new FilterItemClickListener(editText));
    }


    /**
     * 联想 公司编号
     *
     * @param filterString 筛选词
     */
    private void filterCompanyNos(String filterString) {
        // Substring match on Comp_no among companies whose Comp_type equals 1. Each hit passes
        // through formatDisplayText before it is listed.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_no.like("%" + StringUtils.formatQueryText(filterString) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1)).list();
        suggestions.clear();
        for (Company company : companies) {
            suggestions.add(StringUtils.formatDisplayText(company.getComp_no()));
        }

        EditText editText = no_et;
        showSuggestions(editText, new FilterItemClickListener(editText));
    }


    /**
     * 联想 公司名字
     *
     * @param filterString 筛选词
     */
    private void filterCompanyNames(String filterString) {
        // Same pattern as filterCompanyNos, but it matches and lists Comp_name.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatQueryText(filterString) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1)).list();
        suggestions.clear();
        for (Company company : companies) {
            suggestions.add(StringUtils.formatDisplayText(company.getComp_name()));
        }

        EditText editText = name_et;
        showSuggestions(editText, new FilterItemClickListener(editText));
    }


    /**
     * 联想 区域名字
     *
     * @param filterString 筛选词
     */
    private void filterDistricts(String filterString) {
        // Substring match on district name, limited to rows with To_hide equal to 1 and Parent_id
        // equal to 0.
        List<District> districts = DaoUtils.getDistrictManager().getQueryBuilder().where(DistrictDao.Properties.District_name.like("%" + StringUtils.formatQueryText(filterString) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(0)).list();
        suggestions.clear();
        for (District district : districts) {
            suggestions.add(StringUtils.formatDisplayText(district.getDistrict_name()));
        }

        EditText editText = country_et;
        showSuggestions(editText, new FilterItemClickListener(editText));
    }


    private void showSuggestions(View anchor, AdapterView.OnItemClickListener clickListener) {
        // A new ArrayAdapter wraps the shared suggestions list on every call and becomes the
        // popup's adapter. The anchor then decides where showPopupAtAnchor places and sizes the
        // popup.
        suggestionAdapter = new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchor);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);//设置popupWindow的位置
        showPopupAtAnchor();
    }

    private void showPopupAtAnchor() {
        // Nothing happens until an anchor has been set, which showSuggestions always does before
        // calling here.
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int listHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), suggestionAdapter);
            // Room below the anchor. For example, screen 1920, anchor top 600 and keyboard 800
            // leave 1920-600-800-50 = 470.
            int maxListHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            // A list of 600 against 470 room gets height 470, while a list of 300 keeps 300.
            // Negative room is clamped to 0.
            popupWindow.setHeight(listHeight >= maxListHeight ? Math.max(maxListHeight, 0) : listHeight);
            try {
                // An empty result closes the popup instead of showing an empty list.
                if (!suggestions.isEmpty()) {
                    popupWindow.show();
                }else{
                    dismissPopup();
                }
            } catch (Exception e) {
                // A failure from show is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    private void dismissPopup() {
        // Only dismisses when showing, so the method can be called freely on focus loss and before
        // opening menus.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Item-click handler for the four text fields, tied to the field it fills.
     */
    private class FilterItemClickListener implements AdapterView.OnItemClickListener {
        private EditText editText;

        public FilterItemClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Must be set before setText, because setText fires the text watcher synchronously.
            skipTextChange = true;
            editText.setText((String) suggestions.get(position));
            // Puts the caret after the inserted text.
            editText.setSelection(((String) suggestions.get(position)).length());
            dismissPopup();
        }
    }
}
