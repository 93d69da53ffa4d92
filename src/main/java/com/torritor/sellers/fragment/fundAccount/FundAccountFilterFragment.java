/*
 * Lets the user build a fund account filter and hand it to FundAccountListActivity. Arguments may
 * carry a JSON filter, which initData decodes and shows in the fields. Account type and status are
 * picked from fixed three-item lists. The account name, bank name and payment method fields search
 * the local database whenever they gain focus or their text changes. Every dropdown goes through
 * one shared ListPopupWindow and the shared items list, with a parallel values list for searches,
 * so a clicked position indexes both. A decor layout listener keeps keyboardHeight current and
 * resizes an open popup, and the confirm button serializes the filter and passes it to the hosting
 * activity.
 */
package com.torritor.sellers.fragment.fundAccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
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
import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.fundAccount.FundAccountFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.gson.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.lang.DataQueries;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class FundAccountFilterFragment extends BaseFragment{

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.rl_account_type)
    RelativeLayout rl_account_type;
    @BindView(R.id.tv_account_type_tag)
    TextView tv_account_type_tag;
    @BindView(R.id.tv_account_type)
    TextView tv_account_type;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;
    @BindView(R.id.tv_account_name_tag)
    TextView tv_account_name_tag;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.rl_paid_type)
    RelativeLayout rl_paid_type;
    @BindView(R.id.tv_paid_type_tag)
    TextView tv_paid_type_tag;
    @BindView(R.id.et_paid_type)
    EditText et_paid_type;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.tv_status_tag)
    TextView tv_status_tag;
    @BindView(R.id.tv_status)
    TextView tv_status;


    /**
     * Holds both the ids sent to the list screen and the display names shown in the fields; sure()
     * compares the names with the field text.
     */
    private FundAccountFilter filter;
    /**
     * One popup serves every dropdown; focus gains and the fixed-list pickers replace it with a
     * new instance before showing.
     */
    private ListPopupWindow popup;
    /**
     * Display strings for the current dropdown; the ArrayAdapter wraps this list itself, so
     * clearing and refilling it changes what the open list shows.
     */
    private List items;
    /**
     * SingleValue rows parallel to items, filled only by the three searches; a clicked position
     * reads the same index in both lists.
     */
    private List values;
    /**
     * Last adapter handed to the popup; updatePopup uses it to measure the list height.
     */
    private ArrayAdapter adapter;
    /**
     * Set just before a picked item's text is written into its field and cleared by the next
     * afterTextChanged, so that one write does not start a search.
     */
    private boolean skipNextSearch = false;
    /**
     * Root view height minus the visible frame height, refreshed on every global layout;
     * updatePopup subtracts it from the room below the field.
     */
    private int keyboardHeight;
    private View decorView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund_account_filter;
    }

    @Override
    protected void initData() {

        // Starts from an empty filter, replaced below only when the arguments carry a non-empty
        // JSON string.
        filter = new FundAccountFilter();
        items = new ArrayList();
        values = new ArrayList();
        // Uses the popup created in initView, so initView must have run before this line or it
        // throws.
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getArguments() != null) {
            String temp = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(temp)) {
                filter = JsonUtils.fromJson(temp,
                        FundAccountFilter.class);
                if (filter != null) {
                    // Writes the restored names into the fields; see fillFilter for why the
                    // searches this triggers leave no popup open.
                    fillFilter();
                }
            }
        }
    }

    @OnFocusChange({R.id.et_account_name, R.id.et_bank_name, R.id.et_paid_type})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Gaining focus builds a fresh popup and searches the field's current text at once, so the
        // list appears before any typing; losing focus only closes the popup.
        if (hasFocus) {
            popup = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        setLabels();

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer takes the status bar's height so the title row starts below it.
        params.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(params);

        LinearLayout.LayoutParams title_text_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // LayoutParams margins are in pixels, so this is 16 px, not 16 dp.
        title_text_params.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(title_text_params);

        // The second right button resets and the first confirms, matching the reset() and sure()
        // bindings.
        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_filter_sure);

        // A first popup exists before any focus, text or layout callback touches it.
        popup = new ListPopupWindow(context);

        // Each watcher keeps its own field so dispatchSearch knows which table to query.
        et_account_name.addTextChangedListener(new SearchTextWatcher(et_account_name));
        et_bank_name.addTextChangedListener(new SearchTextWatcher(et_bank_name));
        et_paid_type.addTextChangedListener(new SearchTextWatcher(et_paid_type));

        //初始化UI监听
        Activity activity = getActivity();
        // Throws if the fragment is not attached, since the window is needed for the decor view.
        Objects.requireNonNull(activity);
        decorView = activity.getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取decorView可视区域
                Rect rect = new Rect();
                // rect is the part of the window left visible; with the keyboard up its bottom
                // moves up.
                decorView.getWindowVisibleDisplayFrame(rect);
                // 获取根视图的真实高度
                int rootInvisibleHeight = decorView.getRootView().getHeight();
                // 高度差 = 实际可见区域高度 - decorView可见区域高度
                keyboardHeight = rootInvisibleHeight - (rect.bottom - rect.top);
                //如果popup已弹出 更新Popup位置和大小
                if (popup.isShowing()) {
                    // Example: a 2000 px root with a visible frame from 0 to 1300 gives
                    // keyboardHeight 700, and an open popup is refitted above that.
                    updatePopup();
                }
            }
        });

    }

    @OnClick(R.id.btn_title_right2)
    void reset() {
        // Replacing the filter drops every id and name at once; fillFilter then shows the new
        // filter's names.
        filter = new FundAccountFilter();
        fillFilter();
        dismissPopup();
    }

    /**
     * A text field that no longer shows the picked name (blank included) clears both the id and
     * the name in the filter, so a name that was picked and then erased or retyped is not still
     * sent. The "type" argument is passed back unchanged, or "" without arguments.
     */
    @OnClick(R.id.btn_title_right)
    void sure() {
        dismissPopup();
        if (!et_account_name.getText().toString().equals(filter.getAccount_name_name())) {
            filter.setAccount_name_name("");
            filter.setAccount_name("");
        }
        if (!et_bank_name.getText().toString().equals(filter.getBank_name())) {
            filter.setBank_name("");
            filter.setBank_id("");
        }
        if (!et_paid_type.getText().toString().equals(filter.getPaid_type_name())) {
            filter.setPaid_type("");
            filter.setPaid_type_name("");
        }
        // The filter travels as JSON under "filter"; it reaches handleIntent only when the host is
        // FundAccountListActivity, otherwise the button just closes the popup and updates the
        // filter.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        if (getActivity() instanceof FundAccountListActivity) {
            ((FundAccountListActivity) getActivity()).handleIntent(intent);
        }
    }

    @OnClick(R.id.tv_account_type)
    void selectAccountType() {
        // Each opening gets a new popup; items is cleared and refilled, while values keeps the
        // last search's rows, which this listener never reads.
        popup = new ListPopupWindow(context);
        items.clear();
        final String all = DataQueries.getLangText("all");
        final String abroad = DataQueries.getLangText("abroad");
        final String domestic = DataQueries.getLangText("domestic");
        items.add(all);
        items.add(abroad);
        items.add(domestic);
        showDropdown(tv_account_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView myParent, View view, int position, long id) {

                // The picked text is matched back against the localized strings to choose the
                // code: all gives "-2", abroad "1", domestic "2". If two strings were equal, the
                // earlier branch wins. The shown text is kept as bank_type_name so fillFilter can
                // restore it.
                String value = (String) items.get(position);
                if (value.equals(all)) {
                    filter.setBank_type("-2");
                } else if (value.equals(abroad)) {
                    filter.setBank_type("1");
                } else if (value.equals(domestic)) {
                    filter.setBank_type("2");
                }
                filter.setBank_type_name(value);
                tv_account_type.setText(value);
                dismissPopup();
            }
        });

    }

    @OnClick(R.id.tv_status)
    void selectStatus() {
        popup = new ListPopupWindow(context);
        items.clear();
        final String all = DataQueries.getLangText("all");
        final String normal = DataQueries.getLangText("normal");
        final String cancel = DataQueries.getLangText("cancel");
        items.add(all);
        items.add(normal);
        items.add(cancel);
        showDropdown(tv_status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView myParent, View view, int position, long id) {

                // Same scheme as account type: all "-2", normal "1", cancel "2", with the picked
                // text stored as to_hide_name.
                String value = (String) items.get(position);
                if (value.equals(all)) {
                    filter.setTo_hide("-2");
                } else if (value.equals(normal)) {
                    filter.setTo_hide("1");
                } else if (value.equals(cancel)) {
                    filter.setTo_hide("2");
                }
                filter.setTo_hide_name(value);
                tv_status.setText(value);
                dismissPopup();
            }
        });

    }

    /**
     * Binding a click listener makes the root layout clickable, so taps on its empty area land
     * here and do nothing.
     */
    @OnClick({
            R.id.rl_fund_account_filter
    })
    void clearClick() {
    }


    /**
     * Lists at most 100 Bank rows whose To_hide is 1 and whose account name contains s, with LIKE
     * wildcards in s escaped, sorted by account name descending. Null names show as empty strings,
     * and each row's id sits in values at the same index.
     */
    public void searchAccountName(String s) {
        popup.setAnchorView(et_account_name);
        List<Bank> list = DaoUtils.getBankManager().getQueryBuilder()
                .where(BankDao.Properties.To_hide.eq(1))
                .where(BankDao.Properties.Account_name.like("%" + StringUtils.escapeLike(s) + "%")).orderDesc(BankDao.Properties.Account_name).limit(100).list();

        items.clear();
        values.clear();
        for (Bank bank : list) {
            items.add(StringUtils.nullToEmpty(bank.getAccount_name()));

            SingleValue v = new SingleValue();
            v.setId(bank.getId());
            v.setData(StringUtils.nullToEmpty(bank.getAccount_name()));
            values.add(v);
        }

        showDropdown(et_account_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView myParent, View view, int position, long id) {
                // Raised before setText so the watcher's afterTextChanged consumes it instead of
                // searching again for the name just picked.
                skipNextSearch = true;
                // The id is stored as a string, and the name is kept so sure() can tell whether
                // the field still shows it.
                filter.setAccount_name(((SingleValue) values.get(position)).getId() + "");
                filter.setAccount_name_name(((SingleValue) values.get(position)).getData());
                et_account_name.setText(filter.getAccount_name_name());
                // Puts the cursor after the inserted name.
                et_account_name.setSelection(filter.getAccount_name_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Same flow as searchAccountName, but matches and sorts on the bank name and fills bank_id and
     * bank_name.
     */
    public void searchBankName(String s) {
        popup.setAnchorView(et_bank_name);
        List<Bank> list = DaoUtils.getBankManager().getQueryBuilder()
                .where(BankDao.Properties.To_hide.eq(1))
                .where(BankDao.Properties.Bank_name.like("%" + StringUtils.escapeLike(s) + "%")).orderDesc(BankDao.Properties.Bank_name).limit(100).list();

        items.clear();
        values.clear();
        for (Bank bank : list) {
            items.add(StringUtils.nullToEmpty(bank.getBank_name()));

            SingleValue v = new SingleValue();
            v.setId(bank.getId());
            v.setData(StringUtils.nullToEmpty(bank.getBank_name()));
            values.add(v);
        }

        showDropdown(et_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView myParent, View view, int position, long id) {
                skipNextSearch = true;
                filter.setBank_id(((SingleValue) values.get(position)).getId() + "");
                filter.setBank_name(((SingleValue) values.get(position)).getData());
                et_bank_name.setText(filter.getBank_name());
                et_bank_name.setSelection(filter.getBank_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Payment methods must also have Multiple_accounts equal to 1; matches are ordered by id
     * ascending, at most 100.
     */
    public void searchPaidType(String s) {
        popup.setAnchorView(et_paid_type);
        List<PaidType> list = DaoUtils.getPaidTypeManager().getQueryBuilder()
                .where(PaidTypeDao.Properties.To_hide.eq(1))
                .where(PaidTypeDao.Properties.Multiple_accounts.eq(1))
                .where(PaidTypeDao.Properties.Paid_type_name.like("%" + StringUtils.escapeLike(s) + "%"))
                .orderAsc(PaidTypeDao.Properties.Id).limit(100).list();
        items.clear();
        values.clear();
        for (PaidType paidType : list) {
            items.add(StringUtils.nullToEmpty(paidType.getPaid_type_name()));

            SingleValue v = new SingleValue();
            v.setId(paidType.getId());
            v.setData(StringUtils.nullToEmpty(paidType.getPaid_type_name()));
            values.add(v);

        }
        showDropdown(et_paid_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView myParent, View view, int position, long id) {
                skipNextSearch = true;
                filter.setPaid_type(((SingleValue) values.get(position)).getId() + "");
                filter.setPaid_type_name(((SingleValue) values.get(position)).getData());
                et_paid_type.setText(filter.getPaid_type_name());
                et_paid_type.setSelection(filter.getPaid_type_name().length());
                dismissPopup();
            }
        });
    }


    private void updatePopup() {
        // Nothing happens until an anchor is set; every search and showDropdown set one first.
        if (popup.getAnchorView() != null) {
            View anchorView = popup.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // Height the list would need for all its rows, measured with the current adapter.
            int h = ViewHelper.calcListHeight(popup.getListView(), adapter);
            int displayHeight = ScreenUtils.getScreenHeight();
            //输入框距离顶部距离 location[1]
            //可用高度 = 屏幕高度-输入框距离顶部距离-键盘高度-50
            int valid = displayHeight - location[1] - keyboardHeight - 50;
            // valid can go to zero or below when the anchor sits under the keyboard; the height is
            // then raised to zero.
            if (h >= valid) {
                h = Math.max(valid, 0);
            }
            // Example: screen 2000, anchor top 800, keyboard 700 gives valid = 2000 - 800 - 700 -
            // 50 = 450, so a 600 px list is cut to 450 and scrolls, while a 300 px list keeps 300.
            popup.setHeight(h);
            // 调用ListPopupWindow 的show()方法显示下拉列表
            try {
                // An empty result closes the popup instead of showing an empty box, and show() is
                // skipped while the activity is finishing.
                if (!items.isEmpty()) {
                    if (!getActivity().isFinishing())
                        popup.show();
                    if (adapter != null) {
                        // show() on an open popup updates its size and position, and the notify
                        // refreshes rows after items changed in place.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }

            } catch (Exception e) {
                // Any failure while showing is printed and swallowed, so the fragment carries on
                // without a dropdown.
                e.printStackTrace();
            }
        }
    }

    //显示下拉列表
    private void showDropdown(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {

        // Each call makes a new adapter over the shared items list; because it wraps that list,
        // later changes to items appear after a notify.
        adapter = new ArrayAdapter(context,
                android.R.layout.simple_list_item_1, items);
        popup.setAdapter(adapter);
        // Replaces the previous listener, so a click runs the handler of the dropdown shown last.
        popup.setOnItemClickListener(onItemClickListener);
        // 给ListPopupWindow指定描点，弹出的窗口会显示在描点的下面
        popup.setAnchorView(anchorView);
        updatePopup();
    }

    private void dismissPopup() {
        // Does nothing when the popup is already closed, so callers need not check.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }


    private void setLabels() {
        // Every label and hint comes from DataQueries by key, so the texts follow the app's
        // language data.
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_account_type_tag.setText(DataQueries.getLangText("account_type2"));
        tv_account_name_tag.setText(DataQueries.getLangText("Account2"));
        et_account_name.setHint(DataQueries.getLangText("Account2"));

        tv_bank_name_tag.setText(DataQueries.getLangText("account_name"));
        et_bank_name.setHint(DataQueries.getLangText("account_name"));
        tv_paid_type_tag.setText(DataQueries.getLangText("Method"));
        et_paid_type.setHint(DataQueries.getLangText("Method"));

        tv_status_tag.setText(DataQueries.getLangText("state"));
    }

    /**
     * Copies only display names into the views; ids stay in filter. Each setText on the three
     * fields fires its SearchTextWatcher unless skipNextSearch is set, which runs a search and may
     * open the popup, so the last step closes it again.
     */
    private void fillFilter() {
        tv_account_type.setText(filter.getBank_type_name());
        et_account_name.setText(filter.getAccount_name_name());
        et_bank_name.setText(filter.getBank_name());
        et_paid_type.setText(filter.getPaid_type_name());
        tv_status.setText(filter.getTo_hide_name());
        dismissPopup();
    }

    private void dispatchSearch(EditText editText) {
        String s = editText.getText().toString();
        // Routes by view id to the matching search; any other id does nothing.
        switch (editText.getId()) {
            case R.id.et_account_name:
                searchAccountName(s);
                break;
            case R.id.et_bank_name:
                searchBankName(s);
                break;
            case R.id.et_paid_type:
                searchPaidType(s);
                break;
        }
    }

    /**
     * Starts a search after each edit of one field.
     */
    private class SearchTextWatcher implements TextWatcher {

        private EditText editText;

        private SearchTextWatcher(EditText editText) {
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
            // Text set from a picked item does not start a new search
            if (skipNextSearch) {
                // The flag covers a single edit, so the next typed character searches again.
                skipNextSearch = false;
            } else {
                dispatchSearch(editText);
            }
        }
    }


}
