/*
 * Screen for editing a filter with three fields: client name, bound user and status. It loads the
 * filter from a JSON argument, suggests matches from a server search as the user types, and on
 * confirm sends the filter as JSON to CodeListActivity. The filter is a CodeFilter. Suggestions
 * appear in a ListPopupWindow anchored under the active field. Its text comes from popupItems, and
 * popupValues holds the SingleValue at the same index that a tap writes into the filter. The
 * itemSelected flag stops the setText after a tap from starting another search, and
 * keyboardHeight, updated on every global layout, keeps the popup above the soft keyboard.
 */
package com.torritor.sellers.fragment.code;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.code.BindUserQuery;
import com.torritor.sellers.bean.code.CodeFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 条码筛选
 */
public class CodeFilterFragment extends BaseFragment {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;

    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.et_client_name)
    EditText et_client_name;

    @BindView(R.id.rl_bind_user)
    RelativeLayout rl_bind_user;
    @BindView(R.id.tv_bind_user_tag)
    TextView tv_bind_user_tag;
    @BindView(R.id.et_bind_user)
    EditText et_bind_user;

    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.tv_status_tag)
    TextView tv_status_tag;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Replaced by reset and by the parsed argument; comp_id and user_id are filled only by tapping
     * a popup entry.
     */
    private CodeFilter filter;

    /**
     * Replaced on focus gain and when the status list opens, so every helper acts on whichever
     * instance is current.
     */
    private ListPopupWindow popupWindow;

    /**
     * Built over the popupItems list itself, so clearing and refilling that list and calling
     * notifyDataSetChanged updates the shown rows.
     */
    private ArrayAdapter adapter;

    /**
     * Root view height minus visible frame height. Root 2000 with frame 60..1200 gives 2000 - 1140
     * = 860; with no keyboard, frame 60..2000 gives 60.
     */
    private int keyboardHeight;

    /**
     * Set just before a tapped entry's setText; the next afterTextChanged clears it and skips its
     * search.
     */
    private boolean itemSelected = false;//是否是通过选择下拉框来改变筛选条件选项的

    /**
     * 下拉框列表显示数据
     */
    private List popupItems;

    /**
     * 下拉框值
     */
    private List popupValues;

    private View decorView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code_filter;
    }

    @Override
    protected void initData() {
        filter = new CodeFilter();

        popupItems = new ArrayList<>();
        popupValues = new ArrayList<>();

        // Only a starting value; showPopup sets a capped height each time it shows the list.
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

        if (getArguments() != null) {
            String filterStr = getArguments().getString("filter_json");

            if (!StringUtils.isEmpty(filterStr)) {
                //用条件刷新界面
                filter = JsonUtils.fromJson(filterStr, CodeFilter.class);
                if (filter != null) {
                    fillFromFilter();
                }
            }
        }
    }

    /**
     * Gaining focus creates a fresh popup and searches with the current text at once, so
     * suggestions appear before any typing; losing focus closes the current popup.
     */
    @OnFocusChange({R.id.et_client_name, R.id.et_bind_user})
    void focusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchFor(editText);

        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        applyLabels();
        //左上角按钮隐藏
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        et_client_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        et_bind_user.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        //适配沉浸式状态栏
        LinearLayout.LayoutParams parseBarLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parseBarLayout.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(parseBarLayout);

        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so this left margin is 16 px and not 16 dp.
        titleParam.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(titleParam);

        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.main_check);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.btn_close);
        popupWindow = new ListPopupWindow(context);

        et_client_name.addTextChangedListener(new FilterTextWatcher(et_client_name));
        et_bind_user.addTextChangedListener(new FilterTextWatcher(et_bind_user));

        decorView = getActivity().getWindow().getDecorView();
        // Called on every layout pass, including when the keyboard opens or closes; if the list is
        // open it is re-shown so its height follows the new keyboardHeight.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //计算keyboard的高度
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (rect.bottom - rect.top);
                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
    }

    @OnClick({R.id.tv_sure})
    void sure() {
        dismissPopup();

        String clientName = et_client_name.getText().toString().trim();
        // An empty name clears both fields; a name that differs from the stored one is kept but
        // loses comp_id. Picking "ABC" (id 12) and then typing "ABCD" gives comp_id "" and
        // client_name "ABCD"; an unchanged name keeps both.
        if (TextUtils.isEmpty(clientName)) {
            filter.setComp_id("");
            filter.setClient_name("");
        } else if (!clientName.equals(StringUtils.safeString(filter.getClient_name()).trim())) {
            filter.setComp_id("");
            filter.setClient_name(clientName);
        }
        // Bound user text is only checked for emptiness; text typed without picking an entry is
        // not copied into the filter.
        if (TextUtils.isEmpty(et_bind_user.getText().toString().trim())) {
            filter.setUser_id("");
            filter.setUser_name("");
        }
        // An empty status falls back to to_hide "1" with the "normal" label.
        if (TextUtils.isEmpty(tv_status.getText().toString().trim())) {
            filter.setTo_hide("1");
            filter.setTo_hide_name(DataQueries.getLangText("normal"));
        }

        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        // Defaults to "filter" only when there are no arguments; if arguments exist without a
        // "type" key, Bundle.getString returns null.
        String type = "filter";
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        intent.putExtra("type", type);
        // The result is delivered only when the host activity is a CodeListActivity; any other
        // host gets nothing.
        if (getActivity() instanceof CodeListActivity) {
            ((CodeListActivity) getActivity()).handleResult(intent);
        }

    }


    @OnClick(R.id.tv_reset)
    void reset() {
        et_client_name.setText("");
        et_bind_user.setText("");

        tv_status.setText(DataQueries.getLangText("normal"));
        filter = new CodeFilter();
        dismissPopup();
    }


    @OnClick({R.id.tv_status})
    void status() {
        showStatusPopup();
    }

    @OnClick({R.id.rl_clear})
    void clearClick() {

    }

    /**
     * Picks the search endpoint from the field's id; other ids do nothing.
     */
    private void searchFor(EditText editText) {
        String term = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_bind_user:    //绑定用户
                searchBindUser(term);
                break;
            case R.id.et_client_name:   //客户
                searchClient(term);
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void showPopup() {
        // Does nothing until an anchor is set. The height is the smaller of the list's content
        // height and the room below the anchor. Screen 2000, anchor y 900 and keyboard 860 give
        // 2000 - 900 - 860 - 50 = 190, so a 400 px list is cut to 190, and max(0, …) stops a
        // negative height.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] coords = new int[2];
            anchorView.getLocationInWindow(coords);
            int popViewHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            int popupWindowHeight = ScreenUtils.getScreenHeight() - coords[1] -
                    keyboardHeight - 50;
            popupWindow.setHeight(Math.max(0, popViewHeight >= popupWindowHeight ? popupWindowHeight
                    : popViewHeight));

            try {
                // An empty list closes the popup instead of showing an empty box, and nothing is
                // shown while the activity is finishing; any exception is printed and ignored.
                if (!popupItems.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The new adapter wraps the current popupItems, and the listener reads popupValues by the same
     * position, so both lists must be filled before this call.
     */
    private void showPopupAt(View anchorView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                popupItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        showPopup();
    }

    /**
     * 隐藏弹窗
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * One watcher per field, holding that field, so each edit searches the endpoint that belongs
     * to it.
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
            if (itemSelected) {
                itemSelected = false;
                return;
            }
            searchFor(editText);
        }
    }

    private void searchBindUser(final String term) {
        // The anchor is set before the request so showPopup calls from layout passes use this
        // field.
        popupWindow.setAnchorView(et_bind_user);
        String url = AppUrl.getBindUserUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", term);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // A late response is dropped if the user has already left the field.
                if (!et_bind_user.hasFocus()) return;
                // The response is a JSON array; wrapping it as {"list": …} lets it parse into
                // BindUserQuery.
                BindUserQuery queries = JsonUtils.fromJson("{\"list\":" + response + "}", BindUserQuery.class);
                if (queries != null && queries.getList() != null && !queries.getList().isEmpty()) {
                    popupItems.clear();
                    popupValues.clear();
                    // Rebuilds the two lists in step: entry i shows u.getValue() and maps to a
                    // SingleValue with u.getId() parsed as a number.
                    for (int i = 0; i < queries.getList().size(); i++) {
                        BindUserQuery.User u = queries.getList().get(i);
                        popupItems.add(StringUtils.safeString(u.getValue()));
                        SingleValue value = new SingleValue();
                        value.setId(ValueParser.toInt(u.getId()));
                        value.setData(u.getValue());
                        popupValues.add(value);
                    }
                    showPopupAt(et_bind_user, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SingleValue value = (SingleValue) popupValues.get(position);
                            // Set before setText so the watcher skips the search this change would
                            // start.
                            itemSelected = true;
                            filter.setUser_id(value.getId() + "");
                            filter.setUser_name(StringUtils.safeString(value.getData()));
                            et_bind_user.setText(filter.getUser_name());
                            // Places the cursor after the chosen name.
                            et_bind_user.setSelection(filter.getUser_name().length());

                            dismissPopup();
                        }
                    });
                } else {
                    popupItems.clear();
                    dismissPopup();
                }

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void searchClient(final String term) {
        // Same flow as the bound user search, but against the client endpoint; the picked id goes
        // into comp_id and the text into client_name.
        popupWindow.setAnchorView(et_client_name);
        String url = AppUrl.getWaitAuditClientClientUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", term);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Results are ignored once the client field has lost focus.
                if (!et_client_name.hasFocus()) return;
                BindUserQuery queries = JsonUtils.fromJson("{\"list\":" + response + "}", BindUserQuery.class);
                if (queries != null && queries.getList() != null && !queries.getList().isEmpty()) {
                    popupItems.clear();
                    popupValues.clear();
                    for (int i = 0; i < queries.getList().size(); i++) {
                        BindUserQuery.User u = queries.getList().get(i);
                        popupItems.add(StringUtils.safeString(u.getValue()));
                        SingleValue value = new SingleValue();
                        value.setId(ValueParser.toInt(u.getId()));
                        value.setData(u.getValue());
                        popupValues.add(value);
                    }
                    showPopupAt(et_client_name, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SingleValue value = (SingleValue) popupValues.get(position);
                            itemSelected = true;
                            // This comp_id is what sure later keeps or clears by comparing the
                            // field text with client_name.
                            filter.setComp_id(value.getId() + "");
                            filter.setClient_name(value.getData());
                            et_client_name.setText(filter.getClient_name());
                            et_client_name.setSelection(filter.getClient_name().length());
                            dismissPopup();
                        }
                    });
                } else {
                    popupItems.clear();
                    dismissPopup();
                }

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void showStatusPopup() {
        // Closes any suggestion list and creates a new window, since the status list uses its own
        // anchor and rows.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        //状态
        popupItems.clear();
        popupValues.clear();
        popupItems.add(DataQueries.getLangText("all"));
        popupItems.add(DataQueries.getLangText("normal"));//正常
        popupItems.add(DataQueries.getLangText("cancel"));//停用

        // Fixed entries keep the same order in both lists: "all" with id -2, "normal" with 1 and
        // "cancel" with 2.
        SingleValue all = new SingleValue();
        all.setId(-2L);
        all.setData(DataQueries.getLangText("all"));
        popupValues.add(all);

        SingleValue normal = new SingleValue();
        normal.setId(1L);
        normal.setData(DataQueries.getLangText("normal"));
        popupValues.add(normal);

        SingleValue cancel = new SingleValue();
        cancel.setId(2L);
        cancel.setData(DataQueries.getLangText("cancel"));
        popupValues.add(cancel);

        showPopupAt(tv_status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                String text = ((SingleValue) popupValues.get(position)).getData();

                // The numeric id is stored as a string, so tapping "all" sets to_hide to "-2".
                filter.setTo_hide((((SingleValue) popupValues.get(position)).getId()) + "");
                filter.setTo_hide_name(text);
                tv_status.setText(text);

                dismissPopup();
            }
        });
    }

    /**
     * All visible text comes from DataQueries.getLangText by key, so the labels follow the app's
     * language data.
     */
    private void applyLabels() {
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        et_client_name.setHint(DataQueries.getLangText("Customer name"));
        tv_bind_user_tag.setText(DataQueries.getLangText("bind_user"));
        et_bind_user.setHint(DataQueries.getLangText("bind_user"));
        tv_status_tag.setText(DataQueries.getLangText("state"));
    }

    /**
     * 根据筛选条件刷新界面
     */
    private void fillFromFilter() {
        et_client_name.setText(filter.getClient_name());
        et_bind_user.setText(filter.getUser_name());
        tv_status.setText(filter.getTo_hide_name());
        dismissPopup();
    }
}
